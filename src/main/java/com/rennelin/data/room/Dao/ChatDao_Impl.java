/*
 * Implements ChatDao with Room over two tables. `chat` holds chat room and user IDs plus a message
 * list stored as a converted string, and `lastchat` holds those IDs with a topic ID and a single
 * message string. Inserts and whole-table deletes each run in their own transaction, following the
 * same acquire, bind, execute and release steps. The two whole-table reads return LiveData that
 * re-queries whenever its own table changes. The keyed lookups run once on the caller's thread and
 * return null when nothing matches. The chat message list is treated as non-null both when written
 * and when read back.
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

import com.rennelin.data.Message;
import com.rennelin.data.room.Converter.RoomConverters;
import com.rennelin.data.room.Entity.ConversationEntity;
import com.rennelin.data.room.Entity.LastChatEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation", "SpellCheckingInspection"})
public final class ChatDao_Impl implements ChatDao {
  // Database used by every adapter, shared statement and LiveData query in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LastChatEntity> __insertionAdapterOfLastChatEntity;

  private final EntityInsertionAdapter<ConversationEntity> __insertionAdapterOfConversationEntity;

  // Each shared statement holds one compiled DELETE. Every use is bracketed by acquire and release
  // so the statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTableChat;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTableLastChat;

  // Converter used only for the message list in the chat table. All lastchat columns are plain
  // strings.
  private final RoomConverters __roomConverters = new RoomConverters();

  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastChatEntity = new EntityInsertionAdapter<LastChatEntity>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE overwrites a stored row that clashes on a unique or primary key, so
        // re-inserting an entity with the same key replaces the stored one.
        return "INSERT OR REPLACE INTO `lastchat` (`chatRoomID`,`userID`,`topicID`,`message`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LastChatEntity value) {
        // Only chatRoomID is bound unchecked. userID, topicID and message may be null; they become
        // SQL NULL, and the reads below map them back to null.
        stmt.bindString(1, value.getChatRoomID());
        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserID());
        }
        if (value.getTopicID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopicID());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
      }
    };
    this.__insertionAdapterOfConversationEntity = new EntityInsertionAdapter<ConversationEntity>(__db) {
      @Override
      protected String createQuery() {
        // Three placeholders filled by bind below, with ChatList holding the converted message
        // list.
        return "INSERT OR REPLACE INTO `chat` (`chatRoomID`,`userID`,`ChatList`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ConversationEntity value) {
        stmt.bindString(1, value.getChatRoomID());
        stmt.bindString(2, value.getUserID());
        // Unlike the lastchat adapter, this bind has no null branch: IDs and converter output are
        // bound directly. Both chat reads also throw if the stored list decodes to null.
        stmt.bindString(3, __roomConverters.messageListToJson(value.getMessageList()));
      }
    };
    this.__preparedStmtOfDeleteTableChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every chat row for all users and rooms. lastchat is cleared separately.
        final String _query = "DELETE FROM chat";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTableLastChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lastchat";
        return _query;
      }
    };
  }

  @Override
  public void insertLastChat(final LastChatEntity lastChatEntity) {
    // Each insert gets its own transaction. endTransaction in finally rolls back when insert
    // throws before setTransactionSuccessful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastChatEntity.insert(lastChatEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertConversationList(final ConversationEntity conversationEntity) {
    // Same transaction pattern as insertLastChat, writing one chat row that carries its full
    // message list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationEntity.insert(conversationEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTableChat() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the shared statement
    // is returned even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableChat.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTableChat.release(_stmt);
    }
  }

  // Clears all lastchat rows and leaves the chat table unaffected.
  @Override
  public void deleteTableLastChat() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTableLastChat.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTableLastChat.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ConversationEntity>> getAllChatList() {
    final String _sql = "SELECT * FROM chat";
    // Zero-argument query, acquired once and reused on every re-run of the callable, so it is
    // released in finalize below rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the callable on its query executor when the LiveData becomes active. It runs again
    // whenever the chat table is invalidated while observed. false means the query is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat"}, false, new Callable<List<ConversationEntity>>() {
      @Override
      public List<ConversationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "chatRoomID");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfChatList = CursorUtil.getColumnIndexOrThrow(_cursor, "ChatList");
          // The list is sized to the row count. An empty table yields an empty list, not null.
          final List<ConversationEntity> _result = new ArrayList<ConversationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConversationEntity _item;
            _item = new ConversationEntity();
            final String _tmpChatRoomID;
            _tmpChatRoomID = _cursor.getString(_cursorIndexOfChatRoomID);
            _item.setChatRoomID(_tmpChatRoomID);
            final String _tmpUserID;
            _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            _item.setUserID(_tmpUserID);
            final List<Message> _tmpMessageList;
            final String _tmp;
            // ChatList is read with no isNull check and passed straight to jsonToMessageList. A
            // null result aborts the whole load with IllegalStateException, not just this row.
            _tmp = _cursor.getString(_cursorIndexOfChatList);
            final List<Message> _tmp_1;
            _tmp_1 = __roomConverters.jsonToMessageList(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.rennelin.data.Message>', but it was NULL.");
            } else {
              _tmpMessageList = _tmp_1;
            }
            _item.setMessageList(_tmpMessageList);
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
  public ConversationEntity getConversationEntity(final String userID, final String roomID) {
    // Binds userID, then roomID, to match the WHERE clause. LIMIT 1 returns at most one row.
    final String _sql = "SELECT * FROM chat WHERE userID = ? AND chatRoomID =? ORDER BY userID LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userID);
    _argIndex = 2;
    _statement.bindString(_argIndex, roomID);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, unlike the two LiveData reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "chatRoomID");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfChatList = CursorUtil.getColumnIndexOrThrow(_cursor, "ChatList");
      final ConversationEntity _result;
      // With no matching row, moveToFirst is false and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new ConversationEntity();
        final String _tmpChatRoomID;
        _tmpChatRoomID = _cursor.getString(_cursorIndexOfChatRoomID);
        _result.setChatRoomID(_tmpChatRoomID);
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final List<Message> _tmpMessageList;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfChatList);
        final List<Message> _tmp_1;
        _tmp_1 = __roomConverters.jsonToMessageList(_tmp);
        // Same non-null rule as getAllChatList: a null decoded list throws instead of returning an
        // entity without messages.
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.rennelin.data.Message>', but it was NULL.");
        } else {
          _tmpMessageList = _tmp_1;
        }
        _result.setMessageList(_tmpMessageList);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, also when the null check
      // above throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<LastChatEntity>> getAllLastChatEntity() {
    final String _sql = "SELECT * FROM lastchat";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the lastchat table, so writes to chat do not re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"lastchat"}, false, new Callable<List<LastChatEntity>>() {
      @Override
      public List<LastChatEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "chatRoomID");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfTopicID = CursorUtil.getColumnIndexOrThrow(_cursor, "topicID");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          // An empty table gives an empty list.
          final List<LastChatEntity> _result = new ArrayList<LastChatEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LastChatEntity _item;
            _item = new LastChatEntity();
            final String _tmpChatRoomID;
            _tmpChatRoomID = _cursor.getString(_cursorIndexOfChatRoomID);
            _item.setChatRoomID(_tmpChatRoomID);
            final String _tmpUserID;
            // Every column except chatRoomID is checked for NULL, matching the null binds in the
            // lastchat insertion adapter.
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
            }
            _item.setUserID(_tmpUserID);
            final String _tmpTopicID;
            if (_cursor.isNull(_cursorIndexOfTopicID)) {
              _tmpTopicID = null;
            } else {
              _tmpTopicID = _cursor.getString(_cursorIndexOfTopicID);
            }
            _item.setTopicID(_tmpTopicID);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Deferred release for the same reason as in getAllChatList: every invalidation re-runs
        // the callable with this statement.
        _statement.release();
      }
    });
  }

  @Override
  public LastChatEntity getLastChatEntity(final String userID, final String roomID) {
    // Keyed lookup like getConversationEntity but on lastchat. It returns null when the user has
    // no row for that room.
    final String _sql = "SELECT * FROM lastchat WHERE userID = ? AND chatRoomID = ? ORDER BY userID LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userID);
    _argIndex = 2;
    _statement.bindString(_argIndex, roomID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "chatRoomID");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfTopicID = CursorUtil.getColumnIndexOrThrow(_cursor, "topicID");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final LastChatEntity _result;
      // A found row has each nullable column mapped to null or its string. chatRoomID is read
      // directly, as it is always bound on insert.
      if(_cursor.moveToFirst()) {
        _result = new LastChatEntity();
        final String _tmpChatRoomID;
        _tmpChatRoomID = _cursor.getString(_cursorIndexOfChatRoomID);
        _result.setChatRoomID(_tmpChatRoomID);
        final String _tmpUserID;
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        }
        _result.setUserID(_tmpUserID);
        final String _tmpTopicID;
        if (_cursor.isNull(_cursorIndexOfTopicID)) {
          _tmpTopicID = null;
        } else {
          _tmpTopicID = _cursor.getString(_cursorIndexOfTopicID);
        }
        _result.setTopicID(_tmpTopicID);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _result.setMessage(_tmpMessage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converters for the database to supply, since RoomConverters is constructed in the
  // field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
