/*
 * Builds GetAdvertisementId from an Android Context and a logger, both taken from providers on
 * each get.
 */
package com.talvivex.tracker.pairing;

import android.content.Context;

import com.talvivex.tracker.log.IneTrackerLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAdvertisementId_Factory implements Factory<GetAdvertisementId> {
  private final Provider<Context> contextProvider;

  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  public GetAdvertisementId_Factory(
      Provider<Context> contextProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    this.contextProvider = contextProvider;
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
  }

  @Override
  public GetAdvertisementId get() {
    // Each call asks both providers again and builds a new object. The arguments go in the same
    // order as the constructor's: context, then logger.
    return newInstance(contextProvider.get(), ineTrackerLoggerProvider.get());
  }

  public static GetAdvertisementId_Factory create(
      Provider<Context> contextProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    return new GetAdvertisementId_Factory(contextProvider, ineTrackerLoggerProvider);
  }

  /**
   * Builds the object straight from given values with no providers involved, so callers that
   * already hold a context and logger can use it.
   */
  public static GetAdvertisementId newInstance(
      Context context, IneTrackerLogger ineTrackerLogger) {
    return new GetAdvertisementId(context, ineTrackerLogger);
  }
}
