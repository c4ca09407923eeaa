/*
 * Assembles NyomioServiceClient from six collaborators and resolves every provider in get(): the
 * logger, scheduler, config, StateHandler, NyomStreamBiDiHandler.Factory and NyomageSender. The
 * client never receives a provider, so anything it needs lazily must come through one of those
 * objects. create stores the providers for repeated get() calls, while newInstance builds from
 * values already resolved.
 */
package com.talvivex.tracker.network;

import com.talvivex.tracker.TrackerServiceScheduler;
import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.state.StateHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NyomioServiceClient_Factory implements Factory<NyomioServiceClient> {
  private final Provider<IneTrackerLogger> loggerProvider;

  private final Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<StateHandler> stateHandlerProvider;

  private final Provider<NyomStreamBiDiHandler.Factory> nyomStreamBiDiHandlerFactoryProvider;

  private final Provider<NyomageSender> nyomageSenderProvider;

  public NyomioServiceClient_Factory(
      Provider<IneTrackerLogger> loggerProvider,
      Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<StateHandler> stateHandlerProvider,
      Provider<NyomStreamBiDiHandler.Factory> nyomStreamBiDiHandlerFactoryProvider,
      Provider<NyomageSender> nyomageSenderProvider) {
    this.loggerProvider = loggerProvider;
    this.trackerServiceSchedulerProvider = trackerServiceSchedulerProvider;
    this.trackerConfigProvider = trackerConfigProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.nyomStreamBiDiHandlerFactoryProvider = nyomStreamBiDiHandlerFactoryProvider;
    this.nyomageSenderProvider = nyomageSenderProvider;
  }

  /**
   * Arguments resolve left to right, so the handler factory is built before the sender. If both
   * come from unscoped providers backed by the factories here, resolving the handler factory
   * constructs a ServerPushMessageHandler with its own NyomageSender and proxy. The sender
   * resolved next for the client is then a second, separate instance.
   */
  @Override
  public NyomioServiceClient get() {
    return new NyomioServiceClient(
        loggerProvider.get(),
        trackerServiceSchedulerProvider.get(),
        trackerConfigProvider.get(),
        stateHandlerProvider.get(),
        nyomStreamBiDiHandlerFactoryProvider.get(),
        nyomageSenderProvider.get());
  }

  public static NyomioServiceClient_Factory create(
      Provider<IneTrackerLogger> loggerProvider,
      Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<StateHandler> stateHandlerProvider,
      Provider<NyomStreamBiDiHandler.Factory> nyomStreamBiDiHandlerFactoryProvider,
      Provider<NyomageSender> nyomageSenderProvider) {
    return new NyomioServiceClient_Factory(
        loggerProvider,
        trackerServiceSchedulerProvider,
        trackerConfigProvider,
        stateHandlerProvider,
        nyomStreamBiDiHandlerFactoryProvider,
        nyomageSenderProvider);
  }

  /**
   * Passing already-built objects skips every provider. No argument is null-checked here, so a
   * null reaches the NyomioServiceClient constructor unchanged.
   */
  public static NyomioServiceClient newInstance(
      IneTrackerLogger logger,
      TrackerServiceScheduler trackerServiceScheduler,
      TrackerConfig trackerConfig,
      StateHandler stateHandler,
      NyomStreamBiDiHandler.Factory nyomStreamBiDiHandlerFactory,
      NyomageSender nyomageSender) {
    return new NyomioServiceClient(
        logger,
        trackerServiceScheduler,
        trackerConfig,
        stateHandler,
        nyomStreamBiDiHandlerFactory,
        nyomageSender);
  }
}
