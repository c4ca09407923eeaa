/*
 * Builds LoginFragment instances for injection from two providers. The pairing helper is resolved
 * on each get(), but the LoginCallback provider itself is handed to the fragment. The fragment
 * therefore obtains the callback only when it asks for it, and can ask more than once.
 */
package com.talvivex.simpleclient.fragment;

import com.talvivex.simpleclient.login.LoginCallback;
import com.talvivex.tracker.pairing.PairingWithLoginHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFragment_Factory implements Factory<LoginFragment> {
  private final Provider<PairingWithLoginHelper> pairingWithLoginHelperProvider;

  private final Provider<LoginCallback> loginCbkProvider;

  public LoginFragment_Factory(
      Provider<PairingWithLoginHelper> pairingWithLoginHelperProvider,
      Provider<LoginCallback> loginCbkProvider) {
    this.pairingWithLoginHelperProvider = pairingWithLoginHelperProvider;
    this.loginCbkProvider = loginCbkProvider;
  }

  @Override
  public LoginFragment get() {
    // Only the first provider is called here; the second is passed through unchanged.
    return newInstance(pairingWithLoginHelperProvider.get(), loginCbkProvider);
  }

  public static LoginFragment_Factory create(
      Provider<PairingWithLoginHelper> pairingWithLoginHelperProvider,
      Provider<LoginCallback> loginCbkProvider) {
    return new LoginFragment_Factory(pairingWithLoginHelperProvider, loginCbkProvider);
  }

  public static LoginFragment newInstance(PairingWithLoginHelper pairingWithLoginHelper,
      Provider<LoginCallback> loginCbkProvider) {
    return new LoginFragment(pairingWithLoginHelper, loginCbkProvider);
  }
}
