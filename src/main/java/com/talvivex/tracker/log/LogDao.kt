/*
 * Room queries over LogEntity used by the logger to store, count and trim log lines by their date
 * column.
 */
package com.talvivex.tracker.log

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface LogDao {
    @Insert
    fun insert(logEntity: LogEntity)

    @Query("DELETE FROM LogEntity")
    fun clear()

    @Query("SELECT * FROM LogEntity WHERE date BETWEEN :fromTimestamp AND :toTimestamp ORDER BY date")
    fun load(fromTimestamp: Long, toTimestamp: Long): List<LogEntity>

    @Query("SELECT * FROM LogEntity")
    fun loadAll(): List<LogEntity>

    @Query("SELECT COUNT(*) FROM LogEntity")
    fun sumOfLogEntries(): Int

    /**
     * Strictly older than the given date, so the entry at that date survives.
     */
    @Query("DELETE FROM LogEntity WHERE date < :oldestToKeep")
    fun deleteTooOldLogs(oldestToKeep: Long): Int

    /**
     * OFFSET N - 1 on a newest-first order picks the N-th newest date; N = 1000 skips 999 rows.
     */
    @Query("SELECT date FROM LogEntity ORDER BY date DESC LIMIT 1 OFFSET :logNumberToKeep - 1")
    fun getOldestLogDateToKeep(logNumberToKeep: Int): Long
}
