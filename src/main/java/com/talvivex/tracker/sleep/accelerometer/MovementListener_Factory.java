/*
 * Builds MovementListener from suppliers of AccelerometerSleepScheduler,
 * AccelerometerSleepDecisonMaker and StateHandler. create stores the suppliers. get() resolves the
 * three in that order and passes them to newInstance, which calls the MovementListener
 * constructor.
 */
package com.talvivex.tracker.sleep.accelerometer;

import com.talvivex.tracker.state.StateHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovementListener_Factory implements Factory<MovementListener> {
  private final Provider<AccelerometerSleepScheduler> accelerometerSleepSchedulerProvider;

  private final Provider<AccelerometerSleepDecisonMaker> accelerometerSleepDecisionMakerProvider;

  private final Provider<StateHandler> stateHandlerProvider;

  public MovementListener_Factory(
      Provider<AccelerometerSleepScheduler> accelerometerSleepSchedulerProvider,
      Provider<AccelerometerSleepDecisonMaker> accelerometerSleepDecisionMakerProvider,
      Provider<StateHandler> stateHandlerProvider) {
    // Suppliers are kept, not called, so building this factory does not build a scheduler or a
    // decision maker.
    this.accelerometerSleepSchedulerProvider = accelerometerSleepSchedulerProvider;
    this.accelerometerSleepDecisionMakerProvider = accelerometerSleepDecisionMakerProvider;
    this.stateHandlerProvider = stateHandlerProvider;
  }

  @Override
  public MovementListener get() {
    // Each call yields a new listener. Whether it shares its scheduler with
    // AccelerometerSleepLogic depends on what the scheduler supplier returns on each get().
    return newInstance(accelerometerSleepSchedulerProvider.get(), accelerometerSleepDecisionMakerProvider.get(), stateHandlerProvider.get());
  }

  public static MovementListener_Factory create(
      Provider<AccelerometerSleepScheduler> accelerometerSleepSchedulerProvider,
      Provider<AccelerometerSleepDecisonMaker> accelerometerSleepDecisionMakerProvider,
      Provider<StateHandler> stateHandlerProvider) {
    return new MovementListener_Factory(accelerometerSleepSchedulerProvider, accelerometerSleepDecisionMakerProvider, stateHandlerProvider);
  }

  /**
   * Direct construction path for callers that already hold resolved dependencies, taken in
   * constructor order.
   */
  public static MovementListener newInstance(
      AccelerometerSleepScheduler accelerometerSleepScheduler,
      AccelerometerSleepDecisonMaker accelerometerSleepDecisionMaker, StateHandler stateHandler) {
    return new MovementListener(accelerometerSleepScheduler, accelerometerSleepDecisionMaker, stateHandler);
  }
}
