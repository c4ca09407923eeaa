package com.talvivex.tracker

/**
 * Should contain all the functionalities that needs to be accessed directly from service,
 * except the base ones that are exposed through TrackerService
 */
interface ExposedService {
    fun suspendLocationCollection(cause: TurnOnValues?)

    /**
     * ServicesSupervisor.restartAll forwards here once init has been called.
     */
    fun performRestart()
}
