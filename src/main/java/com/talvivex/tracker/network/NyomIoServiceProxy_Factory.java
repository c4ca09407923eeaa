/*
 * Supplies NyomIoServiceProxy objects. get() resolves only the upload config observer factory and
 * passes the UploadLogsJob and NyomioServiceClient providers through unresolved, so the proxy
 * decides when those two are built. create keeps the three providers for later get() calls, and
 * newInstance takes a resolved observer factory plus the two providers.
 */
package com.talvivex.tracker.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NyomIoServiceProxy_Factory implements Factory<NyomIoServiceProxy> {
  private final Provider<UploadConfigObserver.Factory> uploadConfigObserverFactoryProvider;

  private final Provider<UploadLogsJob> uploadLogsJobProvider;

  private final Provider<NyomioServiceClient> nyomioServiceClientProvider;

  public NyomIoServiceProxy_Factory(
      Provider<UploadConfigObserver.Factory> uploadConfigObserverFactoryProvider,
      Provider<UploadLogsJob> uploadLogsJobProvider,
      Provider<NyomioServiceClient> nyomioServiceClientProvider) {
    this.uploadConfigObserverFactoryProvider = uploadConfigObserverFactoryProvider;
    this.uploadLogsJobProvider = uploadLogsJobProvider;
    this.nyomioServiceClientProvider = nyomioServiceClientProvider;
  }

  /**
   * Passing the client provider instead of a client keeps construction from looping. If these
   * providers are backed by the factories in this package, a NyomioServiceClient needs a
   * NyomStreamBiDiHandler.Factory, which needs a ServerPushMessageHandler, which needs a
   * NyomageSender, which needs a NyomIoServiceProxy again.
   */
  @Override
  public NyomIoServiceProxy get() {
    return new NyomIoServiceProxy(
        uploadConfigObserverFactoryProvider.get(),
        uploadLogsJobProvider,
        nyomioServiceClientProvider);
  }

  public static NyomIoServiceProxy_Factory create(
      Provider<UploadConfigObserver.Factory> uploadConfigObserverFactoryProvider,
      Provider<UploadLogsJob> uploadLogsJobProvider,
      Provider<NyomioServiceClient> nyomioServiceClientProvider) {
    return new NyomIoServiceProxy_Factory(
        uploadConfigObserverFactoryProvider,
        uploadLogsJobProvider,
        nyomioServiceClientProvider);
  }

  public static NyomIoServiceProxy newInstance(
      UploadConfigObserver.Factory uploadConfigObserverFactory,
      Provider<UploadLogsJob> uploadLogsJobProvider,
      Provider<NyomioServiceClient> nyomioServiceClientProvider) {
    return new NyomIoServiceProxy(
        uploadConfigObserverFactory, uploadLogsJobProvider, nyomioServiceClientProvider);
  }
}
