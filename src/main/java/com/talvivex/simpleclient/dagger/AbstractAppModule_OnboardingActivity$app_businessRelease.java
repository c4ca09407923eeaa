/*
 * Registers OnboardingActivity for dagger.android injection. Its subcomponent factory is bound
 * into the map under the OnboardingActivity class key, so injecting an OnboardingActivity looks up
 * that key and builds an OnboardingActivitySubcomponent to supply the activity's dependencies.
 */
package com.talvivex.simpleclient.dagger;

import com.talvivex.simpleclient.activity.OnboardingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AbstractAppModule_OnboardingActivity$app_businessRelease.OnboardingActivitySubcomponent.class
)
public abstract class AbstractAppModule_OnboardingActivity$app_businessRelease {
  /**
   * The private constructor stops instances; only the annotations matter.
   */
  private AbstractAppModule_OnboardingActivity$app_businessRelease() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingActivity> {}
  }
}
