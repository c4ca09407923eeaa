package com.talvivex.tracker.selfupdate

import android.content.Context
import com.talvivex.tracker.TrackerServiceInterface

/**
 * This is the default implementation of [UpdateCheckerInterface], so by default it will not do
 * anything. If you'd like to use automatic update checks, you need to provide your own
 * implementation of [UpdateCheckerInterface].
 */
class EmptyUpdateChecker : UpdateCheckerInterface {
    /**
     * Both methods do nothing, so they may be called in any order and any number of times.
     */
    override fun start(context: Context, trackerServiceInterface: TrackerServiceInterface) {}
    override fun stop() {}
}
