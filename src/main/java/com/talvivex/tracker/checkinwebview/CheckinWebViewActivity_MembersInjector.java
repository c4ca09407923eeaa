/*
 * Fills the trackerConfig and logger fields of a CheckinWebViewActivity after the activity already
 * exists, because activities are not built through injected constructors. injectMembers resolves
 * each provider and delegates to the static setters. The setters write the fields directly, so
 * those fields must stay visible to this package.
 */
package com.talvivex.tracker.checkinwebview;

import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.log.IneTrackerLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckinWebViewActivity_MembersInjector implements MembersInjector<CheckinWebViewActivity> {
  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<IneTrackerLogger> loggerProvider;

  public CheckinWebViewActivity_MembersInjector(
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<IneTrackerLogger> loggerProvider) {
    this.trackerConfigProvider = trackerConfigProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<CheckinWebViewActivity> create(
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<IneTrackerLogger> loggerProvider) {
    return new CheckinWebViewActivity_MembersInjector(trackerConfigProvider, loggerProvider);
  }

  @Override
  public void injectMembers(CheckinWebViewActivity instance) {
    // The config is written before the logger. Each call fetches fresh values from both providers,
    // so calling it twice replaces both fields.
    injectTrackerConfig(instance, trackerConfigProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectTrackerConfig(CheckinWebViewActivity instance,
      TrackerConfig trackerConfig) {
    instance.trackerConfig = trackerConfig;
  }

  public static void injectLogger(CheckinWebViewActivity instance, IneTrackerLogger logger) {
    instance.logger = logger;
  }
}
