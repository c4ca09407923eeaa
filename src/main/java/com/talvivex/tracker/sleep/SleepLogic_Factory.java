/*
 * Assembles SleepLogic from seven suppliers: sleep state context, accelerometer sleep logic,
 * location sleep logic, location logic, data service, state handler and logger. create stores the
 * suppliers without calling them. Each get() pulls one value from every supplier and passes all
 * seven to newInstance, which calls the SleepLogic constructor. The factory caches nothing, so
 * whether two SleepLogic objects share a dependency depends only on what the suppliers return.
 */
package com.talvivex.tracker.sleep;

import com.talvivex.tracker.location.LocationLogic;
import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.network.DataService;
import com.talvivex.tracker.sleep.accelerometer.AccelerometerSleepLogic;
import com.talvivex.tracker.sleep.location.LocationSleepLogic;
import com.talvivex.tracker.state.StateHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SleepLogic_Factory implements Factory<SleepLogic> {
  private final Provider<SleepStateContext> sleepStateContextProvider;

  private final Provider<AccelerometerSleepLogic> accelerometerSleepLogicProvider;

  private final Provider<LocationSleepLogic> locationSleepLogicProvider;

  private final Provider<LocationLogic> locationLogicProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<StateHandler> stateHandlerProvider;

  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  public SleepLogic_Factory(Provider<SleepStateContext> sleepStateContextProvider,
      Provider<AccelerometerSleepLogic> accelerometerSleepLogicProvider,
      Provider<LocationSleepLogic> locationSleepLogicProvider,
      Provider<LocationLogic> locationLogicProvider, Provider<DataService> dataServiceProvider,
      Provider<StateHandler> stateHandlerProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    // Suppliers are stored without checks, so a null one fails with a NullPointerException only
    // later, when get() dereferences it.
    this.sleepStateContextProvider = sleepStateContextProvider;
    this.accelerometerSleepLogicProvider = accelerometerSleepLogicProvider;
    this.locationSleepLogicProvider = locationSleepLogicProvider;
    this.locationLogicProvider = locationLogicProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
  }

  @Override
  public SleepLogic get() {
    // Java evaluates these arguments left to right, so the suppliers are asked in declaration
    // order, from sleep state context to logger. If one throws, the later ones are never called
    // and no SleepLogic is built.
    return newInstance(sleepStateContextProvider.get(), accelerometerSleepLogicProvider.get(), locationSleepLogicProvider.get(), locationLogicProvider.get(), dataServiceProvider.get(), stateHandlerProvider.get(), ineTrackerLoggerProvider.get());
  }

  public static SleepLogic_Factory create(Provider<SleepStateContext> sleepStateContextProvider,
      Provider<AccelerometerSleepLogic> accelerometerSleepLogicProvider,
      Provider<LocationSleepLogic> locationSleepLogicProvider,
      Provider<LocationLogic> locationLogicProvider, Provider<DataService> dataServiceProvider,
      Provider<StateHandler> stateHandlerProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    return new SleepLogic_Factory(sleepStateContextProvider, accelerometerSleepLogicProvider, locationSleepLogicProvider, locationLogicProvider, dataServiceProvider, stateHandlerProvider, ineTrackerLoggerProvider);
  }

  /**
   * Callers that already hold the seven objects can call this directly and skip the suppliers. The
   * argument order matches the SleepLogic constructor.
   */
  public static SleepLogic newInstance(SleepStateContext sleepStateContext,
      AccelerometerSleepLogic accelerometerSleepLogic, LocationSleepLogic locationSleepLogic,
      LocationLogic locationLogic, DataService dataService, StateHandler stateHandler,
      IneTrackerLogger ineTrackerLogger) {
    return new SleepLogic(sleepStateContext, accelerometerSleepLogic, locationSleepLogic, locationLogic, dataService, stateHandler, ineTrackerLogger);
  }
}
