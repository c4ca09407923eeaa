/*
 * Fills four fields of an existing StartOnBootService from Dagger providers: a logger, a tracker
 * config, an auto-pair helper and a permission manager. A caller gets an injector from create and
 * calls injectMembers on an instance that was built elsewhere. Each call to injectMembers asks
 * every provider once and hands the result to the matching static inject method, which writes it
 * into the field. The static methods can also be called on their own to set a single field.
 */
package com.talvivex.simpleclient.autostart;

import com.talvivex.simpleclient.util.TryAutoPairBasedOnNativeId;
import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.util.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartOnBootService_MembersInjector implements MembersInjector<StartOnBootService> {
  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<TryAutoPairBasedOnNativeId> tryAutoPairBasedOnNativeIdProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public StartOnBootService_MembersInjector(Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<TryAutoPairBasedOnNativeId> tryAutoPairBasedOnNativeIdProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.trackerConfigProvider = trackerConfigProvider;
    this.tryAutoPairBasedOnNativeIdProvider = tryAutoPairBasedOnNativeIdProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<StartOnBootService> create(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<TryAutoPairBasedOnNativeId> tryAutoPairBasedOnNativeIdProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new StartOnBootService_MembersInjector(ineTrackerLoggerProvider, trackerConfigProvider,
        tryAutoPairBasedOnNativeIdProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(StartOnBootService instance) {
    // Fields are set in the order logger, config, auto-pair helper, permission manager; if a
    // provider throws, the fields before it are already written and those after it stay unset.
    injectIneTrackerLogger(instance, ineTrackerLoggerProvider.get());
    injectTrackerConfig(instance, trackerConfigProvider.get());
    injectTryAutoPairBasedOnNativeId(instance, tryAutoPairBasedOnNativeIdProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  public static void injectIneTrackerLogger(StartOnBootService instance,
      IneTrackerLogger ineTrackerLogger) {
    // This is a plain field write from another class, so these service fields cannot be private,
    // and no null check is made on the value.
    instance.ineTrackerLogger = ineTrackerLogger;
  }

  public static void injectTrackerConfig(StartOnBootService instance, TrackerConfig trackerConfig) {
    instance.trackerConfig = trackerConfig;
  }

  public static void injectTryAutoPairBasedOnNativeId(StartOnBootService instance,
      TryAutoPairBasedOnNativeId tryAutoPairBasedOnNativeId) {
    instance.tryAutoPairBasedOnNativeId = tryAutoPairBasedOnNativeId;
  }

  public static void injectPermissionManager(StartOnBootService instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
