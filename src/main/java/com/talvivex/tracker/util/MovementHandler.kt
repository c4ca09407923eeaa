/*
 * Forwards each new location to state tracking and then to the data service, unless the state
 * handler reports suspension, in which case it logs a warning and drops the location. The method
 * is synchronized on the singleton, so the suspension check, state update and hand-off finish for
 * one location before the next begins.
 */
package com.talvivex.tracker.util

import com.talvivex.tracker.allopen.OpenClassOnDebug
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.network.DataService
import com.talvivex.tracker.state.StateHandler
import com.talvivex.tracker.storage.entity.IneLocation

import javax.inject.Inject
import javax.inject.Singleton

@OpenClassOnDebug
/**
 * Records new locations, unless location collection is suspended.
 */
@Singleton
open class MovementHandler @Inject internal constructor(
    private val stateHandler: StateHandler,
    private val dataService: DataService,
    private val ineTrackerLogger: IneTrackerLogger
) {

    @Synchronized
    internal fun onNewLocation(newLocation: IneLocation) {
        if (!stateHandler.isSuspended()) {
            stateHandler.setStateOnNewLocation(newLocation)
            dataService.newItem(newLocation)
        } else {
            ineTrackerLogger.logW(
                "TRACKER_SERVICE",
                "Location collection is suspended, but new location is arrived to be recorded."
            )
        }
    }
}
