/*
 * Supplies a LocationManager by passing the Context, resolved on each get(), to
 * LibModule.provideLocationManager.
 */
package com.talvivex.tracker.dagger;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final LibModule module;

  private final Provider<Context> contextProvider;

  public LibModule_ProvideLocationManagerFactory(LibModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    // The Context comes from its own provider on each call; this factory keeps no LocationManager
    // between calls.
    return provideLocationManager(module, contextProvider.get());
  }

  public static LibModule_ProvideLocationManagerFactory create(LibModule module,
      Provider<Context> contextProvider) {
    return new LibModule_ProvideLocationManagerFactory(module, contextProvider);
  }

  public static LocationManager provideLocationManager(LibModule instance, Context context) {
    // A null LocationManager from the module causes an immediate NullPointerException here instead
    // of a later failure in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(context));
  }
}
