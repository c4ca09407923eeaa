/*
 * Provides the server address String by calling AppModule.provideServerAddress on every get, with
 * no caching in this class. A null return is turned into a NullPointerException by
 * checkNotNullFromProvides.
 */
package com.talvivex.simpleclient.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideServerAddressFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideServerAddressFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideServerAddress(module);
  }

  public static AppModule_ProvideServerAddressFactory create(AppModule module) {
    return new AppModule_ProvideServerAddressFactory(module);
  }

  public static String provideServerAddress(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideServerAddress());
  }
}
