package com.talvivex.simpleclient.dagger

import com.talvivex.simpleclient.App
import com.talvivex.tracker.dagger.AbstractLibModule
import com.talvivex.tracker.dagger.LibModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

/**
 * The application graph: the App modules and the tracker library modules. Built once in
 * App.onCreate, which then injects the App itself.
 */
@Singleton
@Component(modules = [
    AndroidInjectionModule::class,
    AppModule::class,
    AbstractAppModule::class,
    LibModule::class,
    AbstractLibModule::class
])
interface AppComponent {

    fun inject(app: App)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: App): Builder

        fun build(): AppComponent
    }
}
