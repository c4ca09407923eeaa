/*
 * Maps one row of the Room table ineextdata: a timestamped name and value, the value stored in
 * column val, keyed by a database-generated uid; the secondary constructor sets all three and
 * leaves uid null.
 */
package com.talvivex.tracker.storage.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ineextdata")
class IneExtendedData() : HasTimeId {
    /**
     * Left null so the database assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var uid: Int? = null
    /**
     * Satisfies HasTimeId; stays 0 unless set.
     */
    override var time: Long = 0
    var name: String? = null
    @ColumnInfo(name = "val")
    var value: String? = null

    constructor(time: Long, name: String, value: String) : this() {
        this.time = time
        this.name = name
        this.value = value
    }

    override fun toString(): String {
        return "uid=" + this.uid +
                ", time=" + this.time +
                ", name=" + this.name +
                ", value=" + this.value
    }
}
