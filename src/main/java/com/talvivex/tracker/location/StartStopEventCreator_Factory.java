/*
 * Builds a StartStopEventCreator for Dagger from three providers: TrackerConfig, IneTrackerLogger
 * and DataService. The constructor and create() only store the providers. get() resolves them and
 * passes the results to newInstance(), which calls the constructor. Because no instance is cached,
 * each get() returns a new creator.
 */
package com.talvivex.tracker.location;

import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.network.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartStopEventCreator_Factory implements Factory<StartStopEventCreator> {
  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  private final Provider<DataService> dataServiceProvider;

  public StartStopEventCreator_Factory(
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<DataService> dataServiceProvider) {
    this.trackerConfigProvider = trackerConfigProvider;
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public StartStopEventCreator get() {
    // The three providers are resolved in parameter order, config, then logger, then DataService.
    // An exception from any of them means no creator is built.
    return newInstance(
        trackerConfigProvider.get(),
        ineTrackerLoggerProvider.get(),
        dataServiceProvider.get());
  }

  public static StartStopEventCreator_Factory create(
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<DataService> dataServiceProvider) {
    return new StartStopEventCreator_Factory(
        trackerConfigProvider,
        ineTrackerLoggerProvider,
        dataServiceProvider);
  }

  /**
   * The parameter order matches the StartStopEventCreator constructor, and all three types differ,
   * so arguments cannot be swapped silently. This lets code outside the graph build a creator from
   * objects it already has.
   */
  public static StartStopEventCreator newInstance(
      TrackerConfig trackerConfig,
      IneTrackerLogger ineTrackerLogger,
      DataService dataService) {
    return new StartStopEventCreator(
        trackerConfig,
        ineTrackerLogger,
        dataService);
  }
}
