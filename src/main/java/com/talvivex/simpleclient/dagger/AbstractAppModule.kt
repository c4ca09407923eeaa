/*
 * Declares Dagger subcomponents for three activities and one service, so that dagger.android can
 * inject those classes.
 */
package com.talvivex.simpleclient.dagger

import com.talvivex.simpleclient.activity.FirstLoginActivity
import com.talvivex.simpleclient.activity.MainActivity
import com.talvivex.simpleclient.activity.OnboardingActivity
import com.talvivex.simpleclient.autostart.StartOnBootService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AbstractAppModule {

    /**
     * Each abstract method only names the type to inject. Dagger generates a subcomponent for it
     * and adds it to the injector map, so a new screen needs one more method here.
     */
    @ContributesAndroidInjector
    internal abstract fun mainActivity() : MainActivity

    @ContributesAndroidInjector
    internal abstract fun firstLoginActivity(): FirstLoginActivity

    @ContributesAndroidInjector
    internal abstract fun onboardingActivity(): OnboardingActivity

    @ContributesAndroidInjector
    internal abstract fun startOnBootService(): StartOnBootService
}
