/*
 * Builds NyomageSender from a logger, the NyomIoServiceProxy, the PersistentStore, the
 * TrackerServiceScheduler and the TrackerConfig. get() resolves every provider in constructor
 * order, so a proxy is fully built before the sender. create keeps the providers, and newInstance
 * accepts the five values already resolved.
 */
package com.talvivex.tracker.network;

import com.talvivex.tracker.TrackerServiceScheduler;
import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.storage.PersistentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NyomageSender_Factory implements Factory<NyomageSender> {
  /**
   * The provider fields are kept for the factory's lifetime and read only inside get(). None is
   * null-checked here, so a null provider fails with a NullPointerException on the first get().
   */
  private final Provider<IneTrackerLogger> loggerProvider;

  private final Provider<NyomIoServiceProxy> nyomioServiceProxyProvider;

  private final Provider<PersistentStore> persistentStoreProvider;

  private final Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  public NyomageSender_Factory(
      Provider<IneTrackerLogger> loggerProvider,
      Provider<NyomIoServiceProxy> nyomioServiceProxyProvider,
      Provider<PersistentStore> persistentStoreProvider,
      Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider,
      Provider<TrackerConfig> trackerConfigProvider) {
    this.loggerProvider = loggerProvider;
    this.nyomioServiceProxyProvider = nyomioServiceProxyProvider;
    this.persistentStoreProvider = persistentStoreProvider;
    this.trackerServiceSchedulerProvider = trackerServiceSchedulerProvider;
    this.trackerConfigProvider = trackerConfigProvider;
  }

  /**
   * The sender takes a concrete proxy, not a provider. When the proxy provider is
   * NyomIoServiceProxy_Factory, this call also resolves an UploadConfigObserver.Factory. It does
   * not build an UploadLogsJob or a NyomioServiceClient, because the proxy receives those two as
   * providers.
   */
  @Override
  public NyomageSender get() {
    return new NyomageSender(
        loggerProvider.get(),
        nyomioServiceProxyProvider.get(),
        persistentStoreProvider.get(),
        trackerServiceSchedulerProvider.get(),
        trackerConfigProvider.get());
  }

  public static NyomageSender_Factory create(
      Provider<IneTrackerLogger> loggerProvider,
      Provider<NyomIoServiceProxy> nyomioServiceProxyProvider,
      Provider<PersistentStore> persistentStoreProvider,
      Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider,
      Provider<TrackerConfig> trackerConfigProvider) {
    return new NyomageSender_Factory(
        loggerProvider,
        nyomioServiceProxyProvider,
        persistentStoreProvider,
        trackerServiceSchedulerProvider,
        trackerConfigProvider);
  }

  public static NyomageSender newInstance(
      IneTrackerLogger logger,
      NyomIoServiceProxy nyomioServiceProxy,
      PersistentStore persistentStore,
      TrackerServiceScheduler trackerServiceScheduler,
      TrackerConfig trackerConfig) {
    return new NyomageSender(
        logger, nyomioServiceProxy, persistentStore, trackerServiceScheduler, trackerConfig);
  }
}
