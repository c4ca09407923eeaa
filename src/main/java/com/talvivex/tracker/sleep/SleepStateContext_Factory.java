/*
 * Supplies new SleepStateContext objects, which need no dependencies. create returns one factory
 * kept in a nested holder class that is initialised on first use, while every get() constructs a
 * fresh context.
 */
package com.talvivex.tracker.sleep;

import dagger.internal.Factory;

public final class SleepStateContext_Factory implements Factory<SleepStateContext> {
  @Override
  public SleepStateContext get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final SleepStateContext_Factory INSTANCE = new SleepStateContext_Factory();
  }

  public static SleepStateContext_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SleepStateContext newInstance() {
    return new SleepStateContext();
  }
}
