/*
 * Builds TrackerConfigWriter instances for injection. get() resolves the config and the logger at
 * once, but passes the AutoPrivateService provider through unresolved. The writer therefore gets
 * an AutoPrivateService only when it asks for one. The static newInstance takes the same three
 * values for callers that hold them already.
 */
package com.talvivex.tracker.config;

import com.talvivex.tracker.autoprivate.AutoPrivateService;
import com.talvivex.tracker.log.IneTrackerLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackerConfigWriter_Factory implements Factory<TrackerConfigWriter> {
  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  private final Provider<AutoPrivateService> autoPrivateServiceProvider;

  public TrackerConfigWriter_Factory(Provider<TrackerConfig> trackerConfigProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<AutoPrivateService> autoPrivateServiceProvider) {
    this.trackerConfigProvider = trackerConfigProvider;
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.autoPrivateServiceProvider = autoPrivateServiceProvider;
  }

  @Override
  public TrackerConfigWriter get() {
    // The third argument is the provider itself, not provider.get(), so creating a writer never
    // creates an AutoPrivateService.
    return newInstance(trackerConfigProvider.get(), ineTrackerLoggerProvider.get(), autoPrivateServiceProvider);
  }

  public static TrackerConfigWriter_Factory create(
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<AutoPrivateService> autoPrivateServiceProvider) {
    return new TrackerConfigWriter_Factory(trackerConfigProvider, ineTrackerLoggerProvider, autoPrivateServiceProvider);
  }

  /**
   * The third parameter must stay a Provider to match the TrackerConfigWriter constructor.
   */
  public static TrackerConfigWriter newInstance(TrackerConfig trackerConfig,
      IneTrackerLogger ineTrackerLogger,
      Provider<AutoPrivateService> autoPrivateService) {
    return new TrackerConfigWriter(trackerConfig, ineTrackerLogger, autoPrivateService);
  }
}
