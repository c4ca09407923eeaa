/*
 * Obtains a LogDao by handing the AppDatabase to LibModule.provideLogDao, resolving the database
 * on each get().
 */
package com.talvivex.tracker.dagger;

import com.talvivex.tracker.log.LogDao;
import com.talvivex.tracker.storage.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibModule_ProvideLogDaoFactory implements Factory<LogDao> {
  private final LibModule module;

  private final Provider<AppDatabase> dbProvider;

  public LibModule_ProvideLogDaoFactory(LibModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LogDao get() {
    // Goes through the static method, so the null check below also covers calls made through
    // get().
    return provideLogDao(module, dbProvider.get());
  }

  public static LibModule_ProvideLogDaoFactory create(LibModule module,
      Provider<AppDatabase> dbProvider) {
    return new LibModule_ProvideLogDaoFactory(module, dbProvider);
  }

  public static LogDao provideLogDao(LibModule instance, AppDatabase db) {
    // checkNotNullFromProvides throws a NullPointerException if provideLogDao returns null, so
    // consumers never receive a null LogDao.
    return Preconditions.checkNotNullFromProvides(instance.provideLogDao(db));
  }
}
