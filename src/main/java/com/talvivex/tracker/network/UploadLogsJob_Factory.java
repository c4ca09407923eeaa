/*
 * Builds UploadLogsJob objects from a logger, a LogDao and the TrackerConfig, resolving all three
 * providers whenever get() runs. create wraps the providers, and newInstance takes them already
 * resolved.
 */
package com.talvivex.tracker.network;

import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.log.LogDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadLogsJob_Factory implements Factory<UploadLogsJob> {
  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  private final Provider<LogDao> logDaoProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  public UploadLogsJob_Factory(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<LogDao> logDaoProvider,
      Provider<TrackerConfig> trackerConfigProvider) {
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.logDaoProvider = logDaoProvider;
    this.trackerConfigProvider = trackerConfigProvider;
  }

  /**
   * NyomIoServiceProxy receives a provider of these jobs rather than a job. When that provider is
   * this factory, no UploadLogsJob, LogDao or config is resolved until the proxy asks, and each
   * request yields a new job.
   */
  @Override
  public UploadLogsJob get() {
    return new UploadLogsJob(
        ineTrackerLoggerProvider.get(),
        logDaoProvider.get(),
        trackerConfigProvider.get());
  }

  public static UploadLogsJob_Factory create(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<LogDao> logDaoProvider,
      Provider<TrackerConfig> trackerConfigProvider) {
    return new UploadLogsJob_Factory(
        ineTrackerLoggerProvider, logDaoProvider, trackerConfigProvider);
  }

  public static UploadLogsJob newInstance(
      IneTrackerLogger ineTrackerLogger, LogDao logDao, TrackerConfig trackerConfig) {
    return new UploadLogsJob(ineTrackerLogger, logDao, trackerConfig);
  }
}
