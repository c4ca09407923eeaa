/*
 * Builds a DetailedLocationCollector for Dagger from a TrackerConfig, a DiffRouteDao and a
 * TrackerServiceScheduler. The providers are stored at construction and resolved only when get()
 * runs. get() then delegates to newInstance(), which calls the constructor directly. Nothing is
 * cached, so each get() creates a new collector.
 */
package com.talvivex.tracker.location.detailed;

import com.talvivex.tracker.TrackerServiceScheduler;
import com.talvivex.tracker.config.TrackerConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailedLocationCollector_Factory implements Factory<DetailedLocationCollector> {
  private final Provider<TrackerConfig> trackerConfigProvider;

  /**
   * Supplies the data-access object for the diff_route table, whose Room implementation is
   * DiffRouteDao_Impl.
   */
  private final Provider<DiffRouteDao> diffRouteDaoProvider;

  private final Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider;

  public DetailedLocationCollector_Factory(
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<DiffRouteDao> diffRouteDaoProvider,
      Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider) {
    this.trackerConfigProvider = trackerConfigProvider;
    this.diffRouteDaoProvider = diffRouteDaoProvider;
    this.trackerServiceSchedulerProvider = trackerServiceSchedulerProvider;
  }

  @Override
  public DetailedLocationCollector get() {
    // The config, DAO and scheduler are resolved in that order. A failure in any provider prevents
    // construction.
    return newInstance(
        trackerConfigProvider.get(),
        diffRouteDaoProvider.get(),
        trackerServiceSchedulerProvider.get());
  }

  public static DetailedLocationCollector_Factory create(
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<DiffRouteDao> diffRouteDaoProvider,
      Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider) {
    return new DetailedLocationCollector_Factory(
        trackerConfigProvider,
        diffRouteDaoProvider,
        trackerServiceSchedulerProvider);
  }

  /**
   * The parameter order matches the DetailedLocationCollector constructor, for callers that
   * already hold the three dependencies.
   */
  public static DetailedLocationCollector newInstance(
      TrackerConfig trackerConfig,
      DiffRouteDao diffRouteDao,
      TrackerServiceScheduler trackerServiceScheduler) {
    return new DetailedLocationCollector(
        trackerConfig,
        diffRouteDao,
        trackerServiceScheduler);
  }
}
