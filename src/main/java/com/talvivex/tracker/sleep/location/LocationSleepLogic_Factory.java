/*
 * Lets Dagger build LocationSleepLogic from five dependencies: the tracker config, the sleep state
 * context, the service scheduler, the bad-location decision maker and the wakeup work manager.
 * Each get call resolves all five providers in declaration order and passes the results to
 * newInstance, which calls the constructor positionally. The parameter lists of the constructor,
 * create and newInstance must therefore stay in the same order as LocationSleepLogic's own
 * constructor; swapping two providers of different types fails to compile, but the order still has
 * to be kept in step.
 */
package com.talvivex.tracker.sleep.location;

import com.talvivex.tracker.TrackerServiceScheduler;
import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.sleep.SleepStateContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSleepLogic_Factory implements Factory<LocationSleepLogic> {
  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<SleepStateContext> sleepStateContextProvider;

  private final Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider;

  private final Provider<BadLocationDecisionMaker> badLocationDecisionMakerProvider;

  private final Provider<WakeupWorkManager> wakeupWorkManagerProvider;

  public LocationSleepLogic_Factory(
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<SleepStateContext> sleepStateContextProvider,
      Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider,
      Provider<BadLocationDecisionMaker> badLocationDecisionMakerProvider,
      Provider<WakeupWorkManager> wakeupWorkManagerProvider) {
    this.trackerConfigProvider = trackerConfigProvider;
    this.sleepStateContextProvider = sleepStateContextProvider;
    this.trackerServiceSchedulerProvider = trackerServiceSchedulerProvider;
    this.badLocationDecisionMakerProvider = badLocationDecisionMakerProvider;
    this.wakeupWorkManagerProvider = wakeupWorkManagerProvider;
  }

  @Override
  public LocationSleepLogic get() {
    // All providers are resolved eagerly before construction; if any of them throws, no
    // LocationSleepLogic is created.
    return newInstance(
        trackerConfigProvider.get(),
        sleepStateContextProvider.get(),
        trackerServiceSchedulerProvider.get(),
        badLocationDecisionMakerProvider.get(),
        wakeupWorkManagerProvider.get());
  }

  public static LocationSleepLogic_Factory create(
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<SleepStateContext> sleepStateContextProvider,
      Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider,
      Provider<BadLocationDecisionMaker> badLocationDecisionMakerProvider,
      Provider<WakeupWorkManager> wakeupWorkManagerProvider) {
    return new LocationSleepLogic_Factory(
        trackerConfigProvider,
        sleepStateContextProvider,
        trackerServiceSchedulerProvider,
        badLocationDecisionMakerProvider,
        wakeupWorkManagerProvider);
  }

  /**
   * Constructs the logic directly from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static LocationSleepLogic newInstance(
      TrackerConfig trackerConfig,
      SleepStateContext sleepStateContext,
      TrackerServiceScheduler trackerServiceScheduler,
      BadLocationDecisionMaker badLocationDecisionMaker,
      WakeupWorkManager wakeupWorkManager) {
    return new LocationSleepLogic(
        trackerConfig,
        sleepStateContext,
        trackerServiceScheduler,
        badLocationDecisionMaker,
        wakeupWorkManager);
  }
}
