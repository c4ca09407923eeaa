/*
 * Builds PairingWithCodeHelper from a PairNyomioClient.Factory and the tracker config. Both come
 * from providers each time get runs. PairNyomioClient_Factory_Factory produces that client factory
 * type, so it can serve as the first provider.
 */
package com.talvivex.tracker.pairing;

import com.talvivex.tracker.config.TrackerConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingWithCodeHelper_Factory implements Factory<PairingWithCodeHelper> {
  private final Provider<PairNyomioClient.Factory> pairNyomioClientFactoryProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  public PairingWithCodeHelper_Factory(
      Provider<PairNyomioClient.Factory> pairNyomioClientFactoryProvider,
      Provider<TrackerConfig> trackerConfigProvider) {
    this.pairNyomioClientFactoryProvider = pairNyomioClientFactoryProvider;
    this.trackerConfigProvider = trackerConfigProvider;
  }

  @Override
  public PairingWithCodeHelper get() {
    // Client factory first, config second, matching the PairingWithCodeHelper constructor. A new
    // helper is built per call.
    return newInstance(
        pairNyomioClientFactoryProvider.get(), trackerConfigProvider.get());
  }

  public static PairingWithCodeHelper_Factory create(
      Provider<PairNyomioClient.Factory> pairNyomioClientFactoryProvider,
      Provider<TrackerConfig> trackerConfigProvider) {
    return new PairingWithCodeHelper_Factory(
        pairNyomioClientFactoryProvider, trackerConfigProvider);
  }

  /**
   * Direct construction with no providers, for callers that already hold both dependencies.
   */
  public static PairingWithCodeHelper newInstance(
      PairNyomioClient.Factory pairNyomioClientFactory, TrackerConfig trackerConfig) {
    return new PairingWithCodeHelper(pairNyomioClientFactory, trackerConfig);
  }
}
