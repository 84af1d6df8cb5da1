/*
 * Stores and reads per-user recommendation lists in the recommend table through Room. Each row
 * holds a userID and a list of IStock items, serialized to one JSON string by RoomConverters. The
 * constructor builds an insertion adapter and a shared delete statement once, and inserts and
 * deletes each run inside a transaction that commits only if the statement completes. Both reads
 * run at once on the calling thread and rebuild RecommendEntity objects from cursor rows,
 * converting the JSON column back to a list and throwing if that yields null.
 */
package com.rennelin.data.room.Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennelin.data.istock.IStock;
import com.rennelin.data.room.Converter.RoomConverters;
import com.rennelin.data.room.Entity.RecommendEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecommendDao_Impl implements RecommendDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that conflicts on a key or unique constraint is overwritten
   * instead of raising an error.
   */
  private final EntityInsertionAdapter<RecommendEntity> __insertionAdapterOfRecommendEntity;

  private final RoomConverters __roomConverters = new RoomConverters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public RecommendDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecommendEntity = new EntityInsertionAdapter<RecommendEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `recommend` (`userID`,`recommendList`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RecommendEntity value) {
        stmt.bindString(1, value.getUserID());
        final String _tmp;
        // The IStock list is written as one text value by the same converter instance that
        // jsonToiStockList later reads with, so both directions must agree on the format.
        _tmp = __roomConverters.iStockListToJson(value.getRecommendList());
        stmt.bindString(2, _tmp);
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recommend";
        return _query;
      }
    };
  }

  @Override
  public void insertRecommendList(RecommendEntity notificationEntity) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecommendEntity.insert(notificationEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to its holder whichever step fails.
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
  public List<RecommendEntity> getAllRecommendEntityList() {
    final String _sql = "SELECT * FROM recommend";
    // Runs synchronously, unlike the notification DAO's list query, so the caller's thread waits
    // for the whole read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfRecommendList = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendList");
      // The capacity comes from the row count; zero rows return an empty list.
      final List<RecommendEntity> _result = new ArrayList<RecommendEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecommendEntity _item;
        _item = new RecommendEntity();
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final List<IStock> _tmpRecommendList;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRecommendList);
        _tmpRecommendList = __roomConverters.jsonToiStockList(_tmp);
        // Any row whose JSON converts to null fails the entire call with an IllegalStateException.
        if(_tmpRecommendList == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.rennelin.data.istock.IStock>', but it was NULL.");
        } else {
          _item.setRecommendList(_tmpRecommendList);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecommendEntity getRecommendEntity(String userID) {
    // At most one row comes back; a missing userID gives null from the else branch below.
    final String _sql = "SELECT * FROM recommend WHERE userID = ? ORDER BY userID LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, userID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfRecommendList = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendList");
      final RecommendEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new RecommendEntity();
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final List<IStock> _tmpRecommendList;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRecommendList);
        _tmpRecommendList = __roomConverters.jsonToiStockList(_tmp);
        if(_tmpRecommendList == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.rennelin.data.istock.IStock>', but it was NULL.");
        } else {
          _result.setRecommendList(_tmpRecommendList);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both freed here, including when the null check
      // above throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because the RoomConverters used here is built by the field initializer, not passed in.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
