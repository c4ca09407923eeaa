/*
 * Builds FirstLoginFragment instances for Dagger injection: the factory holds a provider for the
 * pairing-with-login helper, and each get() takes a helper from it and passes it to the fragment's
 * constructor through newInstance.
 */
package com.talvivex.simpleclient.fragment;

import com.talvivex.tracker.pairing.PairingWithLoginHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstLoginFragment_Factory implements Factory<FirstLoginFragment> {
  private final Provider<PairingWithLoginHelper> pairingWithLoginHelperProvider;

  public FirstLoginFragment_Factory(
      Provider<PairingWithLoginHelper> pairingWithLoginHelperProvider) {
    this.pairingWithLoginHelperProvider = pairingWithLoginHelperProvider;
  }

  @Override
  public FirstLoginFragment get() {
    // The provider is called on every request, so whether fragments share one helper depends on
    // how that provider is scoped.
    return newInstance(pairingWithLoginHelperProvider.get());
  }

  public static FirstLoginFragment_Factory create(
      Provider<PairingWithLoginHelper> pairingWithLoginHelperProvider) {
    return new FirstLoginFragment_Factory(pairingWithLoginHelperProvider);
  }

  public static FirstLoginFragment newInstance(PairingWithLoginHelper pairingWithLoginHelper) {
    return new FirstLoginFragment(pairingWithLoginHelper);
  }
}
