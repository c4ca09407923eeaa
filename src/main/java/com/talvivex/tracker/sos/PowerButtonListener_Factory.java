/*
 * Supplies PowerButtonListener instances to Dagger from four providers: the tracker config, an
 * Android Context, a DataService and a SosMessageSender. get resolves all four on each call, and
 * newInstance passes them positionally to the constructor. The parameter lists of the constructor,
 * create and newInstance must keep that constructor's order, and each get call constructs a new
 * listener.
 */
package com.talvivex.tracker.sos;

import android.content.Context;

import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.network.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PowerButtonListener_Factory implements Factory<PowerButtonListener> {
  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<SosMessageSender> sosMessageSenderProvider;

  public PowerButtonListener_Factory(
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<Context> contextProvider,
      Provider<DataService> dataServiceProvider,
      Provider<SosMessageSender> sosMessageSenderProvider) {
    this.trackerConfigProvider = trackerConfigProvider;
    this.contextProvider = contextProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.sosMessageSenderProvider = sosMessageSenderProvider;
  }

  @Override
  public PowerButtonListener get() {
    // Whichever Context the binding behind contextProvider supplies is passed through unchanged;
    // this factory does not choose between an application and another context.
    return newInstance(
        trackerConfigProvider.get(),
        contextProvider.get(),
        dataServiceProvider.get(),
        sosMessageSenderProvider.get());
  }

  public static PowerButtonListener_Factory create(
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<Context> contextProvider,
      Provider<DataService> dataServiceProvider,
      Provider<SosMessageSender> sosMessageSenderProvider) {
    return new PowerButtonListener_Factory(
        trackerConfigProvider,
        contextProvider,
        dataServiceProvider,
        sosMessageSenderProvider);
  }

  /**
   * Constructs a listener directly from dependencies that are already resolved, skipping all four
   * providers.
   */
  public static PowerButtonListener newInstance(
      TrackerConfig trackerConfig,
      Context context,
      DataService dataService,
      SosMessageSender sosMessageSender) {
    return new PowerButtonListener(
        trackerConfig,
        context,
        dataService,
        sosMessageSender);
  }
}
