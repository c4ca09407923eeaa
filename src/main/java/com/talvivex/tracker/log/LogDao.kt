package com.talvivex.tracker.log

interface LogDao {
    fun insert(logEntity: LogEntity)

    fun clear()

    fun load(fromTimestamp: Long, toTimestamp: Long): List<LogEntity>

    fun loadAll(): List<LogEntity>

    fun sumOfLogEntries(): Int

    /**
     * Returns how many rows were removed, which is reported in the cleanup log line.
     */
    fun deleteTooOldLogs(oldestToKeep: Long): Int

    fun getOldestLogDateToKeep(logNumberToKeep: Int): Long
}
