/*
 * Builds and holds the app's object graph and hands it to the Android entry points through Dagger.
 * The builder takes the App instance, the constructor creates one AppModule and one LibModule, and
 * initialize assigns every Provider field in dependency order. DoubleCheck wrappers give one
 * cached instance per component, while plain factories are not cached and go back to their factory
 * on each get(). inject(App) gives the application a DispatchingAndroidInjector whose map sends
 * each of eight activity, service and receiver classes to a nested subcomponent factory. Each
 * subcomponent implementation only fills its target's fields: it reads the outer component's
 * providers through its appComponent reference and builds a few per-injection helpers itself.
 */
package com.talvivex.simpleclient.dagger;

import android.content.Context;
import android.location.LocationManager;

import com.google.common.collect.ImmutableMap;
import com.talvivex.simpleclient.App;
import com.talvivex.simpleclient.App_MembersInjector;
import com.talvivex.simpleclient.activity.FirstLoginActivity;
import com.talvivex.simpleclient.activity.FirstLoginActivity_MembersInjector;
import com.talvivex.simpleclient.activity.MainActivity;
import com.talvivex.simpleclient.activity.MainActivity_MembersInjector;
import com.talvivex.simpleclient.activity.OnboardingActivity;
import com.talvivex.simpleclient.activity.OnboardingActivity_MembersInjector;
import com.talvivex.simpleclient.autostart.StartOnBootService;
import com.talvivex.simpleclient.autostart.StartOnBootService_MembersInjector;
import com.talvivex.simpleclient.fragment.AskForPermissionFragment;
import com.talvivex.simpleclient.fragment.AskForPermissionFragment_Factory;
import com.talvivex.simpleclient.fragment.ControllerFragment;
import com.talvivex.simpleclient.fragment.ControllerFragment_Factory;
import com.talvivex.simpleclient.fragment.FirstLoginFragment;
import com.talvivex.simpleclient.fragment.FirstLoginFragment_Factory;
import com.talvivex.simpleclient.fragment.FixAccuracyFragment;
import com.talvivex.simpleclient.fragment.FixAccuracyFragment_Factory;
import com.talvivex.simpleclient.fragment.HistoryFragment;
import com.talvivex.simpleclient.fragment.HistoryFragment_Factory;
import com.talvivex.simpleclient.fragment.LoginFragment;
import com.talvivex.simpleclient.fragment.LoginFragment_Factory;
import com.talvivex.simpleclient.fragment.PairingFragment;
import com.talvivex.simpleclient.fragment.PairingFragment_Factory;
import com.talvivex.simpleclient.fragment.WelcomeFragment;
import com.talvivex.simpleclient.fragment.WelcomeFragment_Factory;
import com.talvivex.simpleclient.google.GoogleAuthenticator;
import com.talvivex.simpleclient.google.GoogleAuthenticator_Factory;
import com.talvivex.simpleclient.login.LoginCallback;
import com.talvivex.simpleclient.login.LoginCallback_Factory;
import com.talvivex.simpleclient.login.LoginUtils;
import com.talvivex.simpleclient.login.LoginUtils_Factory;
import com.talvivex.simpleclient.login.SignUpCallback;
import com.talvivex.simpleclient.login.SignUpCallback_Factory;
import com.talvivex.simpleclient.util.SmsSender;
import com.talvivex.simpleclient.util.TryAutoPairBasedOnNativeId;
import com.talvivex.tracker.ServicesSupervisor;
import com.talvivex.tracker.ServicesSupervisor_Factory;
import com.talvivex.tracker.SimpleTrackerApp_MembersInjector;
import com.talvivex.tracker.TrackerService;
import com.talvivex.tracker.TrackerServiceScheduler;
import com.talvivex.tracker.TrackerServiceScheduler_Factory;
import com.talvivex.tracker.TrackerService_MembersInjector;
import com.talvivex.tracker.autoprivate.AutoPrivateService;
import com.talvivex.tracker.autoprivate.AutoPrivateService_Factory;
import com.talvivex.tracker.autoprivate.AutoPrivateUtil;
import com.talvivex.tracker.autoprivate.AutoPrivateUtil_Factory;
import com.talvivex.tracker.checkinwebview.CheckinWebViewActivity;
import com.talvivex.tracker.checkinwebview.CheckinWebViewActivity_MembersInjector;
import com.talvivex.tracker.config.GrpcConfigFactory;
import com.talvivex.tracker.config.GrpcConfigFactory_Factory;
import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.config.TrackerConfigDefaultValueProvider;
import com.talvivex.tracker.config.TrackerConfigWriter;
import com.talvivex.tracker.config.TrackerConfigWriter_Factory;
import com.talvivex.tracker.config.TrackerConfig_Factory;
import com.talvivex.tracker.dagger.AbstractLibModule_CheckinWebViewActivity;
import com.talvivex.tracker.dagger.AbstractLibModule_TrackerService;
import com.talvivex.tracker.dagger.AbstractLibModule_TurnOffReceiver;
import com.talvivex.tracker.dagger.AbstractLibModule_WakeUpReceiver;
import com.talvivex.tracker.dagger.LibModule;
import com.talvivex.tracker.dagger.LibModule_ProvideDatabaseFactory;
import com.talvivex.tracker.dagger.LibModule_ProvideDiffRouteDaoFactory;
import com.talvivex.tracker.dagger.LibModule_ProvideExtendedDataDaoFactory;
import com.talvivex.tracker.dagger.LibModule_ProvideLocationDaoFactory;
import com.talvivex.tracker.dagger.LibModule_ProvideLocationManagerFactory;
import com.talvivex.tracker.dagger.LibModule_ProvideLogDaoFactory;
import com.talvivex.tracker.dagger.LibModule_ProvidesPersistentStoreFactory;
import com.talvivex.tracker.extra.AccelerometerStatHelper;
import com.talvivex.tracker.extra.AccelerometerStatHelper_Factory;
import com.talvivex.tracker.extra.AccuracyStatHelper;
import com.talvivex.tracker.extra.AccuracyStatHelper_Factory;
import com.talvivex.tracker.extra.AccuracyStatusProvider;
import com.talvivex.tracker.extra.AccuracyStatusProvider_Factory;
import com.talvivex.tracker.extra.BatteryStatusLogic;
import com.talvivex.tracker.extra.SystemStatusLogic;
import com.talvivex.tracker.location.GpsStatusListener;
import com.talvivex.tracker.location.GpsStatusListener_Factory;
import com.talvivex.tracker.location.LocationLogic;
import com.talvivex.tracker.location.LocationLogic_Factory;
import com.talvivex.tracker.location.LocationProviderChangeReceiver;
import com.talvivex.tracker.location.LocationQualityLogic;
import com.talvivex.tracker.location.LocationQualityLogic_Factory;
import com.talvivex.tracker.location.StartStopEventCreator;
import com.talvivex.tracker.location.StartStopEventCreator_Factory;
import com.talvivex.tracker.location.TrackerLocationListener;
import com.talvivex.tracker.location.TrackerLocationListener_Factory;
import com.talvivex.tracker.location.detailed.DetailedLocationCollector;
import com.talvivex.tracker.location.detailed.DetailedLocationCollector_Factory;
import com.talvivex.tracker.location.detailed.DiffRouteDao;
import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.log.IneTrackerLogger_Factory;
import com.talvivex.tracker.log.LogDao;
import com.talvivex.tracker.network.DataService;
import com.talvivex.tracker.network.DataService_Factory;
import com.talvivex.tracker.network.NyomIoServiceProxy;
import com.talvivex.tracker.network.NyomIoServiceProxy_Factory;
import com.talvivex.tracker.network.NyomStreamBiDiHandler;
import com.talvivex.tracker.network.NyomStreamBiDiHandler_Factory_Factory;
import com.talvivex.tracker.network.NyomageSender;
import com.talvivex.tracker.network.NyomageSender_Factory;
import com.talvivex.tracker.network.NyomioServiceClient;
import com.talvivex.tracker.network.NyomioServiceClient_Factory;
import com.talvivex.tracker.network.ServerPushMessageHandler;
import com.talvivex.tracker.network.ServerPushMessageHandler_Factory;
import com.talvivex.tracker.network.UploadConfigObserver;
import com.talvivex.tracker.network.UploadConfigObserver_Factory_Factory;
import com.talvivex.tracker.network.UploadDetailedRouteHandler;
import com.talvivex.tracker.network.UploadDetailedRouteHandler_Factory;
import com.talvivex.tracker.network.UploadDetailedRouteJob;
import com.talvivex.tracker.network.UploadDetailedRouteJob_Factory;
import com.talvivex.tracker.network.UploadLogsJob;
import com.talvivex.tracker.network.UploadLogsJob_Factory;
import com.talvivex.tracker.notification.togglestate.ToggleStateReceiver;
import com.talvivex.tracker.notification.togglestate.ToggleStateReceiver_MembersInjector;
import com.talvivex.tracker.notification.togglestate.ToggleStateService;
import com.talvivex.tracker.notification.togglestate.ToggleStateService_Factory;
import com.talvivex.tracker.pairing.GetAdvertisementId;
import com.talvivex.tracker.pairing.GetAdvertisementId_Factory;
import com.talvivex.tracker.pairing.PairNyomioClient;
import com.talvivex.tracker.pairing.PairNyomioClient_Factory_Factory;
import com.talvivex.tracker.pairing.PairingWithCodeHelper;
import com.talvivex.tracker.pairing.PairingWithCodeHelper_Factory;
import com.talvivex.tracker.pairing.PairingWithLoginHelper;
import com.talvivex.tracker.pairing.PairingWithLoginHelper_Factory;
import com.talvivex.tracker.receiver.ConnectivityChangeReceiver;
import com.talvivex.tracker.requirementchecker.RequirementChecker;
import com.talvivex.tracker.requirementchecker.RequirementChecker_Factory;
import com.talvivex.tracker.selfupdate.UpdateCheckerInterface;
import com.talvivex.tracker.sleep.SleepLogic;
import com.talvivex.tracker.sleep.SleepStateContext;
import com.talvivex.tracker.sleep.SleepStateContext_Factory;
import com.talvivex.tracker.sleep.accelerometer.AccelerometerSleepDecisonMaker;
import com.talvivex.tracker.sleep.accelerometer.AccelerometerSleepDecisonMaker_Factory;
import com.talvivex.tracker.sleep.accelerometer.AccelerometerSleepLogic;
import com.talvivex.tracker.sleep.accelerometer.AccelerometerSleepScheduler;
import com.talvivex.tracker.sleep.accelerometer.AccelerometerSleepScheduler_Factory;
import com.talvivex.tracker.sleep.accelerometer.LastLocationCache;
import com.talvivex.tracker.sleep.accelerometer.LastLocationCache_Factory;
import com.talvivex.tracker.sleep.accelerometer.MovementListener;
import com.talvivex.tracker.sleep.location.BadLocationDecisionMaker;
import com.talvivex.tracker.sleep.location.BadLocationDecisionMaker_Factory;
import com.talvivex.tracker.sleep.location.LocationSleepLogic;
import com.talvivex.tracker.sleep.location.LocationSleepLogic_Factory;
import com.talvivex.tracker.sleep.location.WakeupReceiver;
import com.talvivex.tracker.sleep.location.WakeupReceiver_MembersInjector;
import com.talvivex.tracker.sleep.location.WakeupWorkManager;
import com.talvivex.tracker.sleep.location.WakeupWorkManager_Factory;
import com.talvivex.tracker.sos.PowerButtonListener;
import com.talvivex.tracker.sos.PowerButtonListener_Factory;
import com.talvivex.tracker.sos.SosMessageSender;
import com.talvivex.tracker.sos.SosMessageSender_Factory;
import com.talvivex.tracker.state.StateHandler;
import com.talvivex.tracker.state.StateHandler_Factory;
import com.talvivex.tracker.storage.AppDatabase;
import com.talvivex.tracker.storage.IneExtendedDataDao;
import com.talvivex.tracker.storage.IneLocationDao;
import com.talvivex.tracker.storage.PersistentStore;
import com.talvivex.tracker.util.MovementHandler;
import com.talvivex.tracker.util.MovementHandler_Factory;
import com.talvivex.tracker.util.NotificationHelper;
import com.talvivex.tracker.util.NotificationHelper_Factory;
import com.talvivex.tracker.util.PermissionManager;
import com.talvivex.tracker.util.PermissionManager_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The class-wide suppression covers the raw (Provider) casts in the injector map. Java needs those
 * casts because, under generic invariance, a Provider of a concrete subcomponent factory is not a
 * subtype of Provider<AndroidInjector.Factory<?>>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Module instance kept for the direct calls in context() and updateCheckerInterface(), which
  // invoke its provider methods without going through a Provider field.
  private final AppModule appModule;

  // The application passed to the builder, which rejects null before construction. context()
  // derives the Context from it on every call.
  private final App application;

  // Alias for this that the anonymous Provider classes in initialize pass to each subcomponent
  // factory. Every factory, and every subcomponent built from it, therefore reads the same
  // provider fields.
  private final DaggerAppComponent appComponent = this;

  // Holds an anonymous Provider created in initialize. It is not wrapped in DoubleCheck, so each
  // get() returns a new, stateless factory object bound to this component; the seven fields below
  // follow the same pattern.
  private Provider<AbstractAppModule_MainActivity$app_businessRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<AbstractAppModule_FirstLoginActivity$app_businessRelease.FirstLoginActivitySubcomponent.Factory> firstLoginActivitySubcomponentFactoryProvider;

  private Provider<AbstractAppModule_OnboardingActivity$app_businessRelease.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<AbstractAppModule_StartOnBootService$app_businessRelease.StartOnBootServiceSubcomponent.Factory> startOnBootServiceSubcomponentFactoryProvider;

  private Provider<AbstractLibModule_TrackerService.TrackerServiceSubcomponent.Factory> trackerServiceSubcomponentFactoryProvider;

  private Provider<AbstractLibModule_WakeUpReceiver.WakeupReceiverSubcomponent.Factory> wakeupReceiverSubcomponentFactoryProvider;

  private Provider<AbstractLibModule_TurnOffReceiver.ToggleStateReceiverSubcomponent.Factory> toggleStateReceiverSubcomponentFactoryProvider;

  private Provider<AbstractLibModule_CheckinWebViewActivity.CheckinWebViewActivitySubcomponent.Factory> checkinWebViewActivitySubcomponentFactoryProvider;

  // Wraps the App instance; the Context provider below reads from it.
  private Provider<App> applicationProvider;

  private Provider<Context> provideContextProvider;

  // Unscoped, so the AppModule method is called again on each get(). TrackerConfig reads it while
  // the single cached TrackerConfig is being built.
  private Provider<TrackerConfigDefaultValueProvider> defaultConfigProvider;

  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<LogDao> provideLogDaoProvider;

  private Provider<GoogleAuthenticator> googleAuthenticatorProvider;

  private Provider<WelcomeFragment> welcomeFragmentProvider;

  private Provider<ControllerFragment> controllerFragmentProvider;

  private Provider<AskForPermissionFragment> askForPermissionFragmentProvider;

  private Provider<AccuracyStatHelper> accuracyStatHelperProvider;

  private Provider<LocationQualityLogic> locationQualityLogicProvider;

  private Provider<SosMessageSender> sosMessageSenderProvider;

  // Scoped logger that almost every other binding depends on. Its first get() also builds the
  // database, the log DAO, the scheduler and the tracker config that it needs.
  private Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  private Provider<MovementHandler> movementHandlerProvider;

  // SleepStateContext is scoped, so the WakeupReceiver, the location sleep logic, the
  // accelerometer scheduler and each TrackerService SleepLogic all hold one and the same instance.
  private Provider<SleepStateContext> sleepStateContextProvider;

  private Provider<BadLocationDecisionMaker> badLocationDecisionMakerProvider;

  private Provider<WakeupWorkManager> wakeupWorkManagerProvider;

  private Provider<LocationSleepLogic> locationSleepLogicProvider;

  private Provider<StartStopEventCreator> startStopEventCreatorProvider;

  private Provider<DetailedLocationCollector> detailedLocationCollectorProvider;

  private Provider<LastLocationCache> lastLocationCacheProvider;

  // Unscoped: each get() goes back to the TrackerLocationListener factory. Each listener built
  // this way still receives the same scoped collaborators, such as the movement handler and the
  // location sleep logic.
  private Provider<TrackerLocationListener> trackerLocationListenerProvider;

  private Provider<NotificationHelper> notificationHelperProvider;

  private Provider<StateHandler> stateHandlerProvider;

  private Provider<GpsStatusListener> gpsStatusListenerProvider;

  // Plain module factory, so each get() calls the LibModule method again with the Context it
  // obtains.
  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<LocationLogic> locationLogicProvider;

  private Provider<AccelerometerSleepScheduler> accelerometerSleepSchedulerProvider;

  private Provider<AccelerometerStatHelper> accelerometerStatHelperProvider;

  private Provider<AccelerometerSleepDecisonMaker> accelerometerSleepDecisonMakerProvider;

  // Scoped client at the centre of the dependency cycle that initialize breaks with two
  // DelegateFactory placeholders.
  private Provider<NyomioServiceClient> nyomioServiceClientProvider;

  private Provider<NyomIoServiceProxy> nyomIoServiceProxyProvider;

  private Provider<NyomageSender> nyomageSenderProvider;

  private Provider<UploadDetailedRouteJob> uploadDetailedRouteJobProvider;

  private Provider<UploadDetailedRouteHandler> uploadDetailedRouteHandlerProvider;

  private Provider<UploadLogsJob> uploadLogsJobProvider;

  private Provider<LoginFragment> loginFragmentProvider;

  private Provider<FirstLoginFragment> firstLoginFragmentProvider;

  private Provider<HistoryFragment> historyFragmentProvider;

  private Provider<PairingFragment> pairingFragmentProvider;

  private Provider<FixAccuracyFragment> fixAccuracyFragmentProvider;

  private Provider<PairingWithLoginHelper> pairingWithLoginHelperProvider;

  private Provider<PairingWithCodeHelper> pairingWithCodeHelperProvider;

  private Provider<GetAdvertisementId> getAdvertisementIdProvider;

  private Provider<PermissionManager> permissionManagerProvider;

  private Provider<RequirementChecker> requirementCheckerProvider;

  private Provider<TrackerConfig> trackerConfigProvider;

  private Provider<TrackerConfigWriter> trackerConfigWriterProvider;

  private Provider<GrpcConfigFactory> grpcConfigFactoryProvider;

  private Provider<LoginCallback> loginCallbackProvider;

  private Provider<SignUpCallback> signUpCallbackProvider;

  private Provider<LoginUtils> loginUtilsProvider;

  private Provider<PowerButtonListener> powerButtonListenerProvider;

  // Provides a factory type rather than observers themselves. It has no DoubleCheck wrapper, so
  // this component caches nothing for it.
  private Provider<UploadConfigObserver.Factory> uploadConfigObserverFactoryProvider;

  // Starts as a DelegateFactory placeholder and receives its real provider near the end of the
  // network wiring. A get() before that point throws.
  private Provider<NyomStreamBiDiHandler.Factory> nyomStreamBiDiHandlerFactoryProvider;

  private Provider<PairNyomioClient.Factory> pairNyomioClientFactoryProvider;

  private Provider<ServerPushMessageHandler> serverPushMessageHandlerProvider;

  // One ServicesSupervisor per component, shared by AutoPrivateService, the upload config observer
  // factory and TrackerService.
  private Provider<ServicesSupervisor> servicesSupervisorProvider;

  private Provider<AutoPrivateUtil> autoPrivateUtilProvider;

  private Provider<AutoPrivateService> autoPrivateServiceProvider;

  // The extended-data, location, log and diff-route DAO providers are each scoped and all read
  // from the one cached AppDatabase.
  private Provider<IneExtendedDataDao> provideExtendedDataDaoProvider;

  private Provider<IneLocationDao> provideLocationDaoProvider;

  private Provider<PersistentStore> providesPersistentStoreProvider;

  private Provider<DiffRouteDao> provideDiffRouteDaoProvider;

  private Provider<AccuracyStatusProvider> accuracyStatusProvider;

  private Provider<ToggleStateService> toggleStateServiceProvider;

  private Provider<TrackerServiceScheduler> trackerServiceSchedulerProvider;

  // Scoped DataService built from the persistent store and the logger. Movement, battery,
  // accuracy, start/stop and power-button code all share it.
  private Provider<DataService> dataServiceProvider;

  // Stores the module and the application before calling initialize, so that context() and
  // updateCheckerInterface() can use them later. libModuleParam is not kept as a field and is only
  // read inside initialize.
  private DaggerAppComponent(AppModule appModuleParam, LibModule libModuleParam,
      App applicationParam) {
    this.appModule = appModuleParam;
    this.application = applicationParam;
    initialize(appModuleParam, libModuleParam, applicationParam);

  }

  // Entry point for callers. The returned builder must receive application(...) before build(), or
  // build() throws.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds an immutable map from each injectable class to the provider of its subcomponent
  // factory. The expected size 8 matches the eight put calls, and ImmutableMap rejects a duplicate
  // key at build(). Each call returns a fresh map over the same provider objects.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(8).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(FirstLoginActivity.class, (Provider) firstLoginActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(StartOnBootService.class, (Provider) startOnBootServiceSubcomponentFactoryProvider).put(TrackerService.class, (Provider) trackerServiceSubcomponentFactoryProvider).put(WakeupReceiver.class, (Provider) wakeupReceiverSubcomponentFactoryProvider).put(ToggleStateReceiver.class, (Provider) toggleStateReceiverSubcomponentFactoryProvider).put(CheckinWebViewActivity.class, (Provider) checkinWebViewActivitySubcomponentFactoryProvider).build();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // DispatchingAndroidInjector picks the subcomponent factory by the exact runtime class of the
    // object being injected, so neither a subclass nor a class outside the map is handled. The
    // second, string-keyed map is empty, so only the eight class keys are registered.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Builds a new GetAdvertisementId on every call, from a freshly obtained Context and the shared
  // logger. The subcomponents and pairingWithLoginHelper() use this method rather than
  // getAdvertisementIdProvider.
  private GetAdvertisementId getAdvertisementId() {
    return new GetAdvertisementId(context(), ineTrackerLoggerProvider.get());
  }

  // Builds by hand what pairingWithLoginHelperProvider would build: a new helper and a new
  // GetAdvertisementId on every call. The config, the pairing-with-code helper and the logger are
  // the shared scoped instances. FirstLoginActivity gets its helper from here.
  private PairingWithLoginHelper pairingWithLoginHelper() {
    return new PairingWithLoginHelper(trackerConfigProvider.get(), pairingWithCodeHelperProvider.get(), getAdvertisementId(), ineTrackerLoggerProvider.get());
  }

  // Asks AppModule for the Context on every call, from the same source provideContextProvider
  // uses. Objects built directly and objects built by providers therefore get their Context the
  // same way.
  private Context context() {
    return AppModule_ProvideContextFactory.provideContext(appModule, application);
  }

  // Calls the AppModule provider method on every call, so each TrackerService injection receives
  // whatever that method returns for the shared logger.
  private UpdateCheckerInterface updateCheckerInterface() {
    return AppModule_UpdateCheckerFactory.updateChecker(appModule, ineTrackerLoggerProvider.get());
  }

  // Assigns every Provider field. Order matters because each create call takes the provider
  // references as they are at that moment, so a field read before it is assigned is still null and
  // would be passed on as null. No get() runs here, so nothing is built until the first injection,
  // and both DelegateFactory placeholders are filled before any get() can reach them.
  private void initialize(final AppModule appModuleParam, LibModule libModuleParam,
      final App applicationParam) {
    // Anonymous providers for the eight subcomponent factories. Each get() allocates a factory
    // that only stores appComponent, so no state carries over from one injection to the next.
    this.mainActivitySubcomponentFactoryProvider = new Provider<AbstractAppModule_MainActivity$app_businessRelease.MainActivitySubcomponent.Factory>() {
      @Override
      public AbstractAppModule_MainActivity$app_businessRelease.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory(appComponent);
      }
    };
    this.firstLoginActivitySubcomponentFactoryProvider = new Provider<AbstractAppModule_FirstLoginActivity$app_businessRelease.FirstLoginActivitySubcomponent.Factory>() {
      @Override
      public AbstractAppModule_FirstLoginActivity$app_businessRelease.FirstLoginActivitySubcomponent.Factory get() {
        return new FirstLoginActivitySubcomponentFactory(appComponent);
      }
    };
    this.onboardingActivitySubcomponentFactoryProvider = new Provider<AbstractAppModule_OnboardingActivity$app_businessRelease.OnboardingActivitySubcomponent.Factory>() {
      @Override
      public AbstractAppModule_OnboardingActivity$app_businessRelease.OnboardingActivitySubcomponent.Factory get() {
        return new OnboardingActivitySubcomponentFactory(appComponent);
      }
    };
    this.startOnBootServiceSubcomponentFactoryProvider = new Provider<AbstractAppModule_StartOnBootService$app_businessRelease.StartOnBootServiceSubcomponent.Factory>() {
      @Override
      public AbstractAppModule_StartOnBootService$app_businessRelease.StartOnBootServiceSubcomponent.Factory get() {
        return new StartOnBootServiceSubcomponentFactory(appComponent);
      }
    };
    this.trackerServiceSubcomponentFactoryProvider = new Provider<AbstractLibModule_TrackerService.TrackerServiceSubcomponent.Factory>() {
      @Override
      public AbstractLibModule_TrackerService.TrackerServiceSubcomponent.Factory get() {
        return new TrackerServiceSubcomponentFactory(appComponent);
      }
    };
    this.wakeupReceiverSubcomponentFactoryProvider = new Provider<AbstractLibModule_WakeUpReceiver.WakeupReceiverSubcomponent.Factory>() {
      @Override
      public AbstractLibModule_WakeUpReceiver.WakeupReceiverSubcomponent.Factory get() {
        return new WakeupReceiverSubcomponentFactory(appComponent);
      }
    };
    this.toggleStateReceiverSubcomponentFactoryProvider = new Provider<AbstractLibModule_TurnOffReceiver.ToggleStateReceiverSubcomponent.Factory>() {
      @Override
      public AbstractLibModule_TurnOffReceiver.ToggleStateReceiverSubcomponent.Factory get() {
        return new ToggleStateReceiverSubcomponentFactory(appComponent);
      }
    };
    this.checkinWebViewActivitySubcomponentFactoryProvider = new Provider<AbstractLibModule_CheckinWebViewActivity.CheckinWebViewActivitySubcomponent.Factory>() {
      @Override
      public AbstractLibModule_CheckinWebViewActivity.CheckinWebViewActivitySubcomponent.Factory get(
          ) {
        return new CheckinWebViewActivitySubcomponentFactory(appComponent);
      }
    };
    // InstanceFactory returns this exact App on every get(), giving the rest of the graph a
    // Provider view of the builder argument.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Unscoped, so every get() runs the AppModule context method on the application again.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider);
    this.defaultConfigProvider = AppModule_DefaultConfigProviderFactory.create(appModuleParam);
    // TrackerConfig is built once per component from the Context and the default values. Nearly
    // every later binding takes this provider, so it must be assigned before any of them.
    this.trackerConfigProvider = DoubleCheck.provider(TrackerConfig_Factory.create(provideContextProvider, defaultConfigProvider));
    // One AppDatabase per component. The four DAO providers all read from this single instance, so
    // their DAOs share one database object.
    this.provideDatabaseProvider = DoubleCheck.provider(LibModule_ProvideDatabaseFactory.create(libModuleParam, provideContextProvider));
    this.provideLogDaoProvider = DoubleCheck.provider(LibModule_ProvideLogDaoFactory.create(libModuleParam, provideDatabaseProvider));
    // The scheduler has no dependencies and is scoped. The logger, the persistent store, the
    // sender, the sleep code and the services therefore all share one scheduler.
    this.trackerServiceSchedulerProvider = DoubleCheck.provider(TrackerServiceScheduler_Factory.create());
    // Worked case: the first get() here runs the log DAO provider, which first builds the
    // database. It then runs the scheduler and config providers, and only then constructs the
    // logger. Every later get() returns that same logger.
    this.ineTrackerLoggerProvider = DoubleCheck.provider(IneTrackerLogger_Factory.create(provideLogDaoProvider, trackerServiceSchedulerProvider, trackerConfigProvider));
    // LastLocationCache is scoped, so the SOS sender, the location listener, the accelerometer
    // scheduler and TrackerService all read and write the same cache object.
    this.lastLocationCacheProvider = DoubleCheck.provider(LastLocationCache_Factory.create());
    this.sosMessageSenderProvider = DoubleCheck.provider(SosMessageSender_Factory.create(trackerConfigProvider, provideContextProvider, ineTrackerLoggerProvider, lastLocationCacheProvider));
    this.permissionManagerProvider = DoubleCheck.provider(PermissionManager_Factory.create(provideContextProvider, ineTrackerLoggerProvider, trackerConfigProvider));
    this.googleAuthenticatorProvider = DoubleCheck.provider(GoogleAuthenticator_Factory.create(ineTrackerLoggerProvider));
    this.servicesSupervisorProvider = DoubleCheck.provider(ServicesSupervisor_Factory.create());
    this.autoPrivateUtilProvider = DoubleCheck.provider(AutoPrivateUtil_Factory.create(ineTrackerLoggerProvider));
    this.notificationHelperProvider = DoubleCheck.provider(NotificationHelper_Factory.create(provideContextProvider, trackerConfigProvider));
    this.requirementCheckerProvider = DoubleCheck.provider(RequirementChecker_Factory.create(permissionManagerProvider));
    this.stateHandlerProvider = DoubleCheck.provider(StateHandler_Factory.create(ineTrackerLoggerProvider, notificationHelperProvider, requirementCheckerProvider));
    // AutoPrivateService combines the logger, scheduler, config, supervisor, util and state
    // handler. The config writer below, the controller fragment and TrackerService each receive
    // this same instance.
    this.autoPrivateServiceProvider = DoubleCheck.provider(AutoPrivateService_Factory.create(ineTrackerLoggerProvider, trackerServiceSchedulerProvider, trackerConfigProvider, servicesSupervisorProvider, autoPrivateUtilProvider, stateHandlerProvider));
    // Left unscoped, so every get() goes back to the TrackerConfigWriter factory. The config,
    // logger and auto-private service it is handed are the shared ones.
    this.trackerConfigWriterProvider = TrackerConfigWriter_Factory.create(trackerConfigProvider, ineTrackerLoggerProvider, autoPrivateServiceProvider);
    this.grpcConfigFactoryProvider = GrpcConfigFactory_Factory.create(trackerConfigProvider);
    this.uploadConfigObserverFactoryProvider = UploadConfigObserver_Factory_Factory.create(ineTrackerLoggerProvider, servicesSupervisorProvider);
    // The log upload job is unscoped and reads the same log DAO the logger writes through. It is
    // assigned here because the proxy below takes it.
    this.uploadLogsJobProvider = UploadLogsJob_Factory.create(ineTrackerLoggerProvider, provideLogDaoProvider, trackerConfigProvider);
    // Delegates break the dependency cycles through the stream handler and the nyomage sender
    this.nyomStreamBiDiHandlerFactoryProvider = new DelegateFactory<>();
    // Traced cycle: NyomioServiceClient needs the nyomage sender, the sender needs
    // NyomIoServiceProxy, and the proxy needs NyomioServiceClient again. This placeholder lets the
    // client's provider be created first, and the sender's real provider is plugged in at the
    // setDelegate call further down.
    this.nyomageSenderProvider = new DelegateFactory<>();
    // Receives both placeholders rather than real providers. The client must therefore not be
    // requested until initialize has returned, and by then both delegates are set.
    this.nyomioServiceClientProvider = DoubleCheck.provider(NyomioServiceClient_Factory.create(ineTrackerLoggerProvider, trackerServiceSchedulerProvider, trackerConfigProvider, stateHandlerProvider, nyomStreamBiDiHandlerFactoryProvider, nyomageSenderProvider));
    // The proxy depends on the client provider just built. It is itself needed by the nyomage
    // sender, the server push handler and the detailed route upload handler.
    this.nyomIoServiceProxyProvider = DoubleCheck.provider(NyomIoServiceProxy_Factory.create(uploadConfigObserverFactoryProvider, uploadLogsJobProvider, nyomioServiceClientProvider));
    this.provideExtendedDataDaoProvider = DoubleCheck.provider(LibModule_ProvideExtendedDataDaoFactory.create(libModuleParam, provideDatabaseProvider));
    this.provideLocationDaoProvider = DoubleCheck.provider(LibModule_ProvideLocationDaoFactory.create(libModuleParam, provideDatabaseProvider));
    // The persistent store needs the extended-data and location DAOs from the two lines above. It
    // must exist before the sender's delegate is set, because the NyomageSender factory takes it.
    this.providesPersistentStoreProvider = DoubleCheck.provider(LibModule_ProvidesPersistentStoreFactory.create(libModuleParam, provideExtendedDataDaoProvider, provideLocationDaoProvider, trackerServiceSchedulerProvider, ineTrackerLoggerProvider, trackerConfigProvider));
    // Fills the first placeholder. setDelegate throws if the placeholder already has a delegate,
    // so this call runs once. The DoubleCheck wrapper keeps the sender a single cached instance
    // even though its consumers hold the DelegateFactory.
    DelegateFactory.setDelegate(nyomageSenderProvider, DoubleCheck.provider(NyomageSender_Factory.create(ineTrackerLoggerProvider, nyomIoServiceProxyProvider, providesPersistentStoreProvider, trackerServiceSchedulerProvider, trackerConfigProvider)));
    // The push handler takes the sender placeholder, filled on the line above, and the proxy. The
    // stream handler factory set next depends on it, which closes the second loop.
    this.serverPushMessageHandlerProvider = DoubleCheck.provider(ServerPushMessageHandler_Factory.create(this.trackerConfigWriterProvider, this.grpcConfigFactoryProvider, ineTrackerLoggerProvider, nyomageSenderProvider, nyomIoServiceProxyProvider));
    // Fills the second placeholder, completing the loop client, stream handler factory, push
    // handler, sender and proxy, then back to the client. This provider is not wrapped in
    // DoubleCheck, so nothing is cached for it.
    DelegateFactory.setDelegate(nyomStreamBiDiHandlerFactoryProvider, NyomStreamBiDiHandler_Factory_Factory.create(ineTrackerLoggerProvider, trackerConfigProvider, serverPushMessageHandlerProvider));
    // The pairing client factory reuses the stream handler placeholder, which is already filled by
    // this point.
    this.pairNyomioClientFactoryProvider = PairNyomioClient_Factory_Factory.create(ineTrackerLoggerProvider, trackerConfigProvider, nyomStreamBiDiHandlerFactoryProvider);
    // Scoped pairing-with-code helper shared by the login helper, the pairing fragment and both
    // TryAutoPairBasedOnNativeId builders.
    this.pairingWithCodeHelperProvider = DoubleCheck.provider(PairingWithCodeHelper_Factory.create(pairNyomioClientFactoryProvider, trackerConfigProvider));
    this.getAdvertisementIdProvider = GetAdvertisementId_Factory.create(provideContextProvider, ineTrackerLoggerProvider);
    this.pairingWithLoginHelperProvider = PairingWithLoginHelper_Factory.create(trackerConfigProvider, pairingWithCodeHelperProvider, getAdvertisementIdProvider, ineTrackerLoggerProvider);
    // FirstLoginFragment is scoped, so it is built once per component. The unscoped login helper
    // provider is passed to its factory.
    this.firstLoginFragmentProvider = DoubleCheck.provider(FirstLoginFragment_Factory.create(this.pairingWithLoginHelperProvider));
    // LoginUtils, LoginCallback and SignUpCallback providers are unscoped, so each get() goes back
    // to their factories. Each must be assigned before the provider that takes it.
    this.loginUtilsProvider = LoginUtils_Factory.create(trackerConfigProvider, firstLoginFragmentProvider, this.pairingWithLoginHelperProvider);
    this.loginCallbackProvider = LoginCallback_Factory.create(googleAuthenticatorProvider, this.pairingWithLoginHelperProvider, this.loginUtilsProvider);
    // LoginFragment must be assigned before SignUpCallback, whose factory takes it. The sign-up
    // callback and the welcome fragment both refer to this single scoped fragment.
    this.loginFragmentProvider = DoubleCheck.provider(LoginFragment_Factory.create(this.pairingWithLoginHelperProvider, this.loginCallbackProvider));
    this.signUpCallbackProvider = SignUpCallback_Factory.create(this.loginFragmentProvider, this.loginUtilsProvider);
    this.pairingFragmentProvider = DoubleCheck.provider(PairingFragment_Factory.create(pairingWithCodeHelperProvider, trackerConfigProvider, getAdvertisementIdProvider));
    // WelcomeFragment depends on eight providers, including the login and pairing fragments, so it
    // can only be assigned after all of them. Like the other fragments, it is one cached instance
    // per component.
    this.welcomeFragmentProvider = DoubleCheck.provider(WelcomeFragment_Factory.create(googleAuthenticatorProvider, this.pairingWithLoginHelperProvider, this.loginFragmentProvider, this.loginCallbackProvider, this.signUpCallbackProvider, trackerConfigProvider, this.pairingFragmentProvider, permissionManagerProvider));
    this.askForPermissionFragmentProvider = DoubleCheck.provider(AskForPermissionFragment_Factory.create(permissionManagerProvider));
    this.fixAccuracyFragmentProvider = DoubleCheck.provider(FixAccuracyFragment_Factory.create(trackerConfigProvider));
    // ControllerFragment needs the permission-asking and accuracy fragments assigned on the two
    // lines above, plus the auto-private service and the requirement checker.
    this.controllerFragmentProvider = DoubleCheck.provider(ControllerFragment_Factory.create(autoPrivateServiceProvider, ineTrackerLoggerProvider, trackerConfigProvider, requirementCheckerProvider, askForPermissionFragmentProvider, fixAccuracyFragmentProvider, permissionManagerProvider));
    this.historyFragmentProvider = DoubleCheck.provider(HistoryFragment_Factory.create(ineTrackerLoggerProvider));
    // DataService is scoped and built from the persistent store, which in turn needs the
    // extended-data and location DAOs assigned earlier.
    this.dataServiceProvider = DoubleCheck.provider(DataService_Factory.create(providesPersistentStoreProvider, ineTrackerLoggerProvider));
    // This local variable shadows the field of the same name until the end of initialize.
    // Unqualified uses below, such as in the TrackerLocationListener factory, read the local; both
    // hold the same unscoped factory.
    AccuracyStatHelper_Factory accuracyStatHelperProvider = AccuracyStatHelper_Factory.create(dataServiceProvider);
    this.accuracyStatHelperProvider = accuracyStatHelperProvider;
    LocationQualityLogic_Factory locationQualityLogicProvider = LocationQualityLogic_Factory.create(trackerConfigProvider, ineTrackerLoggerProvider);
    this.locationQualityLogicProvider = locationQualityLogicProvider;
    // This local is the bare, unscoped factory; only the DoubleCheck wrapper stored in the field
    // is cached. The TrackerLocationListener factory below reads this.movementHandlerProvider, the
    // cached one. Without the this qualifier it would read the local, and each listener would get
    // its own MovementHandler.
    MovementHandler_Factory movementHandlerProvider = MovementHandler_Factory.create(stateHandlerProvider, dataServiceProvider, ineTrackerLoggerProvider);
    this.movementHandlerProvider = DoubleCheck.provider(movementHandlerProvider);
    this.sleepStateContextProvider = DoubleCheck.provider(SleepStateContext_Factory.create());
    this.badLocationDecisionMakerProvider = DoubleCheck.provider(BadLocationDecisionMaker_Factory.create(trackerConfigProvider));
    // Same shadowing pattern: the local is unscoped, and the location sleep logic below reads the
    // cached field through this.wakeupWorkManagerProvider.
    WakeupWorkManager_Factory wakeupWorkManagerProvider = WakeupWorkManager_Factory.create(trackerConfigProvider, ineTrackerLoggerProvider);
    this.wakeupWorkManagerProvider = DoubleCheck.provider(wakeupWorkManagerProvider);
    // LocationSleepLogic is scoped. It shares the sleep state, scheduler, bad-location decision
    // maker and wake-up work manager with the rest of the sleep code.
    this.locationSleepLogicProvider = DoubleCheck.provider(LocationSleepLogic_Factory.create(trackerConfigProvider, sleepStateContextProvider, trackerServiceSchedulerProvider, badLocationDecisionMakerProvider, this.wakeupWorkManagerProvider));
    this.startStopEventCreatorProvider = DoubleCheck.provider(StartStopEventCreator_Factory.create(trackerConfigProvider, ineTrackerLoggerProvider, dataServiceProvider));
    this.provideDiffRouteDaoProvider = DoubleCheck.provider(LibModule_ProvideDiffRouteDaoFactory.create(libModuleParam, provideDatabaseProvider));
    // The detailed collector and the detailed route upload job both receive the single scoped
    // DiffRouteDao.
    this.detailedLocationCollectorProvider = DoubleCheck.provider(DetailedLocationCollector_Factory.create(trackerConfigProvider, provideDiffRouteDaoProvider, trackerServiceSchedulerProvider));
    this.accuracyStatusProvider = AccuracyStatusProvider_Factory.create(trackerConfigProvider);
    // Passes eleven providers in the order the TrackerLocationListener factory expects.
    // accuracyStatHelperProvider and locationQualityLogicProvider are the shadowing locals; the
    // movement handler, sleep logic, start/stop creator, detailed collector and accuracy status
    // come from fields.
    this.trackerLocationListenerProvider = TrackerLocationListener_Factory.create(accuracyStatHelperProvider, locationQualityLogicProvider, ineTrackerLoggerProvider, this.movementHandlerProvider, trackerConfigProvider, this.locationSleepLogicProvider, this.startStopEventCreatorProvider, this.detailedLocationCollectorProvider, lastLocationCacheProvider, stateHandlerProvider, this.accuracyStatusProvider);
    // The LocationManager provider is unscoped. The GPS status listener gets it through this local
    // and LocationLogic through the field, and both are the same factory object.
    LibModule_ProvideLocationManagerFactory libModule_ProvideLocationManagerFactory = LibModule_ProvideLocationManagerFactory.create(libModuleParam, provideContextProvider);
    this.provideLocationManagerProvider = libModule_ProvideLocationManagerFactory;
    this.gpsStatusListenerProvider = GpsStatusListener_Factory.create(dataServiceProvider, libModule_ProvideLocationManagerFactory, ineTrackerLoggerProvider, permissionManagerProvider, stateHandlerProvider, trackerConfigProvider);
    LocationLogic_Factory locationLogicProvider = LocationLogic_Factory.create(ineTrackerLoggerProvider, this.trackerLocationListenerProvider, this.gpsStatusListenerProvider, this.provideLocationManagerProvider, stateHandlerProvider, trackerServiceSchedulerProvider, permissionManagerProvider);
    // LocationLogic is scoped, so TrackerService and each SleepLogic receive one shared instance
    // even though its listener and GPS status providers are unscoped.
    this.locationLogicProvider = DoubleCheck.provider(locationLogicProvider);
    // PowerButtonListener combines the config, the Context, DataService and the scoped SOS sender
    // that the App and SmsSender also use.
    this.powerButtonListenerProvider = DoubleCheck.provider(PowerButtonListener_Factory.create(trackerConfigProvider, provideContextProvider, dataServiceProvider, sosMessageSenderProvider));
    this.accelerometerSleepSchedulerProvider = DoubleCheck.provider(AccelerometerSleepScheduler_Factory.create(trackerConfigProvider, trackerServiceSchedulerProvider, sleepStateContextProvider, lastLocationCacheProvider));
    this.accelerometerStatHelperProvider = AccelerometerStatHelper_Factory.create(dataServiceProvider);
    // Scoped decision maker fed by the unscoped stat helper factory, which reads DataService.
    this.accelerometerSleepDecisonMakerProvider = DoubleCheck.provider(AccelerometerSleepDecisonMaker_Factory.create(this.accelerometerStatHelperProvider, trackerConfigProvider));
    this.uploadDetailedRouteJobProvider = UploadDetailedRouteJob_Factory.create(ineTrackerLoggerProvider, provideDiffRouteDaoProvider);
    // UploadDetailedRouteHandler uses the proxy, the scheduler, the config, the unscoped route job
    // provider and the logger. It is handed to TrackerService.
    this.uploadDetailedRouteHandlerProvider = DoubleCheck.provider(UploadDetailedRouteHandler_Factory.create(nyomIoServiceProxyProvider, trackerServiceSchedulerProvider, trackerConfigProvider, this.uploadDetailedRouteJobProvider, ineTrackerLoggerProvider));
    // ToggleStateService has no dependencies. Because it is scoped, TrackerService and
    // ToggleStateReceiver injections get the same instance.
    this.toggleStateServiceProvider = DoubleCheck.provider(ToggleStateService_Factory.create());
  }

  // Fills the App's fields, leaving the application holding the dispatching injector for the eight
  // mapped classes.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  private App injectApp(App instance) {
    // The injector is built fresh here from the current map. The first get() on
    // sosMessageSenderProvider on the next line also builds the config, Context, logger and
    // last-location cache it needs.
    SimpleTrackerApp_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectSosMessageSender(instance, sosMessageSenderProvider.get());
    App_MembersInjector.injectIneTrackerLogger(instance, ineTrackerLoggerProvider.get());
    return instance;
  }

  // Factory the injector map hands out for MainActivity. It holds only the outer component, and
  // all seven factories below follow the same pattern.
  private static final class MainActivitySubcomponentFactory implements AbstractAppModule_MainActivity$app_businessRelease.MainActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MainActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AbstractAppModule_MainActivity$app_businessRelease.MainActivitySubcomponent create(
        MainActivity activity) {
      // Rejects a null activity with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      // The subcomponent keeps only the outer component; the activity argument is not stored. A
      // new subcomponent is made for each create call.
      return new MainActivitySubcomponentImpl(appComponent, activity);
    }
  }

  private static final class FirstLoginActivitySubcomponentFactory implements AbstractAppModule_FirstLoginActivity$app_businessRelease.FirstLoginActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FirstLoginActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AbstractAppModule_FirstLoginActivity$app_businessRelease.FirstLoginActivitySubcomponent create(
        FirstLoginActivity activity) {
      // Same null check as the other factories; a null FirstLoginActivity throws before
      // construction.
      Preconditions.checkNotNull(activity);
      return new FirstLoginActivitySubcomponentImpl(appComponent, activity);
    }
  }

  private static final class OnboardingActivitySubcomponentFactory implements AbstractAppModule_OnboardingActivity$app_businessRelease.OnboardingActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private OnboardingActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AbstractAppModule_OnboardingActivity$app_businessRelease.OnboardingActivitySubcomponent create(
        OnboardingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OnboardingActivitySubcomponentImpl(appComponent, activity);
    }
  }

  private static final class StartOnBootServiceSubcomponentFactory implements AbstractAppModule_StartOnBootService$app_businessRelease.StartOnBootServiceSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private StartOnBootServiceSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AbstractAppModule_StartOnBootService$app_businessRelease.StartOnBootServiceSubcomponent create(
        StartOnBootService service) {
      // Services are checked for null the same way activities are.
      Preconditions.checkNotNull(service);
      return new StartOnBootServiceSubcomponentImpl(appComponent, service);
    }
  }

  // Factory for the TrackerService subcomponent, which builds the largest set of per-injection
  // helpers in this component.
  private static final class TrackerServiceSubcomponentFactory implements AbstractLibModule_TrackerService.TrackerServiceSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TrackerServiceSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AbstractLibModule_TrackerService.TrackerServiceSubcomponent create(TrackerService service) {
      Preconditions.checkNotNull(service);
      return new TrackerServiceSubcomponentImpl(appComponent, service);
    }
  }

  private static final class WakeupReceiverSubcomponentFactory implements AbstractLibModule_WakeUpReceiver.WakeupReceiverSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private WakeupReceiverSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AbstractLibModule_WakeUpReceiver.WakeupReceiverSubcomponent create(
        WakeupReceiver receiver) {
      // Receivers are checked for null before their subcomponent is built.
      Preconditions.checkNotNull(receiver);
      return new WakeupReceiverSubcomponentImpl(appComponent, receiver);
    }
  }

  private static final class ToggleStateReceiverSubcomponentFactory implements AbstractLibModule_TurnOffReceiver.ToggleStateReceiverSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ToggleStateReceiverSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AbstractLibModule_TurnOffReceiver.ToggleStateReceiverSubcomponent create(
        ToggleStateReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new ToggleStateReceiverSubcomponentImpl(appComponent, receiver);
    }
  }

  // Factory for the check-in web view activity. Its subcomponent injects only the shared config
  // and logger.
  private static final class CheckinWebViewActivitySubcomponentFactory implements AbstractLibModule_CheckinWebViewActivity.CheckinWebViewActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CheckinWebViewActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AbstractLibModule_CheckinWebViewActivity.CheckinWebViewActivitySubcomponent create(
        CheckinWebViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CheckinWebViewActivitySubcomponentImpl(appComponent, activity);
    }
  }

  // Collects the one required input. Modules are not supplied by callers but created in build().
  private static final class Builder implements AppComponent.Builder {
    private App application;

    @Override
    public Builder application(App application) {
      // checkNotNull throws a NullPointerException right away for null. An unset field can
      // therefore only mean application() was never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when application() was not called. Otherwise each build()
      // yields a separate component with its own modules and its own cached instances.
      Preconditions.checkBuilderRequirement(application, App.class);
      return new DaggerAppComponent(new AppModule(), new LibModule(), application);
    }
  }

  // Subcomponent for MainActivity. It has no scoped state of its own, so every cached object it
  // hands out lives in the outer component.
  private static final class MainActivitySubcomponentImpl implements AbstractAppModule_MainActivity$app_businessRelease.MainActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private MainActivitySubcomponentImpl(DaggerAppComponent appComponent, MainActivity activityParam) {
      this.appComponent = appComponent;

    }

    /**
     * Each call builds a new TryAutoPairBasedOnNativeId from the scoped config, permission
     * manager, logger and pairing helper, plus a fresh Context and a fresh GetAdvertisementId.
     */
    private TryAutoPairBasedOnNativeId tryAutoPairBasedOnNativeId() {
      return new TryAutoPairBasedOnNativeId(appComponent.trackerConfigProvider.get(), appComponent.permissionManagerProvider.get(), appComponent.ineTrackerLoggerProvider.get(), appComponent.context(), appComponent.pairingWithCodeHelperProvider.get(), appComponent.getAdvertisementId());
    }

    /**
     * SmsSender is rebuilt for every injection but wraps the one scoped SosMessageSender, so every
     * MainActivity sends through the same sender.
     */
    private SmsSender smsSender() {
      return new SmsSender(appComponent.sosMessageSenderProvider.get(), appComponent.trackerConfigProvider.get(), appComponent.ineTrackerLoggerProvider.get(), appComponent.permissionManagerProvider.get());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * The fragments come from scoped providers, so a recreated MainActivity receives the same
     * fragment objects as the previous one. The auto-pair helper and SmsSender are new each time.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectPermissionManager(instance, appComponent.permissionManagerProvider.get());
      MainActivity_MembersInjector.injectTrackerConfig(instance, appComponent.trackerConfigProvider.get());
      MainActivity_MembersInjector.injectGoogleAuthenticator(instance, appComponent.googleAuthenticatorProvider.get());
      MainActivity_MembersInjector.injectWelcomeFragment(instance, appComponent.welcomeFragmentProvider.get());
      MainActivity_MembersInjector.injectControllerFragment(instance, appComponent.controllerFragmentProvider.get());
      MainActivity_MembersInjector.injectLoginFragment(instance, appComponent.loginFragmentProvider.get());
      MainActivity_MembersInjector.injectFirstLoginFragment(instance, appComponent.firstLoginFragmentProvider.get());
      MainActivity_MembersInjector.injectHistoryFragment(instance, appComponent.historyFragmentProvider.get());
      MainActivity_MembersInjector.injectPairingFragment(instance, appComponent.pairingFragmentProvider.get());
      MainActivity_MembersInjector.injectAskForPermissionFragment(instance, appComponent.askForPermissionFragmentProvider.get());
      MainActivity_MembersInjector.injectTryAutoPairBasedOnNativeId(instance, tryAutoPairBasedOnNativeId());
      MainActivity_MembersInjector.injectSmsSender(instance, smsSender());
      MainActivity_MembersInjector.injectIneTrackerLogger(instance, appComponent.ineTrackerLoggerProvider.get());
      return instance;
    }
  }

  private static final class FirstLoginActivitySubcomponentImpl implements AbstractAppModule_FirstLoginActivity$app_businessRelease.FirstLoginActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final FirstLoginActivitySubcomponentImpl firstLoginActivitySubcomponentImpl = this;

    private FirstLoginActivitySubcomponentImpl(DaggerAppComponent appComponent,
        FirstLoginActivity activityParam) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(FirstLoginActivity activity) {
      injectFirstLoginActivity(activity);
    }

    /**
     * The login helper comes from appComponent.pairingWithLoginHelper(), so each
     * FirstLoginActivity gets a newly built helper rather than a cached one.
     */
    private FirstLoginActivity injectFirstLoginActivity(FirstLoginActivity instance) {
      FirstLoginActivity_MembersInjector.injectPairingWithLoginHelper(instance, appComponent.pairingWithLoginHelper());
      FirstLoginActivity_MembersInjector.injectIneTrackerLogger(instance, appComponent.ineTrackerLoggerProvider.get());
      return instance;
    }
  }

  private static final class OnboardingActivitySubcomponentImpl implements AbstractAppModule_OnboardingActivity$app_businessRelease.OnboardingActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl = this;

    private OnboardingActivitySubcomponentImpl(DaggerAppComponent appComponent,
        OnboardingActivity activityParam) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }

    /**
     * Only the permission manager is injected. It is the same scoped instance that MainActivity,
     * the fragments and TrackerService's location code receive.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectPermissionManager(instance, appComponent.permissionManagerProvider.get());
      return instance;
    }
  }

  private static final class StartOnBootServiceSubcomponentImpl implements AbstractAppModule_StartOnBootService$app_businessRelease.StartOnBootServiceSubcomponent {
    private final DaggerAppComponent appComponent;

    private final StartOnBootServiceSubcomponentImpl startOnBootServiceSubcomponentImpl = this;

    private StartOnBootServiceSubcomponentImpl(DaggerAppComponent appComponent,
        StartOnBootService serviceParam) {
      this.appComponent = appComponent;

    }

    /**
     * Same construction as in the MainActivity subcomponent. The boot service gets its own new
     * auto-pair helper on each injection.
     */
    private TryAutoPairBasedOnNativeId tryAutoPairBasedOnNativeId() {
      return new TryAutoPairBasedOnNativeId(appComponent.trackerConfigProvider.get(), appComponent.permissionManagerProvider.get(), appComponent.ineTrackerLoggerProvider.get(), appComponent.context(), appComponent.pairingWithCodeHelperProvider.get(), appComponent.getAdvertisementId());
    }

    @Override
    public void inject(StartOnBootService service) {
      injectStartOnBootService(service);
    }

    /**
     * The logger, config and permission manager are the shared scoped instances; only the
     * auto-pair helper is built per injection.
     */
    private StartOnBootService injectStartOnBootService(StartOnBootService instance) {
      StartOnBootService_MembersInjector.injectIneTrackerLogger(instance, appComponent.ineTrackerLoggerProvider.get());
      StartOnBootService_MembersInjector.injectTrackerConfig(instance, appComponent.trackerConfigProvider.get());
      StartOnBootService_MembersInjector.injectTryAutoPairBasedOnNativeId(instance, tryAutoPairBasedOnNativeId());
      StartOnBootService_MembersInjector.injectPermissionManager(instance, appComponent.permissionManagerProvider.get());
      return instance;
    }
  }

  private static final class TrackerServiceSubcomponentImpl implements AbstractLibModule_TrackerService.TrackerServiceSubcomponent {
    private final DaggerAppComponent appComponent;

    private final TrackerServiceSubcomponentImpl trackerServiceSubcomponentImpl = this;

    private TrackerServiceSubcomponentImpl(DaggerAppComponent appComponent,
        TrackerService serviceParam) {
      this.appComponent = appComponent;

    }

    /**
     * SystemStatusLogic, BatteryStatusLogic, both receivers and SleepLogic are created per
     * injection rather than cached. A new TrackerService therefore gets new instances of each,
     * while sharing the scoped state handler, scheduler and DataService.
     */
    private SystemStatusLogic systemStatusLogic() {
      return new SystemStatusLogic(appComponent.trackerServiceSchedulerProvider.get(), appComponent.context(), appComponent.ineTrackerLoggerProvider.get(), appComponent.trackerConfigProvider.get(), appComponent.stateHandlerProvider.get());
    }

    private BatteryStatusLogic batteryStatusLogic() {
      return new BatteryStatusLogic(appComponent.trackerServiceSchedulerProvider.get(), appComponent.context(), appComponent.dataServiceProvider.get(), appComponent.ineTrackerLoggerProvider.get());
    }

    private ConnectivityChangeReceiver connectivityChangeReceiver() {
      return new ConnectivityChangeReceiver(appComponent.stateHandlerProvider.get(), appComponent.dataServiceProvider.get(), appComponent.trackerServiceSchedulerProvider.get());
    }

    private LocationProviderChangeReceiver locationProviderChangeReceiver() {
      return new LocationProviderChangeReceiver(appComponent.stateHandlerProvider.get());
    }

    /**
     * Builds a chain per call: a new SleepLogic gets a new AccelerometerSleepLogic, which gets a
     * new MovementListener. All three share the scoped sleep state, scheduler, decision maker and
     * state handler.
     */
    private SleepLogic sleepLogic() {
      return new SleepLogic(appComponent.sleepStateContextProvider.get(), accelerometerSleepLogic(), appComponent.locationSleepLogicProvider.get(), appComponent.locationLogicProvider.get(), appComponent.dataServiceProvider.get(), appComponent.stateHandlerProvider.get(), appComponent.ineTrackerLoggerProvider.get());
    }

    private AccelerometerSleepLogic accelerometerSleepLogic() {
      return new AccelerometerSleepLogic(appComponent.ineTrackerLoggerProvider.get(), appComponent.context(), movementListener(), appComponent.accelerometerSleepSchedulerProvider.get(), appComponent.trackerConfigProvider.get(), appComponent.stateHandlerProvider.get());
    }

    /**
     * Receives the same scoped accelerometer scheduler as the AccelerometerSleepLogic it is passed
     * into.
     */
    private MovementListener movementListener() {
      return new MovementListener(appComponent.accelerometerSleepSchedulerProvider.get(), appComponent.accelerometerSleepDecisonMakerProvider.get(), appComponent.stateHandlerProvider.get());
    }

    @Override
    public void inject(TrackerService service) {
      injectTrackerService(service);
    }

    /**
     * Worked case: if nothing has been requested yet, the first line builds the logger graph. The
     * LocationLogic get() on the next line then builds the location listener and, through the
     * accuracy stat helper, DataService, the GPS status listener and the LocationManager. Later
     * scoped gets in this method return instances already cached.
     */
    private TrackerService injectTrackerService(TrackerService instance) {
      TrackerService_MembersInjector.injectIneTrackerLogger(instance, appComponent.ineTrackerLoggerProvider.get());
      TrackerService_MembersInjector.injectLocationLogic(instance, appComponent.locationLogicProvider.get());
      TrackerService_MembersInjector.injectDataService(instance, appComponent.dataServiceProvider.get());
      TrackerService_MembersInjector.injectTrackerConfig(instance, appComponent.trackerConfigProvider.get());
      TrackerService_MembersInjector.injectBatteryStatusLogic(instance, batteryStatusLogic());
      TrackerService_MembersInjector.injectStateHandler(instance, appComponent.stateHandlerProvider.get());
      TrackerService_MembersInjector.injectConnectivityChangeReceiver(instance, connectivityChangeReceiver());
      TrackerService_MembersInjector.injectPowerButtonListener(instance, appComponent.powerButtonListenerProvider.get());
      TrackerService_MembersInjector.injectLocationProviderChangeReceiver(instance, locationProviderChangeReceiver());
      TrackerService_MembersInjector.injectNotificationHelper(instance, appComponent.notificationHelperProvider.get());
      TrackerService_MembersInjector.injectTrackerServiceScheduler(instance, appComponent.trackerServiceSchedulerProvider.get());
      TrackerService_MembersInjector.injectSleepLogic(instance, sleepLogic());
      // Reads through both DelegateFactory placeholders when the client is first built. This
      // succeeds because initialize has already set both delegates.
      TrackerService_MembersInjector.injectNyomIoServiceClient(instance, appComponent.nyomioServiceClientProvider.get());
      TrackerService_MembersInjector.injectUploadDetailedRouteHandler(instance, appComponent.uploadDetailedRouteHandlerProvider.get());
      TrackerService_MembersInjector.injectServicesSupervisor(instance, appComponent.servicesSupervisorProvider.get());
      TrackerService_MembersInjector.injectLastLocationCache(instance, appComponent.lastLocationCacheProvider.get());
      TrackerService_MembersInjector.injectAutoPrivateService(instance, appComponent.autoPrivateServiceProvider.get());
      TrackerService_MembersInjector.injectToggleStateService(instance, appComponent.toggleStateServiceProvider.get());
      TrackerService_MembersInjector.injectSystemStatusLogic(instance, systemStatusLogic());
      // updateCheckerInterface() calls the module method on each injection instead of reading a
      // cached provider.
      TrackerService_MembersInjector.injectUpdateChecker(instance, appComponent.updateCheckerInterface());
      return instance;
    }
  }

  private static final class WakeupReceiverSubcomponentImpl implements AbstractLibModule_WakeUpReceiver.WakeupReceiverSubcomponent {
    private final DaggerAppComponent appComponent;

    private final WakeupReceiverSubcomponentImpl wakeupReceiverSubcomponentImpl = this;

    private WakeupReceiverSubcomponentImpl(DaggerAppComponent appComponent,
        WakeupReceiver receiverParam) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(WakeupReceiver receiver) {
      injectWakeupReceiver(receiver);
    }

    /**
     * The receiver holds the same SleepStateContext instance as the location and accelerometer
     * sleep code and each TrackerService SleepLogic.
     */
    private WakeupReceiver injectWakeupReceiver(WakeupReceiver instance) {
      WakeupReceiver_MembersInjector.injectSleepStateContext(instance, appComponent.sleepStateContextProvider.get());
      WakeupReceiver_MembersInjector.injectIneTrackerLogger(instance, appComponent.ineTrackerLoggerProvider.get());
      return instance;
    }
  }

  private static final class ToggleStateReceiverSubcomponentImpl implements AbstractLibModule_TurnOffReceiver.ToggleStateReceiverSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ToggleStateReceiverSubcomponentImpl toggleStateReceiverSubcomponentImpl = this;

    private ToggleStateReceiverSubcomponentImpl(DaggerAppComponent appComponent,
        ToggleStateReceiver receiverParam) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(ToggleStateReceiver receiver) {
      injectToggleStateReceiver(receiver);
    }

    /**
     * ToggleStateService comes from the same scoped provider TrackerService uses, so both hold one
     * instance.
     */
    private ToggleStateReceiver injectToggleStateReceiver(ToggleStateReceiver instance) {
      ToggleStateReceiver_MembersInjector.injectIneTrackerLogger(instance, appComponent.ineTrackerLoggerProvider.get());
      ToggleStateReceiver_MembersInjector.injectToggleStateService(instance, appComponent.toggleStateServiceProvider.get());
      return instance;
    }
  }

  private static final class CheckinWebViewActivitySubcomponentImpl implements AbstractLibModule_CheckinWebViewActivity.CheckinWebViewActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final CheckinWebViewActivitySubcomponentImpl checkinWebViewActivitySubcomponentImpl = this;

    private CheckinWebViewActivitySubcomponentImpl(DaggerAppComponent appComponent,
        CheckinWebViewActivity activityParam) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(CheckinWebViewActivity activity) {
      injectCheckinWebViewActivity(activity);
    }

    /**
     * The config and logger are the shared scoped instances, the same ones every other
     * subcomponent injects.
     */
    private CheckinWebViewActivity injectCheckinWebViewActivity(CheckinWebViewActivity instance) {
      CheckinWebViewActivity_MembersInjector.injectTrackerConfig(instance, appComponent.trackerConfigProvider.get());
      CheckinWebViewActivity_MembersInjector.injectLogger(instance, appComponent.ineTrackerLoggerProvider.get());
      return instance;
    }
  }
}
