/*
 * Builds StateHandler instances for Dagger from three providers: the IneTrackerLogger, a
 * NotificationHelper and a RequirementChecker. get resolves each provider on every call and passes
 * the results to newInstance, which calls the StateHandler constructor in that order, so each get
 * call yields a new handler. create only wraps the providers; it resolves nothing until get is
 * called.
 */
package com.talvivex.tracker.state;

import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.requirementchecker.RequirementChecker;
import com.talvivex.tracker.util.NotificationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateHandler_Factory implements Factory<StateHandler> {
  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<RequirementChecker> requirementCheckerProvider;

  public StateHandler_Factory(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<RequirementChecker> requirementCheckerProvider) {
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.requirementCheckerProvider = requirementCheckerProvider;
  }

  @Override
  public StateHandler get() {
    // If any provider throws, the exception propagates and no handler is created.
    return newInstance(
        ineTrackerLoggerProvider.get(),
        notificationHelperProvider.get(),
        requirementCheckerProvider.get());
  }

  public static StateHandler_Factory create(
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<RequirementChecker> requirementCheckerProvider) {
    return new StateHandler_Factory(
        ineTrackerLoggerProvider,
        notificationHelperProvider,
        requirementCheckerProvider);
  }

  /**
   * Constructs a handler from dependencies that are already resolved, bypassing the three
   * providers.
   */
  public static StateHandler newInstance(
      IneTrackerLogger ineTrackerLogger,
      NotificationHelper notificationHelper,
      RequirementChecker requirementChecker) {
    return new StateHandler(
        ineTrackerLogger,
        notificationHelper,
        requirementChecker);
  }
}
