/*
 * Builds UploadDetailedRouteHandler from a NyomIoServiceProxy, the TrackerServiceScheduler, the
 * TrackerConfig, a logger and a provider of UploadDetailedRouteJob. Four dependencies are resolved
 * in get(), but the job provider is forwarded as is, so the handler can request jobs after
 * construction instead of holding a single one. create stores all five providers, and newInstance
 * takes the four values plus that provider.
 */
package com.talvivex.tracker.network;

import com.talvivex.tracker.TrackerServiceScheduler;
import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.log.IneTrackerLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadDetailedRouteHandler_Factory implements Factory<UploadDetailedRouteHandler> {
  private final Provider<NyomIoServiceProxy> nyomIoServiceProxyProvider;

  private final Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  /**
   * The type is Provider<UploadDetailedRouteJob>, so each get() on it yields a job directly, with
   * no nested factory type involved. When it is backed by UploadDetailedRouteJob_Factory, every
   * such call constructs a new job with a freshly resolved logger and DiffRouteDao.
   */
  private final Provider<UploadDetailedRouteJob> uploadDetailedRouteJobFactoryProvider;

  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  public UploadDetailedRouteHandler_Factory(
      Provider<NyomIoServiceProxy> nyomIoServiceProxyProvider,
      Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<UploadDetailedRouteJob> uploadDetailedRouteJobFactoryProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    this.nyomIoServiceProxyProvider = nyomIoServiceProxyProvider;
    this.trackerServiceSchedulerProvider = trackerServiceSchedulerProvider;
    this.trackerConfigProvider = trackerConfigProvider;
    this.uploadDetailedRouteJobFactoryProvider = uploadDetailedRouteJobFactoryProvider;
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
  }

  /**
   * Only the job provider is passed unresolved. The proxy, scheduler, config and logger are
   * fetched once here and stay fixed for the handler's life.
   */
  @Override
  public UploadDetailedRouteHandler get() {
    return new UploadDetailedRouteHandler(
        nyomIoServiceProxyProvider.get(),
        trackerServiceSchedulerProvider.get(),
        trackerConfigProvider.get(),
        uploadDetailedRouteJobFactoryProvider,
        ineTrackerLoggerProvider.get());
  }

  public static UploadDetailedRouteHandler_Factory create(
      Provider<NyomIoServiceProxy> nyomIoServiceProxyProvider,
      Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<UploadDetailedRouteJob> uploadDetailedRouteJobFactoryProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    return new UploadDetailedRouteHandler_Factory(
        nyomIoServiceProxyProvider,
        trackerServiceSchedulerProvider,
        trackerConfigProvider,
        uploadDetailedRouteJobFactoryProvider,
        ineTrackerLoggerProvider);
  }

  public static UploadDetailedRouteHandler newInstance(
      NyomIoServiceProxy nyomIoServiceProxy,
      TrackerServiceScheduler trackerServiceScheduler,
      TrackerConfig trackerConfig,
      Provider<UploadDetailedRouteJob> uploadDetailedRouteJobFactory,
      IneTrackerLogger ineTrackerLogger) {
    return new UploadDetailedRouteHandler(
        nyomIoServiceProxy,
        trackerServiceScheduler,
        trackerConfig,
        uploadDetailedRouteJobFactory,
        ineTrackerLogger);
  }
}
