/*
 * Builds an AccuracyStatHelper for Dagger, taking its DataService from dataServiceProvider at the
 * moment get() is called. create() just stores the provider. newInstance() performs the
 * constructor call on its own, and because nothing is kept here, each get() produces a separate
 * helper instance.
 */
package com.talvivex.tracker.extra;

import com.talvivex.tracker.network.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccuracyStatHelper_Factory implements Factory<AccuracyStatHelper> {
  private final Provider<DataService> dataServiceProvider;

  public AccuracyStatHelper_Factory(
      Provider<DataService> dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public AccuracyStatHelper get() {
    return newInstance(
        dataServiceProvider.get());
  }

  public static AccuracyStatHelper_Factory create(
      Provider<DataService> dataServiceProvider) {
    return new AccuracyStatHelper_Factory(
        dataServiceProvider);
  }

  public static AccuracyStatHelper newInstance(
      DataService dataService) {
    return new AccuracyStatHelper(
        dataService);
  }
}
