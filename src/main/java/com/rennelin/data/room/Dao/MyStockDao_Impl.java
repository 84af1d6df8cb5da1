/*
 * Keeps MyStockEntity rows in the mystock table, one userID plus a stock list stored as converter
 * text, and reads them back synchronously. The constructor prepares an upserting insertion adapter
 * and a shared DELETE statement, both tied to the given RoomDatabase. The two write methods wrap
 * their statement in a transaction of their own. Both readers rebuild entities column by column
 * and throw IllegalStateException if the stored list text converts to null.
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

import com.rennelin.data.MyStock;
import com.rennelin.data.room.Converter.RoomConverters;
import com.rennelin.data.room.Entity.MyStockEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyStockDao_Impl implements MyStockDao {
  private final RoomDatabase __db;

  // One converter shared by the insert binder and both readers, so the list text is written and
  // parsed by the same instance.
  private final RoomConverters __roomConverters = new RoomConverters();

  private final EntityInsertionAdapter<MyStockEntity> __insertionAdapterOfMyStockEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public MyStockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyStockEntity = new EntityInsertionAdapter<MyStockEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a second insert that clashes on the table's key or a unique constraint
        // replace the stored row instead of failing.
        return "INSERT OR REPLACE INTO `mystock` (`userID`,`mystocklist`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MyStockEntity value) {
        stmt.bindString(1, value.getUserID());
        // The converter output is bound with no null branch; both readers later require it to
        // convert back to a non-null list.
        stmt.bindString(2, __roomConverters.myStockListToJson(value.getMystockList()));
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mystock";
        return _query;
      }
    };
  }

  @Override
  public void insertMyStockEntity(MyStockEntity myStockEntity) {
    __db.assertNotSuspendingTransaction();
    // Own transaction: if insert throws, endTransaction runs without setTransactionSuccessful and
    // the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyStockEntity.insert(myStockEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is returned in the outer finally even when the delete throws, so later
    // calls can borrow it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // With no WHERE clause every row is removed; the affected-row count is not used.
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
  public List<MyStockEntity> getAllMyStockEntity() {
    final String _sql = "SELECT * FROM mystock";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Rejects being called inside a suspending Room transaction, because the query blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfMystocklist = CursorUtil.getColumnIndexOrThrow(_cursor, "mystocklist");
      // Presized to the row count; an empty table returns an empty list rather than null.
      final List<MyStockEntity> _result = new ArrayList<MyStockEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyStockEntity _item;
        _item = new MyStockEntity();
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final List<MyStock> _tmpMystockList;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMystocklist);
        _tmpMystockList = __roomConverters.jsonToMyStockList(_tmp);
        // A single row whose text converts to null makes the whole call throw, so no partial list
        // is returned.
        if (_tmpMystockList == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.rennelin.data.MyStock>', but it was NULL.");
        } else {
          _item.setMystockList(_tmpMystockList);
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
  public MyStockEntity getMyStockEntity(String userID) {
    // Matches on userID only; LIMIT 1 caps the result at one row even if several share that
    // userID.
    final String _sql = "SELECT * FROM mystock WHERE userID = ? ORDER BY userID LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, userID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfMystocklist = CursorUtil.getColumnIndexOrThrow(_cursor, "mystocklist");
      final MyStockEntity _result;
      // No matching row returns null; callers must handle that case before reading the list.
      if(_cursor.moveToFirst()) {
        _result = new MyStockEntity();
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final List<MyStock> _tmpMystockList;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMystocklist);
        _tmpMystockList = __roomConverters.jsonToMyStockList(_tmp);
        // A row that exists but whose list converts to null throws instead of producing an entity
        // with a null list.
        if (_tmpMystockList == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.rennelin.data.MyStock>', but it was NULL.");
        } else {
          _result.setMystockList(_tmpMystockList);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes to be supplied from outside; this class builds its RoomConverters
  // itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
