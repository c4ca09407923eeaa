/*
 * Builds IneTrackerLogger instances for Dagger from three providers: a LogDao, a
 * TrackerServiceScheduler and a TrackerConfig. get resolves each provider at call time and passes
 * the three values to newInstance, which calls the constructor in that fixed order, so every get
 * call constructs a new logger. create only wraps the three providers into a factory.
 */
package com.talvivex.tracker.log;

import com.talvivex.tracker.TrackerServiceScheduler;
import com.talvivex.tracker.config.TrackerConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IneTrackerLogger_Factory implements Factory<IneTrackerLogger> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  public IneTrackerLogger_Factory(
      Provider<LogDao> logDaoProvider,
      Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider,
      Provider<TrackerConfig> trackerConfigProvider) {
    this.logDaoProvider = logDaoProvider;
    this.trackerServiceSchedulerProvider = trackerServiceSchedulerProvider;
    this.trackerConfigProvider = trackerConfigProvider;
  }

  @Override
  public IneTrackerLogger get() {
    // Providers are resolved in constructor order before construction starts; if any provider
    // throws, no logger is built.
    return newInstance(
        logDaoProvider.get(),
        trackerServiceSchedulerProvider.get(),
        trackerConfigProvider.get());
  }

  public static IneTrackerLogger_Factory create(
      Provider<LogDao> logDaoProvider,
      Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider,
      Provider<TrackerConfig> trackerConfigProvider) {
    return new IneTrackerLogger_Factory(
        logDaoProvider,
        trackerServiceSchedulerProvider,
        trackerConfigProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the three dependencies; the argument
   * order must match the IneTrackerLogger constructor.
   */
  public static IneTrackerLogger newInstance(
      LogDao logDao,
      TrackerServiceScheduler trackerServiceScheduler,
      TrackerConfig trackerConfig) {
    return new IneTrackerLogger(
        logDao,
        trackerServiceScheduler,
        trackerConfig);
  }
}
