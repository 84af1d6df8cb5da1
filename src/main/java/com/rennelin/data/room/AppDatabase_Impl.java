/*
 * Opens the SQLite file behind AppDatabase through Room's open helper. The RoomOpenHelper delegate
 * creates the ten tables on a new file, drops them on a destructive migration, and on open
 * compares each table's columns with the expected shape, stopping at the first mismatch. Each DAO
 * getter builds its implementation lazily, once per database object, and returns the same one
 * afterwards. clearAllTables empties all ten tables in one transaction, then checkpoints the WAL
 * and vacuums. The InvalidationTracker watches the same ten table names so observers hear of
 * writes.
 */
package com.rennelin.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.rennelin.data.room.Dao.ArticleDao;
import com.rennelin.data.room.Dao.ChatDao;
import com.rennelin.data.room.Dao.IStockDao;
import com.rennelin.data.room.Dao.MessageDao;
import com.rennelin.data.room.Dao.MessageSettingDao;
import com.rennelin.data.room.Dao.MyStockDao;
import com.rennelin.data.room.Dao.NotificationDao;
import com.rennelin.data.room.Dao.RecommendDao;
import com.rennelin.data.room.Dao.ArticleDao_Impl;
import com.rennelin.data.room.Dao.ChatDao_Impl;
import com.rennelin.data.room.Dao.IStockDao_Impl;
import com.rennelin.data.room.Dao.MessageDao_Impl;
import com.rennelin.data.room.Dao.MessageSettingDao_Impl;
import com.rennelin.data.room.Dao.MyStockDao_Impl;
import com.rennelin.data.room.Dao.NotificationDao_Impl;
import com.rennelin.data.room.Dao.RecommendDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of AppDatabase, version 3. The tables carry the names and columns the *Dao_Impl
 * classes query; onValidateSchema checks an opened database against them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The DAO fields are volatile so a thread taking a getter's unlocked fast path sees an instance
  // that was fully built inside another thread's synchronized block.
  private volatile MyStockDao _myStockDao;

  private volatile NotificationDao _notificationDao;

  private volatile MessageDao _messageDao;

  private volatile ChatDao _chatDao;

  private volatile ArticleDao _articleDao;

  private volatile RecommendDao _recommendDao;

  private volatile IStockDao _iStockDao;

  private volatile MessageSettingDao _messageSettingDao;

  // Room calls this while building the database. The returned helper opens the file named in
  // configuration, and its callback chooses between creating, migrating and validating.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version Room compares with the version stored in the file. The two strings
    // passed after the delegate are the identity hash and its legacy form, which are checked
    // against the row kept in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // mystock, notification, message and recommend share one shape: userID as the only key
        // column plus one NOT NULL TEXT column. Each user therefore has at most one row per table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mystock` (`userID` TEXT NOT NULL, `mystocklist` TEXT NOT NULL, PRIMARY KEY(`userID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`userID` TEXT NOT NULL, `notificationList` TEXT NOT NULL, PRIMARY KEY(`userID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`userID` TEXT NOT NULL, `messageList` TEXT NOT NULL, PRIMARY KEY(`userID`))");
        // chat is keyed by chatRoomID instead of userID, so one user can own many rows, one per
        // room.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat` (`chatRoomID` TEXT NOT NULL, `userID` TEXT NOT NULL, `ChatList` TEXT NOT NULL, PRIMARY KEY(`chatRoomID`))");
        // In lastchat, userID, topicID and message may be NULL, unlike the columns of chat. The
        // open-time check compares this nullability too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lastchat` (`chatRoomID` TEXT NOT NULL, `userID` TEXT, `topicID` TEXT, `message` TEXT, PRIMARY KEY(`chatRoomID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article` (`userID` TEXT NOT NULL, `articleHeaderList` TEXT, PRIMARY KEY(`userID`))");
        // The composite key gives one row per user per category. Its column order (userID first)
        // is what the validation positions 1 and 2 describe.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `articlelist` (`categoryID` TEXT NOT NULL, `userID` TEXT NOT NULL, `articleList` TEXT, `articlebannerList` TEXT, PRIMARY KEY(`userID`, `categoryID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recommend` (`userID` TEXT NOT NULL, `recommendList` TEXT NOT NULL, PRIMARY KEY(`userID`))");
        // The four-part key gives one cached row per user, location, project and property type.
        // Every key column is NOT NULL, so a row needs all four values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `istock` (`userID` TEXT NOT NULL, `locationID` TEXT NOT NULL, `projectID` TEXT NOT NULL, `propertyTypeId` TEXT NOT NULL, `istockList` TEXT, PRIMARY KEY(`locationID`, `projectID`, `propertyTypeId`, `userID`))");
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row. show_dialog_chat is the
        // only INTEGER column that may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_setting_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `show_dialog` INTEGER NOT NULL, `show_dialog_chat` INTEGER, `quick_reply_list` TEXT NOT NULL)");
        // This table holds the identity hash. Writing it with a fixed id under INSERT OR REPLACE
        // keeps a single row that later opens compare against.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3197c01a8c8dbaa3ec3763809fae7acf')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drop list must name the same tables as createAllTables, or a table left out would
        // survive a destructive migration with its old columns.
        _db.execSQL("DROP TABLE IF EXISTS `mystock`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        _db.execSQL("DROP TABLE IF EXISTS `chat`");
        _db.execSQL("DROP TABLE IF EXISTS `lastchat`");
        _db.execSQL("DROP TABLE IF EXISTS `article`");
        _db.execSQL("DROP TABLE IF EXISTS `articlelist`");
        _db.execSQL("DROP TABLE IF EXISTS `recommend`");
        _db.execSQL("DROP TABLE IF EXISTS `istock`");
        _db.execSQL("DROP TABLE IF EXISTS `message_setting_table`");
        // Callbacks hear of the destructive migration only after every table is gone. mCallbacks
        // stays null when the builder registered none, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new file, so a callback may already insert rows here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker started before the callbacks run, so a
        // callback that queries sees a tracked, open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Sync triggers of full-text tables are dropped before migrating so that migration
        // statements do not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to do after migrating, because the schema check in onValidateSchema follows.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table, builds the expected TableInfo: each Column gives name, type, NOT NULL
      // flag, position in the primary key (0 when outside it) and no default. It then compares
      // this with what TableInfo.read finds in the file. Worked example: if lastchat.message were
      // NOT NULL on disk, the found flag would be true while the expected one is false, so the
      // result is invalid and names LastChatEntity.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMystock = new HashMap<String, TableInfo.Column>(2);
        // Key position 1 makes userID the first and only primary key column; mystocklist gets 0
        // because it is outside the key.
        _columnsMystock.put("userID", new TableInfo.Column("userID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMystock.put("mystocklist", new TableInfo.Column("mystocklist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the table is expected to carry no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMystock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMystock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMystock = new TableInfo("mystock", _columnsMystock, _foreignKeysMystock, _indicesMystock);
        final TableInfo _existingMystock = TableInfo.read(_db, "mystock");
        if (! _infoMystock.equals(_existingMystock)) {
          // The message names the table, its entity class, and the expected and found shapes side
          // by side, so a drifted column can be located. Checking stops at the first failing
          // table.
          return new RoomOpenHelper.ValidationResult(false, "mystock(com.rennelin.data.room.Entity.MyStockEntity).\n"
                  + " Expected:\n" + _infoMystock + "\n"
                  + " Found:\n" + _existingMystock);
        }
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(2);
        _columnsNotification.put("userID", new TableInfo.Column("userID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notificationList", new TableInfo.Column("notificationList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (! _infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.rennelin.data.room.Entity.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // The same check repeats for each table, in the order createAllTables creates them.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(2);
        _columnsMessage.put("userID", new TableInfo.Column("userID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("messageList", new TableInfo.Column("messageList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        if (! _infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.rennelin.data.room.Entity.MessageEntity).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // chatRoomID alone is the key (position 1); userID and ChatList are ordinary NOT NULL
        // columns.
        final HashMap<String, TableInfo.Column> _columnsChat = new HashMap<String, TableInfo.Column>(3);
        _columnsChat.put("chatRoomID", new TableInfo.Column("chatRoomID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("ChatList", new TableInfo.Column("ChatList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChat = new TableInfo("chat", _columnsChat, _foreignKeysChat, _indicesChat);
        final TableInfo _existingChat = TableInfo.read(_db, "chat");
        if (! _infoChat.equals(_existingChat)) {
          return new RoomOpenHelper.ValidationResult(false, "chat(com.rennelin.data.room.Entity.ConversationEntity).\n"
                  + " Expected:\n" + _infoChat + "\n"
                  + " Found:\n" + _existingChat);
        }
        // The three false flags here mirror the nullable columns in lastchat's CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsLastchat = new HashMap<String, TableInfo.Column>(4);
        _columnsLastchat.put("chatRoomID", new TableInfo.Column("chatRoomID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastchat.put("userID", new TableInfo.Column("userID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastchat.put("topicID", new TableInfo.Column("topicID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastchat.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastchat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastchat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastchat = new TableInfo("lastchat", _columnsLastchat, _foreignKeysLastchat, _indicesLastchat);
        final TableInfo _existingLastchat = TableInfo.read(_db, "lastchat");
        if (! _infoLastchat.equals(_existingLastchat)) {
          return new RoomOpenHelper.ValidationResult(false, "lastchat(com.rennelin.data.room.Entity.LastChatEntity).\n"
                  + " Expected:\n" + _infoLastchat + "\n"
                  + " Found:\n" + _existingLastchat);
        }
        // articleHeaderList is nullable, unlike the list columns of mystock, notification, message
        // and recommend.
        final HashMap<String, TableInfo.Column> _columnsArticle = new HashMap<String, TableInfo.Column>(2);
        _columnsArticle.put("userID", new TableInfo.Column("userID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("articleHeaderList", new TableInfo.Column("articleHeaderList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticle = new TableInfo("article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
        final TableInfo _existingArticle = TableInfo.read(_db, "article");
        if (! _infoArticle.equals(_existingArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "article(com.rennelin.data.room.Entity.ArticleEntity).\n"
                  + " Expected:\n" + _infoArticle + "\n"
                  + " Found:\n" + _existingArticle);
        }
        final HashMap<String, TableInfo.Column> _columnsArticlelist = new HashMap<String, TableInfo.Column>(4);
        // categoryID is put first but has key position 2. The position, not the order of put
        // calls, must match PRIMARY KEY(userID, categoryID).
        _columnsArticlelist.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlelist.put("userID", new TableInfo.Column("userID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlelist.put("articleList", new TableInfo.Column("articleList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticlelist.put("articlebannerList", new TableInfo.Column("articlebannerList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticlelist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticlelist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticlelist = new TableInfo("articlelist", _columnsArticlelist, _foreignKeysArticlelist, _indicesArticlelist);
        final TableInfo _existingArticlelist = TableInfo.read(_db, "articlelist");
        if (! _infoArticlelist.equals(_existingArticlelist)) {
          return new RoomOpenHelper.ValidationResult(false, "articlelist(com.rennelin.data.room.Entity.ArticleListEntity).\n"
                  + " Expected:\n" + _infoArticlelist + "\n"
                  + " Found:\n" + _existingArticlelist);
        }
        final HashMap<String, TableInfo.Column> _columnsRecommend = new HashMap<String, TableInfo.Column>(2);
        _columnsRecommend.put("userID", new TableInfo.Column("userID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommend.put("recommendList", new TableInfo.Column("recommendList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommend = new TableInfo("recommend", _columnsRecommend, _foreignKeysRecommend, _indicesRecommend);
        final TableInfo _existingRecommend = TableInfo.read(_db, "recommend");
        if (! _infoRecommend.equals(_existingRecommend)) {
          return new RoomOpenHelper.ValidationResult(false, "recommend(com.rennelin.data.room.Entity.RecommendEntity).\n"
                  + " Expected:\n" + _infoRecommend + "\n"
                  + " Found:\n" + _existingRecommend);
        }
        // Positions 1 to 4 follow the order of the PRIMARY KEY clause (locationID, projectID,
        // propertyTypeId, userID), not the column order, which is why userID gets 4.
        final HashMap<String, TableInfo.Column> _columnsIstock = new HashMap<String, TableInfo.Column>(5);
        _columnsIstock.put("userID", new TableInfo.Column("userID", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIstock.put("locationID", new TableInfo.Column("locationID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIstock.put("projectID", new TableInfo.Column("projectID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIstock.put("propertyTypeId", new TableInfo.Column("propertyTypeId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIstock.put("istockList", new TableInfo.Column("istockList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIstock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIstock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIstock = new TableInfo("istock", _columnsIstock, _foreignKeysIstock, _indicesIstock);
        final TableInfo _existingIstock = TableInfo.read(_db, "istock");
        if (! _infoIstock.equals(_existingIstock)) {
          return new RoomOpenHelper.ValidationResult(false, "istock(com.rennelin.data.room.Entity.IStockEntity).\n"
                  + " Expected:\n" + _infoIstock + "\n"
                  + " Found:\n" + _existingIstock);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageSettingTable = new HashMap<String, TableInfo.Column>(4);
        // The AUTOINCREMENT id is checked as an INTEGER NOT NULL column at key position 1.
        _columnsMessageSettingTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageSettingTable.put("show_dialog", new TableInfo.Column("show_dialog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageSettingTable.put("show_dialog_chat", new TableInfo.Column("show_dialog_chat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageSettingTable.put("quick_reply_list", new TableInfo.Column("quick_reply_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageSettingTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageSettingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageSettingTable = new TableInfo("message_setting_table", _columnsMessageSettingTable, _foreignKeysMessageSettingTable, _indicesMessageSettingTable);
        final TableInfo _existingMessageSettingTable = TableInfo.read(_db, "message_setting_table");
        if (! _infoMessageSettingTable.equals(_existingMessageSettingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "message_setting_table(com.rennelin.data.room.Entity.MessageSettingEntity).\n"
                  + " Expected:\n" + _infoMessageSettingTable + "\n"
                  + " Found:\n" + _existingMessageSettingTable);
        }
        // Reached only when all ten tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3197c01a8c8dbaa3ec3763809fae7acf", "de32cdc0bba1c113cb2ac0bc42209f5f");
    // The configuration passes on the file name and callback chosen when the database was built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in configuration creates the actual helper, so the SQLite implementation
    // underneath comes from the builder.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views are declared, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can only subscribe to table names listed here. A table missing from this list
    // would change without notifying them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mystock","notification","message","chat","lastchat","article","articlelist","recommend","istock","message_setting_table");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the deletes, checkpoint and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so either every table is emptied or, if one statement
      // throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `mystock`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `chat`");
      _db.execSQL("DELETE FROM `lastchat`");
      _db.execSQL("DELETE FROM `article`");
      _db.execSQL("DELETE FROM `articlelist`");
      _db.execSQL("DELETE FROM `recommend`");
      _db.execSQL("DELETE FROM `istock`");
      _db.execSQL("DELETE FROM `message_setting_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failed DELETE. Because setTransactionSuccessful was not
      // reached in that case, the deletes roll back.
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation reports, so Room
    // can check that the builder supplied them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MyStockDao.class, MyStockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDao.class, ChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleDao.class, ArticleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecommendDao.class, RecommendDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IStockDao.class, IStockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageSettingDao.class, MessageSettingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so this set is always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto migrations exist, so moving between versions relies on whatever the builder
    // provides.
    return Arrays.asList();
  }

  // Double-checked locking: the fast path reads the volatile field without a lock. Inside
  // synchronized(this) the check repeats, so threads racing on a null field still build one
  // MyStockDao_Impl. Worked example: threads A and B both read null; A takes the lock and builds
  // the DAO; B then takes the lock, finds it set, and returns A's instance.
  @Override
  public MyStockDao mystockDao() {
    if (_myStockDao != null) {
      return _myStockDao;
    } else {
      synchronized(this) {
        if(_myStockDao == null) {
          _myStockDao = new MyStockDao_Impl(this);
        }
        return _myStockDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      // All eight getters lock the same database object, so creating one DAO briefly holds up
      // first-time creation of the others.
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public ChatDao chatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      // The second check inside the lock is what keeps a late thread from replacing a ChatDao_Impl
      // that another thread already published.
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }

  @Override
  public ArticleDao articleDao() {
    if (_articleDao != null) {
      return _articleDao;
    } else {
      synchronized(this) {
        if(_articleDao == null) {
          _articleDao = new ArticleDao_Impl(this);
        }
        return _articleDao;
      }
    }
  }

  @Override
  public RecommendDao recommendDao() {
    if (_recommendDao != null) {
      return _recommendDao;
    } else {
      synchronized(this) {
        // Each DAO receives this database object, so every call it makes goes through the open
        // helper built in createOpenHelper.
        if(_recommendDao == null) {
          _recommendDao = new RecommendDao_Impl(this);
        }
        return _recommendDao;
      }
    }
  }

  @Override
  public IStockDao istockDao() {
    if (_iStockDao != null) {
      return _iStockDao;
    } else {
      synchronized(this) {
        if(_iStockDao == null) {
          _iStockDao = new IStockDao_Impl(this);
        }
        return _iStockDao;
      }
    }
  }

  @Override
  public MessageSettingDao messageSettingDao() {
    if (_messageSettingDao != null) {
      return _messageSettingDao;
    } else {
      synchronized(this) {
        if(_messageSettingDao == null) {
          // After the first call, later calls return from the unlocked branch and never take the
          // lock again.
          _messageSettingDao = new MessageSettingDao_Impl(this);
        }
        return _messageSettingDao;
      }
    }
  }
}
