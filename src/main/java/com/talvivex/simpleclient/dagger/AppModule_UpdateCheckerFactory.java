/*
 * Builds the UpdateCheckerInterface by passing a logger into AppModule.updateChecker. get first
 * asks the logger provider for a logger and then calls the module. The module must return
 * non-null, or checkNotNullFromProvides throws.
 */
package com.talvivex.simpleclient.dagger;

import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.selfupdate.UpdateCheckerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_UpdateCheckerFactory implements Factory<UpdateCheckerInterface> {
  private final AppModule module;

  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  public AppModule_UpdateCheckerFactory(AppModule module,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    this.module = module;
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
  }

  @Override
  public UpdateCheckerInterface get() {
    // No result is stored, so this factory on its own makes one module call per get; whether
    // callers share a checker depends on how the factory is wrapped.
    return updateChecker(module, ineTrackerLoggerProvider.get());
  }

  public static AppModule_UpdateCheckerFactory create(AppModule module,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider) {
    return new AppModule_UpdateCheckerFactory(module, ineTrackerLoggerProvider);
  }

  public static UpdateCheckerInterface updateChecker(AppModule instance,
      IneTrackerLogger ineTrackerLogger) {
    return Preconditions.checkNotNullFromProvides(instance.updateChecker(ineTrackerLogger));
  }
}
