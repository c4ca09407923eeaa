/*
 * Creates TrackerServiceScheduler objects that need no dependencies. create always returns the
 * same factory instance, held in a holder class loaded on first use, while get() makes a new
 * scheduler each time.
 */
package com.talvivex.tracker;

import dagger.internal.Factory;

public final class TrackerServiceScheduler_Factory implements Factory<TrackerServiceScheduler> {
  @Override
  public TrackerServiceScheduler get() {
    return newInstance();
  }

  public static TrackerServiceScheduler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackerServiceScheduler newInstance() {
    return new TrackerServiceScheduler();
  }

  private static final class InstanceHolder {
    private static final TrackerServiceScheduler_Factory INSTANCE = new TrackerServiceScheduler_Factory();
  }
}
