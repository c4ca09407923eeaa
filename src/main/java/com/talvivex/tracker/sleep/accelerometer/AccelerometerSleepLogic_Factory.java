/*
 * Wires AccelerometerSleepLogic from six suppliers: logger, Android Context, MovementListener,
 * AccelerometerSleepScheduler, TrackerConfig and StateHandler. The factory only holds the
 * suppliers, and each get() resolves all six and builds a new AccelerometerSleepLogic through
 * newInstance. Both the movement listener and this logic receive an AccelerometerSleepScheduler,
 * and the state handler also reaches several objects in this package. Whether they act on the same
 * instances is settled by the suppliers, not here.
 */
package com.talvivex.tracker.sleep.accelerometer;

import android.content.Context;

import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.state.StateHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccelerometerSleepLogic_Factory implements Factory<AccelerometerSleepLogic> {
  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  /**
   * The Context supplier is read only inside get(), so the Context used is whichever one it
   * returns at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MovementListener> movementListenerProvider;

  private final Provider<AccelerometerSleepScheduler> accelerometerSleepSchedulerProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<StateHandler> stateHandlerProvider;

  public AccelerometerSleepLogic_Factory(Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<Context> contextProvider, Provider<MovementListener> movementListenerProvider,
      Provider<AccelerometerSleepScheduler> accelerometerSleepSchedulerProvider,
      Provider<TrackerConfig> trackerConfigProvider, Provider<StateHandler> stateHandlerProvider) {
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.contextProvider = contextProvider;
    this.movementListenerProvider = movementListenerProvider;
    this.accelerometerSleepSchedulerProvider = accelerometerSleepSchedulerProvider;
    this.trackerConfigProvider = trackerConfigProvider;
    this.stateHandlerProvider = stateHandlerProvider;
  }

  @Override
  public AccelerometerSleepLogic get() {
    // Arguments resolve left to right. An exception from any supplier stops construction before
    // the later suppliers are called.
    return newInstance(ineTrackerLoggerProvider.get(), contextProvider.get(), movementListenerProvider.get(), accelerometerSleepSchedulerProvider.get(), trackerConfigProvider.get(), stateHandlerProvider.get());
  }

  public static AccelerometerSleepLogic_Factory create(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider, Provider<Context> contextProvider,
      Provider<MovementListener> movementListenerProvider,
      Provider<AccelerometerSleepScheduler> accelerometerSleepSchedulerProvider,
      Provider<TrackerConfig> trackerConfigProvider, Provider<StateHandler> stateHandlerProvider) {
    return new AccelerometerSleepLogic_Factory(ineTrackerLoggerProvider, contextProvider, movementListenerProvider, accelerometerSleepSchedulerProvider, trackerConfigProvider, stateHandlerProvider);
  }

  /**
   * All six parameter types differ, so a misordered call fails to compile rather than mixing up
   * dependencies.
   */
  public static AccelerometerSleepLogic newInstance(IneTrackerLogger ineTrackerLogger,
      Context context, MovementListener movementListener,
      AccelerometerSleepScheduler accelerometerSleepScheduler, TrackerConfig trackerConfig,
      StateHandler stateHandler) {
    return new AccelerometerSleepLogic(ineTrackerLogger, context, movementListener, accelerometerSleepScheduler, trackerConfig, stateHandler);
  }
}
