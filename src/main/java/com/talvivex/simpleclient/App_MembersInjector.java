/*
 * Sets the dependencies of an App instance from Dagger providers. The constructor or create stores
 * one provider per dependency. injectMembers then pulls one value from each provider and passes it
 * to a setter that writes a single field. The dispatching injector goes through the tracker
 * package's helper, while the other two values are written straight into App's fields by the
 * static methods below.
 */
package com.talvivex.simpleclient;

import com.talvivex.tracker.SimpleTrackerApp_MembersInjector;
import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.sos.SosMessageSender;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Providers are stored rather than values, so each injectMembers call fetches from them at the
   * time it runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<SosMessageSender> sosMessageSenderProvider;

  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SosMessageSender> sosMessageSenderProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.sosMessageSenderProvider = sosMessageSenderProvider;
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SosMessageSender> sosMessageSenderProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    return new App_MembersInjector(
        dispatchingAndroidInjectorProvider,
        sosMessageSenderProvider,
        ineTrackerLoggerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The dispatching injector is set first through the tracker-level helper, then the two
    // App-level fields are set. Each provider is asked once per call.
    SimpleTrackerApp_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectSosMessageSender(instance, sosMessageSenderProvider.get());
    injectIneTrackerLogger(instance, ineTrackerLoggerProvider.get());
  }

  public static void injectSosMessageSender(App instance, SosMessageSender sosMessageSender) {
    instance.sosMessageSender = sosMessageSender;
  }

  public static void injectIneTrackerLogger(App instance, IneTrackerLogger ineTrackerLogger) {
    instance.ineTrackerLogger = ineTrackerLogger;
  }
}
