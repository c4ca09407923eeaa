/*
 * Dagger factory that builds MovementHandler from three providers: state handler, data service and
 * logger. get() takes one value from each provider at call time and passes them to newInstance.
 * create wraps the providers in a factory. newInstance builds the object directly from ready
 * values.
 */
package com.talvivex.tracker.util;

import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.network.DataService;
import com.talvivex.tracker.state.StateHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovementHandler_Factory implements Factory<MovementHandler> {
  private final Provider<StateHandler> stateHandlerProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  public MovementHandler_Factory(Provider<StateHandler> stateHandlerProvider,
      Provider<DataService> dataServiceProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    this.stateHandlerProvider = stateHandlerProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
  }

  @Override
  public MovementHandler get() {
    // Each call asks every provider again and constructs a new MovementHandler; this class caches
    // nothing, so reuse depends on the providers and the component's scoping.
    return newInstance(stateHandlerProvider.get(), dataServiceProvider.get(), ineTrackerLoggerProvider.get());
  }

  public static MovementHandler_Factory create(Provider<StateHandler> stateHandlerProvider,
      Provider<DataService> dataServiceProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    return new MovementHandler_Factory(stateHandlerProvider, dataServiceProvider, ineTrackerLoggerProvider);
  }

  /**
   * Builds without providers, from dependencies that are already resolved.
   */
  public static MovementHandler newInstance(StateHandler stateHandler, DataService dataService,
      IneTrackerLogger ineTrackerLogger) {
    return new MovementHandler(stateHandler, dataService, ineTrackerLogger);
  }
}
