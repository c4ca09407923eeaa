/*
 * Room DAO for the ineextdata table that fills the generic IneDao contract, which the persistent
 * cache uses to reload, insert and delete extended data rows.
 */
package com.talvivex.tracker.storage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.talvivex.tracker.allopen.OpenClassOnDebug
import com.talvivex.tracker.storage.entity.IneDao
import com.talvivex.tracker.storage.entity.IneExtendedData

@Dao
@OpenClassOnDebug
abstract class IneExtendedDataDao : IneDao<IneExtendedData> {

	@Query("SELECT * FROM ineextdata")
	abstract override fun loadAll(): List<IneExtendedData>

	/**
	 * REPLACE overwrites any row with the same primary key instead of failing; Room returns the
	 * new rowid.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract override fun insert(ineExtendedData: IneExtendedData): Long

	@Delete
	abstract override fun delete(ineExtendedData: IneExtendedData)

	/**
	 * Issues one delete per item, all in one transaction; an empty collection does nothing.
	 */
	@Transaction
	open fun deleteAll(dataSet: Collection<IneExtendedData>) {
		for (data in dataSet) {
			delete(data)
		}
	}

}
