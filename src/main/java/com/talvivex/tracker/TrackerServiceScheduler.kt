package com.talvivex.tracker

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

import com.talvivex.tracker.allopen.OpenClassOnDebug

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Singleton

/*
 * New threads are allowed in the TrackerService as long as they are not use for scheduling. All scheduling
 * should go to the same handler thread.
 *
 * Should be injected
 */
@OpenClassOnDebug
@Singleton
open class TrackerServiceScheduler @Inject constructor() {

    private val handlerThread = HandlerThread("TrackerServiceHandler")
    private val handler: Handler

    init {
        // Started at construction and never quit here, so the thread lives as long as this
        // singleton.
        handlerThread.start()
        // Bound to that one looper, so posted runnables run one after another on one thread.
        handler = Handler(handlerThread.looper)
    }

    open fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    /**
     * A null runnable is ignored instead of being passed to Handler.
     */
    open fun removeCallbacks(runnable: Runnable?) {
        if (runnable != null)
            handler.removeCallbacks(runnable)
    }

    open fun postDelayed(runnable: Runnable?, delay: Long) {
        if (runnable != null)
            handler.postDelayed(runnable, delay)
    }

    open fun getLooper(): Looper {
        return handlerThread.looper
    }

    open fun getSchedulerForRx(): Scheduler {
        // Rx work scheduled here runs on the same thread as posted runnables.
        return AndroidSchedulers.from(handlerThread.looper)
    }

}
