/*
 * Builds an AccelerometerStatHelper for Dagger from the DataService that dataServiceProvider
 * yields when get() runs. create() only wraps the provider, and get() resolves it and delegates to
 * newInstance(). newInstance() is a plain constructor call that needs no provider, and since
 * nothing is cached, every get() returns a new helper.
 */
package com.talvivex.tracker.extra;

import com.talvivex.tracker.network.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccelerometerStatHelper_Factory implements Factory<AccelerometerStatHelper> {
  private final Provider<DataService> dataServiceProvider;

  public AccelerometerStatHelper_Factory(
      Provider<DataService> dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public AccelerometerStatHelper get() {
    return newInstance(
        dataServiceProvider.get());
  }

  public static AccelerometerStatHelper_Factory create(
      Provider<DataService> dataServiceProvider) {
    return new AccelerometerStatHelper_Factory(
        dataServiceProvider);
  }

  public static AccelerometerStatHelper newInstance(
      DataService dataService) {
    return new AccelerometerStatHelper(
        dataService);
  }
}
