/*
 * Declares a Dagger module that puts the ToggleStateReceiver injector factory into the
 * dagger-android map under ToggleStateReceiver.class. When the receiver requests injection, that
 * entry supplies a subcomponent which fills its members.
 */
package com.talvivex.tracker.dagger;

import com.talvivex.tracker.notification.togglestate.ToggleStateReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractLibModule_TurnOffReceiver.ToggleStateReceiverSubcomponent.class)
public abstract class AbstractLibModule_TurnOffReceiver {
  private AbstractLibModule_TurnOffReceiver() {}

  /**
   * The map key is the receiver class, so the receiver has to request injection as
   * ToggleStateReceiver for this entry to be found.
   */
  @Binds
  @IntoMap
  @ClassKey(ToggleStateReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ToggleStateReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface ToggleStateReceiverSubcomponent extends AndroidInjector<ToggleStateReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ToggleStateReceiver> {}
  }
}
