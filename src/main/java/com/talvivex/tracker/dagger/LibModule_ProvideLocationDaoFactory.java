/*
 * Obtains an IneLocationDao by passing the AppDatabase to LibModule.provideLocationDao, resolving
 * the database on each get().
 */
package com.talvivex.tracker.dagger;

import com.talvivex.tracker.storage.AppDatabase;
import com.talvivex.tracker.storage.IneLocationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibModule_ProvideLocationDaoFactory implements Factory<IneLocationDao> {
  private final LibModule module;

  private final Provider<AppDatabase> dbProvider;

  public LibModule_ProvideLocationDaoFactory(LibModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IneLocationDao get() {
    // Delegates to the static method below, so direct callers and get() share the same null check.
    return provideLocationDao(module, dbProvider.get());
  }

  public static LibModule_ProvideLocationDaoFactory create(LibModule module,
      Provider<AppDatabase> dbProvider) {
    return new LibModule_ProvideLocationDaoFactory(module, dbProvider);
  }

  public static IneLocationDao provideLocationDao(LibModule instance, AppDatabase db) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // consumer receives a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDao(db));
  }
}
