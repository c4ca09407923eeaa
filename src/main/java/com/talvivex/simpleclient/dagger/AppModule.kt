/*
 * Supplies app-wide bindings: the Context, an update checker and a config default provider both
 * chosen by Flavor, and a named server address string.
 */
package com.talvivex.simpleclient.dagger

import android.content.Context

import com.talvivex.simpleclient.App
import com.talvivex.simpleclient.Flavor
import com.talvivex.tracker.config.TrackerConfigDefaultValueProvider
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.selfupdate.UpdateCheckerInterface

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class AppModule {

    @Provides
    fun provideContext(application: App): Context {
        return application.applicationContext
    }

    @Provides
    fun updateChecker(ineTrackerLogger: IneTrackerLogger): UpdateCheckerInterface {
        return Flavor.getUpdateChecker(ineTrackerLogger)
    }

    @Provides
    fun defaultConfigProvider(): TrackerConfigDefaultValueProvider {
        return Flavor.getDefaultConfigProvider()
    }

    @Provides
    @Named(value = "serverAddress")
    fun provideServerAddress(): String {
        return "foo string"
    }
}
