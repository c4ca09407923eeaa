/*
 * Supplies a MainActivity with thirteen dependencies, among them seven fragment objects, a
 * permission manager, config, authenticator, auto-pairing helper, SMS sender and logger, all from
 * Dagger providers. The constructor and create only store the providers, and nothing is fetched
 * until injectMembers runs. That method asks each provider once and passes the value to the
 * matching static setter. Each setter writes one package-visible field of the activity directly,
 * with no null check, so a setter can also be called on its own to replace a single dependency.
 */
package com.talvivex.simpleclient.activity;

import com.talvivex.simpleclient.fragment.AskForPermissionFragment;
import com.talvivex.simpleclient.fragment.ControllerFragment;
import com.talvivex.simpleclient.fragment.FirstLoginFragment;
import com.talvivex.simpleclient.fragment.HistoryFragment;
import com.talvivex.simpleclient.fragment.LoginFragment;
import com.talvivex.simpleclient.fragment.PairingFragment;
import com.talvivex.simpleclient.fragment.WelcomeFragment;
import com.talvivex.simpleclient.google.GoogleAuthenticator;
import com.talvivex.simpleclient.util.SmsSender;
import com.talvivex.simpleclient.util.TryAutoPairBasedOnNativeId;
import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.util.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Every provider field is final and set once in the constructor. One injector can serve many
   * activities, and each injectMembers call queries the providers again.
   */
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<GoogleAuthenticator> googleAuthenticatorProvider;

  private final Provider<WelcomeFragment> welcomeFragmentProvider;

  private final Provider<ControllerFragment> controllerFragmentProvider;

  private final Provider<LoginFragment> loginFragmentProvider;

  private final Provider<FirstLoginFragment> firstLoginFragmentProvider;

  private final Provider<HistoryFragment> historyFragmentProvider;

  private final Provider<PairingFragment> pairingFragmentProvider;

  private final Provider<AskForPermissionFragment> askForPermissionFragmentProvider;

  private final Provider<TryAutoPairBasedOnNativeId> tryAutoPairBasedOnNativeIdProvider;

  private final Provider<SmsSender> smsSenderProvider;

  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  /**
   * The thirteen provider types are all distinct, so passing two of them in the wrong order is a
   * compile error rather than a wrong binding.
   */
  public MainActivity_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<GoogleAuthenticator> googleAuthenticatorProvider,
      Provider<WelcomeFragment> welcomeFragmentProvider,
      Provider<ControllerFragment> controllerFragmentProvider,
      Provider<LoginFragment> loginFragmentProvider,
      Provider<FirstLoginFragment> firstLoginFragmentProvider,
      Provider<HistoryFragment> historyFragmentProvider,
      Provider<PairingFragment> pairingFragmentProvider,
      Provider<AskForPermissionFragment> askForPermissionFragmentProvider,
      Provider<TryAutoPairBasedOnNativeId> tryAutoPairBasedOnNativeIdProvider,
      Provider<SmsSender> smsSenderProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.trackerConfigProvider = trackerConfigProvider;
    this.googleAuthenticatorProvider = googleAuthenticatorProvider;
    this.welcomeFragmentProvider = welcomeFragmentProvider;
    this.controllerFragmentProvider = controllerFragmentProvider;
    this.loginFragmentProvider = loginFragmentProvider;
    this.firstLoginFragmentProvider = firstLoginFragmentProvider;
    this.historyFragmentProvider = historyFragmentProvider;
    this.pairingFragmentProvider = pairingFragmentProvider;
    this.askForPermissionFragmentProvider = askForPermissionFragmentProvider;
    this.tryAutoPairBasedOnNativeIdProvider = tryAutoPairBasedOnNativeIdProvider;
    this.smsSenderProvider = smsSenderProvider;
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
  }

  /**
   * Static factory that takes the same thirteen providers in the same order as the constructor and
   * only forwards them to it.
   */
  public static MembersInjector<MainActivity> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<GoogleAuthenticator> googleAuthenticatorProvider,
      Provider<WelcomeFragment> welcomeFragmentProvider,
      Provider<ControllerFragment> controllerFragmentProvider,
      Provider<LoginFragment> loginFragmentProvider,
      Provider<FirstLoginFragment> firstLoginFragmentProvider,
      Provider<HistoryFragment> historyFragmentProvider,
      Provider<PairingFragment> pairingFragmentProvider,
      Provider<AskForPermissionFragment> askForPermissionFragmentProvider,
      Provider<TryAutoPairBasedOnNativeId> tryAutoPairBasedOnNativeIdProvider,
      Provider<SmsSender> smsSenderProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    return new MainActivity_MembersInjector(
        permissionManagerProvider,
        trackerConfigProvider,
        googleAuthenticatorProvider,
        welcomeFragmentProvider,
        controllerFragmentProvider,
        loginFragmentProvider,
        firstLoginFragmentProvider,
        historyFragmentProvider,
        pairingFragmentProvider,
        askForPermissionFragmentProvider,
        tryAutoPairBasedOnNativeIdProvider,
        smsSenderProvider,
        ineTrackerLoggerProvider);
  }

  /**
   * Fields are set in declaration order, with one provider call each. If a provider throws, the
   * fields before it are already set and the later ones keep their old values, so a failed
   * injection can leave the activity partly filled.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectTrackerConfig(instance, trackerConfigProvider.get());
    injectGoogleAuthenticator(instance, googleAuthenticatorProvider.get());
    // The fragment objects come from the dependency graph, not from the activity. Whether repeated
    // injections share one fragment instance depends on how each fragment is bound, not on this
    // class.
    injectWelcomeFragment(instance, welcomeFragmentProvider.get());
    injectControllerFragment(instance, controllerFragmentProvider.get());
    injectLoginFragment(instance, loginFragmentProvider.get());
    injectFirstLoginFragment(instance, firstLoginFragmentProvider.get());
    injectHistoryFragment(instance, historyFragmentProvider.get());
    injectPairingFragment(instance, pairingFragmentProvider.get());
    injectAskForPermissionFragment(instance, askForPermissionFragmentProvider.get());
    injectTryAutoPairBasedOnNativeId(instance, tryAutoPairBasedOnNativeIdProvider.get());
    injectSmsSender(instance, smsSenderProvider.get());
    injectIneTrackerLogger(instance, ineTrackerLoggerProvider.get());
  }

  /**
   * Plain field assignment. A null argument is stored as null, and any existing value is
   * overwritten without notice.
   */
  public static void injectPermissionManager(MainActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  /**
   * Same single-assignment pattern as the permission manager setter. There is no validation, so
   * the activity sees exactly what the provider returned.
   */
  public static void injectTrackerConfig(MainActivity instance, TrackerConfig trackerConfig) {
    instance.trackerConfig = trackerConfig;
  }

  public static void injectGoogleAuthenticator(MainActivity instance,
      GoogleAuthenticator googleAuthenticator) {
    instance.googleAuthenticator = googleAuthenticator;
  }

  /**
   * Each fragment setter only stores the reference. Adding, showing or replacing the fragment is
   * left to the activity's own code.
   */
  public static void injectWelcomeFragment(MainActivity instance, WelcomeFragment welcomeFragment) {
    instance.welcomeFragment = welcomeFragment;
  }

  public static void injectControllerFragment(MainActivity instance,
      ControllerFragment controllerFragment) {
    instance.controllerFragment = controllerFragment;
  }

  public static void injectLoginFragment(MainActivity instance, LoginFragment loginFragment) {
    instance.loginFragment = loginFragment;
  }

  public static void injectFirstLoginFragment(MainActivity instance,
      FirstLoginFragment firstLoginFragment) {
    instance.firstLoginFragment = firstLoginFragment;
  }

  public static void injectHistoryFragment(MainActivity instance, HistoryFragment historyFragment) {
    instance.historyFragment = historyFragment;
  }

  public static void injectPairingFragment(MainActivity instance, PairingFragment pairingFragment) {
    instance.pairingFragment = pairingFragment;
  }

  public static void injectAskForPermissionFragment(MainActivity instance,
      AskForPermissionFragment askForPermissionFragment) {
    instance.askForPermissionFragment = askForPermissionFragment;
  }

  /**
   * The auto-pairing helper is stored like any other dependency. Nothing here runs it, so when it
   * acts depends entirely on the activity.
   */
  public static void injectTryAutoPairBasedOnNativeId(MainActivity instance,
      TryAutoPairBasedOnNativeId tryAutoPairBasedOnNativeId) {
    instance.tryAutoPairBasedOnNativeId = tryAutoPairBasedOnNativeId;
  }

  /**
   * Stores the SMS sender reference for the activity. Replacing it later through this method
   * affects only calls the activity makes afterwards.
   */
  public static void injectSmsSender(MainActivity instance, SmsSender smsSender) {
    instance.smsSender = smsSender;
  }

  /**
   * The logger is set last in injectMembers, so it is not yet assigned while any of the earlier
   * provider calls are running.
   */
  public static void injectIneTrackerLogger(MainActivity instance,
      IneTrackerLogger ineTrackerLogger) {
    instance.ineTrackerLogger = ineTrackerLogger;
  }
}
