/*
 * Constructs TrackerConfig from an Android Context and a TrackerConfigDefaultValueProvider. Both
 * are pulled from their providers each time get() runs, then passed to the constructor through
 * newInstance.
 */
package com.talvivex.tracker.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackerConfig_Factory implements Factory<TrackerConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<TrackerConfigDefaultValueProvider> defaultsProvider;

  public TrackerConfig_Factory(Provider<Context> contextProvider,
      Provider<TrackerConfigDefaultValueProvider> defaultsProvider) {
    this.contextProvider = contextProvider;
    this.defaultsProvider = defaultsProvider;
  }

  @Override
  public TrackerConfig get() {
    // The Context is resolved before the defaults. Each call returns a separate TrackerConfig, so
    // whether one instance is shared depends on how this factory is scoped where it is bound.
    return newInstance(contextProvider.get(), defaultsProvider.get());
  }

  public static TrackerConfig_Factory create(Provider<Context> contextProvider,
      Provider<TrackerConfigDefaultValueProvider> defaultsProvider) {
    return new TrackerConfig_Factory(contextProvider, defaultsProvider);
  }

  public static TrackerConfig newInstance(Context context,
      TrackerConfigDefaultValueProvider defaults) {
    return new TrackerConfig(context, defaults);
  }
}
