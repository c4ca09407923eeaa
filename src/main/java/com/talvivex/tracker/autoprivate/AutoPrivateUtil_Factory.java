/*
 * Supplies AutoPrivateUtil instances whose only dependency is the tracker logger. get() resolves
 * the logger from its provider, and newInstance builds one from a logger already in hand.
 */
package com.talvivex.tracker.autoprivate;

import com.talvivex.tracker.log.IneTrackerLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoPrivateUtil_Factory implements Factory<AutoPrivateUtil> {
  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  public AutoPrivateUtil_Factory(Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
  }

  @Override
  public AutoPrivateUtil get() {
    // Builds a new AutoPrivateUtil on each call; the logger provider decides whether loggers are
    // shared between them.
    return newInstance(ineTrackerLoggerProvider.get());
  }

  public static AutoPrivateUtil_Factory create(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    return new AutoPrivateUtil_Factory(ineTrackerLoggerProvider);
  }

  public static AutoPrivateUtil newInstance(IneTrackerLogger ineTrackerLogger) {
    return new AutoPrivateUtil(ineTrackerLogger);
  }
}
