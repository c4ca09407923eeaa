/*
 * Builds WakeupWorkManager instances for Dagger from a TrackerConfig provider and an
 * IneTrackerLogger provider. get resolves both providers on each call and passes them to
 * newInstance, which constructs a new manager with the config first and the logger second. create
 * only bundles the two providers into a factory.
 */
package com.talvivex.tracker.sleep.location;

import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.log.IneTrackerLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WakeupWorkManager_Factory implements Factory<WakeupWorkManager> {
  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  public WakeupWorkManager_Factory(
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    this.trackerConfigProvider = trackerConfigProvider;
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
  }

  @Override
  public WakeupWorkManager get() {
    // The config provider is resolved before the logger provider; if either throws, no manager is
    // built.
    return newInstance(
        trackerConfigProvider.get(),
        ineTrackerLoggerProvider.get());
  }

  public static WakeupWorkManager_Factory create(
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    return new WakeupWorkManager_Factory(
        trackerConfigProvider,
        ineTrackerLoggerProvider);
  }

  public static WakeupWorkManager newInstance(
      TrackerConfig trackerConfig,
      IneTrackerLogger ineTrackerLogger) {
    return new WakeupWorkManager(
        trackerConfig,
        ineTrackerLogger);
  }
}
