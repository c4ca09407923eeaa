/*
 * Dagger factory that builds PermissionManager from providers of Context, IneTrackerLogger and
 * TrackerConfig. get() resolves all three at call time and hands them to newInstance. create wraps
 * the providers in a factory. newInstance constructs from resolved values.
 */
package com.talvivex.tracker.util;

import android.content.Context;

import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.log.IneTrackerLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionManager_Factory implements Factory<PermissionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  public PermissionManager_Factory(Provider<Context> contextProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<TrackerConfig> trackerConfigProvider) {
    this.contextProvider = contextProvider;
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.trackerConfigProvider = trackerConfigProvider;
  }

  @Override
  public PermissionManager get() {
    // The arguments must stay in constructor order: context, logger, config. Each call yields a
    // new PermissionManager, since the factory keeps no instance.
    return newInstance(contextProvider.get(), ineTrackerLoggerProvider.get(), trackerConfigProvider.get());
  }

  public static PermissionManager_Factory create(Provider<Context> contextProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<TrackerConfig> trackerConfigProvider) {
    return new PermissionManager_Factory(contextProvider, ineTrackerLoggerProvider, trackerConfigProvider);
  }

  /**
   * Lets callers construct PermissionManager without providers, from dependencies they already
   * hold.
   */
  public static PermissionManager newInstance(Context context, IneTrackerLogger ineTrackerLogger,
      TrackerConfig trackerConfig) {
    return new PermissionManager(context, ineTrackerLogger, trackerConfig);
  }
}
