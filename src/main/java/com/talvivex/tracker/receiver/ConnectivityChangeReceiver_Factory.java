/*
 * Builds ConnectivityChangeReceiver through its constructor from a StateHandler, a DataService and
 * a TrackerServiceScheduler. Unlike ToggleStateReceiver_Factory, no members-injection step
 * follows, because all three dependencies are constructor arguments. Each get asks the three
 * providers again.
 */
package com.talvivex.tracker.receiver;

import com.talvivex.tracker.TrackerServiceScheduler;
import com.talvivex.tracker.network.DataService;
import com.talvivex.tracker.state.StateHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityChangeReceiver_Factory implements Factory<ConnectivityChangeReceiver> {
  private final Provider<StateHandler> stateHandlerProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider;

  public ConnectivityChangeReceiver_Factory(
      Provider<StateHandler> stateHandlerProvider,
      Provider<DataService> dataServiceProvider,
      Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider) {
    this.stateHandlerProvider = stateHandlerProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.trackerServiceSchedulerProvider = trackerServiceSchedulerProvider;
  }

  @Override
  public ConnectivityChangeReceiver get() {
    // Arguments are read in the constructor's order: state handler, data service, scheduler. Every
    // call returns a new receiver.
    return newInstance(
        stateHandlerProvider.get(),
        dataServiceProvider.get(),
        trackerServiceSchedulerProvider.get());
  }

  public static ConnectivityChangeReceiver_Factory create(
      Provider<StateHandler> stateHandlerProvider,
      Provider<DataService> dataServiceProvider,
      Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider) {
    return new ConnectivityChangeReceiver_Factory(
        stateHandlerProvider,
        dataServiceProvider,
        trackerServiceSchedulerProvider);
  }

  /**
   * Direct construction for callers that already hold all three dependencies. The result needs no
   * further injection.
   */
  public static ConnectivityChangeReceiver newInstance(
      StateHandler stateHandler,
      DataService dataService,
      TrackerServiceScheduler trackerServiceScheduler) {
    return new ConnectivityChangeReceiver(
        stateHandler, dataService, trackerServiceScheduler);
  }
}
