/*
 * Registers FirstLoginActivity with dagger.android. The subcomponent factory is bound into a map
 * keyed by the activity's class, so an AndroidInjector lookup for FirstLoginActivity finds this
 * factory and builds a FirstLoginActivitySubcomponent to inject it.
 */
package com.talvivex.simpleclient.dagger;

import com.talvivex.simpleclient.activity.FirstLoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AbstractAppModule_FirstLoginActivity$app_businessRelease.FirstLoginActivitySubcomponent.class
)
public abstract class AbstractAppModule_FirstLoginActivity$app_businessRelease {
  /**
   * The private constructor stops instances; the class exists only to carry its annotations.
   */
  private AbstractAppModule_FirstLoginActivity$app_businessRelease() {}

  @Binds
  @IntoMap
  @ClassKey(FirstLoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FirstLoginActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FirstLoginActivitySubcomponent extends AndroidInjector<FirstLoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FirstLoginActivity> {}
  }
}
