/*
 * Saves and observes chat-related settings in message_setting_table through RxJava types. Writes
 * go through a Completable that, once subscribed, upserts an entity in its own transaction. Reads
 * go through a Flowable that re-runs its query whenever the table changes and maps the highest-id
 * row to a MessageSettingEntity. Booleans are stored as integers, the nullable showDialogChat
 * keeps SQL NULL for null, and the quick reply list is stored as converter text.
 */
package com.rennelin.data.room.Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rennelin.data.response.QuickReply;
import com.rennelin.data.room.Converter.RoomConverters;
import com.rennelin.data.room.Entity.MessageSettingEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageSettingDao_Impl implements MessageSettingDao {
  private final RoomDatabase __db;

  private final RoomConverters __roomConverters = new RoomConverters();

  // Binds all four columns of one entity per insert; the shared converter handles the quick reply
  // list.
  private final EntityInsertionAdapter<MessageSettingEntity> __insertionAdapterOfMessageSettingEntity;

  public MessageSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageSettingEntity = new EntityInsertionAdapter<MessageSettingEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `message_setting_table` (`id`,`show_dialog`,`show_dialog_chat`,`quick_reply_list`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MessageSettingEntity value) {
        // Column 1 is the id. Under INSERT OR REPLACE, saving an entity whose id already exists
        // overwrites that row.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // Primitive boolean: true is stored as 1 and false as 0.
        _tmp = value.getShowDialog() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final Integer _tmp_1;
        // The nullable Boolean keeps null as SQL NULL, so it reads back as null, not false. For
        // example, Boolean.FALSE binds 0 and null binds NULL.
        if (value.getShowDialogChat() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getShowDialogChat() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        stmt.bindString(4, __roomConverters.messageSettingToJson(value.getQuickReplyList()));
      }
    };
  }

  @Override
  public Completable updateMessageSetting(final MessageSettingEntity messageSettingEntity) {
    // Nothing runs until the Completable is subscribed. An exception from insert skips
    // setTransactionSuccessful, so the write rolls back and the exception reaches the subscriber
    // as an error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageSettingEntity.insert(messageSettingEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<MessageSettingEntity> getMessageSetting() {
    // Only the newest row, the one with the highest id, is read.
    final String _sql = "SELECT * FROM message_setting_table ORDER BY id DESC LIMIT 1";
    // Reused by every re-run of the callable and released only in its finalize, since the Flowable
    // can query again at any time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable re-queries each time message_setting_table is invalidated, for example after
    // updateMessageSetting commits. The false flag means the read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"message_setting_table"}, new Callable<MessageSettingEntity>() {
      @Override
      public MessageSettingEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "show_dialog");
          final int _cursorIndexOfShowDialogChat = CursorUtil.getColumnIndexOrThrow(_cursor, "show_dialog_chat");
          final int _cursorIndexOfQuickReplyList = CursorUtil.getColumnIndexOrThrow(_cursor, "quick_reply_list");
          final MessageSettingEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpShowDialog;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowDialog);
            // Any non-zero stored value reads back as true, and 0 reads back as false.
            _tmpShowDialog = _tmp != 0;
            final Boolean _tmpShowDialogChat;
            final Integer _tmp_1;
            // isNull is checked first so an absent value stays null instead of being read as a
            // number and turned into false.
            if (_cursor.isNull(_cursorIndexOfShowDialogChat)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowDialogChat);
            }
            if (_tmp_1 == null) {
              _tmpShowDialogChat = null;
            } else {
              _tmpShowDialogChat = _tmp_1 != 0;
            }
            final List<QuickReply> _tmpQuickReplyList;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfQuickReplyList);
            // Unlike the other readers in these DAOs, no null check follows; whatever the
            // converter returns, null included, goes into the entity.
            _tmpQuickReplyList = __roomConverters.jsonToMessageSetting(_tmp_2);
            _result = new MessageSettingEntity(_tmpId,_tmpShowDialog,_tmpShowDialogChat,_tmpQuickReplyList);
          } else {
            // RxJava streams cannot carry null, so while the table is empty subscribers receive no
            // item.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only when the callable itself is collected, because every
      // emission reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converter classes to be supplied from outside; RoomConverters is created directly
  // in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
