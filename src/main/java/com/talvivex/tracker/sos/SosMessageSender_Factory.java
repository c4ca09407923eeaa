/*
 * Supplies SosMessageSender instances to Dagger from four providers: the tracker config, an
 * Android Context, the IneTrackerLogger and a LastLocationCache. get resolves them in that order
 * on each call, and newInstance hands them positionally to the constructor, so every get call
 * yields a new sender. The same four-parameter order appears in the constructor, create and
 * newInstance, and it must match SosMessageSender's constructor.
 */
package com.talvivex.tracker.sos;

import android.content.Context;

import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.sleep.accelerometer.LastLocationCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SosMessageSender_Factory implements Factory<SosMessageSender> {
  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  private final Provider<LastLocationCache> lastLocationCacheProvider;

  public SosMessageSender_Factory(
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<Context> contextProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<LastLocationCache> lastLocationCacheProvider) {
    this.trackerConfigProvider = trackerConfigProvider;
    this.contextProvider = contextProvider;
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.lastLocationCacheProvider = lastLocationCacheProvider;
  }

  @Override
  public SosMessageSender get() {
    // Providers are resolved in declaration order before the sender is constructed; an exception
    // from any of them stops construction.
    return newInstance(
        trackerConfigProvider.get(),
        contextProvider.get(),
        ineTrackerLoggerProvider.get(),
        lastLocationCacheProvider.get());
  }

  public static SosMessageSender_Factory create(
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<Context> contextProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<LastLocationCache> lastLocationCacheProvider) {
    return new SosMessageSender_Factory(
        trackerConfigProvider,
        contextProvider,
        ineTrackerLoggerProvider,
        lastLocationCacheProvider);
  }

  /**
   * Builds a sender from dependencies that are already resolved; no provider is involved.
   */
  public static SosMessageSender newInstance(
      TrackerConfig trackerConfig,
      Context context,
      IneTrackerLogger ineTrackerLogger,
      LastLocationCache lastLocationCache) {
    return new SosMessageSender(
        trackerConfig,
        context,
        ineTrackerLogger,
        lastLocationCache);
  }
}
