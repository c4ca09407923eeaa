/*
 * Helpers for Robolectric storage tests, and tests that locations, extended data and log lines
 * survive a reopened database and leave it when acknowledged or trimmed. injectedService gives a
 * TrackerService holding its injected singletons, and reopenedDatabase opens the same database
 * file anew. await runs a block on the scheduler thread and hands its value or exception back to
 * the test thread. Every Room call in the tests goes through await.
 */
package com.talvivex.tracker.storage

import com.talvivex.tracker.TrackerService
import com.talvivex.tracker.TrackerServiceScheduler
import com.talvivex.tracker.dagger.LibModule
import com.talvivex.tracker.storage.entity.ExtendedDataType
import com.talvivex.tracker.storage.entity.IneExtendedData
import com.talvivex.tracker.storage.entity.IneLocation
import dagger.android.AndroidInjection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** A TrackerService holding the singletons of the App's component, as its onCreate injects them. */
internal fun injectedService(): TrackerService =
    Robolectric.buildService(TrackerService::class.java).get().also { AndroidInjection.inject(it) }

/** Runs [block] on the scheduler thread, after all that was posted before it (Room refuses the main thread). */
internal fun <T> TrackerServiceScheduler.await(block: () -> T): T {
    val latch = CountDownLatch(1)
    var result: Result<T>? = null
    // runCatching keeps an exception from the block, so getOrThrow rethrows it on the test thread
    // instead of losing it on the scheduler thread; the latch is counted down only after result is
    // set.
    post(Runnable { result = runCatching(block); latch.countDown() })
    // Fails the test with "scheduler timed out" if the block has not finished within 10 seconds.
    check(latch.await(10, TimeUnit.SECONDS)) { "scheduler timed out" }
    return result!!.getOrThrow()
}

/** The database file as another process start opens it. */
internal fun reopenedDatabase(): AppDatabase = LibModule().provideDatabase(RuntimeEnvironment.getApplication())

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    // JUnit creates a new instance for each test, so each test gets its own injected service.
    private val service = injectedService()
    private val scheduler get() = service.trackerServiceScheduler

    @Test
    fun locationsAndExtendedDataOutliveARestartUntilAcknowledged() {
        val location = IneLocation.fromAndroidLocation(47.497913, 19.040236, 1_000L, 12.5f, 101.5, 90f, 3f)
        service.dataService.newItem(location)
        service.dataService.newExtData(IneExtendedData(2_000L, ExtendedDataType.BATTERY_PERCENT.nameStr, "87"))

        val db = reopenedDatabase()
        val store = LibModule().providesPersistentStore(db.ineExtendedDataDao(), db.ineLocationDao(), scheduler,
            service.ineTrackerLogger, service.trackerConfig)
        // The empty block only waits until everything posted before it has run, including whatever
        // the new store queued when it was created.
        scheduler.await { }
        assertEquals(listOf(location), store.oldestLocations.values().toList())
        // "batteryPercent" is the nameStr that BATTERY_PERCENT stores.
        with(store.oldestExtDatas.values().single()) { assertEquals(listOf(2_000L, "batteryPercent", "87"), listOf(time, name, value)) }

        // Keys 1000 and 2000 are marked pending under send 1, then send 1 is acknowledged, and the
        // next assertion expects both tables to be empty.
        scheduler.await {
            store.setLocationItemsPending(listOf(1_000L), 1)
            store.setExtDataItemsPending(listOf(2_000L), 1)
            store.sendAcknowledged(1)
        }
        assertEquals(listOf(0, 0), scheduler.await { listOf(db.ineLocationDao().loadAll().size, db.ineExtendedDataDao().loadAll().size) })

        // a row stored again under its key replaces the earlier one
        val ext = IneExtendedData(3_000L, ExtendedDataType.BATTERY_PERCENT.nameStr, "50")
        assertEquals(listOf(1, 1), scheduler.await {
            repeat(2) { db.ineLocationDao().insert(location) }
            // The uid returned by the first insert is put back on the row, so the second insert
            // meets the same key.
            ext.uid = db.ineExtendedDataDao().insert(ext).toInt()
            db.ineExtendedDataDao().insert(ext)
            listOf(db.ineLocationDao().loadAll().size, db.ineExtendedDataDao().loadAll().size)
        })
    }

    @Test
    fun logsAreStoredAndTrimmedToTheirCap() {
        service.trackerConfig.numMaxLogLinesToKeep = 5
        service.trackerConfig.numInsertsToTriggerLogDelete = 10
        for (i in 1..30) {
            Thread.sleep(2) // the logger dates lines by the wall clock; the trim keeps whole milliseconds
            service.ineTrackerLogger.logI("TEST", "line $i")
        }
        val logs = scheduler.await { reopenedDatabase().logDao().loadAll().map { it.message } }
        assertTrue(logs.toString(), logs.size in 5..15)
        assertTrue("INFO - TEST - line 30" in logs)
        assertFalse("INFO - TEST - line 1" in logs)
    }
}
