/*
 * Room data-access object for the `inelocation` table, built on one RoomDatabase. The constructor
 * prepares a seven-column insert-or-replace writer and a delete keyed on `time`. insert and delete
 * each wrap their adapter in a transaction of their own. deleteAll runs the superclass's deleteAll
 * inside one transaction. loadAll maps every row to an IneLocation.
 */
package com.talvivex.tracker.storage;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvivex.tracker.storage.entity.IneLocation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class IneLocationDao_Impl extends IneLocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IneLocation> __insertionAdapterOfIneLocation;

  private final EntityDeletionOrUpdateAdapter<IneLocation> __deletionAdapterOfIneLocation;

  public IneLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The seven placeholders follow the listed column order. Every value is a primitive, so no
    // null branches are needed.
    this.__insertionAdapterOfIneLocation = new EntityInsertionAdapter<IneLocation>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row with the same primary key instead of failing.
        return "INSERT OR REPLACE INTO `inelocation` (`time`,`lat`,`lon`,`speed`,`heading`,`accuracy`,`altitude`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IneLocation value) {
        stmt.bindLong(1, value.getTime());
        stmt.bindDouble(2, value.getLat());
        stmt.bindDouble(3, value.getLon());
        // speed, heading and accuracy are read back with getFloat. A float widened to double is
        // exact, so a stored 1.5f comes back as 1.5f.
        stmt.bindDouble(4, value.getSpeed());
        stmt.bindDouble(5, value.getHeading());
        stmt.bindDouble(6, value.getAccuracy());
        stmt.bindDouble(7, value.getAltitude());
      }
    };
    // Rows are matched only on time, so every row whose time equals the entity's time is deleted.
    this.__deletionAdapterOfIneLocation = new EntityDeletionOrUpdateAdapter<IneLocation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `inelocation` WHERE `time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IneLocation value) {
        // Only time is bound; lat, lon and the other fields do not affect which rows are removed.
        stmt.bindLong(1, value.getTime());
      }
    };
  }

  @Override
  public long insert(final IneLocation ineLocation) {
    // Fails fast if called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row ID that the adapter's insert reports.
      long _result = __insertionAdapterOfIneLocation.insertAndReturnId(ineLocation);
      // Without this call, endTransaction in finally would roll the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final IneLocation ineLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows from handle is discarded.
      __deletionAdapterOfIneLocation.handle(ineLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final Collection<IneLocation> dataSet) {
    // Puts every write made by the superclass's deleteAll into a single transaction, so a failure
    // part-way rolls back the earlier deletes.
    __db.beginTransaction();
    try {
      super.deleteAll(dataSet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<IneLocation> loadAll() {
    final String _sql = "SELECT * FROM inelocation";
    // The query has no `?` placeholders, so zero arguments are acquired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal are requested.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up once before the loop, and a missing column throws
      // instead of reading index -1.
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      // Presized to the row count to avoid growing the list.
      final List<IneLocation> _result = new ArrayList<IneLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IneLocation _item;
        _item = new IneLocation();
        final long _tmpTime;
        // No isNull checks are made in this loop, so a NULL in any column reads as 0 or 0.0.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item.setLon(_tmpLon);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        _item.setSpeed(_tmpSpeed);
        final float _tmpHeading;
        _tmpHeading = _cursor.getFloat(_cursorIndexOfHeading);
        _item.setHeading(_tmpHeading);
        final float _tmpAccuracy;
        _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
        _item.setAccuracy(_tmpAccuracy);
        final double _tmpAltitude;
        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        _item.setAltitude(_tmpAltitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled statement even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The entity needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
