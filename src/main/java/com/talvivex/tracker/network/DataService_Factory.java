/*
 * Builds DataService instances by pulling a PersistentStore and an IneTrackerLogger from two
 * providers each time get() runs. create wraps the providers in a factory for repeated use, and
 * newInstance skips them when both values are already in hand.
 */
package com.talvivex.tracker.network;

import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.storage.PersistentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataService_Factory implements Factory<DataService> {
  private final Provider<PersistentStore> persistentStoreProvider;

  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  public DataService_Factory(
      Provider<PersistentStore> persistentStoreProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    this.persistentStoreProvider = persistentStoreProvider;
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
  }

  /**
   * Both providers are asked again on every call. Whether callers share one store and one logger
   * therefore depends on how those providers are scoped.
   */
  @Override
  public DataService get() {
    return new DataService(
        persistentStoreProvider.get(), ineTrackerLoggerProvider.get());
  }

  public static DataService_Factory create(
      Provider<PersistentStore> persistentStoreProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    return new DataService_Factory(persistentStoreProvider, ineTrackerLoggerProvider);
  }

  public static DataService newInstance(
      PersistentStore persistentStore, IneTrackerLogger ineTrackerLogger) {
    return new DataService(persistentStore, ineTrackerLogger);
  }
}
