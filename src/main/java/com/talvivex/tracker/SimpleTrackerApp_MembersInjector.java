/*
 * Sets the dispatchingAndroidInjector field on an existing SimpleTrackerApp, using a value from a
 * provider captured when the injector was created. injectMembers fetches that value and delegates
 * to the static injectDispatchingAndroidInjector. That method does the plain field assignment and
 * can also be called on its own with a ready value.
 */
package com.talvivex.tracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SimpleTrackerApp_MembersInjector implements MembersInjector<SimpleTrackerApp> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public SimpleTrackerApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<SimpleTrackerApp> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new SimpleTrackerApp_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  /**
   * The field is written directly from this class, so it cannot be private, and it stays unset
   * until this method runs.
   */
  @Override
  public void injectMembers(SimpleTrackerApp instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(SimpleTrackerApp instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
