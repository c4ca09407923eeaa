/*
 * Produces UploadConfigObserver.Factory objects, the nested factory rather than observers, from a
 * logger and a ServicesSupervisor. get() resolves both on each call, create wraps the two
 * providers, and newInstance uses values already resolved.
 */
package com.talvivex.tracker.network;

import com.talvivex.tracker.ServicesSupervisor;
import com.talvivex.tracker.log.IneTrackerLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadConfigObserver_Factory_Factory
    implements Factory<UploadConfigObserver.Factory> {
  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  private final Provider<ServicesSupervisor> servicesSupervisorProvider;

  public UploadConfigObserver_Factory_Factory(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<ServicesSupervisor> servicesSupervisorProvider) {
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.servicesSupervisorProvider = servicesSupervisorProvider;
  }

  /**
   * NyomIoServiceProxy_Factory resolves this nested factory eagerly in its own get(). In an
   * unscoped chain, each new proxy therefore also resolves a ServicesSupervisor here.
   */
  @Override
  public UploadConfigObserver.Factory get() {
    return new UploadConfigObserver.Factory(
        ineTrackerLoggerProvider.get(), servicesSupervisorProvider.get());
  }

  public static UploadConfigObserver_Factory_Factory create(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<ServicesSupervisor> servicesSupervisorProvider) {
    return new UploadConfigObserver_Factory_Factory(
        ineTrackerLoggerProvider, servicesSupervisorProvider);
  }

  public static UploadConfigObserver.Factory newInstance(
      IneTrackerLogger ineTrackerLogger, ServicesSupervisor servicesSupervisor) {
    return new UploadConfigObserver.Factory(ineTrackerLogger, servicesSupervisor);
  }
}
