/*
 * Sets the permission manager on an AskForPermissionFragment that already exists, for instances
 * that AskForPermissionFragment_Factory did not create. injectMembers takes a fresh value from the
 * provider on each call. The static injectPermissionManager does the same field write that the
 * factory's get reuses.
 */
package com.talvivex.simpleclient.fragment;

import com.talvivex.tracker.util.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskForPermissionFragment_MembersInjector implements MembersInjector<AskForPermissionFragment> {
  private final Provider<PermissionManager> permissionManagerProvider;

  public AskForPermissionFragment_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<AskForPermissionFragment> create(
      Provider<PermissionManager> permissionManagerProvider) {
    return new AskForPermissionFragment_MembersInjector(permissionManagerProvider);
  }

  @Override
  public void injectMembers(AskForPermissionFragment instance) {
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  /**
   * This method is static, so callers can set the field with a value they already hold and no
   * injector instance.
   */
  public static void injectPermissionManager(AskForPermissionFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
