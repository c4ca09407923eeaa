/*
 * Produces LastLocationCache objects, which need no dependencies. create always returns the single
 * holder-held factory, and each get() constructs a new cache rather than reusing one.
 */
package com.talvivex.tracker.sleep.accelerometer;

import dagger.internal.Factory;

public final class LastLocationCache_Factory implements Factory<LastLocationCache> {
  @Override
  public LastLocationCache get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final LastLocationCache_Factory INSTANCE = new LastLocationCache_Factory();
  }

  public static LastLocationCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastLocationCache newInstance() {
    return new LastLocationCache();
  }
}
