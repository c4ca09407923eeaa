package com.talvivex.tracker.location.detailed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "diff_route")
class DiffRouteEntity {
    /**
     * Left null so Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var uid: Int? = null
    /**
     * Holds a serialized Route.
     */
    var route: ByteArray? = null
}
