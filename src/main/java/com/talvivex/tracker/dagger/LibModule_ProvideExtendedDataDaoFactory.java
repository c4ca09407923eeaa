/*
 * Obtains an IneExtendedDataDao by handing the AppDatabase to LibModule.provideExtendedDataDao,
 * resolving the database from its provider on every get().
 */
package com.talvivex.tracker.dagger;

import com.talvivex.tracker.storage.AppDatabase;
import com.talvivex.tracker.storage.IneExtendedDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibModule_ProvideExtendedDataDaoFactory implements Factory<IneExtendedDataDao> {
  private final LibModule module;

  private final Provider<AppDatabase> dbProvider;

  public LibModule_ProvideExtendedDataDaoFactory(LibModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IneExtendedDataDao get() {
    // The database is resolved before the module method runs, so any failure in that provider
    // surfaces here.
    return provideExtendedDataDao(module, dbProvider.get());
  }

  public static LibModule_ProvideExtendedDataDaoFactory create(LibModule module,
      Provider<AppDatabase> dbProvider) {
    return new LibModule_ProvideExtendedDataDaoFactory(module, dbProvider);
  }

  public static IneExtendedDataDao provideExtendedDataDao(LibModule instance, AppDatabase db) {
    // A null result from the module is turned into an immediate NullPointerException rather than
    // being passed to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideExtendedDataDao(db));
  }
}
