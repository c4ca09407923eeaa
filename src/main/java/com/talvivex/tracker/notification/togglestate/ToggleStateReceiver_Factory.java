/*
 * Supplies ToggleStateReceiver objects by calling its no-argument constructor and then assigning
 * the logger and toggle-state service fields through the static setters of
 * ToggleStateReceiver_MembersInjector. The receiver gets its dependencies through fields, not
 * constructor parameters.
 */
package com.talvivex.tracker.notification.togglestate;

import com.talvivex.tracker.log.IneTrackerLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleStateReceiver_Factory implements Factory<ToggleStateReceiver> {
  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  private final Provider<ToggleStateService> toggleStateServiceProvider;

  public ToggleStateReceiver_Factory(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<ToggleStateService> toggleStateServiceProvider) {
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.toggleStateServiceProvider = toggleStateServiceProvider;
  }

  @Override
  public ToggleStateReceiver get() {
    // The object exists before injection, so its constructor runs while both fields are still
    // unassigned.
    ToggleStateReceiver instance = newInstance();
    // Both providers are queried again on every get, logger first and service second.
    ToggleStateReceiver_MembersInjector.injectIneTrackerLogger(
        instance, ineTrackerLoggerProvider.get());
    ToggleStateReceiver_MembersInjector.injectToggleStateService(
        instance, toggleStateServiceProvider.get());
    return instance;
  }

  public static ToggleStateReceiver_Factory create(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<ToggleStateService> toggleStateServiceProvider) {
    return new ToggleStateReceiver_Factory(
        ineTrackerLoggerProvider, toggleStateServiceProvider);
  }

  /**
   * Returns a receiver with no fields set, so a caller using it directly must inject the members
   * itself.
   */
  public static ToggleStateReceiver newInstance() {
    return new ToggleStateReceiver();
  }
}
