/*
 * Stores one MessageEntity per row in the message table and reads rows back either once or as a
 * LiveData that re-queries on change. The messageList value is kept as text produced by
 * RoomConverters. Inserts and the full-table delete run synchronously in their own transactions,
 * reusing an insertion adapter and a shared DELETE statement built in the constructor. Both
 * readers treat a null converter result for messageList as an error and throw
 * IllegalStateException instead of returning an entity with a null list.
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

import com.rennelin.data.MessageChat;
import com.rennelin.data.room.Converter.RoomConverters;
import com.rennelin.data.room.Entity.MessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  private final RoomConverters __roomConverters = new RoomConverters();

  private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE lets a row that clashes on the table's key or a unique constraint overwrite
        // the stored one instead of failing the insert.
        return "INSERT OR REPLACE INTO `message` (`userID`,`messageList`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        stmt.bindString(1, value.getUserID());
        // The converter's text goes into bindString with no null branch. The readers likewise
        // expect this column to convert back to a non-null list.
        stmt.bindString(2, __roomConverters.messageChatListToJson(value.getMessageList()));
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message";
        return _query;
      }
    };
  }

  @Override
  public void insertMessageList(MessageEntity messageEntity) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; an exception skips setTransactionSuccessful, so
    // endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageEntity.insert(messageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared DELETE statement and returns it in the outer finally, whether or not the
    // delete succeeds.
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
  public LiveData<List<MessageEntity>> getAllMessageEntityList() {
    final String _sql = "SELECT * FROM message";
    // This query object outlives the method. It is reused on every re-run of the callable below
    // and released only when that callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the message table. Each insert or delete that invalidates it makes
    // call() run again while the LiveData is observed, delivering a fresh list. The false flag
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new Callable<List<MessageEntity>>() {
      @Override
      public List<MessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfMessageList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageList");
          // Presized to the row count; an empty table gives an empty list.
          final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageEntity _item;
            _item = new MessageEntity();
            final String _tmpUserID;
            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            _item.setUserID(_tmpUserID);
            final List<MessageChat> _tmpMessageList;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMessageList);
            _tmpMessageList = __roomConverters.jsonToMessageChatList(_tmp);
            // One row whose text converts to null aborts the whole load with an exception rather
            // than skipping that row.
            if (_tmpMessageList == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.rennelin.data.MessageChat>', but it was NULL.");
            } else {
              _item.setMessageList(_tmpMessageList);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release is tied to garbage collection because the query must stay usable for as long as
      // the LiveData can re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public MessageEntity getMessageEntity(String userID) {
    // At most one row, matched on userID; the method returns null when none matches.
    final String _sql = "SELECT * FROM message WHERE userID = ? ORDER BY userID LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, userID);
    // Rejects the call inside a suspending Room transaction, because the query below blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfMessageList = CursorUtil.getColumnIndexOrThrow(_cursor, "messageList");
      final MessageEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new MessageEntity();
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final List<MessageChat> _tmpMessageList;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMessageList);
        _tmpMessageList = __roomConverters.jsonToMessageChatList(_tmp);
        // A row that exists but whose list converts to null throws rather than returning an entity
        // with a null list.
        if (_tmpMessageList == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.rennelin.data.MessageChat>', but it was NULL.");
        } else {
          _result.setMessageList(_tmpMessageList);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
