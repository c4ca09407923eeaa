/*
 * Registers StartOnBootService with dagger.android. Its subcomponent factory is stored in the
 * injector map under the service's class key, so injecting a StartOnBootService looks up that key
 * and builds a StartOnBootServiceSubcomponent whose inject sets the service's fields.
 */
package com.talvivex.simpleclient.dagger;

import com.talvivex.simpleclient.autostart.StartOnBootService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AbstractAppModule_StartOnBootService$app_businessRelease.StartOnBootServiceSubcomponent.class
)
public abstract class AbstractAppModule_StartOnBootService$app_businessRelease {
  private AbstractAppModule_StartOnBootService$app_businessRelease() {}

  /**
   * Dagger rejects a second map entry with the StartOnBootService key, so this must be the only
   * binding for that class.
   */
  @Binds
  @IntoMap
  @ClassKey(StartOnBootService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StartOnBootServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface StartOnBootServiceSubcomponent extends AndroidInjector<StartOnBootService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartOnBootService> {}
  }
}
