/*
 * Builds AutoPrivateService instances for Dagger's object graph. get() pulls the logger,
 * scheduler, config, utility and state handler from their providers. It hands them, along with the
 * ServicesSupervisor provider left unresolved, to newInstance, which calls the constructor.
 * create() wires the factory with its six providers. The static newInstance lets callers build the
 * service from instances they already hold.
 */
package com.talvivex.tracker.autoprivate;

import com.talvivex.tracker.ServicesSupervisor;
import com.talvivex.tracker.TrackerServiceScheduler;
import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.state.StateHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoPrivateService_Factory implements Factory<AutoPrivateService> {
  /**
   * The providers are stored as given and are not resolved here; nothing is fetched until get()
   * runs.
   */
  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  private final Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<ServicesSupervisor> servicesSupervisorProvider;

  private final Provider<AutoPrivateUtil> autoPrivateUtilProvider;

  private final Provider<StateHandler> stateHandlerProvider;

  public AutoPrivateService_Factory(Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<ServicesSupervisor> servicesSupervisorProvider,
      Provider<AutoPrivateUtil> autoPrivateUtilProvider,
      Provider<StateHandler> stateHandlerProvider) {
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.trackerServiceSchedulerProvider = trackerServiceSchedulerProvider;
    this.trackerConfigProvider = trackerConfigProvider;
    this.servicesSupervisorProvider = servicesSupervisorProvider;
    this.autoPrivateUtilProvider = autoPrivateUtilProvider;
    this.stateHandlerProvider = stateHandlerProvider;
  }

  @Override
  public AutoPrivateService get() {
    // Five providers are resolved in argument order on every call, so each get() builds a new
    // AutoPrivateService. The supervisor provider is passed as it is, so the service gets its
    // ServicesSupervisor only when it calls get() on that provider itself.
    return newInstance(ineTrackerLoggerProvider.get(), trackerServiceSchedulerProvider.get(), trackerConfigProvider.get(), servicesSupervisorProvider, autoPrivateUtilProvider.get(), stateHandlerProvider.get());
  }

  public static AutoPrivateService_Factory create(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<ServicesSupervisor> servicesSupervisorProvider,
      Provider<AutoPrivateUtil> autoPrivateUtilProvider,
      Provider<StateHandler> stateHandlerProvider) {
    return new AutoPrivateService_Factory(ineTrackerLoggerProvider, trackerServiceSchedulerProvider, trackerConfigProvider, servicesSupervisorProvider, autoPrivateUtilProvider, stateHandlerProvider);
  }

  /**
   * Parameter order must match the AutoPrivateService constructor. The fourth parameter stays a
   * Provider, so no ServicesSupervisor is created while the service is being built.
   */
  public static AutoPrivateService newInstance(IneTrackerLogger ineTrackerLogger,
      TrackerServiceScheduler trackerServiceScheduler, TrackerConfig trackerConfig,
      Provider<ServicesSupervisor> servicesSupervisor, AutoPrivateUtil autoPrivateUtil,
      StateHandler stateHandler) {
    return new AutoPrivateService(ineTrackerLogger, trackerServiceScheduler, trackerConfig, servicesSupervisor, autoPrivateUtil, stateHandler);
  }
}
