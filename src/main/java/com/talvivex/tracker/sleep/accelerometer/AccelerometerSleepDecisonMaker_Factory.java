/*
 * Builds AccelerometerSleepDecisonMaker from an AccelerometerStatHelper supplier and a
 * TrackerConfig supplier. create only stores the two suppliers. get() asks each for a value, stat
 * helper first, and passes both to newInstance, which calls the constructor.
 */
package com.talvivex.tracker.sleep.accelerometer;

import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.extra.AccelerometerStatHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccelerometerSleepDecisonMaker_Factory implements Factory<AccelerometerSleepDecisonMaker> {
  private final Provider<AccelerometerStatHelper> accelerometerStatHelperProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  public AccelerometerSleepDecisonMaker_Factory(
      Provider<AccelerometerStatHelper> accelerometerStatHelperProvider,
      Provider<TrackerConfig> trackerConfigProvider) {
    this.accelerometerStatHelperProvider = accelerometerStatHelperProvider;
    this.trackerConfigProvider = trackerConfigProvider;
  }

  @Override
  public AccelerometerSleepDecisonMaker get() {
    // A new decision maker is constructed on every call. This factory keeps no instance, so any
    // reuse of the helper or config comes from the suppliers.
    return newInstance(accelerometerStatHelperProvider.get(), trackerConfigProvider.get());
  }

  public static AccelerometerSleepDecisonMaker_Factory create(
      Provider<AccelerometerStatHelper> accelerometerStatHelperProvider,
      Provider<TrackerConfig> trackerConfigProvider) {
    return new AccelerometerSleepDecisonMaker_Factory(accelerometerStatHelperProvider, trackerConfigProvider);
  }

  /**
   * Takes already-resolved dependencies, in constructor order.
   */
  public static AccelerometerSleepDecisonMaker newInstance(
      AccelerometerStatHelper accelerometerStatHelper, TrackerConfig trackerConfig) {
    return new AccelerometerSleepDecisonMaker(accelerometerStatHelper, trackerConfig);
  }
}
