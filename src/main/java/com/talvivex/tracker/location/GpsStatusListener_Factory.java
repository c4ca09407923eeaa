/*
 * Constructs a GpsStatusListener for Dagger from six providers: DataService, LocationManager,
 * IneTrackerLogger, PermissionManager, StateHandler and TrackerConfig. The constructor and
 * create() only store the providers, and nothing is resolved until get(). get() pulls one value
 * from each provider and hands them to newInstance(), which calls the constructor. Whether those
 * values are shared or fresh depends on how each provider is bound, and this factory keeps no
 * listener of its own.
 */
package com.talvivex.tracker.location;

import android.location.LocationManager;

import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.network.DataService;
import com.talvivex.tracker.state.StateHandler;
import com.talvivex.tracker.util.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GpsStatusListener_Factory implements Factory<GpsStatusListener> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<StateHandler> stateHandlerProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  public GpsStatusListener_Factory(
      Provider<DataService> dataServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<StateHandler> stateHandlerProvider,
      Provider<TrackerConfig> trackerConfigProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.trackerConfigProvider = trackerConfigProvider;
  }

  @Override
  public GpsStatusListener get() {
    // Java evaluates these arguments left to right, so each provider is asked once per get() in
    // parameter order. If any provider throws, no listener is constructed.
    return newInstance(
        dataServiceProvider.get(),
        locationManagerProvider.get(),
        ineTrackerLoggerProvider.get(),
        permissionManagerProvider.get(),
        stateHandlerProvider.get(),
        trackerConfigProvider.get());
  }

  /**
   * Returns a new factory over the same six providers without resolving any of them.
   */
  public static GpsStatusListener_Factory create(
      Provider<DataService> dataServiceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<StateHandler> stateHandlerProvider,
      Provider<TrackerConfig> trackerConfigProvider) {
    return new GpsStatusListener_Factory(
        dataServiceProvider,
        locationManagerProvider,
        ineTrackerLoggerProvider,
        permissionManagerProvider,
        stateHandlerProvider,
        trackerConfigProvider);
  }

  /**
   * The parameter order must match the GpsStatusListener constructor. Code outside the graph can
   * use this method to build a listener from objects it already holds.
   */
  public static GpsStatusListener newInstance(
      DataService dataService,
      LocationManager locationManager,
      IneTrackerLogger ineTrackerLogger,
      PermissionManager permissionManager,
      StateHandler stateHandler,
      TrackerConfig trackerConfig) {
    return new GpsStatusListener(
        dataService,
        locationManager,
        ineTrackerLogger,
        permissionManager,
        stateHandler,
        trackerConfig);
  }
}
