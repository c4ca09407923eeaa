/*
 * Supplies PairNyomioClient.Factory, the nested Factory class of PairNyomioClient. It builds that
 * object from a logger, the tracker config and a NyomStreamBiDiHandler.Factory. The result is
 * itself a factory object, which PairingWithCodeHelper_Factory takes through its own provider.
 */
package com.talvivex.tracker.pairing;

import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.network.NyomStreamBiDiHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairNyomioClient_Factory_Factory implements Factory<PairNyomioClient.Factory> {
  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  /**
   * Holds a provider of the handler's factory, not of a handler. The factory object it yields goes
   * straight into the PairNyomioClient.Factory constructor.
   */
  private final Provider<NyomStreamBiDiHandler.Factory> nyomStreamBiDiHandlerFactoryProvider;

  public PairNyomioClient_Factory_Factory(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<NyomStreamBiDiHandler.Factory> nyomStreamBiDiHandlerFactoryProvider) {
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.trackerConfigProvider = trackerConfigProvider;
    this.nyomStreamBiDiHandlerFactoryProvider = nyomStreamBiDiHandlerFactoryProvider;
  }

  @Override
  public PairNyomioClient.Factory get() {
    // Every call builds a new PairNyomioClient.Factory and queries all three providers again, in
    // the constructor's order: logger, config, handler factory.
    return newInstance(
        ineTrackerLoggerProvider.get(),
        trackerConfigProvider.get(),
        nyomStreamBiDiHandlerFactoryProvider.get());
  }

  public static PairNyomioClient_Factory_Factory create(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<NyomStreamBiDiHandler.Factory> nyomStreamBiDiHandlerFactoryProvider) {
    return new PairNyomioClient_Factory_Factory(
        ineTrackerLoggerProvider,
        trackerConfigProvider,
        nyomStreamBiDiHandlerFactoryProvider);
  }

  /**
   * The parameter order must match the PairNyomioClient.Factory constructor, since all three are
   * different types passed by position.
   */
  public static PairNyomioClient.Factory newInstance(
      IneTrackerLogger ineTrackerLogger,
      TrackerConfig trackerConfig,
      NyomStreamBiDiHandler.Factory nyomStreamBiDiHandlerFactory) {
    return new PairNyomioClient.Factory(ineTrackerLogger, trackerConfig, nyomStreamBiDiHandlerFactory);
  }
}
