/*
 * Fills the login helper and logger fields of a FirstLoginActivity from Dagger providers. The
 * injector holds the two providers. injectMembers fetches a value from each at call time and hands
 * it to the matching static setter. Each setter assigns the activity's field directly, so those
 * fields cannot be private.
 */
package com.talvivex.simpleclient.activity;

import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.pairing.PairingWithLoginHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstLoginActivity_MembersInjector implements MembersInjector<FirstLoginActivity> {
  private final Provider<PairingWithLoginHelper> pairingWithLoginHelperProvider;

  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  public FirstLoginActivity_MembersInjector(
      Provider<PairingWithLoginHelper> pairingWithLoginHelperProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    this.pairingWithLoginHelperProvider = pairingWithLoginHelperProvider;
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
  }

  public static MembersInjector<FirstLoginActivity> create(
      Provider<PairingWithLoginHelper> pairingWithLoginHelperProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    return new FirstLoginActivity_MembersInjector(
        pairingWithLoginHelperProvider, ineTrackerLoggerProvider);
  }

  @Override
  public void injectMembers(FirstLoginActivity instance) {
    // The helper is set before the logger. Each provider is asked once per injectMembers call, so
    // injecting the same activity again fetches new values and overwrites both fields.
    injectPairingWithLoginHelper(instance, pairingWithLoginHelperProvider.get());
    injectIneTrackerLogger(instance, ineTrackerLoggerProvider.get());
  }

  public static void injectPairingWithLoginHelper(FirstLoginActivity instance,
      PairingWithLoginHelper pairingWithLoginHelper) {
    instance.pairingWithLoginHelper = pairingWithLoginHelper;
  }

  public static void injectIneTrackerLogger(FirstLoginActivity instance,
      IneTrackerLogger ineTrackerLogger) {
    instance.ineTrackerLogger = ineTrackerLogger;
  }
}
