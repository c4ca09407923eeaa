/*
 * Declares a Dagger module that registers the TrackerService injector factory in the
 * dagger-android map, keyed by TrackerService.class. A lookup by that class returns the
 * subcomponent factory, whose subcomponent injects the service.
 */
package com.talvivex.tracker.dagger;

import com.talvivex.tracker.TrackerService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractLibModule_TrackerService.TrackerServiceSubcomponent.class)
public abstract class AbstractLibModule_TrackerService {
  private AbstractLibModule_TrackerService() {}

  @Binds
  @IntoMap
  @ClassKey(TrackerService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrackerServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface TrackerServiceSubcomponent extends AndroidInjector<TrackerService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrackerService> {}
  }
}
