package com.talvivex.tracker.storage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talvivex.tracker.storage.entity.IneDao
import com.talvivex.tracker.storage.entity.IneLocation

@Dao
abstract class IneLocationDao : IneDao<IneLocation> {

	@Query("SELECT * FROM IneLocation")
	abstract override fun loadAll(): List<IneLocation>

	/**
	 * A row with the same primary key is overwritten; the returned value is the row id.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insert(ineLocation: IneLocation): Long

	@Delete
	abstract fun delete(ineLocation: IneLocation)

	/**
	 * One delete per item, with no shared transaction; empty input does nothing.
	 */
	fun deleteAll(dataSet: Collection<IneLocation>) {
		for (location in dataSet) {
			delete(location)
		}
	}

}
