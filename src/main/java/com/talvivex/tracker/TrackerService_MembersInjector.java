/*
 * Populates the twenty dependency fields of a TrackerService after the service object already
 * exists. The constructor and create only capture one provider per field. injectMembers then
 * resolves each provider in turn and passes the value to a matching public static inject method,
 * which writes that single field. Those static methods can also be called alone to set one field
 * with a ready value.
 */
package com.talvivex.tracker;

import com.talvivex.tracker.autoprivate.AutoPrivateService;
import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.extra.BatteryStatusLogic;
import com.talvivex.tracker.extra.SystemStatusLogic;
import com.talvivex.tracker.location.LocationLogic;
import com.talvivex.tracker.location.LocationProviderChangeReceiver;
import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.network.DataService;
import com.talvivex.tracker.network.NyomioServiceClient;
import com.talvivex.tracker.network.UploadDetailedRouteHandler;
import com.talvivex.tracker.notification.togglestate.ToggleStateService;
import com.talvivex.tracker.receiver.ConnectivityChangeReceiver;
import com.talvivex.tracker.selfupdate.UpdateCheckerInterface;
import com.talvivex.tracker.sleep.SleepLogic;
import com.talvivex.tracker.sleep.accelerometer.LastLocationCache;
import com.talvivex.tracker.sos.PowerButtonListener;
import com.talvivex.tracker.state.StateHandler;
import com.talvivex.tracker.util.NotificationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than resolved values, so every injectMembers call fetches all twenty
 * dependencies again. Whether two injected services share an object depends on how each provider
 * is scoped, not on this class.
 */
public final class TrackerService_MembersInjector implements MembersInjector<TrackerService> {
  /**
   * The twenty provider fields follow one fixed order, repeated in the constructor, in create and
   * in injectMembers. A new dependency needs an entry in each of those places, plus its own static
   * inject method.
   */
  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  private final Provider<LocationLogic> locationLogicProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<BatteryStatusLogic> batteryStatusLogicProvider;

  private final Provider<StateHandler> stateHandlerProvider;

  private final Provider<ConnectivityChangeReceiver> connectivityChangeReceiverProvider;

  private final Provider<PowerButtonListener> powerButtonListenerProvider;

  private final Provider<LocationProviderChangeReceiver> locationProviderChangeReceiverProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  /**
   * If this provider is the TrackerServiceScheduler_Factory in this package, each get() builds a
   * new scheduler, so two injections would receive two different schedulers.
   */
  private final Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider;

  private final Provider<SleepLogic> sleepLogicProvider;

  /**
   * The field, provider and inject method spell the name nyomIoServiceClient while the type is
   * NyomioServiceClient. The TrackerService field uses the same nyomIoServiceClient spelling.
   */
  private final Provider<NyomioServiceClient> nyomIoServiceClientProvider;

  private final Provider<UploadDetailedRouteHandler> uploadDetailedRouteHandlerProvider;

  /**
   * If backed by ServicesSupervisor_Factory, each get() returns a new supervisor, so sharing one
   * supervisor takes a scoped binding rather than that factory alone.
   */
  private final Provider<ServicesSupervisor> servicesSupervisorProvider;

  private final Provider<LastLocationCache> lastLocationCacheProvider;

  private final Provider<AutoPrivateService> autoPrivateServiceProvider;

  private final Provider<ToggleStateService> toggleStateServiceProvider;

  private final Provider<SystemStatusLogic> systemStatusLogicProvider;

  /**
   * Typed by the interface, so whichever implementation is bound to UpdateCheckerInterface is what
   * ends up in the service's updateChecker field.
   */
  private final Provider<UpdateCheckerInterface> updateCheckerProvider;

