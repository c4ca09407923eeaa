/*
 * Dagger factory that builds NotificationHelper from a Context provider and a TrackerConfig
 * provider. get() pulls both values on each call and delegates to newInstance. create wraps the
 * providers in a factory.
 */
package com.talvivex.tracker.util;

import android.content.Context;

import com.talvivex.tracker.config.TrackerConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  public NotificationHelper_Factory(Provider<Context> contextProvider,
      Provider<TrackerConfig> trackerConfigProvider) {
    this.contextProvider = contextProvider;
    this.trackerConfigProvider = trackerConfigProvider;
  }

  @Override
  public NotificationHelper get() {
    // No instance is cached here; every call constructs a new NotificationHelper from the
    // providers' current values.
    return newInstance(contextProvider.get(), trackerConfigProvider.get());
  }

  public static NotificationHelper_Factory create(Provider<Context> contextProvider,
      Provider<TrackerConfig> trackerConfigProvider) {
    return new NotificationHelper_Factory(contextProvider, trackerConfigProvider);
  }

  /**
   * Direct construction path that needs no providers.
   */
  public static NotificationHelper newInstance(Context context, TrackerConfig trackerConfig) {
    return new NotificationHelper(context, trackerConfig);
  }
}
