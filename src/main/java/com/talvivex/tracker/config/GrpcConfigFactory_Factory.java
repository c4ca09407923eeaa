/*
 * Creates GrpcConfigFactory objects from the tracker configuration. It resolves TrackerConfig from
 * its provider on each get() and passes it to the constructor through newInstance.
 */
package com.talvivex.tracker.config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrpcConfigFactory_Factory implements Factory<GrpcConfigFactory> {
  private final Provider<TrackerConfig> trackerConfigProvider;

  public GrpcConfigFactory_Factory(Provider<TrackerConfig> trackerConfigProvider) {
    this.trackerConfigProvider = trackerConfigProvider;
  }

  @Override
  public GrpcConfigFactory get() {
    // Nothing is cached here; every call builds a new GrpcConfigFactory.
    return newInstance(trackerConfigProvider.get());
  }

  public static GrpcConfigFactory_Factory create(
      Provider<TrackerConfig> trackerConfigProvider) {
    return new GrpcConfigFactory_Factory(trackerConfigProvider);
  }

  public static GrpcConfigFactory newInstance(TrackerConfig trackerConfig) {
    return new GrpcConfigFactory(trackerConfig);
  }
}
