/*
 * Creates ServerPushMessageHandler objects from a TrackerConfigWriter, a GrpcConfigFactory, a
 * logger, a NyomageSender and a provider of NyomIoServiceProxy. get() resolves the first four but
 * forwards the proxy provider untouched, so the handler can fetch a proxy later rather than at
 * construction. create stores the providers, and newInstance takes resolved values plus that
 * provider.
 */
package com.talvivex.tracker.network;

import com.talvivex.tracker.config.GrpcConfigFactory;
import com.talvivex.tracker.config.TrackerConfigWriter;
import com.talvivex.tracker.log.IneTrackerLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerPushMessageHandler_Factory implements Factory<ServerPushMessageHandler> {
  private final Provider<TrackerConfigWriter> trackerConfigWriterProvider;

  private final Provider<GrpcConfigFactory> grpcConfigFactoryProvider;

  private final Provider<IneTrackerLogger> loggerProvider;

  private final Provider<NyomageSender> nyomageSenderProvider;

  private final Provider<NyomIoServiceProxy> nyomIoServiceProxyProvider;

  public ServerPushMessageHandler_Factory(
      Provider<TrackerConfigWriter> trackerConfigWriterProvider,
      Provider<GrpcConfigFactory> grpcConfigFactoryProvider,
      Provider<IneTrackerLogger> loggerProvider,
      Provider<NyomageSender> nyomageSenderProvider,
      Provider<NyomIoServiceProxy> nyomIoServiceProxyProvider) {
    this.trackerConfigWriterProvider = trackerConfigWriterProvider;
    this.grpcConfigFactoryProvider = grpcConfigFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.nyomageSenderProvider = nyomageSenderProvider;
    this.nyomIoServiceProxyProvider = nyomIoServiceProxyProvider;
  }

  /**
   * The proxy is deferred, but a NyomageSender backed by NyomageSender_Factory takes a
   * NyomIoServiceProxy eagerly. A proxy can therefore still be built during this call. With
   * unscoped providers, any proxy the handler later fetches is a separate instance from the
   * sender's.
   */
  @Override
  public ServerPushMessageHandler get() {
    return new ServerPushMessageHandler(
        trackerConfigWriterProvider.get(),
        grpcConfigFactoryProvider.get(),
        loggerProvider.get(),
        nyomageSenderProvider.get(),
        nyomIoServiceProxyProvider);
  }

  public static ServerPushMessageHandler_Factory create(
      Provider<TrackerConfigWriter> trackerConfigWriterProvider,
      Provider<GrpcConfigFactory> grpcConfigFactoryProvider,
      Provider<IneTrackerLogger> loggerProvider,
      Provider<NyomageSender> nyomageSenderProvider,
      Provider<NyomIoServiceProxy> nyomIoServiceProxyProvider) {
    return new ServerPushMessageHandler_Factory(
        trackerConfigWriterProvider,
        grpcConfigFactoryProvider,
        loggerProvider,
        nyomageSenderProvider,
        nyomIoServiceProxyProvider);
  }

  /**
   * The last parameter stays a Provider here too, matching the handler's constructor. The caller
   * hands over a source of proxies, not a proxy.
   */
  public static ServerPushMessageHandler newInstance(
      TrackerConfigWriter trackerConfigWriter,
      GrpcConfigFactory grpcConfigFactory,
      IneTrackerLogger logger,
      NyomageSender nyomageSender,
      Provider<NyomIoServiceProxy> nyomIoServiceProxyProvider) {
    return new ServerPushMessageHandler(
        trackerConfigWriter,
        grpcConfigFactory,
        logger,
        nyomageSender,
        nyomIoServiceProxyProvider);
  }
}
