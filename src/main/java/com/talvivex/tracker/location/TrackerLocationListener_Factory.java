/*
 * Assembles a TrackerLocationListener for Dagger from eleven providers. They cover accuracy
 * statistics and status, fix quality, logging, movement, configuration, location-based sleep,
 * start/stop events, detailed route collection, the last-location cache and StateHandler. The
 * constructor and create() store the providers without calling them. Each get() resolves all
 * eleven in parameter order and passes them to newInstance(), which calls the constructor. Several
 * of these dependencies have factories of their own, such as LocationQualityLogic_Factory,
 * StartStopEventCreator_Factory and DetailedLocationCollector_Factory, so one get() can build a
 * deep object tree unless the providers hand back shared instances.
 */
package com.talvivex.tracker.location;

import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.extra.AccuracyStatHelper;
import com.talvivex.tracker.extra.AccuracyStatusProvider;
import com.talvivex.tracker.location.detailed.DetailedLocationCollector;
import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.sleep.accelerometer.LastLocationCache;
import com.talvivex.tracker.sleep.location.LocationSleepLogic;
import com.talvivex.tracker.state.StateHandler;
import com.talvivex.tracker.util.MovementHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackerLocationListener_Factory implements Factory<TrackerLocationListener> {
  /**
   * AccuracyStatHelper_Factory builds this helper from a DataService.
   */
  private final Provider<AccuracyStatHelper> accuracyStatHelperProvider;

  private final Provider<LocationQualityLogic> qualityLogicProvider;

  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  private final Provider<MovementHandler> movementHandlerProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<LocationSleepLogic> locationSleepLogicProvider;

  private final Provider<StartStopEventCreator> startStopEventCreatorProvider;

  private final Provider<DetailedLocationCollector> detailedLocationCollectorProvider;

  private final Provider<LastLocationCache> lastLocationCacheProvider;

  private final Provider<StateHandler> stateHandlerProvider;

  /**
   * The name ends in ProviderProvider because the dependency type, AccuracyStatusProvider, is
   * itself wrapped in a Provider.
   */
  private final Provider<AccuracyStatusProvider> accuracyStatusProviderProvider;

  /**
   * The order of these parameters is also the order in which get() resolves them.
   */
  public TrackerLocationListener_Factory(
      Provider<AccuracyStatHelper> accuracyStatHelperProvider,
      Provider<LocationQualityLogic> qualityLogicProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<MovementHandler> movementHandlerProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<LocationSleepLogic> locationSleepLogicProvider,
      Provider<StartStopEventCreator> startStopEventCreatorProvider,
      Provider<DetailedLocationCollector> detailedLocationCollectorProvider,
      Provider<LastLocationCache> lastLocationCacheProvider,
      Provider<StateHandler> stateHandlerProvider,
      Provider<AccuracyStatusProvider> accuracyStatusProviderProvider) {
    this.accuracyStatHelperProvider = accuracyStatHelperProvider;
    this.qualityLogicProvider = qualityLogicProvider;
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.movementHandlerProvider = movementHandlerProvider;
    this.trackerConfigProvider = trackerConfigProvider;
    this.locationSleepLogicProvider = locationSleepLogicProvider;
    this.startStopEventCreatorProvider = startStopEventCreatorProvider;
    this.detailedLocationCollectorProvider = detailedLocationCollectorProvider;
    this.lastLocationCacheProvider = lastLocationCacheProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.accuracyStatusProviderProvider = accuracyStatusProviderProvider;
  }

  @Override
  public TrackerLocationListener get() {
    // All eleven providers are resolved before the constructor runs. If one throws, the values
    // already obtained are dropped and no listener is created.
    return newInstance(
        accuracyStatHelperProvider.get(),
        qualityLogicProvider.get(),
        ineTrackerLoggerProvider.get(),
        movementHandlerProvider.get(),
        trackerConfigProvider.get(),
        locationSleepLogicProvider.get(),
        startStopEventCreatorProvider.get(),
        detailedLocationCollectorProvider.get(),
        lastLocationCacheProvider.get(),
        stateHandlerProvider.get(),
        accuracyStatusProviderProvider.get());
  }

  /**
   * Returns a new factory over the same eleven providers, resolving none of them.
   */
  public static TrackerLocationListener_Factory create(
      Provider<AccuracyStatHelper> accuracyStatHelperProvider,
      Provider<LocationQualityLogic> qualityLogicProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<MovementHandler> movementHandlerProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<LocationSleepLogic> locationSleepLogicProvider,
      Provider<StartStopEventCreator> startStopEventCreatorProvider,
      Provider<DetailedLocationCollector> detailedLocationCollectorProvider,
      Provider<LastLocationCache> lastLocationCacheProvider,
      Provider<StateHandler> stateHandlerProvider,
      Provider<AccuracyStatusProvider> accuracyStatusProviderProvider) {
    return new TrackerLocationListener_Factory(
        accuracyStatHelperProvider,
        qualityLogicProvider,
        ineTrackerLoggerProvider,
        movementHandlerProvider,
        trackerConfigProvider,
        locationSleepLogicProvider,
        startStopEventCreatorProvider,
        detailedLocationCollectorProvider,
        lastLocationCacheProvider,
        stateHandlerProvider,
        accuracyStatusProviderProvider);
  }

  /**
   * The argument order must match the TrackerLocationListener constructor. LocationQualityLogic is
   * passed second, under the name qualityLogic.
   */
  public static TrackerLocationListener newInstance(
      AccuracyStatHelper accuracyStatHelper,
      LocationQualityLogic qualityLogic,
      IneTrackerLogger ineTrackerLogger,
      MovementHandler movementHandler,
      TrackerConfig trackerConfig,
      LocationSleepLogic locationSleepLogic,
      StartStopEventCreator startStopEventCreator,
      DetailedLocationCollector detailedLocationCollector,
      LastLocationCache lastLocationCache,
      StateHandler stateHandler,
      AccuracyStatusProvider accuracyStatusProvider) {
    return new TrackerLocationListener(
        accuracyStatHelper,
        qualityLogic,
        ineTrackerLogger,
        movementHandler,
        trackerConfig,
        locationSleepLogic,
        startStopEventCreator,
        detailedLocationCollector,
        lastLocationCache,
        stateHandler,
        accuracyStatusProvider);
  }
}
