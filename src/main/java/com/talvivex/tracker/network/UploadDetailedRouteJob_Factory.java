/*
 * Builds UploadDetailedRouteJob objects from a logger and a DiffRouteDao, resolving both providers
 * on each get(). create wraps the providers, and newInstance uses values already resolved.
 */
package com.talvivex.tracker.network;

import com.talvivex.tracker.location.detailed.DiffRouteDao;
import com.talvivex.tracker.log.IneTrackerLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadDetailedRouteJob_Factory implements Factory<UploadDetailedRouteJob> {
  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  private final Provider<DiffRouteDao> routeDaoProvider;

  public UploadDetailedRouteJob_Factory(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<DiffRouteDao> routeDaoProvider) {
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.routeDaoProvider = routeDaoProvider;
  }

  /**
   * UploadDetailedRouteHandler receives a provider of these jobs, so each job it requests through
   * this factory is a new object. Whether the DAO behind each job is shared depends on how
   * routeDaoProvider is scoped.
   */
  @Override
  public UploadDetailedRouteJob get() {
    return new UploadDetailedRouteJob(
        ineTrackerLoggerProvider.get(), routeDaoProvider.get());
  }

  public static UploadDetailedRouteJob_Factory create(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<DiffRouteDao> routeDaoProvider) {
    return new UploadDetailedRouteJob_Factory(ineTrackerLoggerProvider, routeDaoProvider);
  }

  public static UploadDetailedRouteJob newInstance(
      IneTrackerLogger ineTrackerLogger, DiffRouteDao routeDao) {
    return new UploadDetailedRouteJob(ineTrackerLogger, routeDao);
  }
}
