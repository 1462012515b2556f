package com.garterix.instagram.downloader.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.InstagramDao;

/**
 * What room-compiler would generate for InstagramDatabase (a Kotlin class, which it does not see here), written by
 * hand: the four tables as MediaDaoImpl's SQL reads and writes them, and MediaDaoImpl as the DAO.
 */
public final class InstagramDatabase_Impl extends InstagramDatabase {
    private static final String HASH = "insta_download-v1";
    private static final String[] TABLES = {"post_table", "user_table", "image_table", "video_table"};
    private volatile InstagramDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `post_table` (`postId` TEXT NOT NULL, `userId` TEXT, `caption` TEXT, `displayUrl` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`postId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`userId` TEXT NOT NULL, `profileBase64` TEXT, `username` TEXT, `fullName` TEXT, `isVerified` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `image_table` (`imageId` TEXT NOT NULL, `postId` TEXT, `userId` TEXT, `imageUrl` TEXT, `path` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`imageId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `video_table` (`videoId` TEXT NOT NULL, `postId` TEXT, `userId` TEXT, `duration` INTEGER NOT NULL, `thumbnailUrl` TEXT, `videoUrl` TEXT, `path` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, HASH, HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        for (String table : TABLES) getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `" + table + "`");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return new HashMap<>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return new ArrayList<>();
    }

    @Override
    public InstagramDao instagramDao() {
        if (dao == null) {
            synchronized (this) {
                if (dao == null) dao = new MediaDaoImpl(this);
            }
        }
        return dao;
    }
}
