/*
 * Declares a Dagger module that registers the WakeupReceiver injector factory in the
 * dagger-android map, keyed by WakeupReceiver.class. That entry supplies the subcomponent that
 * injects the receiver's members when it requests injection.
 */
package com.talvivex.tracker.dagger;

import com.talvivex.tracker.sleep.location.WakeupReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractLibModule_WakeUpReceiver.WakeupReceiverSubcomponent.class)
public abstract class AbstractLibModule_WakeUpReceiver {
  private AbstractLibModule_WakeUpReceiver() {}

  /**
   * Only one binding may use this class key in the map, or the graph build fails.
   */
  @Binds
  @IntoMap
  @ClassKey(WakeupReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WakeupReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface WakeupReceiverSubcomponent extends AndroidInjector<WakeupReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WakeupReceiver> {}
  }
}
