/*
 * Builds WelcomeFragment objects for a Dagger object graph from eight stored providers. create
 * only stores the providers. get resolves six of them into values on each call, and passes the
 * login and sign-up callback providers through unresolved. newInstance makes the constructor call
 * itself, so it can also build a fragment from values a caller already has.
 */
package com.talvivex.simpleclient.fragment;

import com.talvivex.simpleclient.google.GoogleAuthenticator;
import com.talvivex.simpleclient.login.LoginCallback;
import com.talvivex.simpleclient.login.SignUpCallback;
import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.pairing.PairingWithLoginHelper;
import com.talvivex.tracker.util.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so no dependency is created until get runs.
 */
public final class WelcomeFragment_Factory implements Factory<WelcomeFragment> {
  private final Provider<GoogleAuthenticator> googleAuthenticatorProvider;

  private final Provider<PairingWithLoginHelper> pairingWithLoginHelperProvider;

  private final Provider<LoginFragment> loginFragmentProvider;

  private final Provider<LoginCallback> loginCallbackProvider;

  private final Provider<SignUpCallback> signUpCallbackProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<PairingFragment> pairingFragmentProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public WelcomeFragment_Factory(
      Provider<GoogleAuthenticator> googleAuthenticatorProvider,
      Provider<PairingWithLoginHelper> pairingWithLoginHelperProvider,
      Provider<LoginFragment> loginFragmentProvider,
      Provider<LoginCallback> loginCallbackProvider,
      Provider<SignUpCallback> signUpCallbackProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<PairingFragment> pairingFragmentProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.googleAuthenticatorProvider = googleAuthenticatorProvider;
    this.pairingWithLoginHelperProvider = pairingWithLoginHelperProvider;
    this.loginFragmentProvider = loginFragmentProvider;
    this.loginCallbackProvider = loginCallbackProvider;
    this.signUpCallbackProvider = signUpCallbackProvider;
    this.trackerConfigProvider = trackerConfigProvider;
    this.pairingFragmentProvider = pairingFragmentProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public WelcomeFragment get() {
    // Each call makes a new WelcomeFragment and calls get on six providers, left to right in
    // argument order. The login and sign-up callbacks are passed as providers, so neither is built
    // here. The fragment gets one only when it calls get on that provider itself, which lets it
    // put off building a callback or ask for one again later.
    return newInstance(
        googleAuthenticatorProvider.get(),
        pairingWithLoginHelperProvider.get(),
        loginFragmentProvider.get(),
        loginCallbackProvider,
        signUpCallbackProvider,
        trackerConfigProvider.get(),
        pairingFragmentProvider.get(),
        permissionManagerProvider.get());
  }

  /**
   * Stores the providers and calls none of them, so wiring this factory triggers no dependency
   * construction.
   */
  public static WelcomeFragment_Factory create(
      Provider<GoogleAuthenticator> googleAuthenticatorProvider,
      Provider<PairingWithLoginHelper> pairingWithLoginHelperProvider,
      Provider<LoginFragment> loginFragmentProvider,
      Provider<LoginCallback> loginCallbackProvider,
      Provider<SignUpCallback> signUpCallbackProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<PairingFragment> pairingFragmentProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new WelcomeFragment_Factory(googleAuthenticatorProvider, pairingWithLoginHelperProvider, loginFragmentProvider, loginCallbackProvider, signUpCallbackProvider, trackerConfigProvider, pairingFragmentProvider, permissionManagerProvider);
  }

  /**
   * The parameter order matches the WelcomeFragment constructor argument for argument. If a
   * constructor dependency is added or reordered, this signature, get, create and the fields all
   * have to change together.
   */
  public static WelcomeFragment newInstance(GoogleAuthenticator googleAuthenticator,
      PairingWithLoginHelper pairingWithLoginHelper, LoginFragment loginFragment,
      Provider<LoginCallback> loginCallbackProvider,
      Provider<SignUpCallback> signUpCallbackProvider, TrackerConfig trackerConfig,
      PairingFragment pairingFragment, PermissionManager permissionManager) {
    return new WelcomeFragment(googleAuthenticator, pairingWithLoginHelper, loginFragment, loginCallbackProvider, signUpCallbackProvider, trackerConfig, pairingFragment, permissionManager);
  }
}
