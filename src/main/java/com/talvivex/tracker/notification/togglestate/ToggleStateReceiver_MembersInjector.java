/*
 * Assigns ToggleStateReceiver's logger and toggle-state service fields in two ways. An instance
 * holds two providers and pulls values from them in injectMembers. The static setters let
 * ToggleStateReceiver_Factory assign the same fields without creating an injector. The setters
 * write the fields directly from another class, so those fields cannot be private.
 */
package com.talvivex.tracker.notification.togglestate;

import com.talvivex.tracker.log.IneTrackerLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToggleStateReceiver_MembersInjector implements MembersInjector<ToggleStateReceiver> {
  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  private final Provider<ToggleStateService> toggleStateServiceProvider;

  public ToggleStateReceiver_MembersInjector(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<ToggleStateService> toggleStateServiceProvider) {
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.toggleStateServiceProvider = toggleStateServiceProvider;
  }

  public static MembersInjector<ToggleStateReceiver> create(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<ToggleStateService> toggleStateServiceProvider) {
    return new ToggleStateReceiver_MembersInjector(
        ineTrackerLoggerProvider, toggleStateServiceProvider);
  }

  @Override
  public void injectMembers(ToggleStateReceiver instance) {
    // Every call takes fresh values from the providers and overwrites whatever the fields held,
    // logger before service.
    injectIneTrackerLogger(instance, ineTrackerLoggerProvider.get());
    injectToggleStateService(instance, toggleStateServiceProvider.get());
  }

  /**
   * Static and shared with ToggleStateReceiver_Factory.get, so both injection paths set the field
   * the same way.
   */
  public static void injectIneTrackerLogger(
      ToggleStateReceiver instance, IneTrackerLogger ineTrackerLogger) {
    instance.ineTrackerLogger = ineTrackerLogger;
  }

  public static void injectToggleStateService(
      ToggleStateReceiver instance, ToggleStateService toggleStateService) {
    instance.toggleStateService = toggleStateService;
  }
}
