/*
 * Builds an AccuracyStatusProvider for Dagger from a TrackerConfig. The constructor and create()
 * store trackerConfigProvider without calling it. get() resolves the config and passes it to
 * newInstance(), which is the bare constructor call. No instance is cached here, so each get()
 * yields a new AccuracyStatusProvider.
 */
package com.talvivex.tracker.extra;

import com.talvivex.tracker.config.TrackerConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccuracyStatusProvider_Factory implements Factory<AccuracyStatusProvider> {
  private final Provider<TrackerConfig> trackerConfigProvider;

  public AccuracyStatusProvider_Factory(
      Provider<TrackerConfig> trackerConfigProvider) {
    this.trackerConfigProvider = trackerConfigProvider;
  }

  @Override
  public AccuracyStatusProvider get() {
    return newInstance(
        trackerConfigProvider.get());
  }

  public static AccuracyStatusProvider_Factory create(
      Provider<TrackerConfig> trackerConfigProvider) {
    return new AccuracyStatusProvider_Factory(
        trackerConfigProvider);
  }

  public static AccuracyStatusProvider newInstance(
      TrackerConfig trackerConfig) {
    return new AccuracyStatusProvider(
        trackerConfig);
  }
}
