/*
 * Builds SmsSender instances from four providers, one for each constructor argument. get() pulls a
 * value from every provider on each call and hands the four values to newInstance, the single
 * place the SmsSender constructor is invoked. create is the static entry point that wraps the
 * providers in a new factory.
 */
package com.talvivex.simpleclient.util;

import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.sos.SosMessageSender;
import com.talvivex.tracker.util.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsSender_Factory implements Factory<SmsSender> {
  private final Provider<SosMessageSender> sosMessageSenderProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public SmsSender_Factory(Provider<SosMessageSender> sosMessageSenderProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.sosMessageSenderProvider = sosMessageSenderProvider;
    this.trackerConfigProvider = trackerConfigProvider;
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  /**
   * Every call asks all four providers again and this factory caches nothing, so whether
   * dependencies are shared or new depends only on how those providers are scoped.
   */
  @Override
  public SmsSender get() {
    return newInstance(sosMessageSenderProvider.get(), trackerConfigProvider.get(), ineTrackerLoggerProvider.get(), permissionManagerProvider.get());
  }

  public static SmsSender_Factory create(Provider<SosMessageSender> sosMessageSenderProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new SmsSender_Factory(sosMessageSenderProvider, trackerConfigProvider, ineTrackerLoggerProvider, permissionManagerProvider);
  }

  /**
   * Static, so callers that already hold concrete dependencies can build an SmsSender without any
   * providers.
   */
  public static SmsSender newInstance(SosMessageSender sosMessageSender,
      TrackerConfig trackerConfig, IneTrackerLogger ineTrackerLogger,
      PermissionManager permissionManager) {
    return new SmsSender(sosMessageSender, trackerConfig, ineTrackerLogger, permissionManager);
  }
}
