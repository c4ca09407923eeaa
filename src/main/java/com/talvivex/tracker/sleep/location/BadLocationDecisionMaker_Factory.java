/*
 * Supplies BadLocationDecisionMaker instances to Dagger from a single TrackerConfig provider. get
 * reads the provider on each call and passes the config to newInstance, which constructs a new
 * decision maker. create only wraps the provider.
 */
package com.talvivex.tracker.sleep.location;

import com.talvivex.tracker.config.TrackerConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadLocationDecisionMaker_Factory implements Factory<BadLocationDecisionMaker> {
  private final Provider<TrackerConfig> trackerConfigProvider;

  public BadLocationDecisionMaker_Factory(
      Provider<TrackerConfig> trackerConfigProvider) {
    this.trackerConfigProvider = trackerConfigProvider;
  }

  @Override
  public BadLocationDecisionMaker get() {
    return newInstance(
        trackerConfigProvider.get());
  }

  public static BadLocationDecisionMaker_Factory create(
      Provider<TrackerConfig> trackerConfigProvider) {
    return new BadLocationDecisionMaker_Factory(
        trackerConfigProvider);
  }

  /**
   * Builds a decision maker directly from a config that is already resolved, skipping the
   * provider.
   */
  public static BadLocationDecisionMaker newInstance(
      TrackerConfig trackerConfig) {
    return new BadLocationDecisionMaker(
        trackerConfig);
  }
}
