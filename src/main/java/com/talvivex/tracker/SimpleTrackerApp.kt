/*
 * Application class that publishes itself as a static instance in onCreate and hands Dagger's
 * dispatching injector to Android components.
 */
package com.talvivex.tracker

import android.content.Context

import androidx.multidex.MultiDexApplication

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

open class SimpleTrackerApp : MultiDexApplication(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    companion object {
        lateinit var instance: SimpleTrackerApp

        // Reading this before onCreate assigns instance throws
        // UninitializedPropertyAccessException, because instance is lateinit.
        val context: Context
            get() = instance.applicationContext
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
