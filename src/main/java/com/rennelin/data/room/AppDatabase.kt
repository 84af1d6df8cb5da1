/*
 * Defines the app's Room database: ten entity tables at schema version 3, one DAO accessor per
 * feature area, and a single shared instance. Callers go through getInstance, which builds the
 * database through getAppDatabase on first use and then returns the cached object. getAppDatabase
 * registers the two hand-written migrations and falls back to rebuilding tables for any other
 * version path. List-valued columns are stored as JSON text through RoomConverters.
 */
package com.rennelin.data.room

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.rennelin.data.room.Converter.RoomConverters
import com.rennelin.data.room.Dao.ArticleDao
import com.rennelin.data.room.Dao.ChatDao
import com.rennelin.data.room.Dao.IStockDao
import com.rennelin.data.room.Dao.MessageDao
import com.rennelin.data.room.Dao.MessageSettingDao
import com.rennelin.data.room.Dao.MyStockDao
import com.rennelin.data.room.Dao.NotificationDao
import com.rennelin.data.room.Dao.RecommendDao
import com.rennelin.data.room.Entity.ArticleEntity
import com.rennelin.data.room.Entity.ArticleListEntity
import com.rennelin.data.room.Entity.ConversationEntity
import com.rennelin.data.room.Entity.IStockEntity
import com.rennelin.data.room.Entity.LastChatEntity
import com.rennelin.data.room.Entity.MessageEntity
import com.rennelin.data.room.Entity.MessageSettingEntity
import com.rennelin.data.room.Entity.MyStockEntity
import com.rennelin.data.room.Entity.NotificationEntity
import com.rennelin.data.room.Entity.RecommendEntity

/**
 * With exportSchema false, no schema file is written at build time. Any change to an entity needs
 * a version bump plus a matching Migration, or the destructive fallback wipes the tables on
 * upgrade.
 */
@Database(
    entities = [MyStockEntity::class, NotificationEntity::class, MessageEntity::class, ConversationEntity::class, LastChatEntity::class,
        ArticleEntity::class, ArticleListEntity::class, RecommendEntity::class, IStockEntity::class, MessageSettingEntity::class], version = 3, exportSchema = false
)
@TypeConverters(RoomConverters::class)
abstract class AppDatabase: RoomDatabase() {

    abstract fun mystockDao(): MyStockDao
    abstract fun notificationDao(): NotificationDao
    abstract fun messageDao(): MessageDao
    abstract fun chatDao(): ChatDao
    abstract fun articleDao(): ArticleDao
    abstract fun recommendDao(): RecommendDao
    abstract fun istockDao(): IStockDao
    abstract fun messageSettingDao(): MessageSettingDao

    companion object {
        /**
         * This is the file name under the app's databases directory. Changing it opens a new,
         * empty database rather than renaming the old one.
         */
        private val DATABASE_NAME = "RenneLinDB"

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Synchronized on the companion, so two threads cannot both see null and build two
         * databases. Volatile makes the stored reference visible to other threads.
         */
        @Synchronized
        fun getInstance(application: Application): AppDatabase {
            if (instance == null) {
                instance = getAppDatabase(application)
            }
            // The cast only strips nullability and cannot fail, because the branch above has just
            // filled the field.
            return instance as AppDatabase
        }

        /**
         * A version-1 file runs this step and then MIGRATION_2_to_3, in that order. After both
         * have run, Room checks the table against MessageSettingEntity, so these column names and
         * NOT NULL flags must match the entity.
         */
        private val MIGRATION_1_to_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `message_setting_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                            " `show_dialog` INTEGER NOT NULL, `quick_reply_list` TEXT NOT NULL)"
                )
            }
        }

        /**
         * The new column is nullable with no default, so existing rows get NULL. This matches the
         * nullable showDialogChat field.
         */
        private val MIGRATION_2_to_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {

                database.execSQL(
                    "ALTER TABLE message_setting_table ADD COLUMN show_dialog_chat INTEGER"
                )
            }
        }

        fun getAppDatabase(application: Application): AppDatabase {

            // Only getInstance caches the result. Each direct call here builds a separate database
            // object.
            return Room.databaseBuilder(
                application.applicationContext,
                AppDatabase::class.java, DATABASE_NAME
            ).addMigrations(MIGRATION_1_to_2,MIGRATION_2_to_3).fallbackToDestructiveMigration() // allow Room to destructively recreate database tables if Migrations that would migrate old database schemas to the latest schema version are not found.
                .build()
        }
    }
}
