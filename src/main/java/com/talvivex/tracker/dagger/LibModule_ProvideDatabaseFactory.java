/*
 * Supplies an AppDatabase to the Dagger graph by asking LibModule for it, using a Context taken
 * from contextProvider. The constructor and create() only store the module and provider. get()
 * resolves the Context and passes it to the static provideDatabase(), which can also be called
 * directly when a module and Context are already at hand.
 */
package com.talvivex.tracker.dagger;

import android.content.Context;

import com.talvivex.tracker.storage.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains AppDatabase from LibModule for the given Context. Each get() calls the module method
 * again.
 */
public final class LibModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final LibModule module;

  private final Provider<Context> contextProvider;

  public LibModule_ProvideDatabaseFactory(LibModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static LibModule_ProvideDatabaseFactory create(LibModule module,
      Provider<Context> contextProvider) {
    return new LibModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideDatabase(LibModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null database never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
