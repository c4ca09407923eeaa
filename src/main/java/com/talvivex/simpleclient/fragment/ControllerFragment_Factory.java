/*
 * Creates ControllerFragment through its seven-argument constructor. It passes an auto-private
 * service, a logger, a tracker config, a requirement checker, two child fragments and a permission
 * manager. Each field holds a provider rather than a value: create and the constructor only store
 * the providers, and get resolves all seven at call time. So every ControllerFragment receives
 * whatever the providers return at that moment, which may be new child fragment instances each
 * time.
 */
package com.talvivex.simpleclient.fragment;

import com.talvivex.tracker.autoprivate.AutoPrivateService;
import com.talvivex.tracker.config.TrackerConfig;
import com.talvivex.tracker.log.IneTrackerLogger;
import com.talvivex.tracker.requirementchecker.RequirementChecker;
import com.talvivex.tracker.util.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControllerFragment_Factory implements Factory<ControllerFragment> {
  private final Provider<AutoPrivateService> autoPrivateServiceProvider;

  private final Provider<IneTrackerLogger> ineTrackerLoggerProvider;

  private final Provider<TrackerConfig> trackerConfigProvider;

  private final Provider<RequirementChecker> requirementCheckerProvider;

  /**
   * The child fragments also come from providers; when AskForPermissionFragment_Factory backs this
   * provider, the fragment arrives with its permission manager already set.
   */
  private final Provider<AskForPermissionFragment> askForPermissionFragmentProvider;

  private final Provider<FixAccuracyFragment> fixAccuracyFragmentProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public ControllerFragment_Factory(Provider<AutoPrivateService> autoPrivateServiceProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<RequirementChecker> requirementCheckerProvider,
      Provider<AskForPermissionFragment> askForPermissionFragmentProvider,
      Provider<FixAccuracyFragment> fixAccuracyFragmentProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.autoPrivateServiceProvider = autoPrivateServiceProvider;
    this.ineTrackerLoggerProvider = ineTrackerLoggerProvider;
    this.trackerConfigProvider = trackerConfigProvider;
    this.requirementCheckerProvider = requirementCheckerProvider;
    this.askForPermissionFragmentProvider = askForPermissionFragmentProvider;
    this.fixAccuracyFragmentProvider = fixAccuracyFragmentProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public ControllerFragment get() {
    // Arguments are evaluated left to right in the constructor's parameter order, so if one
    // provider throws, the providers after it are not called and no fragment is built.
    return newInstance(autoPrivateServiceProvider.get(), ineTrackerLoggerProvider.get(), trackerConfigProvider.get(), requirementCheckerProvider.get(), askForPermissionFragmentProvider.get(), fixAccuracyFragmentProvider.get(), permissionManagerProvider.get());
  }

  public static ControllerFragment_Factory create(
      Provider<AutoPrivateService> autoPrivateServiceProvider,
      Provider<IneTrackerLogger> ineTrackerLoggerProvider,
      Provider<TrackerConfig> trackerConfigProvider,
      Provider<RequirementChecker> requirementCheckerProvider,
      Provider<AskForPermissionFragment> askForPermissionFragmentProvider,
      Provider<FixAccuracyFragment> fixAccuracyFragmentProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new ControllerFragment_Factory(autoPrivateServiceProvider, ineTrackerLoggerProvider, trackerConfigProvider, requirementCheckerProvider, askForPermissionFragmentProvider, fixAccuracyFragmentProvider, permissionManagerProvider);
  }

  /**
   * Unlike AskForPermissionFragment_Factory, no field injection follows construction: every
   * dependency goes in through the constructor.
   */
  public static ControllerFragment newInstance(AutoPrivateService autoPrivateService,
      IneTrackerLogger ineTrackerLogger, TrackerConfig trackerConfig,
      RequirementChecker requirementChecker,
      AskForPermissionFragment askForPermissionFragment, FixAccuracyFragment fixAccuracyFragment,
      PermissionManager permissionManager) {
    return new ControllerFragment(autoPrivateService, ineTrackerLogger, trackerConfig, requirementChecker, askForPermissionFragment, fixAccuracyFragment, permissionManager);
  }
}
