/*
 * Creates AccelerometerSleepScheduler from suppliers of TrackerConfig, TrackerServiceScheduler,
 * SleepStateContext and LastLocationCache. create records the four suppliers without touching
 * them, so none of the dependencies is built until get() runs. Each get() then asks the suppliers
 * in that order and passes their values to newInstance for a fresh scheduler.
 */
package com.talvivex.tracker.sleep.accelerometer;

import com.talvivex.tracker.TrackerServiceScheduler;
import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.sleep.SleepStateContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccelerometerSleepScheduler_Factory implements Factory<AccelerometerSleepScheduler> {
  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider;

  /**
   * SleepLogic also takes a SleepStateContext. The two only see the same sleep state when the
   * suppliers hand out the same instance.
   */
  private final Provider<SleepStateContext> sleepStateContextProvider;

  private final Provider<LastLocationCache> lastLocationCacheProvider;

  public AccelerometerSleepScheduler_Factory(Provider<TrackerConfig> trackerConfigProvider,
      Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider,
      Provider<SleepStateContext> sleepStateContextProvider,
      Provider<LastLocationCache> lastLocationCacheProvider) {
    this.trackerConfigProvider = trackerConfigProvider;
    this.trackerServiceSchedulerProvider = trackerServiceSchedulerProvider;
    this.sleepStateContextProvider = sleepStateContextProvider;
    this.lastLocationCacheProvider = lastLocationCacheProvider;
  }

  @Override
  public AccelerometerSleepScheduler get() {
    // No instance is cached here, so calling get() twice yields two schedulers.
    return newInstance(trackerConfigProvider.get(), trackerServiceSchedulerProvider.get(), sleepStateContextProvider.get(), lastLocationCacheProvider.get());
  }

  public static AccelerometerSleepScheduler_Factory create(
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider,
      Provider<SleepStateContext> sleepStateContextProvider,
      Provider<LastLocationCache> lastLocationCacheProvider) {
    return new AccelerometerSleepScheduler_Factory(trackerConfigProvider, trackerServiceSchedulerProvider, sleepStateContextProvider, lastLocationCacheProvider);
  }

  /**
   * Usable without suppliers when all four objects are already in hand, passed in constructor
   * order.
   */
  public static AccelerometerSleepScheduler newInstance(TrackerConfig trackerConfig,
      TrackerServiceScheduler trackerServiceScheduler, SleepStateContext sleepStateContext,
      LastLocationCache lastLocationCache) {
    return new AccelerometerSleepScheduler(trackerConfig, trackerServiceScheduler, sleepStateContext, lastLocationCache);
  }
}
