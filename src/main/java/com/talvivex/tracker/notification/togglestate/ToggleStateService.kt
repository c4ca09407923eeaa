/*
 * Forwards toggle commands to the TrackerService registered through init(). Before init() is
 * called, turnOn and turnOff do nothing, because both go through a null-safe reference.
 */
package com.talvivex.tracker.notification.togglestate

import com.talvivex.tracker.TrackerService
import com.talvivex.tracker.TurnOnValues

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ToggleStateService @Inject constructor() {

    private var service: TrackerService? = null

    fun init(service: TrackerService) {
        this.service = service
    }

    fun turnOff() {
        service?.suspendLocationCollection(TurnOnValues.USER_OFF)
    }

    fun turnOn() {
        service?.resumeLocationCollection()
    }


}
