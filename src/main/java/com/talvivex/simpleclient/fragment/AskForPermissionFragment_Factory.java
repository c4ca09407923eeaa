/*
 * Creates AskForPermissionFragment instances. get builds a bare fragment through newInstance and
 * then sets its permission manager with the static method of
 * AskForPermissionFragment_MembersInjector, so the fragment is complete when it is returned.
 */
package com.talvivex.simpleclient.fragment;

import com.talvivex.tracker.util.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskForPermissionFragment_Factory implements Factory<AskForPermissionFragment> {
  private final Provider<PermissionManager> permissionManagerProvider;

  public AskForPermissionFragment_Factory(Provider<PermissionManager> permissionManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public AskForPermissionFragment get() {
    AskForPermissionFragment instance = newInstance();
    AskForPermissionFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    return instance;
  }

  public static AskForPermissionFragment_Factory create(Provider<PermissionManager> permissionManagerProvider) {
    return new AskForPermissionFragment_Factory(permissionManagerProvider);
  }

  /**
   * The fragment returned here still has no permissionManager set; only get fills it.
   */
  public static AskForPermissionFragment newInstance() {
    return new AskForPermissionFragment();
  }
}
