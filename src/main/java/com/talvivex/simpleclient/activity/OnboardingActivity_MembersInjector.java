/*
 * Sets an OnboardingActivity's permission manager from a Dagger provider. The constructor or
 * create keeps the provider, and each injectMembers call fetches from it and assigns the
 * activity's field through the static setter.
 */
package com.talvivex.simpleclient.activity;

import com.talvivex.tracker.util.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<PermissionManager> permissionManagerProvider;

  public OnboardingActivity_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<PermissionManager> permissionManagerProvider) {
    return new OnboardingActivity_MembersInjector(permissionManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // The provider is queried on every call, so injecting again replaces the field with whatever
    // the provider returns at that time.
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  public static void injectPermissionManager(OnboardingActivity instance,
      PermissionManager permissionManager) {
    // Direct assignment, so the field must be visible within this package and a null argument is
    // stored as-is.
    instance.permissionManager = permissionManager;
  }
}
