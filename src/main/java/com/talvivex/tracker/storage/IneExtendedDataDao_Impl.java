/*
 * Room data-access object for the `ineextdata` table, built on one RoomDatabase. The constructor
 * prepares two statement adapters: an insert-or-replace writer of four columns and a delete that
 * matches on `uid`. insert and delete each run their adapter inside a transaction of their own.
 * deleteAll runs the superclass's deleteAll inside one transaction. loadAll reads every row into a
 * new IneExtendedData list.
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

import com.talvivex.tracker.storage.entity.IneExtendedData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class IneExtendedDataDao_Impl extends IneExtendedDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IneExtendedData> __insertionAdapterOfIneExtendedData;

  private final EntityDeletionOrUpdateAdapter<IneExtendedData> __deletionAdapterOfIneExtendedData;

  public IneExtendedDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 4 follow the column list uid, time, name, val, so bind must fill them in
    // that order.
    this.__insertionAdapterOfIneExtendedData = new EntityInsertionAdapter<IneExtendedData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row with the same primary key instead of failing.
        return "INSERT OR REPLACE INTO `ineextdata` (`uid`,`time`,`name`,`val`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IneExtendedData value) {
        // A null boxed uid is written as SQL NULL, because passing it to bindLong would unbox it
        // and throw NullPointerException.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        // time is a primitive long, so it never needs a null branch.
        stmt.bindLong(2, value.getTime());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
    // Rows are matched by uid alone, so the entity's other fields play no part in which row is
    // removed.
    this.__deletionAdapterOfIneExtendedData = new EntityDeletionOrUpdateAdapter<IneExtendedData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ineextdata` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IneExtendedData value) {
        // In SQL, `uid = NULL` is never true, so an entity with a null uid deletes nothing.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
      }
    };
  }

  @Override
  public long insert(final IneExtendedData ineExtendedData) {
    // Fails fast if this blocking call is made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row ID that the adapter's insert reports.
      long _result = __insertionAdapterOfIneExtendedData.insertAndReturnId(ineExtendedData);
      // Marking success before endTransaction makes the insert commit; if an exception skips this
      // line, endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final IneExtendedData ineExtendedData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE; the number of affected rows it returns is dropped here.
      __deletionAdapterOfIneExtendedData.handle(ineExtendedData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final Collection<IneExtendedData> dataSet) {
    // Whatever the superclass's deleteAll writes runs in this one transaction, so those writes
    // commit together or roll back together on an exception.
    __db.beginTransaction();
    try {
      super.deleteAll(dataSet);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<IneExtendedData> loadAll() {
    final String _sql = "SELECT * FROM ineextdata";
    // The query has no `?` placeholders, so the pooled statement is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null supplies no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "val");
      // Sized to the cursor's row count, so the list need not grow while rows are added.
      final List<IneExtendedData> _result = new ArrayList<IneExtendedData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IneExtendedData _item;
        _item = new IneExtendedData();
        final Integer _tmpUid;
        // isNull is checked first because getInt returns 0 for NULL, and 0 could not be told apart
        // from a real uid.
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final long _tmpTime;
        // time has no null check, so a NULL stored in this column would come back as 0.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed and the statement goes back to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No column of this entity needs a type converter, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
