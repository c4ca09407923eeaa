/*
 * Builds a LocationQualityLogic for Dagger from a TrackerConfig and an IneTrackerLogger. The two
 * providers are stored by the constructor or create() and are resolved only when get() runs. get()
 * then delegates to newInstance(), the direct constructor call. No instance is retained, so each
 * get() creates a new LocationQualityLogic.
 */
package com.talvivex.tracker.location;

import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.log.IneTrackerLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationQualityLogic_Factory implements Factory<LocationQualityLogic> {
  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  public LocationQualityLogic_Factory(
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    this.trackerConfigProvider = trackerConfigProvider;
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
  }

  @Override
  public LocationQualityLogic get() {
    // The config is resolved before the logger. If either provider throws, nothing is constructed.
    return newInstance(
        trackerConfigProvider.get(),
        ineTrackerLoggerProvider.get());
  }

  public static LocationQualityLogic_Factory create(
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    return new LocationQualityLogic_Factory(
        trackerConfigProvider,
        ineTrackerLoggerProvider);
  }

  public static LocationQualityLogic newInstance(
      TrackerConfig trackerConfig,
      IneTrackerLogger ineTrackerLogger) {
    return new LocationQualityLogic(
        trackerConfig,
        ineTrackerLogger);
  }
}
