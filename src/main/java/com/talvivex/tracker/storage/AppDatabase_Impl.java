/*
 * Implements AppDatabase for Room. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops, opens and validates the four tables. createInvalidationTracker registers those same
 * tables for change tracking, and one accessor per DAO returns a lazily built instance shared per
 * database object. On open, the delegate either creates the schema or compares each expected
 * TableInfo with what SQLite reports, and it refuses a database whose structure differs.
 * clearAllTables empties all four tables in one transaction, then checkpoints and vacuums; no
 * auto-migrations or auto-migration specs are declared.
 */
package com.talvivex.tracker.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.talvivex.tracker.location.detailed.DiffRouteDao;
import com.talvivex.tracker.location.detailed.DiffRouteDao_Impl;
import com.talvivex.tracker.log.LogDao;
import com.talvivex.tracker.log.LogDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema version 2: inelocation, ineextdata, LogEntity (with index_LogEntity_date) and diff_route.
 * Room.databaseBuilder finds this class by name and creates or validates the tables on open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // These fields are volatile so that the unlocked fast-path read in each accessor sees a fully
  // built DAO that another thread wrote under the lock.
  private volatile IneLocationDao _ineLocationDao;

  private volatile IneExtendedDataDao _ineExtendedDataDao;

  private volatile LogDao _logDao;

  private volatile DiffRouteDao _diffRouteDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper takes the database version from this Delegate. The two trailing strings are
    // the identity hash that createAllTables stores in room_master_table and that is checked on
    // open, so they must equal the value in that INSERT.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // inelocation is keyed by time, so a second row with the same time value conflicts with
        // the first on the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inelocation` (`time` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `speed` REAL NOT NULL, `heading` REAL NOT NULL, `accuracy` REAL NOT NULL, `altitude` REAL NOT NULL, PRIMARY KEY(`time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ineextdata` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `time` INTEGER NOT NULL, `name` TEXT, `val` TEXT)");
        // With AUTOINCREMENT, SQLite never reuses the uid of a deleted row, so log ids keep rising
        // after deleteTooOldLogs or clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LogEntity` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `message` TEXT NOT NULL, `date` INTEGER NOT NULL)");
        // This index backs the date range, ordering and cutoff queries in LogDao_Impl. It must
        // also be listed in onValidateSchema, or validation fails on the next open.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_LogEntity_date` ON `LogEntity` (`date`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diff_route` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `route` BLOB)");
        // room_master_table holds the identity hash in a single row; INSERT OR REPLACE keeps it to
        // one row if table creation runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '94d4b1b070526555ffd708da71c11055')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Every table created above except room_master_table is dropped here. A new table must be
        // added here, in createAllTables, in clearAllTables and in the invalidation tracker list.
        _db.execSQL("DROP TABLE IF EXISTS `inelocation`");
        _db.execSQL("DROP TABLE IF EXISTS `ineextdata`");
        _db.execSQL("DROP TABLE IF EXISTS `LogEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `diff_route`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is initialised before any registered
        // callback runs, so those callbacks already see an open, tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's full-text sync triggers are removed before migration steps run; none of the four
        // tables here is declared as full-text.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsInelocation = new HashMap<String, TableInfo.Column>(7);
        // The Column arguments are the name, the type affinity, notNull and the primary key
        // position, which is 1 for the key column and 0 otherwise; time is the only key column of
        // inelocation.
        _columnsInelocation.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInelocation.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInelocation.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInelocation.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInelocation.put("heading", new TableInfo.Column("heading", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInelocation.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInelocation.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInelocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInelocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInelocation = new TableInfo("inelocation", _columnsInelocation, _foreignKeysInelocation, _indicesInelocation);
        final TableInfo _existingInelocation = TableInfo.read(_db, "inelocation");
        // Validation stops at the first table that does not match, and the result reports both the
        // expected and the found structure; Room then refuses to open the database.
        if (! _infoInelocation.equals(_existingInelocation)) {
          return new RoomOpenHelper.ValidationResult(false, "inelocation(com.talvivex.tracker.storage.entity.IneLocation).\n"
                  + " Expected:\n" + _infoInelocation + "\n"
                  + " Found:\n" + _existingInelocation);
        }
        final HashMap<String, TableInfo.Column> _columnsIneextdata = new HashMap<String, TableInfo.Column>(4);
        // uid is not marked notNull because the INTEGER PRIMARY KEY column carries no NOT NULL in
        // the DDL, which matches what SQLite reports for it.
        _columnsIneextdata.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIneextdata.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIneextdata.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIneextdata.put("val", new TableInfo.Column("val", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIneextdata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIneextdata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIneextdata = new TableInfo("ineextdata", _columnsIneextdata, _foreignKeysIneextdata, _indicesIneextdata);
        final TableInfo _existingIneextdata = TableInfo.read(_db, "ineextdata");
        if (! _infoIneextdata.equals(_existingIneextdata)) {
          return new RoomOpenHelper.ValidationResult(false, "ineextdata(com.talvivex.tracker.storage.entity.IneExtendedData).\n"
                  + " Expected:\n" + _infoIneextdata + "\n"
                  + " Found:\n" + _existingIneextdata);
        }
        final HashMap<String, TableInfo.Column> _columnsLogEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsLogEntity.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogEntity.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogEntity = new HashSet<TableInfo.Index>(1);
        // The Index arguments are the name, a non-unique flag, the column list and ASC order; they
        // must match index_LogEntity_date in createAllTables.
        _indicesLogEntity.add(new TableInfo.Index("index_LogEntity_date", false, Arrays.asList("date"), Arrays.asList("ASC")));
        final TableInfo _infoLogEntity = new TableInfo("LogEntity", _columnsLogEntity, _foreignKeysLogEntity, _indicesLogEntity);
        final TableInfo _existingLogEntity = TableInfo.read(_db, "LogEntity");
        if (! _infoLogEntity.equals(_existingLogEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LogEntity(com.talvivex.tracker.log.LogEntity).\n"
                  + " Expected:\n" + _infoLogEntity + "\n"
                  + " Found:\n" + _existingLogEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsDiffRoute = new HashMap<String, TableInfo.Column>(2);
        _columnsDiffRoute.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiffRoute.put("route", new TableInfo.Column("route", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiffRoute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiffRoute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiffRoute = new TableInfo("diff_route", _columnsDiffRoute, _foreignKeysDiffRoute, _indicesDiffRoute);
        final TableInfo _existingDiffRoute = TableInfo.read(_db, "diff_route");
        if (! _infoDiffRoute.equals(_existingDiffRoute)) {
          return new RoomOpenHelper.ValidationResult(false, "diff_route(com.talvivex.tracker.location.detailed.DiffRouteEntity).\n"
                  + " Expected:\n" + _infoDiffRoute + "\n"
                  + " Found:\n" + _existingDiffRoute);
        }
        // This point is reached only when all four tables matched their expected structure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "94d4b1b070526555ffd708da71c11055", "94d4b1b070526555ffd708da71c11055");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches only the four named tables, in
    // the same set used by createAllTables and dropAllTables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "inelocation","ineextdata","LogEntity","diff_route");
  }

  @Override
  public void clearAllTables() {
    // This is blocking disk work, so Room rejects calls made from the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so a failure partway leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `inelocation`");
      _db.execSQL("DELETE FROM `ineextdata`");
      _db.execSQL("DELETE FROM `LogEntity`");
      _db.execSQL("DELETE FROM `diff_route`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletions into the main file.
      // VACUUM then shrinks the file, but only when no outer transaction is still open, because
      // SQLite does not allow VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO reports the converters it needs; LogDao_Impl reports an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IneLocationDao.class, IneLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IneExtendedDataDao.class, IneExtendedDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogDao.class, LogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiffRouteDao.class, DiffRouteDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty, so no auto-migration spec has to be supplied when the database is built.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public IneLocationDao ineLocationDao() {
    // Double-checked locking: the unlocked read returns an existing DAO quickly, and the second
    // check under the lock ensures that two racing threads still end up with one instance per
    // database.
    if (_ineLocationDao != null) {
      return _ineLocationDao;
    } else {
      synchronized(this) {
        if(_ineLocationDao == null) {
          _ineLocationDao = new IneLocationDao_Impl(this);
        }
        return _ineLocationDao;
      }
    }
  }

  // Same double-checked pattern as ineLocationDao, with its own volatile field.
  @Override
  public IneExtendedDataDao ineExtendedDataDao() {
    if (_ineExtendedDataDao != null) {
      return _ineExtendedDataDao;
    } else {
      synchronized(this) {
        if(_ineExtendedDataDao == null) {
          _ineExtendedDataDao = new IneExtendedDataDao_Impl(this);
        }
        return _ineExtendedDataDao;
      }
    }
  }

  // One LogDao_Impl per database means its insertion adapter and shared delete statements are also
  // built once and reused across every caller.
  @Override
  public LogDao logDao() {
    if (_logDao != null) {
      return _logDao;
    } else {
      synchronized(this) {
        if(_logDao == null) {
          _logDao = new LogDao_Impl(this);
        }
        return _logDao;
      }
    }
  }

  // Same double-checked pattern; the lock is this database object, shared with the other three
  // accessors.
  @Override
  public DiffRouteDao diffRouteDao() {
    if (_diffRouteDao != null) {
      return _diffRouteDao;
    } else {
      synchronized(this) {
        if(_diffRouteDao == null) {
          _diffRouteDao = new DiffRouteDao_Impl(this);
        }
        return _diffRouteDao;
      }
    }
  }
}
