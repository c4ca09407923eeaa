/*
 * Produces SignUpCallback objects from a LoginFragment provider and a LoginUtils provider. get
 * resolves both, fragment first, and passes them to newInstance, which calls the constructor.
 */
package com.talvivex.simpleclient.login;

import com.talvivex.simpleclient.fragment.LoginFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpCallback_Factory implements Factory<SignUpCallback> {
  private final Provider<LoginFragment> loginFragmentProvider;

  private final Provider<LoginUtils> loginUtilsProvider;

  public SignUpCallback_Factory(Provider<LoginFragment> loginFragmentProvider,
      Provider<LoginUtils> loginUtilsProvider) {
    this.loginFragmentProvider = loginFragmentProvider;
    this.loginUtilsProvider = loginUtilsProvider;
  }

  @Override
  public SignUpCallback get() {
    // Both dependencies are resolved eagerly on every call, so each new SignUpCallback holds
    // whatever LoginFragment and LoginUtils the providers return at that moment.
    return newInstance(loginFragmentProvider.get(), loginUtilsProvider.get());
  }

  public static SignUpCallback_Factory create(Provider<LoginFragment> loginFragmentProvider,
      Provider<LoginUtils> loginUtilsProvider) {
    return new SignUpCallback_Factory(loginFragmentProvider, loginUtilsProvider);
  }

  public static SignUpCallback newInstance(LoginFragment loginFragment, LoginUtils loginUtils) {
    return new SignUpCallback(loginFragment, loginUtils);
  }
}
