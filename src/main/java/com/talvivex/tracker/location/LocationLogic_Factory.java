/*
 * Builds LocationLogic for Dagger from seven providers: the logger, TrackerLocationListener,
 * GpsStatusListener, the LocationManager, StateHandler, TrackerServiceScheduler and
 * PermissionManager. The providers are stored at construction and resolved only inside get(),
 * which passes one value from each to newInstance() and so to the LocationLogic constructor. Both
 * listener dependencies have factories of their own that need further providers. A single get()
 * here can therefore construct a whole tree of objects unless the providers return shared
 * instances.
 */
package com.talvivex.tracker.location;

import android.location.LocationManager;

import com.talvivex.tracker.TrackerServiceScheduler;
import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.state.StateHandler;
import com.talvivex.tracker.util.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationLogic_Factory implements Factory<LocationLogic> {
  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  /**
   * This provider is resolved on every get(), so whether LocationLogic receives a new or a shared
   * listener depends on how it is bound.
   */
  private final Provider<TrackerLocationListener> locationListenerProvider;

  /**
   * GpsStatusListener_Factory builds this listener from six providers of its own, two of which,
   * LocationManager and StateHandler, are also asked for separately here.
   */
  private final Provider<GpsStatusListener> gpsStatusListenerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<StateHandler> stateHandlerProvider;

  private final Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public LocationLogic_Factory(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<TrackerLocationListener> locationListenerProvider,
      Provider<GpsStatusListener> gpsStatusListenerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<StateHandler> stateHandlerProvider,
      Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.locationListenerProvider = locationListenerProvider;
    this.gpsStatusListenerProvider = gpsStatusListenerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.trackerServiceSchedulerProvider = trackerServiceSchedulerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public LocationLogic get() {
    // Arguments are evaluated left to right, so the logger is obtained first and both listeners
    // are built before the LocationManager is fetched. An exception from any provider stops
    // construction.
    return newInstance(
        ineTrackerLoggerProvider.get(),
        locationListenerProvider.get(),
        gpsStatusListenerProvider.get(),
        locationManagerProvider.get(),
        stateHandlerProvider.get(),
        trackerServiceSchedulerProvider.get(),
        permissionManagerProvider.get());
  }

  /**
   * Returns a new factory that holds the seven providers and resolves none of them.
   */
  public static LocationLogic_Factory create(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<TrackerLocationListener> locationListenerProvider,
      Provider<GpsStatusListener> gpsStatusListenerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<StateHandler> stateHandlerProvider,
      Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new LocationLogic_Factory(
        ineTrackerLoggerProvider,
        locationListenerProvider,
        gpsStatusListenerProvider,
        locationManagerProvider,
        stateHandlerProvider,
        trackerServiceSchedulerProvider,
        permissionManagerProvider);
  }

  /**
   * The argument order mirrors the LocationLogic constructor. All seven parameters have distinct
   * types, so any mix-up in order fails at compile time instead of passing the wrong object.
   */
  public static LocationLogic newInstance(
      IneTrackerLogger ineTrackerLogger,
      TrackerLocationListener locationListener,
      GpsStatusListener gpsStatusListener,
      LocationManager locationManager,
      StateHandler stateHandler,
      TrackerServiceScheduler trackerServiceScheduler,
      PermissionManager permissionManager) {
    return new LocationLogic(
        ineTrackerLogger,
        locationListener,
        gpsStatusListener,
        locationManager,
        stateHandler,
        trackerServiceScheduler,
        permissionManager);
  }
}
