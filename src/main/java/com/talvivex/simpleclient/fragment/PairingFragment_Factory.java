/*
 * Creates PairingFragment instances for injection from three providers: a code-pairing helper, the
 * tracker configuration and an advertisement-id helper. Each get() calls all three providers and
 * passes their results, in constructor order, to newInstance, which builds the fragment. create
 * wraps the providers in a new factory without calling them.
 */
package com.talvivex.simpleclient.fragment;

import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.pairing.GetAdvertisementId;
import com.talvivex.tracker.pairing.PairingWithCodeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingFragment_Factory implements Factory<PairingFragment> {
  private final Provider<PairingWithCodeHelper> pairingWithCodeHelperProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<GetAdvertisementId> getAdvertisementIdProvider;

  public PairingFragment_Factory(
      Provider<PairingWithCodeHelper> pairingWithCodeHelperProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<GetAdvertisementId> getAdvertisementIdProvider) {
    this.pairingWithCodeHelperProvider = pairingWithCodeHelperProvider;
    this.trackerConfigProvider = trackerConfigProvider;
    this.getAdvertisementIdProvider = getAdvertisementIdProvider;
  }

  @Override
  public PairingFragment get() {
    // The providers are called left to right on every get(), so obtaining these objects happens
    // once per fragment and in this order, subject to how each provider is scoped.
    return newInstance(pairingWithCodeHelperProvider.get(), trackerConfigProvider.get(), getAdvertisementIdProvider.get());
  }

  public static PairingFragment_Factory create(
      Provider<PairingWithCodeHelper> pairingWithCodeHelperProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<GetAdvertisementId> getAdvertisementIdProvider) {
    return new PairingFragment_Factory(pairingWithCodeHelperProvider, trackerConfigProvider, getAdvertisementIdProvider);
  }

  public static PairingFragment newInstance(PairingWithCodeHelper pairingWithCodeHelper,
      TrackerConfig trackerConfig, GetAdvertisementId getAdvertisementId) {
    return new PairingFragment(pairingWithCodeHelper, trackerConfig, getAdvertisementId);
  }
}
