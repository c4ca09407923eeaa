/*
 * Declares a Dagger module that registers an injector factory for CheckinWebViewActivity under its
 * class key in the dagger-android injector map. When the activity requests injection, looking up
 * its class yields the subcomponent factory. That factory creates a subcomponent which injects the
 * activity's members.
 */
package com.talvivex.tracker.dagger;

import com.talvivex.tracker.checkinwebview.CheckinWebViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractLibModule_CheckinWebViewActivity.CheckinWebViewActivitySubcomponent.class)
public abstract class AbstractLibModule_CheckinWebViewActivity {
  private AbstractLibModule_CheckinWebViewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CheckinWebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckinWebViewActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CheckinWebViewActivitySubcomponent extends AndroidInjector<CheckinWebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckinWebViewActivity> {}
  }
}
