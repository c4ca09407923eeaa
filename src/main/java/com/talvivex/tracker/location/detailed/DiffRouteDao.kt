/*
 * Room access to the diff_route table: read all stored routes, insert one, or delete a given list.
 */
package com.talvivex.tracker.location.detailed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface DiffRouteDao {
    @Query("SELECT * FROM diff_route")
    fun loadAll(): List<DiffRouteEntity>

    @Insert
    fun insert(route: DiffRouteEntity)

    @Delete
    fun delete(route: List<DiffRouteEntity>)
}
