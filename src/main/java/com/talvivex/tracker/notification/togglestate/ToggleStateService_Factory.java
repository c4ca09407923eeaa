/*
 * Supplies ToggleStateService objects, which need no dependencies, so this factory keeps no
 * providers.
 */
package com.talvivex.tracker.notification.togglestate;

import dagger.internal.Factory;

public final class ToggleStateService_Factory implements Factory<ToggleStateService> {
  @Override
  public ToggleStateService get() {
    return newInstance();
  }

  public static ToggleStateService_Factory create() {
    // Every call returns the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static ToggleStateService newInstance() {
    return new ToggleStateService();
  }

  /**
   * The holder class loads only on first use, and the JVM initializes it once.
   */
  private static final class InstanceHolder {
    private static final ToggleStateService_Factory INSTANCE = new ToggleStateService_Factory();
  }
}
