/*
 * Builds the PersistentStore by handing both DAOs, the service scheduler, the logger and the
 * config to LibModule.providesPersistentStore. get() resolves all five providers in the order the
 * method takes them and forwards the results. The static provider method wraps the module call in
 * a null check, so a null store fails at once with a NullPointerException instead of reaching
 * consumers. create() wires the factory with the module instance and its five providers.
 */
package com.talvivex.tracker.dagger;

import com.talvivex.tracker.TrackerServiceScheduler;
import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.storage.IneExtendedDataDao;
import com.talvivex.tracker.storage.IneLocationDao;
import com.talvivex.tracker.storage.PersistentStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibModule_ProvidesPersistentStoreFactory implements Factory<PersistentStore> {
  /**
   * This module instance holds the construction logic in providesPersistentStore. It is held in a
   * final field and reused on every call, not created anew.
   */
  private final LibModule module;

  private final Provider<IneExtendedDataDao> ineExtendedDataDaoProvider;

  private final Provider<IneLocationDao> ineLocationDaoProvider;

  private final Provider<TrackerServiceScheduler> inetrackServiceSchedulerProvider;

  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  public LibModule_ProvidesPersistentStoreFactory(LibModule module,
      Provider<IneExtendedDataDao> ineExtendedDataDaoProvider,
      Provider<IneLocationDao> ineLocationDaoProvider,
      Provider<TrackerServiceScheduler> inetrackServiceSchedulerProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<TrackerConfig> trackerConfigProvider) {
    this.module = module;
    this.ineExtendedDataDaoProvider = ineExtendedDataDaoProvider;
    this.ineLocationDaoProvider = ineLocationDaoProvider;
    this.inetrackServiceSchedulerProvider = inetrackServiceSchedulerProvider;
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.trackerConfigProvider = trackerConfigProvider;
  }

  @Override
  public PersistentStore get() {
    // All five dependencies are fetched on every call before the module method runs, so a failure
    // in any provider stops the store from being built.
    return providesPersistentStore(module, ineExtendedDataDaoProvider.get(), ineLocationDaoProvider.get(), inetrackServiceSchedulerProvider.get(), ineTrackerLoggerProvider.get(), trackerConfigProvider.get());
  }

  public static LibModule_ProvidesPersistentStoreFactory create(LibModule module,
      Provider<IneExtendedDataDao> ineExtendedDataDaoProvider,
      Provider<IneLocationDao> ineLocationDaoProvider,
      Provider<TrackerServiceScheduler> inetrackServiceSchedulerProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<TrackerConfig> trackerConfigProvider) {
    return new LibModule_ProvidesPersistentStoreFactory(module, ineExtendedDataDaoProvider, ineLocationDaoProvider, inetrackServiceSchedulerProvider, ineTrackerLoggerProvider, trackerConfigProvider);
  }

  /**
   * Parameter order follows LibModule.providesPersistentStore. The wrapper returns the module's
   * result unchanged when it is non-null.
   */
  public static PersistentStore providesPersistentStore(LibModule instance,
      IneExtendedDataDao ineExtendedDataDao, IneLocationDao ineLocationDao,
      TrackerServiceScheduler inetrackServiceScheduler, IneTrackerLogger ineTrackerLogger,
      TrackerConfig trackerConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesPersistentStore(ineExtendedDataDao, ineLocationDao, inetrackServiceScheduler, ineTrackerLogger, trackerConfig));
  }
}
