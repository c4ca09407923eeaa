/*
 * Fills the ineTrackerLogger and sleepStateContext fields of a WakeupReceiver that already exists,
 * instead of constructing one. injectMembers resolves the logger provider and then the sleep state
 * provider, and assigns each value through a static helper that writes the field directly. Because
 * of this, those fields cannot be private, and they hold no value until injectMembers has run on
 * the receiver.
 */
package com.talvivex.tracker.sleep.location;

import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.sleep.SleepStateContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WakeupReceiver_MembersInjector implements MembersInjector<WakeupReceiver> {
  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  private final Provider<SleepStateContext> sleepStateContextProvider;

  public WakeupReceiver_MembersInjector(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<SleepStateContext> sleepStateContextProvider) {
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.sleepStateContextProvider = sleepStateContextProvider;
  }

  public static MembersInjector<WakeupReceiver> create(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<SleepStateContext> sleepStateContextProvider) {
    return new WakeupReceiver_MembersInjector(
        ineTrackerLoggerProvider, sleepStateContextProvider);
  }

  @Override
  public void injectMembers(WakeupReceiver instance) {
    // The logger is injected before the sleep state context, and both providers are queried on
    // every injection.
    injectIneTrackerLogger(instance, ineTrackerLoggerProvider.get());
    injectSleepStateContext(instance, sleepStateContextProvider.get());
  }

  public static void injectIneTrackerLogger(
      WakeupReceiver instance, IneTrackerLogger ineTrackerLogger) {
    // Writes the field directly, with no null check, so a null from the caller is stored as is.
    instance.ineTrackerLogger = ineTrackerLogger;
  }

  public static void injectSleepStateContext(
      WakeupReceiver instance, SleepStateContext sleepStateContext) {
    instance.sleepStateContext = sleepStateContext;
  }
}
