/*
 * Supplies TryAutoPairBasedOnNativeId objects from six providers: configuration, permissions,
 * logging, an Android Context, the pairing-code helper and the advertisement-id source. The
 * constructor only stores the providers. get() resolves all six in constructor-argument order and
 * forwards them to newInstance, which calls the target constructor. create is a static wrapper
 * around this class's constructor, with the same parameter order.
 */
package com.talvivex.simpleclient.util;

import android.content.Context;

import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.pairing.GetAdvertisementId;
import com.talvivex.tracker.pairing.PairingWithCodeHelper;
import com.talvivex.tracker.util.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TryAutoPairBasedOnNativeId_Factory implements Factory<TryAutoPairBasedOnNativeId> {
  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PairingWithCodeHelper> pairingWithCodeHelperProvider;

  /**
   * These fields mirror the TryAutoPairBasedOnNativeId constructor parameters one to one. Adding a
   * dependency there means adding a field, a parameter to this constructor and to create, and an
   * argument in both get() and newInstance.
   */
  private final Provider<GetAdvertisementId> getAdvertisementIdProvider;

  public TryAutoPairBasedOnNativeId_Factory(Provider<TrackerConfig> trackerConfigProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider, Provider<Context> contextProvider,
      Provider<PairingWithCodeHelper> pairingWithCodeHelperProvider,
      Provider<GetAdvertisementId> getAdvertisementIdProvider) {
    this.trackerConfigProvider = trackerConfigProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.contextProvider = contextProvider;
    this.pairingWithCodeHelperProvider = pairingWithCodeHelperProvider;
    this.getAdvertisementIdProvider = getAdvertisementIdProvider;
  }

  /**
   * Providers are queried in a fixed order on every call and nothing is kept. Repeated calls can
   * therefore yield distinct instances unless the providers themselves are scoped.
   */
  @Override
  public TryAutoPairBasedOnNativeId get() {
    return newInstance(trackerConfigProvider.get(), permissionManagerProvider.get(), ineTrackerLoggerProvider.get(), contextProvider.get(), pairingWithCodeHelperProvider.get(), getAdvertisementIdProvider.get());
  }

  public static TryAutoPairBasedOnNativeId_Factory create(
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider, Provider<Context> contextProvider,
      Provider<PairingWithCodeHelper> pairingWithCodeHelperProvider,
      Provider<GetAdvertisementId> getAdvertisementIdProvider) {
    return new TryAutoPairBasedOnNativeId_Factory(trackerConfigProvider, permissionManagerProvider, ineTrackerLoggerProvider, contextProvider, pairingWithCodeHelperProvider, getAdvertisementIdProvider);
  }

  /**
   * Static, so a caller holding concrete dependencies can construct the object without going
   * through providers.
   */
  public static TryAutoPairBasedOnNativeId newInstance(TrackerConfig trackerConfig,
      PermissionManager permissionManager, IneTrackerLogger ineTrackerLogger, Context context,
      PairingWithCodeHelper pairingWithCodeHelper, GetAdvertisementId getAdvertisementId) {
    return new TryAutoPairBasedOnNativeId(trackerConfig, permissionManager, ineTrackerLogger, context, pairingWithCodeHelper, getAdvertisementId);
  }
}
