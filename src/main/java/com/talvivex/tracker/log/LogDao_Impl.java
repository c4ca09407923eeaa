/*
 * Implements LogDao on a Room database. It inserts log rows, deletes every row or only rows older
 * than a cutoff, and reads rows back in four ways: by date range, all at once, as a count, or as
 * the date of the Nth newest row. The insertion adapter and the two shared delete statements are
 * built once in the constructor and reused. Each write wraps its work in begin,
 * setTransactionSuccessful and endTransaction, and releases any acquired statement in finally.
 * Each read acquires a pooled RoomSQLiteQuery, binds its arguments, runs it through DBUtil.query,
 * then closes the cursor and releases the query. Every DAO method first asserts it is not inside a
 * suspending transaction.
 */
package com.talvivex.tracker.log;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the LogEntity table. Every write runs in its own transaction on __db.
 */
@SuppressWarnings("unchecked")
public final class LogDao_Impl implements LogDao {
  private final RoomDatabase __db;

  /**
   * Maps a LogEntity onto the three-column insert; with INSERT OR ABORT, a uid that already exists
   * makes the insert fail instead of replacing the stored row.
   */
  private final EntityInsertionAdapter<LogEntity> __insertionAdapterOfLogEntity;

  /**
   * Room compiles a shared statement once and hands it out through acquire. Every acquire in this
   * class is paired with a release in a finally block, so the statement goes back for reuse even
   * when execution throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTooOldLogs;

  public LogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogEntity = new EntityInsertionAdapter<LogEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `LogEntity` (`uid`,`message`,`date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogEntity value) {
        // A null uid is bound as SQL NULL, so the database assigns the id.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUid());
        }
        // message is a non-null Kotlin String in LogEntity and its column is NOT NULL, so unlike
        // uid it needs no null branch; date is a primitive long.
        stmt.bindString(2, value.getMessage());
        stmt.bindLong(3, value.getDate());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM LogEntity";
      }
    };
    this.__preparedStmtOfDeleteTooOldLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM LogEntity WHERE date < ?";
      }
    };
  }

  @Override
  public void insert(final LogEntity logEntity) {
    // Blocking DAO calls must not run inside a coroutine-suspending Room transaction; this check
    // throws if they do.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogEntity.insert(logEntity);
      // Only marking success before endTransaction commits the insert; if the adapter throws,
      // endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after it ends, so it is
    // held for the whole unit of work.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public int deleteTooOldLogs(final long oldestToKeep) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTooOldLogs.acquire();
    int _argIndex = 1;
    // The comparison is strictly less-than, so a row whose date equals oldestToKeep is kept.
    // Example: with dates 100, 200 and 300 and oldestToKeep 200, only the row at 100 is deleted
    // and the method returns 1.
    _stmt.bindLong(_argIndex, oldestToKeep);
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTooOldLogs.release(_stmt);
    }
  }

  @Override
  public List<LogEntity> load(final long fromTimestamp, final long toTimestamp) {
    // BETWEEN includes both ends, and rows come back in ascending date order. If fromTimestamp is
    // greater than toTimestamp, no row matches and the result is an empty list.
    final String _sql = "SELECT * FROM LogEntity WHERE date BETWEEN ? AND ? ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromTimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, toTimestamp);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws instead of reading the wrong field.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // The list is sized from the row count up front, so adding rows does not need to grow it.
      final List<LogEntity> _result = new ArrayList<LogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogEntity _item;
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        // The constructor takes only message and date, so uid is set afterwards; a NULL uid in the
        // row stays null on the entity.
        _item = new LogEntity(_tmpMessage, _tmpDate);
        final Integer _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LogEntity> loadAll() {
    // Uses the same row mapping as load but has no filter and no ORDER BY, so the row order is
    // whatever SQLite returns.
    final String _sql = "SELECT * FROM LogEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<LogEntity> _result = new ArrayList<LogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogEntity _item;
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item = new LogEntity(_tmpMessage, _tmpDate);
        final Integer _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int sumOfLogEntries() {
    final String _sql = "SELECT COUNT(*) FROM LogEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the 0 fallback applies only if the cursor
      // unexpectedly has no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getOldestLogDateToKeep(final int logNumberToKeep) {
    // The date of the logNumberToKeep-th newest row; 0 when there are fewer rows.
    final String _sql = "SELECT date FROM LogEntity ORDER BY date DESC LIMIT 1 OFFSET ? - 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // OFFSET ? - 1 turns the 1-based count into a 0-based offset. Example: with dates 500, 400,
    // 300 and 200 and logNumberToKeep 3, the offset is 2 and 300 is returned; passing 300 to
    // deleteTooOldLogs then removes only the row at 200.
    _statement.bindLong(_argIndex, logNumberToKeep);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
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
