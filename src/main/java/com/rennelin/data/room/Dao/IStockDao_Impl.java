/*
 * Stores IStockEntity rows in the istock table and reads them back, all on the calling thread. The
 * constructor builds two reusable pieces tied to one RoomDatabase: an insertion adapter that
 * upserts a whole entity, and a shared DELETE statement that empties the table. Each reader maps
 * every cursor row, column by column, onto a new IStockEntity. The istockList value passes through
 * the shared RoomConverters instance in both directions, and SQL NULL in that column stands for a
 * null list.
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

import com.rennelin.data.room.Converter.RoomConverters;
import com.rennelin.data.room.Entity.IStockEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IStockDao_Impl implements IStockDao {
  // Database that every statement here runs against; it also supplies the transactions and the
  // thread assertion used before each call.
  private final RoomDatabase __db;

  // One converter instance is shared by the insert binder and both readers, so text written by
  // bind is parsed back by the same object.
  private final RoomConverters __roomConverters = new RoomConverters();

  private final EntityInsertionAdapter<IStockEntity> __insertionAdapterOfIStockEntity;

  // Keeps the DELETE statement compiled so deleteTable can borrow and return it repeatedly instead
  // of preparing it on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public IStockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIStockEntity = new EntityInsertionAdapter<IStockEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a new row that clashes with an existing one on the table's key or a
        // unique constraint overwrites it instead of failing. Inserting twice for the same key
        // keeps only the second entity.
        return "INSERT OR REPLACE INTO `istock` (`userID`,`locationID`,`projectID`,`propertyTypeId`,`istockList`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IStockEntity value) {
        // Placeholder indexes start at 1 and follow the column order in createQuery. Columns 1 to
        // 4 go straight to bindString with no null branch, unlike column 5.
        stmt.bindString(1, value.getUserID());
        stmt.bindString(2, value.getLocationId());
        stmt.bindString(3, value.getProjectId());
        stmt.bindString(4, value.getPropertyTypeId());
        final String _tmp;
        // The list is turned into text by the converter. A null result is stored as SQL NULL,
        // which both readers map back to a null list without calling the converter.
        _tmp = __roomConverters.iStockListToJson(value.getIstockList());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM istock";
        return _query;
      }
    };
  }

  @Override
  public void insertIStockEntity(IStockEntity myStockEntity) {
    // Rejects a call made from inside a suspending Room transaction, since this method blocks the
    // thread it runs on.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfIStockEntity.insert(myStockEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The outer finally returns it even when the delete
    // fails, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // With no WHERE clause this removes every row. The count returned by executeUpdateDelete
        // is discarded.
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
  public List<IStockEntity> getAllIStockEntity() {
    final String _sql = "SELECT * FROM istock";
    // The query has no placeholders. The pooled query object is handed back in the finally block
    // together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so their position in SELECT * does not matter; a missing
      // column makes getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationID");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectID");
      final int _cursorIndexOfPropertyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyTypeId");
      final int _cursorIndexOfIstockList = CursorUtil.getColumnIndexOrThrow(_cursor, "istockList");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<IStockEntity> _result = new ArrayList<IStockEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IStockEntity _item;
        _item = new IStockEntity();
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        _item.setUserID(_tmpUserID);
        final String _tmpLocationId;
        _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
        _item.setLocationId(_tmpLocationId);
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _item.setProjectId(_tmpProjectId);
        final String _tmpPropertyTypeId;
        _tmpPropertyTypeId = _cursor.getString(_cursorIndexOfPropertyTypeId);
        _item.setPropertyTypeId(_tmpPropertyTypeId);
        final String _tmp;
        // The NULL check comes first, so a missing list skips the converter entirely and mirrors
        // how bind stored it.
        if (_cursor.isNull(_cursorIndexOfIstockList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfIstockList);
        }
        _item.setIstockList(_tmp == null ? null : __roomConverters.jsonToiStockList(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public IStockEntity getIStockEntity(String userID, String locationID, String projectID,
      String propertyTypeId) {
    // All four IDs must match. LIMIT 1 returns at most one row even if several match.
    final String _sql = "SELECT * FROM istock WHERE userID = ? AND locationID = ? AND projectID=? AND propertyTypeId = ? ORDER BY userID LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Arguments bind in placeholder order, userID at 1 through propertyTypeId at 4, the same order
    // as the method parameters.
    _statement.bindString(1, userID);
    _statement.bindString(2, locationID);
    _statement.bindString(3, projectID);
    _statement.bindString(4, propertyTypeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationID");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectID");
      final int _cursorIndexOfPropertyTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyTypeId");
      final int _cursorIndexOfIstockList = CursorUtil.getColumnIndexOrThrow(_cursor, "istockList");
      final IStockEntity _result;
      // When no row matches, the method returns null rather than an empty entity, so callers must
      // check the result.
      if(_cursor.moveToFirst()) {
        _result = new IStockEntity();
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final String _tmpLocationId;
        _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
        _result.setLocationId(_tmpLocationId);
        final String _tmpProjectId;
        _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        _result.setProjectId(_tmpProjectId);
        final String _tmpPropertyTypeId;
        _tmpPropertyTypeId = _cursor.getString(_cursorIndexOfPropertyTypeId);
        _result.setPropertyTypeId(_tmpPropertyTypeId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfIstockList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfIstockList);
        }
        _result.setIstockList(_tmp == null ? null : __roomConverters.jsonToiStockList(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes to be supplied from outside; RoomConverters is constructed
  // directly by this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
