/*
 * Dagger module that generates injector subcomponents for the tracker service, both receivers and
 * the check-in web-view activity.
 */
package com.talvivex.tracker.dagger

import com.talvivex.tracker.TrackerService
import com.talvivex.tracker.checkinwebview.CheckinWebViewActivity
import com.talvivex.tracker.notification.togglestate.ToggleStateReceiver
import com.talvivex.tracker.sleep.location.WakeupReceiver
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AbstractLibModule {

    @ContributesAndroidInjector
    abstract fun trackerService(): TrackerService

    @ContributesAndroidInjector
    abstract fun wakeUpReceiver(): WakeupReceiver

    /**
     * Dagger keys on the return type, ToggleStateReceiver, not on this method name.
     */
    @ContributesAndroidInjector
    abstract fun turnOffReceiver(): ToggleStateReceiver

    @ContributesAndroidInjector
    abstract fun checkinWebViewActivity(): CheckinWebViewActivity

}
