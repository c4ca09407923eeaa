/*
 * Stores and reads DiffRouteEntity rows, each a nullable integer uid plus a route byte blob. The
 * constructor prepares two reusable adapters over the shared RoomDatabase: one binds the INSERT,
 * the other a DELETE by uid. insert() and delete() wrap these adapters in begin,
 * setTransactionSuccessful and end, so a thrown exception skips the success mark and the write is
 * rolled back. loadAll() maps every row through a cursor without opening a transaction.
 */
package com.talvivex.tracker.location.detailed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the diff_route table. Every write runs in its own transaction on __db.
 */
@SuppressWarnings("unchecked")
public final class DiffRouteDao_Impl implements DiffRouteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DiffRouteEntity> __insertionAdapterOfDiffRouteEntity;

  private final EntityDeletionOrUpdateAdapter<DiffRouteEntity> __deletionAdapterOfDiffRouteEntity;

  public DiffRouteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiffRouteEntity = new EntityInsertionAdapter<DiffRouteEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a uid conflict throw a constraint exception. insert() then ends
        // its transaction without marking it successful, so nothing is written.
        return "INSERT OR ABORT INTO `diff_route` (`uid`,`route`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiffRouteEntity value) {
        // A null uid is bound as SQL NULL, so the database assigns the id.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(2);
        } else {
          // A non-null route is stored as a raw BLOB exactly as given.
          stmt.bindBlob(2, value.getRoute());
        }
      }
    };
    this.__deletionAdapterOfDiffRouteEntity = new EntityDeletionOrUpdateAdapter<DiffRouteEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on uid alone, so the entity's route plays no part in which row is
        // deleted.
        return "DELETE FROM `diff_route` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiffRouteEntity value) {
        if (value.getUid() == null) {
          // A null uid binds SQL NULL, and since "uid = NULL" is never true, such an entity
          // deletes no row.
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
      }
    };
  }

  @Override
  public void insert(final DiffRouteEntity route) {
    // Room throws here if the call is made inside a suspending transaction, which this blocking
    // method cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiffRouteEntity.insert(route);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<DiffRouteEntity> route) {
    // One transaction covers the whole list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The DELETE statement runs once per entity in list order. An empty list executes nothing
      // but still opens and commits a transaction.
      __deletionAdapterOfDiffRouteEntity.handleMultiple(route);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DiffRouteEntity> loadAll() {
    final String _sql = "SELECT * FROM diff_route";
    // The query has no bind arguments, so zero is passed. The pooled statement is released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name. A missing column throws instead of reading
      // the wrong slot.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
      // The list is presized to the row count. An empty table yields an empty list, never null.
      final List<DiffRouteEntity> _result = new ArrayList<DiffRouteEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiffRouteEntity _item;
        _item = new DiffRouteEntity();
        final Integer _tmpUid;
        // Checking isNull first keeps a NULL uid as null, rather than whatever getInt returns for
        // NULL.
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final byte[] _tmpRoute;
        if (_cursor.isNull(_cursorIndexOfRoute)) {
          _tmpRoute = null;
        } else {
          _tmpRoute = _cursor.getBlob(_cursorIndexOfRoute);
        }
        _item.setRoute(_tmpRoute);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed for this entity's fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
