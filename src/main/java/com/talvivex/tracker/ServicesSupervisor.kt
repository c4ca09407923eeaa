/*
 * Singleton relay to the service registered through init. Until init runs, restartAll and
 * suspendLocationCollection do nothing because the reference is null.
 */
package com.talvivex.tracker

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ServicesSupervisor @Inject constructor() {
    private var mainService: ExposedService? = null

    fun init(mainService: ExposedService) {
        this.mainService = mainService
    }

    fun restartAll() {
        mainService?.performRestart()
    }

    fun suspendLocationCollection(cause: TurnOnValues) {
        mainService?.suspendLocationCollection(cause)
    }
}