  /**
   * Stores the providers without calling any of them, so constructing the injector creates no
   * dependency objects. A null provider is not caught here and only fails when injectMembers calls
   * get() on it.
   */
  public TrackerService_MembersInjector(Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<LocationLogic> locationLogicProvider, Provider<DataService> dataServiceProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<BatteryStatusLogic> batteryStatusLogicProvider,
      Provider<StateHandler> stateHandlerProvider,
      Provider<ConnectivityChangeReceiver> connectivityChangeReceiverProvider,
      Provider<PowerButtonListener> powerButtonListenerProvider,
      Provider<LocationProviderChangeReceiver> locationProviderChangeReceiverProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider,
      Provider<SleepLogic> sleepLogicProvider, Provider<NyomioServiceClient> nyomIoServiceClientProvider,
      Provider<UploadDetailedRouteHandler> uploadDetailedRouteHandlerProvider,
      Provider<ServicesSupervisor> servicesSupervisorProvider,
      Provider<LastLocationCache> lastLocationCacheProvider,
      Provider<AutoPrivateService> autoPrivateServiceProvider,
      Provider<ToggleStateService> toggleStateServiceProvider,
      Provider<SystemStatusLogic> systemStatusLogicProvider,
      Provider<UpdateCheckerInterface> updateCheckerProvider) {
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.locationLogicProvider = locationLogicProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.trackerConfigProvider = trackerConfigProvider;
    this.batteryStatusLogicProvider = batteryStatusLogicProvider;
    this.stateHandlerProvider = stateHandlerProvider;
    this.connectivityChangeReceiverProvider = connectivityChangeReceiverProvider;
    this.powerButtonListenerProvider = powerButtonListenerProvider;
    this.locationProviderChangeReceiverProvider = locationProviderChangeReceiverProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.trackerServiceSchedulerProvider = trackerServiceSchedulerProvider;
    this.sleepLogicProvider = sleepLogicProvider;
    this.nyomIoServiceClientProvider = nyomIoServiceClientProvider;
    this.uploadDetailedRouteHandlerProvider = uploadDetailedRouteHandlerProvider;
    this.servicesSupervisorProvider = servicesSupervisorProvider;
    this.lastLocationCacheProvider = lastLocationCacheProvider;
    this.autoPrivateServiceProvider = autoPrivateServiceProvider;
    this.toggleStateServiceProvider = toggleStateServiceProvider;
    this.systemStatusLogicProvider = systemStatusLogicProvider;
    this.updateCheckerProvider = updateCheckerProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<TrackerService> create(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<LocationLogic> locationLogicProvider, Provider<DataService> dataServiceProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<BatteryStatusLogic> batteryStatusLogicProvider,
      Provider<StateHandler> stateHandlerProvider,
      Provider<ConnectivityChangeReceiver> connectivityChangeReceiverProvider,
      Provider<PowerButtonListener> powerButtonListenerProvider,
      Provider<LocationProviderChangeReceiver> locationProviderChangeReceiverProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider,
      Provider<SleepLogic> sleepLogicProvider,
      Provider<NyomioServiceClient> nyomIoServiceClientProvider,
      Provider<UploadDetailedRouteHandler> uploadDetailedRouteHandlerProvider,
      Provider<ServicesSupervisor> servicesSupervisorProvider,
      Provider<LastLocationCache> lastLocationCacheProvider,
      Provider<AutoPrivateService> autoPrivateServiceProvider,
      Provider<ToggleStateService> toggleStateServiceProvider,
      Provider<SystemStatusLogic> systemStatusLogicProvider,
      Provider<UpdateCheckerInterface> updateCheckerProvider) {
    return new TrackerService_MembersInjector(ineTrackerLoggerProvider, locationLogicProvider, dataServiceProvider, trackerConfigProvider, batteryStatusLogicProvider, stateHandlerProvider, connectivityChangeReceiverProvider, powerButtonListenerProvider, locationProviderChangeReceiverProvider, notificationHelperProvider, trackerServiceSchedulerProvider, sleepLogicProvider, nyomIoServiceClientProvider, uploadDetailedRouteHandlerProvider, servicesSupervisorProvider, lastLocationCacheProvider, autoPrivateServiceProvider, toggleStateServiceProvider, systemStatusLogicProvider, updateCheckerProvider);
  }

  /**
   * Walks the twenty dependencies in field order, resolving each provider just before its field is
   * written. If a provider throws, earlier fields are already set and later ones keep their prior
   * values, which can leave the service half populated. Code in the service that reads these
   * fields has to run after this method returns.
   */
  @Override
  public void injectMembers(TrackerService instance) {
    injectIneTrackerLogger(instance, ineTrackerLoggerProvider.get());
    injectLocationLogic(instance, locationLogicProvider.get());
    injectDataService(instance, dataServiceProvider.get());
    injectTrackerConfig(instance, trackerConfigProvider.get());
    injectBatteryStatusLogic(instance, batteryStatusLogicProvider.get());
    injectStateHandler(instance, stateHandlerProvider.get());
    injectConnectivityChangeReceiver(instance, connectivityChangeReceiverProvider.get());
    injectPowerButtonListener(instance, powerButtonListenerProvider.get());
    injectLocationProviderChangeReceiver(instance, locationProviderChangeReceiverProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectTrackerServiceScheduler(instance, trackerServiceSchedulerProvider.get());
    injectSleepLogic(instance, sleepLogicProvider.get());
    injectNyomIoServiceClient(instance, nyomIoServiceClientProvider.get());
    injectUploadDetailedRouteHandler(instance, uploadDetailedRouteHandlerProvider.get());
    injectServicesSupervisor(instance, servicesSupervisorProvider.get());
    injectLastLocationCache(instance, lastLocationCacheProvider.get());
    injectAutoPrivateService(instance, autoPrivateServiceProvider.get());
    injectToggleStateService(instance, toggleStateServiceProvider.get());
    injectSystemStatusLogic(instance, systemStatusLogicProvider.get());
    injectUpdateChecker(instance, updateCheckerProvider.get());
  }

  /**
   * Each static inject method is a single unguarded field write. Passing null clears the field,
   * and calling it again replaces whatever was injected before, so one dependency can be swapped
   * without rerunning injectMembers.
   */
  public static void injectIneTrackerLogger(TrackerService instance,
      IneTrackerLogger ineTrackerLogger) {
    instance.ineTrackerLogger = ineTrackerLogger;
  }

  public static void injectLocationLogic(TrackerService instance, LocationLogic locationLogic) {
    instance.locationLogic = locationLogic;
  }

  public static void injectDataService(TrackerService instance, DataService dataService) {
    instance.dataService = dataService;
  }

  public static void injectTrackerConfig(TrackerService instance, TrackerConfig trackerConfig) {
    instance.trackerConfig = trackerConfig;
  }

  public static void injectBatteryStatusLogic(TrackerService instance,
      BatteryStatusLogic batteryStatusLogic) {
    instance.batteryStatusLogic = batteryStatusLogic;
  }

  public static void injectStateHandler(TrackerService instance, StateHandler stateHandler) {
    instance.stateHandler = stateHandler;
  }

  public static void injectConnectivityChangeReceiver(TrackerService instance,
      ConnectivityChangeReceiver connectivityChangeReceiver) {
    // Only the reference is stored; no receiver is registered with the system here, so registering
    // and unregistering happen outside this class.
    instance.connectivityChangeReceiver = connectivityChangeReceiver;
  }

  public static void injectPowerButtonListener(TrackerService instance,
      PowerButtonListener powerButtonListener) {
    // As with the receivers, storing the listener here does not attach it to anything.
    instance.powerButtonListener = powerButtonListener;
  }

  public static void injectLocationProviderChangeReceiver(TrackerService instance,
      LocationProviderChangeReceiver locationProviderChangeReceiver) {
    // Stores the location-provider receiver reference only; registration is not part of injection.
    instance.locationProviderChangeReceiver = locationProviderChangeReceiver;
  }

  public static void injectNotificationHelper(TrackerService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void injectTrackerServiceScheduler(TrackerService instance,
      TrackerServiceScheduler trackerServiceScheduler) {
    instance.trackerServiceScheduler = trackerServiceScheduler;
  }

  public static void injectSleepLogic(TrackerService instance, SleepLogic sleepLogic) {
    instance.sleepLogic = sleepLogic;
  }

  public static void injectNyomIoServiceClient(TrackerService instance,
      NyomioServiceClient nyomIoServiceClient) {
    // Writes the nyomIoServiceClient field, so search for that spelling rather than the type name
    // when tracing its use.
    instance.nyomIoServiceClient = nyomIoServiceClient;
  }

  public static void injectUploadDetailedRouteHandler(TrackerService instance,
      UploadDetailedRouteHandler uploadDetailedRouteHandler) {
    instance.uploadDetailedRouteHandler = uploadDetailedRouteHandler;
  }

  public static void injectServicesSupervisor(TrackerService instance,
      ServicesSupervisor servicesSupervisor) {
    instance.servicesSupervisor = servicesSupervisor;
  }

  public static void injectLastLocationCache(TrackerService instance,
      LastLocationCache lastLocationCache) {
    instance.lastLocationCache = lastLocationCache;
  }

  public static void injectAutoPrivateService(TrackerService instance,
      AutoPrivateService autoPrivateService) {
    instance.autoPrivateService = autoPrivateService;
  }

  public static void injectToggleStateService(TrackerService instance,
      ToggleStateService toggleStateService) {
    instance.toggleStateService = toggleStateService;
  }

  public static void injectSystemStatusLogic(TrackerService instance,
      SystemStatusLogic systemStatusLogic) {
    instance.systemStatusLogic = systemStatusLogic;
  }

  public static void injectUpdateChecker(TrackerService instance,
      UpdateCheckerInterface updateChecker) {
    // This is the last write in injectMembers, so once it returns all twenty fields hold the
    // values their providers produced on that call.
    instance.updateChecker = updateChecker;
  }
}
