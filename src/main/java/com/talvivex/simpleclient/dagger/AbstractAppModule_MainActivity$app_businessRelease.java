/*
 * Adds MainActivity to the dagger.android injector map. Its subcomponent factory is stored under
 * the MainActivity class key, and injecting a MainActivity looks up that key to create a
 * MainActivitySubcomponent.
 */
package com.talvivex.simpleclient.dagger;

import com.talvivex.simpleclient.activity.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AbstractAppModule_MainActivity$app_businessRelease.MainActivitySubcomponent.class
)
public abstract class AbstractAppModule_MainActivity$app_businessRelease {
  private AbstractAppModule_MainActivity$app_businessRelease() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
