/*
 * Supplies the TrackerConfigDefaultValueProvider from AppModule. get delegates to the static
 * defaultConfigProvider, which calls the module's method on every call, keeps nothing and turns a
 * null result into a NullPointerException through checkNotNullFromProvides.
 */
package com.talvivex.simpleclient.dagger;

import com.talvivex.tracker.config.TrackerConfigDefaultValueProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DefaultConfigProviderFactory implements Factory<TrackerConfigDefaultValueProvider> {
  private final AppModule module;

  public AppModule_DefaultConfigProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TrackerConfigDefaultValueProvider get() {
    return defaultConfigProvider(module);
  }

  public static AppModule_DefaultConfigProviderFactory create(AppModule module) {
    return new AppModule_DefaultConfigProviderFactory(module);
  }

  /**
   * This method is public and static, so it can be called with a module and no factory instance.
   */
  public static TrackerConfigDefaultValueProvider defaultConfigProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.defaultConfigProvider());
  }
}
