/*
 * Declares the Room database at schema version 2 with four entity tables and one DAO accessor per
 * table, plus the migration that upgrades version 1 files by adding an index on the LogEntity date
 * column.
 */
package com.talvivex.tracker.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.talvivex.tracker.location.detailed.DiffRouteDao
import com.talvivex.tracker.location.detailed.DiffRouteEntity
import com.talvivex.tracker.log.LogDao
import com.talvivex.tracker.log.LogEntity
import com.talvivex.tracker.storage.entity.IneExtendedData
import com.talvivex.tracker.storage.entity.IneLocation

@Database(entities = [IneLocation::class, IneExtendedData::class, LogEntity::class, DiffRouteEntity::class], version = 2)
abstract class AppDatabase : RoomDatabase() {
    abstract fun ineLocationDao(): IneLocationDao
    abstract fun ineExtendedDataDao(): IneExtendedDataDao
    abstract fun logDao(): LogDao
    abstract fun diffRouteDao(): DiffRouteDao
}

/**
 * Must be passed to the database builder so that version 1 files can open; it changes no stored
 * data.
 */
val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE INDEX `index_LogEntity_date` ON `LogEntity` (`date`)")
    }
}
