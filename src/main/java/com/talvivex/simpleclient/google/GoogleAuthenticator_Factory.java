/*
 * Supplies GoogleAuthenticator objects from a single logger provider. get resolves the logger on
 * every call and builds a new authenticator. create stores the provider for wiring, and
 * newInstance builds from a logger the caller already has.
 */
package com.talvivex.simpleclient.google;

import com.talvivex.tracker.log.IneTrackerLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAuthenticator_Factory implements Factory<GoogleAuthenticator> {
  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  public GoogleAuthenticator_Factory(Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
  }

  @Override
  public GoogleAuthenticator get() {
    // Each call gives a new authenticator. Whether two authenticators share one logger depends on
    // how its provider is scoped.
    return newInstance(ineTrackerLoggerProvider.get());
  }

  public static GoogleAuthenticator_Factory create(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    return new GoogleAuthenticator_Factory(ineTrackerLoggerProvider);
  }

  public static GoogleAuthenticator newInstance(IneTrackerLogger ineTrackerLogger) {
    return new GoogleAuthenticator(ineTrackerLogger);
  }
}
