package com.talvivex.tracker.log

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One stored log line; date is the time of the log call in ms.
 */
@Entity(indices = [Index("date")])
class LogEntity(var message: String, var date: Long) {
    @PrimaryKey(autoGenerate = true)
    var uid: Int? = null
}
