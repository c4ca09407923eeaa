/*
 * Produces NyomStreamBiDiHandler.Factory objects, which are the nested factory type rather than
 * handlers, from a logger, a TrackerConfig and a ServerPushMessageHandler. get() resolves all
 * three providers at once, so the ServerPushMessageHandler and its dependencies exist before the
 * nested factory does. create stores the providers, and newInstance builds straight from resolved
 * values.
 */
package com.talvivex.tracker.network;

import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.log.IneTrackerLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NyomStreamBiDiHandler_Factory_Factory
    implements Factory<NyomStreamBiDiHandler.Factory> {
  private final Provider<IneTrackerLogger> loggerProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<ServerPushMessageHandler> serverPushMessageHandlerProvider;

  public NyomStreamBiDiHandler_Factory_Factory(
      Provider<IneTrackerLogger> loggerProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<ServerPushMessageHandler> serverPushMessageHandlerProvider) {
    this.loggerProvider = loggerProvider;
    this.trackerConfigProvider = trackerConfigProvider;
    this.serverPushMessageHandlerProvider = serverPushMessageHandlerProvider;
  }

  /**
   * Each call resolves the three providers again and returns a new nested factory. Resolving the
   * ServerPushMessageHandler here also pulls in its eagerly taken dependencies, including a
   * NyomageSender, before this method returns.
   */
  @Override
  public NyomStreamBiDiHandler.Factory get() {
    return new NyomStreamBiDiHandler.Factory(
        loggerProvider.get(),
        trackerConfigProvider.get(),
        serverPushMessageHandlerProvider.get());
  }

  public static NyomStreamBiDiHandler_Factory_Factory create(
      Provider<IneTrackerLogger> loggerProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<ServerPushMessageHandler> serverPushMessageHandlerProvider) {
    return new NyomStreamBiDiHandler_Factory_Factory(
        loggerProvider, trackerConfigProvider, serverPushMessageHandlerProvider);
  }

  public static NyomStreamBiDiHandler.Factory newInstance(
      IneTrackerLogger logger,
      TrackerConfig trackerConfig,
      ServerPushMessageHandler serverPushMessageHandler) {
    return new NyomStreamBiDiHandler.Factory(logger, trackerConfig, serverPushMessageHandler);
  }
}
