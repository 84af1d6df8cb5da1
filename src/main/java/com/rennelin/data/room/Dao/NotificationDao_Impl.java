/*
 * Stores and reads per-user notification lists in the notification table through Room. Each row
 * holds a userID and the list, serialized to one JSON string by RoomConverters. The constructor
 * builds an insertion adapter and a shared delete statement once, and each write runs inside a
 * transaction that commits only if the statement finishes. Reads turn each cursor row back into a
 * NotificationEntity, converting the JSON column to a list and throwing if that conversion yields
 * null. The full-table read returns LiveData that reruns its query when the notification table
 * changes, while the single-user lookup runs at once on the calling thread.
 */
package com.rennelin.data.room.Dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennelin.data.Notification;
import com.rennelin.data.room.Converter.RoomConverters;
import com.rennelin.data.room.Entity.NotificationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement; in SQLite, a new row that conflicts with an existing
   * row on a key or unique constraint replaces it rather than failing.
   */
  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  /**
   * One converter instance serves both the insert binding and the read paths, so the JSON written
   * by notificationListToJson must be readable by jsonToNotificationList.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `notification` (`userID`,`notificationList`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        stmt.bindString(1, value.getUserID());
        final String _tmp;
        // The list column is stored as text, so the whole list becomes one string before it is
        // bound to the second placeholder.
        _tmp = __roomConverters.notificationListToJson(value.getNotificationList());
        stmt.bindString(2, _tmp);
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification";
        return _query;
      }
    };
  }

  @Override
  public void insertNotificationList(NotificationEntity notificationEntity) {
    __db.assertNotSuspendingTransaction();
    // endTransaction runs in finally, but setTransactionSuccessful is reached only when insert
    // returns, so an exception rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationEntity.insert(notificationEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is shared and must be handed back; the outer finally releases it even when the
    // transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<NotificationEntity>> getAllNotificationEntityList() {
    final String _sql = "SELECT * FROM notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on each active observation and again after the notification table is
    // invalidated, so _statement is reused across runs and cannot be released inside call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"notification"}, false, new Callable<List<NotificationEntity>>() {
      @Override
      public List<NotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfNotificationList = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationList");
          // getCount sizes the list up front; an empty table gives an empty list, not null.
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationEntity _item;
            _item = new NotificationEntity();
            final String _tmpUserID;
            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            _item.setUserID(_tmpUserID);
            final List<Notification> _tmpNotificationList;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNotificationList);
            _tmpNotificationList = __roomConverters.jsonToNotificationList(_tmp);
            // A null from the converter aborts the whole read with an exception instead of
            // yielding a partly filled list.
            if(_tmpNotificationList == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.rennelin.data.Notification>', but it was NULL.");
            } else {
              _item.setNotificationList(_tmpNotificationList);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public NotificationEntity getNotificationEntity(String userID) {
    // WHERE userID = ? with LIMIT 1 returns at most one row; the ORDER BY only matters if several
    // rows share the userID.
    final String _sql = "SELECT * FROM notification WHERE userID = ? ORDER BY userID LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, userID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfNotificationList = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationList");
      final NotificationEntity _result;
      // When no row matches, _result stays null, so callers must handle a missing user.
      if(_cursor.moveToFirst()) {
        _result = new NotificationEntity();
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final List<Notification> _tmpNotificationList;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfNotificationList);
        _tmpNotificationList = __roomConverters.jsonToNotificationList(_tmp);
        if(_tmpNotificationList == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.rennelin.data.Notification>', but it was NULL.");
        } else {
          _result.setNotificationList(_tmpNotificationList);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Unlike the LiveData query, this statement is used once, so it is released together with
      // the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list; the converter this class needs is created by its own field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
