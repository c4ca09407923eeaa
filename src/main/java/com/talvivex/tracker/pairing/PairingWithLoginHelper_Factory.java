/*
 * Builds PairingWithLoginHelper from the tracker config, a PairingWithCodeHelper, a
 * GetAdvertisementId and a logger. It asks all four providers on every get.
 * PairingWithCodeHelper_Factory and GetAdvertisementId_Factory implement Factory for two of these
 * types and can fill those providers. In that case one get here also builds a code helper, and
 * through it a PairNyomioClient.Factory and an advertisement-id object.
 */
package com.talvivex.tracker.pairing;

import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.log.IneTrackerLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingWithLoginHelper_Factory implements Factory<PairingWithLoginHelper> {
  private final Provider<TrackerConfig> trackerConfigProvider;

  /**
   * Holds a provider of the code helper, not a client factory, so this helper reaches pairing
   * clients only through PairingWithCodeHelper.
   */
  private final Provider<PairingWithCodeHelper> pairingWithCodeHelperProvider;

  private final Provider<GetAdvertisementId> getAdvertisementIdProvider;

  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  public PairingWithLoginHelper_Factory(
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<PairingWithCodeHelper> pairingWithCodeHelperProvider,
      Provider<GetAdvertisementId> getAdvertisementIdProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    this.trackerConfigProvider = trackerConfigProvider;
    this.pairingWithCodeHelperProvider = pairingWithCodeHelperProvider;
    this.getAdvertisementIdProvider = getAdvertisementIdProvider;
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
  }

  @Override
  public PairingWithLoginHelper get() {
    // Providers are queried in constructor order: config, code helper, advertisement id, logger.
    // Reordering must follow the PairingWithLoginHelper constructor.
    return newInstance(
        trackerConfigProvider.get(),
        pairingWithCodeHelperProvider.get(),
        getAdvertisementIdProvider.get(),
        ineTrackerLoggerProvider.get());
  }

  public static PairingWithLoginHelper_Factory create(
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<PairingWithCodeHelper> pairingWithCodeHelperProvider,
      Provider<GetAdvertisementId> getAdvertisementIdProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    return new PairingWithLoginHelper_Factory(
        trackerConfigProvider,
        pairingWithCodeHelperProvider,
        getAdvertisementIdProvider,
        ineTrackerLoggerProvider);
  }

  /**
   * Builds the helper from ready values without touching any provider.
   */
  public static PairingWithLoginHelper newInstance(
      TrackerConfig trackerConfig,
      PairingWithCodeHelper pairingWithCodeHelper,
      GetAdvertisementId getAdvertisementId,
      IneTrackerLogger ineTrackerLogger) {
    return new PairingWithLoginHelper(
        trackerConfig, pairingWithCodeHelper, getAdvertisementId, ineTrackerLogger);
  }
}
