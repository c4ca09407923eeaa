/*
 * Produces LoginCallback objects from three providers: an authenticator, a pairing helper and
 * login utilities. create stores them without calling them. get resolves all three on every call
 * and hands them to newInstance, which calls the constructor directly in the same argument order.
 */
package com.talvivex.simpleclient.login;

import com.talvivex.simpleclient.google.GoogleAuthenticator;
import com.talvivex.tracker.pairing.PairingWithLoginHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginCallback_Factory implements Factory<LoginCallback> {
  private final Provider<GoogleAuthenticator> googleAuthenticatorProvider;

  private final Provider<PairingWithLoginHelper> pairingWithLoginHelperProvider;

  private final Provider<LoginUtils> loginUtilsProvider;

  public LoginCallback_Factory(Provider<GoogleAuthenticator> googleAuthenticatorProvider,
      Provider<PairingWithLoginHelper> pairingWithLoginHelperProvider,
      Provider<LoginUtils> loginUtilsProvider) {
    this.googleAuthenticatorProvider = googleAuthenticatorProvider;
    this.pairingWithLoginHelperProvider = pairingWithLoginHelperProvider;
    this.loginUtilsProvider = loginUtilsProvider;
  }

  @Override
  public LoginCallback get() {
    // Unlike the WelcomeFragment factory, this one resolves every dependency eagerly, left to
    // right. So each LoginCallback built here comes with a resolved GoogleAuthenticator,
    // PairingWithLoginHelper and LoginUtils, and a failure in any of those providers stops the
    // build.
    return newInstance(googleAuthenticatorProvider.get(), pairingWithLoginHelperProvider.get(), loginUtilsProvider.get());
  }

  public static LoginCallback_Factory create(
      Provider<GoogleAuthenticator> googleAuthenticatorProvider,
      Provider<PairingWithLoginHelper> pairingWithLoginHelperProvider,
      Provider<LoginUtils> loginUtilsProvider) {
    return new LoginCallback_Factory(googleAuthenticatorProvider, pairingWithLoginHelperProvider, loginUtilsProvider);
  }

  public static LoginCallback newInstance(GoogleAuthenticator googleAuthenticator,
      PairingWithLoginHelper pairingWithLoginHelper, LoginUtils loginUtils) {
    return new LoginCallback(googleAuthenticator, pairingWithLoginHelper, loginUtils);
  }
}
