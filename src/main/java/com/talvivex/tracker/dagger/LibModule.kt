/*
 * Dagger bindings for the tracker's storage: one singleton Room database, its DAOs, and a
 * PersistentStore built from two anonymous PersistentCache subclasses for locations and extended
 * data. Every DAO comes from the same database instance. The module also exposes the system
 * LocationManager.
 */
package com.talvivex.tracker.dagger

import android.content.Context
import android.location.LocationManager
import androidx.room.Room
import com.talvivex.tracker.TrackerServiceScheduler
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.location.detailed.DiffRouteDao
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.log.LogDao
import com.talvivex.tracker.storage.AppDatabase
import com.talvivex.tracker.storage.IneExtendedDataDao
import com.talvivex.tracker.storage.IneLocationDao
import com.talvivex.tracker.storage.MIGRATION_1_2
import com.talvivex.tracker.storage.PersistentCache
import com.talvivex.tracker.storage.PersistentStore
import com.talvivex.tracker.storage.entity.IneExtendedData
import com.talvivex.tracker.storage.entity.IneLocation
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class LibModule {

    /**
     * Not scoped, so each injection fetches the system service again.
     */
    @Provides
    fun provideLocationManager(context: Context): LocationManager {
        return context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    @Provides
    @Singleton
    fun provideDatabase(context: Context): AppDatabase {
        // MIGRATION_1_2 handles the upgrade from schema version 1 to 2. Any other version change
        // that has no migration drops and recreates the database, which loses the stored data.
        return Room.databaseBuilder(context, AppDatabase::class.java, "inetracker.db").addMigrations(MIGRATION_1_2).fallbackToDestructiveMigration()
                .build()
    }

    @Provides
    @Singleton
    fun provideLogDao(db: AppDatabase): LogDao {
        return db.logDao()
    }

    @Provides
    @Singleton
    fun provideLocationDao(db: AppDatabase): IneLocationDao {
        return db.ineLocationDao()
    }

    @Provides
    @Singleton
    fun provideExtendedDataDao(db: AppDatabase): IneExtendedDataDao {
        return db.ineExtendedDataDao()
    }

    @Provides
    @Singleton
    fun provideDiffRouteDao(db: AppDatabase): DiffRouteDao {
        return db.diffRouteDao()
    }

    @Provides
    @Singleton
    fun providesPersistentStore(ineExtendedDataDao: IneExtendedDataDao,
                                ineLocationDao: IneLocationDao,
                                inetrackServiceScheduler: TrackerServiceScheduler,
                                ineTrackerLogger: IneTrackerLogger,
                                trackerConfig: TrackerConfig): PersistentStore {

        // The two caches differ only in their tag ("loc" or "ext"), in how they handle IDs after
        // insert, and in the DAO cast used for deletes.
        return PersistentStore(
                object : PersistentCache<IneLocation>(ineTrackerLogger,
                        inetrackServiceScheduler,
                        ineLocationDao,
                        "loc") {

                    // Location items do not keep their generated row ID after insert.
                    override fun setIdAfterInsert(item: IneLocation, id: Long) {
                        // do nothing
                    }

                    // ineDao is cast back to the location DAO to reach its deleteAll.
                    override fun deleteItems(items: List<IneLocation>) {
                        (ineDao as IneLocationDao).deleteAll(items)
                    }
                },
                object : PersistentCache<IneExtendedData>(ineTrackerLogger,
                        inetrackServiceScheduler,
                        ineExtendedDataDao,
                        "ext") {

                    override fun setIdAfterInsert(item: IneExtendedData, id: Long) {
                        // Stores the generated row ID on the item. toInt() keeps only the low 32
                        // bits, so IDs past Int.MAX_VALUE wrap around.
                        item.uid = id.toInt()
                    }

                    override fun deleteItems(items: List<IneExtendedData>) {
                        (ineDao as IneExtendedDataDao).deleteAll(items)
                    }
                },
                trackerConfig
        )
    }
}
