/*
 * Obtains a DiffRouteDao by passing the AppDatabase to LibModule.provideDiffRouteDao, resolving
 * the database on each get().
 */
package com.talvivex.tracker.dagger;

import com.talvivex.tracker.location.detailed.DiffRouteDao;
import com.talvivex.tracker.storage.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibModule_ProvideDiffRouteDaoFactory implements Factory<DiffRouteDao> {
  private final LibModule module;

  private final Provider<AppDatabase> dbProvider;

  public LibModule_ProvideDiffRouteDaoFactory(LibModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DiffRouteDao get() {
    // Whether repeated calls return the same DAO is up to the module method and the database
    // provider.
    return provideDiffRouteDao(module, dbProvider.get());
  }

  public static LibModule_ProvideDiffRouteDaoFactory create(LibModule module,
      Provider<AppDatabase> dbProvider) {
    return new LibModule_ProvideDiffRouteDaoFactory(module, dbProvider);
  }

  public static DiffRouteDao provideDiffRouteDao(LibModule instance, AppDatabase db) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideDiffRouteDao(db));
  }
}
