/*
 * Room DAO for the IneLocation table that fills the same IneDao contract as the extended data DAO,
 * so the persistent cache can reload, insert and delete location rows.
 */
package com.talvivex.tracker.storage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.talvivex.tracker.storage.entity.IneDao
import com.talvivex.tracker.storage.entity.IneLocation

@Dao
abstract class IneLocationDao : IneDao<IneLocation> {

	/**
	 * Returns rows in no set order; the cache re-sorts them by time.
	 */
	@Query("SELECT * FROM IneLocation")
	abstract override fun loadAll(): List<IneLocation>

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract override fun insert(ineLocation: IneLocation): Long

	@Delete
	abstract override fun delete(ineLocation: IneLocation)

	/**
	 * One delete per item, in one shared transaction; empty input does nothing.
	 */
	@Transaction
	open fun deleteAll(dataSet: Collection<IneLocation>) {
		for (location in dataSet) {
			delete(location)
		}
	}

}
