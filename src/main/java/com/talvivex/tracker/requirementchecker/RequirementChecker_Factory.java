/*
 * Builds a RequirementChecker from a PermissionManager supplier. create only wraps the supplier,
 * and each get() asks it for a PermissionManager and hands that to newInstance.
 */
package com.talvivex.tracker.requirementchecker;

import com.talvivex.tracker.util.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequirementChecker_Factory implements Factory<RequirementChecker> {
  private final Provider<PermissionManager> permissionManagerProvider;

  public RequirementChecker_Factory(Provider<PermissionManager> permissionManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public RequirementChecker get() {
    // The permission manager is fetched here, when get() is called, not when the factory is built.
    return newInstance(permissionManagerProvider.get());
  }

  public static RequirementChecker_Factory create(Provider<PermissionManager> permissionManagerProvider) {
    return new RequirementChecker_Factory(permissionManagerProvider);
  }

  public static RequirementChecker newInstance(PermissionManager permissionManager) {
    return new RequirementChecker(permissionManager);
  }
}
