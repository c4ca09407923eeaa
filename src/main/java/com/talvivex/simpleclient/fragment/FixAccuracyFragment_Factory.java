/*
 * Supplies FixAccuracyFragment instances, each built by get() with the TrackerConfig that the
 * stored provider returns at that moment. The static create and newInstance methods build the
 * factory or the fragment directly.
 */
package com.talvivex.simpleclient.fragment;

import com.talvivex.tracker.config.TrackerConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixAccuracyFragment_Factory implements Factory<FixAccuracyFragment> {
  private final Provider<TrackerConfig> trackerConfigProvider;

  public FixAccuracyFragment_Factory(Provider<TrackerConfig> trackerConfigProvider) {
    this.trackerConfigProvider = trackerConfigProvider;
  }

  @Override
  public FixAccuracyFragment get() {
    // The config is fetched on each call, not when the factory is constructed.
    return newInstance(trackerConfigProvider.get());
  }

  public static FixAccuracyFragment_Factory create(
      Provider<TrackerConfig> trackerConfigProvider) {
    return new FixAccuracyFragment_Factory(trackerConfigProvider);
  }

  public static FixAccuracyFragment newInstance(TrackerConfig trackerConfig) {
    return new FixAccuracyFragment(trackerConfig);
  }
}
