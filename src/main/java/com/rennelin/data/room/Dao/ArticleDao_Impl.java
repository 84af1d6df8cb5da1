/*
 * Implements ArticleDao with Room over two tables: `article`, with one header-list string per
 * user, and `articlelist`, with an article list and a banner list per user and category, each
 * stored as a string made by RoomConverters. The constructor builds two insertion adapters and
 * three shared statements once. Each write acquires its statement, binds the arguments, runs
 * inside its own transaction and releases the statement in finally, so a failure rolls back and
 * the statement can be reused. Each read binds a pooled RoomSQLiteQuery, maps at most one cursor
 * row back into an entity, and returns null when no row matches.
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

import com.rennelin.data.Topic;
import com.rennelin.data.room.Converter.RoomConverters;
import com.rennelin.data.room.Entity.ArticleEntity;
import com.rennelin.data.room.Entity.ArticleListEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "SpellCheckingInspection"})
public final class ArticleDao_Impl implements ArticleDao {
  // Database that every adapter, shared statement and query in this class runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ArticleEntity> __insertionAdapterOfArticleEntity;

  private final EntityInsertionAdapter<ArticleListEntity> __insertionAdapterOfArticleListEntity;

  // Each shared statement keeps one compiled SQL string. acquire may hand out a separate statement
  // while the cached one is in use, and release returns it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateArticleList;

  private final SharedSQLiteStatement __preparedStmtOfUpdateArticleBannerList;

  // One converter instance serves every bind and read here, turning the list fields into strings
  // for storage and back again.
  private final RoomConverters __roomConverters = new RoomConverters();

  public ArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleEntity = new EntityInsertionAdapter<ArticleEntity>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes an insert that clashes with a stored row on a unique or primary
        // key overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `article` (`userID`,`articleHeaderList`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ArticleEntity value) {
        // userID is bound with no null check, so the entity must carry a non-null ID. Only the
        // header-list column can become SQL NULL.
        stmt.bindString(1, value.getUserID());
        final String _tmp;
        _tmp = __roomConverters.articleHeaderListToJson(value.getArticleHeaderList());
        // A null converter result is written as SQL NULL. getArticleEntity maps NULL back to a
        // null list without calling the converter.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__insertionAdapterOfArticleListEntity = new EntityInsertionAdapter<ArticleListEntity>(__db) {
      @Override
      protected String createQuery() {
        // Four placeholders, filled in order by bind below: the two IDs go in 1 and 2, and the
        // converted lists go in 3 and 4.
        return "INSERT OR REPLACE INTO `articlelist` (`categoryID`,`userID`,`articleList`,`articlebannerList`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ArticleListEntity value) {
        // Both IDs are bound without null checks, so neither may be null.
        stmt.bindString(1, value.getCategoryID());
        stmt.bindString(2, value.getUserID());
        final String _tmp;
        _tmp = __roomConverters.articleListToJson(value.getArticleList());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        // The banner list uses the same articleListToJson converter as the article list, so both
        // columns share one string format and both are read back with jsonToArticleList.
        _tmp_1 = __roomConverters.articleListToJson(value.getArticleBannerList());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unconditional delete that clears the header row of every user and leaves articlelist
        // untouched.
        final String _query = "DELETE FROM article";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateArticleList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites only the articleList column of the matching row. If no row matches, nothing is
        // written, because UPDATE never inserts.
        final String _query = "UPDATE articlelist SET articleList = ? WHERE categoryID=? AND userID=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateArticleBannerList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the statement above, but for the articlebannerList column, so updating banners
        // leaves the article list as it is.
        final String _query = "UPDATE articlelist SET articlebannerList = ? WHERE categoryID=? AND userID=?";
        return _query;
      }
    };
  }

  // assertNotSuspendingTransaction guards against calls from within a suspending Room transaction.
  // endTransaction in finally rolls back if insert throws before setTransactionSuccessful is
  // reached.
  @Override
  public void insertArticle(final ArticleEntity articleHeaderEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticleEntity.insert(articleHeaderEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insertArticle. A clashing articlelist row is replaced whole, both
  // lists included.
  @Override
  public void insertArticleList(final ArticleListEntity articleListEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticleListEntity.insert(articleListEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared slot even when beginTransaction or the delete throws.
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

  // The parameter order (userID, categoryID) differs from the placeholder order. categoryID binds
  // to 2 and userID to 3, as the WHERE clause names them.
  @Override
  public void updateArticleList(final String userID, final String categoryID,
      final List<Topic> articleList) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateArticleList.acquire();
    int _argIndex = 1;
    final String _tmp = __roomConverters.articleListToJson(articleList);
    // A null converter result binds SQL NULL, which clears the column for that row.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // categoryID and userID are bound without null checks, so both must be non-null.
    _stmt.bindString(_argIndex, categoryID);
    _argIndex = 3;
    _stmt.bindString(_argIndex, userID);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateArticleList.release(_stmt);
    }
  }

  // Mirror of updateArticleList that targets only articlebannerList, with the same swapped binding
  // order: categoryID at 2, userID at 3.
  @Override
  public void updateArticleBannerList(final String userID, final String categoryID,
      final List<Topic> bannerList) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateArticleBannerList.acquire();
    int _argIndex = 1;
    final String _tmp = __roomConverters.articleListToJson(bannerList);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindString(_argIndex, categoryID);
    _argIndex = 3;
    _stmt.bindString(_argIndex, userID);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateArticleBannerList.release(_stmt);
    }
  }

  @Override
  public ArticleListEntity getArticleListEntity(final String userID, final String categoryID) {
    // Arguments bind userID first and categoryID second, in WHERE-clause order. LIMIT 1 caps the
    // result at one row.
    final String _sql = "SELECT * FROM articlelist WHERE userID = ? AND categoryID=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userID);
    _argIndex = 2;
    _statement.bindString(_argIndex, categoryID);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor and null gives no cancellation signal. The query runs
    // synchronously on the caller's thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name because SELECT * fixes no column order. A missing column
      // throws instead of reading the wrong field.
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfArticleList = CursorUtil.getColumnIndexOrThrow(_cursor, "articleList");
      final int _cursorIndexOfArticleBannerList = CursorUtil.getColumnIndexOrThrow(_cursor, "articlebannerList");
      final ArticleListEntity _result;
      // moveToFirst is false for an empty result, and then the method returns null rather than an
      // empty entity.
      if(_cursor.moveToFirst()) {
        _result = new ArticleListEntity();
        final String _tmpCategoryID;
        _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
        _result.setCategoryID(_tmpCategoryID);
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final List<Topic> _tmpArticleList;
        final String _tmp;
        // A NULL column skips the converter and leaves the list null. This reverses how bind
        // stored a null converter result.
        if (_cursor.isNull(_cursorIndexOfArticleList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfArticleList);
        }
        _tmpArticleList = _tmp == null ? null : __roomConverters.jsonToArticleList(_tmp);
        _result.setArticleList(_tmpArticleList);
        final List<Topic> _tmpArticleBannerList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfArticleBannerList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfArticleBannerList);
        }
        _tmpArticleBannerList = _tmp_1 == null ? null : __roomConverters.jsonToArticleList(_tmp_1);
        _result.setArticleBannerList(_tmpArticleBannerList);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArticleEntity getArticleEntity(final String userID) {
    // Single-argument lookup of one user's header row. No match gives null through the moveToFirst
    // branch below.
    final String _sql = "SELECT * FROM article WHERE userID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfArticleHeaderList = CursorUtil.getColumnIndexOrThrow(_cursor, "articleHeaderList");
      final ArticleEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ArticleEntity();
        final String _tmpUserID;
        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
        _result.setUserID(_tmpUserID);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfArticleHeaderList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfArticleHeaderList);
        }
        // The header list is null when the column is NULL. Otherwise it is the stored string
        // decoded by jsonToArticleHeaderList.
        _result.setArticleHeaderList(_tmp == null ? null : __roomConverters.jsonToArticleHeaderList(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converters for the database to supply, since RoomConverters is constructed directly
  // in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
