/*
 * Produces LoginUtils objects from three providers: tracker configuration, a FirstLoginFragment
 * and a pairing helper. create only stores the providers. get resolves all three in argument order
 * and passes them to newInstance, and newInstance calls the LoginUtils constructor with those
 * values directly.
 */
package com.talvivex.simpleclient.login;

import com.talvivex.simpleclient.fragment.FirstLoginFragment;
import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.pairing.PairingWithLoginHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUtils_Factory implements Factory<LoginUtils> {
  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<FirstLoginFragment> firstLoginFragmentProvider;

  private final Provider<PairingWithLoginHelper> pairingWithLoginHelperProvider;

  public LoginUtils_Factory(Provider<TrackerConfig> trackerConfigProvider,
      Provider<FirstLoginFragment> firstLoginFragmentProvider,
      Provider<PairingWithLoginHelper> pairingWithLoginHelperProvider) {
    this.trackerConfigProvider = trackerConfigProvider;
    this.firstLoginFragmentProvider = firstLoginFragmentProvider;
    this.pairingWithLoginHelperProvider = pairingWithLoginHelperProvider;
  }

  @Override
  public LoginUtils get() {
    // The FirstLoginFragment is resolved here as a value rather than passed as a provider. So
    // whatever that provider returns is obtained before LoginUtils exists, on every get, and is
    // not deferred until LoginUtils needs it.
    return newInstance(trackerConfigProvider.get(), firstLoginFragmentProvider.get(), pairingWithLoginHelperProvider.get());
  }

  public static LoginUtils_Factory create(Provider<TrackerConfig> trackerConfigProvider,
      Provider<FirstLoginFragment> firstLoginFragmentProvider,
      Provider<PairingWithLoginHelper> pairingWithLoginHelperProvider) {
    return new LoginUtils_Factory(trackerConfigProvider, firstLoginFragmentProvider, pairingWithLoginHelperProvider);
  }

  /**
   * Takes plain values only, so a caller outside the graph must already hold all three objects.
   * Their order matches the constructor's.
   */
  public static LoginUtils newInstance(TrackerConfig trackerConfig,
      FirstLoginFragment firstLoginFragment, PairingWithLoginHelper pairingWithLoginHelper) {
    return new LoginUtils(trackerConfig, firstLoginFragment, pairingWithLoginHelper);
  }
}
