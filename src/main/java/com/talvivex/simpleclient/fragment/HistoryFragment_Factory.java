/*
 * Creates HistoryFragment instances for injection, passing each one the IneTrackerLogger that the
 * stored provider returns when get() runs. create builds the factory, and newInstance builds the
 * fragment without any provider.
 */
package com.talvivex.simpleclient.fragment;

import com.talvivex.tracker.log.IneTrackerLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryFragment_Factory implements Factory<HistoryFragment> {
  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  public HistoryFragment_Factory(Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
  }

  @Override
  public HistoryFragment get() {
    // One provider call per fragment.
    return newInstance(ineTrackerLoggerProvider.get());
  }

  public static HistoryFragment_Factory create(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    return new HistoryFragment_Factory(ineTrackerLoggerProvider);
  }

  public static HistoryFragment newInstance(IneTrackerLogger ineTrackerLogger) {
    return new HistoryFragment(ineTrackerLogger);
  }
}
