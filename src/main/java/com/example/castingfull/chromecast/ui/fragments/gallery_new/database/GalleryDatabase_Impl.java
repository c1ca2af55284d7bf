/*
 * Backs the gallery's Room database with five tables (directories, media, date_takens,
 * photoDirectories and videoDirectories) and hands out one DAO implementation per accessor. Each
 * DAO accessor builds its implementation the first time it is asked for and returns that same
 * instance afterwards. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens
 * and validates the schema; that delegate stores the open handle in mDatabase and passes lifecycle
 * events to the callbacks in mCallbacks. clearAllTables empties all five tables in one
 * transaction, and createInvalidationTracker names the same five tables so observers hear about
 * writes to them.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces.DateTakensDao;
import com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces.DateTakensDao_Impl;
import com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces.DirectoryDao;
import com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces.DirectoryDao_Impl;
import com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces.MediumDao;
import com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces.MediumDao_Impl;
import com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces.PhotoDirectoryDao;
import com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces.PhotoDirectoryDao_Impl;
import com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces.VideoDirectoryDao;
import com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces.VideoDirectoryDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Overrides the abstract DAO accessors of GalleryDatabase, and each DAO is constructed with a
 * reference to this database object.
 */
public final class GalleryDatabase_Impl extends GalleryDatabase {
    /**
     * These are cached DAO instances. They are volatile so that the unlocked null check in each
     * accessor sees a fully published instance written by another thread under the lock.
     */
    private volatile DateTakensDao _dateTakensDao;
    private volatile DirectoryDao _directoryDao;
    private volatile MediumDao _mediumDao;
    private volatile PhotoDirectoryDao _photoDirectoryDao;
    private volatile VideoDirectoryDao _videoDirectoryDao;

    public static final int VERSION = 0;

    @Override
    public DateTakensDao DateTakensDao() {
        DateTakensDao dateTakensDao;
        if (this._dateTakensDao != null) {
            return this._dateTakensDao;
        }
        synchronized (this) {
            if (this._dateTakensDao == null) {
                this._dateTakensDao = new DateTakensDao_Impl(this);
            }
            // Copies the field into a local while holding the lock, so the value returned is the
            // one seen under synchronization.
            dateTakensDao = this._dateTakensDao;
        }
        return dateTakensDao;

    }

    @Override
    public DirectoryDao DirectoryDao() {
        DirectoryDao directoryDao;
        if (this._directoryDao != null) {
            return this._directoryDao;
        }
        synchronized (this) {
            if (this._directoryDao == null) {
                this._directoryDao = new DirectoryDao_Impl(this);
            }
            directoryDao = this._directoryDao;
        }
        return directoryDao;

    }

    @Override
    public MediumDao MediumDao() {
        MediumDao mediumDao;
        if (this._mediumDao != null) {
            return this._mediumDao;
        }
        synchronized (this) {
            if (this._mediumDao == null) {
                this._mediumDao = new MediumDao_Impl(this);
            }
            mediumDao = this._mediumDao;
        }
        return mediumDao;

    }

    @Override
    public PhotoDirectoryDao PhotoDirectoryDao() {
        PhotoDirectoryDao photoDirectoryDao;
        if (this._photoDirectoryDao != null) {
            return this._photoDirectoryDao;
        }
        synchronized (this) {
            if (this._photoDirectoryDao == null) {
                this._photoDirectoryDao = new PhotoDirectoryDao_Impl(this);
            }
            photoDirectoryDao = this._photoDirectoryDao;
        }
        return photoDirectoryDao;

    }

    @Override
    public VideoDirectoryDao VideoDirectoryDao() {
        VideoDirectoryDao videoDirectoryDao;
        if (this._videoDirectoryDao != null) {
            return this._videoDirectoryDao;
        }
        synchronized (this) {
            if (this._videoDirectoryDao == null) {
                this._videoDirectoryDao = new VideoDirectoryDao_Impl(this);
            }
            videoDirectoryDao = this._videoDirectoryDao;
        }
        return videoDirectoryDao;

    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning no shadow tables and no view-to-table mapping. The five
        // names must match the table names in the SQL below, because a table left out here would
        // not notify observers when it is written.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "directories", "media", "date_takens", "photoDirectories", "videoDirectories");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries, because the deletes, checkpoint and VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Runs all five DELETE statements in one transaction, so they commit together. If any
            // of them throws, endTransaction rolls every one back.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `directories`");
            writableDatabase.execSQL("DELETE FROM `media`");
            writableDatabase.execSQL("DELETE FROM `date_takens`");
            writableDatabase.execSQL("DELETE FROM `photoDirectories`");
            writableDatabase.execSQL("DELETE FROM `videoDirectories`");
            super.setTransactionSuccessful();
        } finally {
            // Sits in finally so it runs even after a failure. It commits only if
            // setTransactionSuccessful was reached.
            super.endTransaction();
            // A FULL WAL checkpoint writes the write-ahead log back into the main database file.
            // The returned cursor is closed at once because only the side effect matters.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open, for example when this is called inside runInTransaction. In that case
            // the freed space is not reclaimed now.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate is built with schema version 1. The first hash string passed after it to
        // RoomOpenHelper is the identity hash that must match the value stored in
        // room_master_table; the second is the legacy hash.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1){
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Every table has an autoincrement id, and every other column is NOT NULL, so
                // inserting a row with a null field fails with a constraint error.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `directories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `filename` TEXT NOT NULL, `media_count` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `location` INTEGER NOT NULL, `media_types` INTEGER NOT NULL, `sort_value` TEXT NOT NULL)");
                // The unique index on path stops two directories rows from sharing a path. A plain
                // INSERT of an existing path fails, while INSERT OR REPLACE removes the old row
                // first.
                supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_directories_path` ON `directories` (`path`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `filename` TEXT NOT NULL, `full_path` TEXT NOT NULL, `parent_path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `video_duration` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `deleted_ts` INTEGER NOT NULL)");
                // Keys media rows uniquely by full_path in the same way.
                supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_media_full_path` ON `media` (`full_path`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `date_takens` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_path` TEXT NOT NULL, `filename` TEXT NOT NULL, `parent_path` TEXT NOT NULL, `date_taken` INTEGER NOT NULL, `last_fixed` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL)");
                // Keys date_takens rows uniquely by full_path as well.
                supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_date_takens_full_path` ON `date_takens` (`full_path`)");
                // Gives photoDirectories the same column layout as directories, with its own
                // unique path index. videoDirectories below repeats that layout.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `photoDirectories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `filename` TEXT NOT NULL, `media_count` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `location` INTEGER NOT NULL, `media_types` INTEGER NOT NULL, `sort_value` TEXT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_photoDirectories_path` ON `photoDirectories` (`path`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `videoDirectories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `filename` TEXT NOT NULL, `media_count` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `location` INTEGER NOT NULL, `media_types` INTEGER NOT NULL, `sort_value` TEXT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_videoDirectories_path` ON `videoDirectories` (`path`)");
                // room_master_table holds a single row with a fixed id, and INSERT OR REPLACE
                // keeps it single. RoomOpenHelper reads its identity_hash on open and compares it
                // with the hash passed to its constructor, so the two strings must stay identical.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f875ed64b6145517332c63df8880ca55')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Uses IF EXISTS so that a partly created schema can still be torn down. Once the
                // tables are dropped, each callback hears about it through onDestructiveMigration.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `directories`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `media`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `date_takens`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `photoDirectories`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `videoDirectories`");
                // mCallbacks is null when no callback was registered. Otherwise the indexed loop
                // notifies each callback in registration order.
                if (GalleryDatabase_Impl.this.mCallbacks != null) {
                    int size = GalleryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        GalleryDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (GalleryDatabase_Impl.this.mCallbacks != null) {
                    int size = GalleryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        GalleryDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes FTS content-sync triggers before a migration runs, so that they do not
                // fire against the changing schema.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase is set before the tracker is initialised and before the callbacks run,
                // so both see the open handle.
                GalleryDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                // Sets up the invalidation tracker on this connection, so writes to the five
                // tracked tables can be reported to observers.
                GalleryDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (GalleryDatabase_Impl.this.mCallbacks != null) {
                    int size = GalleryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        GalleryDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Builds the expected TableInfo for each table and compares it with what
                // TableInfo.read finds in the file. It returns on the first mismatch, so a file
                // with two broken tables reports only the first, in the order directories, media,
                // date_takens, photoDirectories, videoDirectories.
                SupportSQLiteDatabase supportSQLiteDatabase2 = supportSQLiteDatabase;
                HashMap hashMap = new HashMap(11);
                // The Column arguments are name, type affinity, not-null flag, primary-key
                // position (1 only for id, 0 for the rest) and default value (none). id is not
                // marked not-null because its CREATE statement declares it only as INTEGER PRIMARY
                // KEY.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
                hashMap.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
                hashMap.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, 1));
                hashMap.put("media_count", new TableInfo.Column("media_count", "INTEGER", true, 0, null, 1));
                hashMap.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, 1));
                hashMap.put("date_taken", new TableInfo.Column("date_taken", "INTEGER", true, 0, null, 1));
                hashMap.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
                hashMap.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, 1));
                hashMap.put("media_types", new TableInfo.Column("media_types", "INTEGER", true, 0, null, 1));
                hashMap.put("sort_value", new TableInfo.Column("sort_value", "TEXT", true, 0, null, 1));
                // The first set is the expected foreign keys, which is empty. The second holds the
                // single unique ascending index on path.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_directories_path", true, Arrays.asList(new String[]{"path"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo tableInfo = new TableInfo("directories", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportSQLiteDatabase2, "directories");
                // The comparison covers column definitions, foreign keys and indices. A difference
                // in any column's type or nullability, or a path index that is not unique, fails
                // validation.
                if (!tableInfo.equals(read)) {
                    // The message names the table and its entity class and prints both the
                    // expected and the found schema, so the failure shows exactly what differs.
                    return new RoomOpenHelper.ValidationResult(false, "directories(com.example.castingfull.chromecast.ui.fragments.gallery_new.model.Directory).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // media expects eleven columns and a unique index on full_path.
                HashMap hashMap2 = new HashMap(11);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap2.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, 1));
                hashMap2.put("full_path", new TableInfo.Column("full_path", "TEXT", true, 0, null, 1));
                hashMap2.put("parent_path", new TableInfo.Column("parent_path", "TEXT", true, 0, null, 1));
                hashMap2.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, 1));
                hashMap2.put("date_taken", new TableInfo.Column("date_taken", "INTEGER", true, 0, null, 1));
                hashMap2.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
                hashMap2.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                hashMap2.put("video_duration", new TableInfo.Column("video_duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, 1));
                hashMap2.put("deleted_ts", new TableInfo.Column("deleted_ts", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new TableInfo.Index("index_media_full_path", true, Arrays.asList(new String[]{"full_path"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo tableInfo2 = new TableInfo("media", hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase2, "media");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "media(com.example.castingfull.chromecast.ui.fragments.gallery_new.model.Medium).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                // date_takens expects seven columns and a unique index on full_path.
                HashMap hashMap3 = new HashMap(7);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap3.put("full_path", new TableInfo.Column("full_path", "TEXT", true, 0, null, 1));
                hashMap3.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, 1));
                hashMap3.put("parent_path", new TableInfo.Column("parent_path", "TEXT", true, 0, null, 1));
                hashMap3.put("date_taken", new TableInfo.Column("date_taken", "INTEGER", true, 0, null, 1));
                hashMap3.put("last_fixed", new TableInfo.Column("last_fixed", "INTEGER", true, 0, null, 1));
                hashMap3.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new TableInfo.Index("index_date_takens_full_path", true, Arrays.asList(new String[]{"full_path"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo tableInfo3 = new TableInfo("date_takens", hashMap3, hashSet5, hashSet6);
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase2, "date_takens");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "date_takens(com.example.castingfull.chromecast.ui.fragments.gallery_new.model.DateTaken).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                // photoDirectories expects the same shape as directories: eleven columns and a
                // unique path index.
                HashMap hashMap4 = new HashMap(11);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap4.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
                hashMap4.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
                hashMap4.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, 1));
                hashMap4.put("media_count", new TableInfo.Column("media_count", "INTEGER", true, 0, null, 1));
                hashMap4.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, 1));
                hashMap4.put("date_taken", new TableInfo.Column("date_taken", "INTEGER", true, 0, null, 1));
                hashMap4.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
                hashMap4.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, 1));
                hashMap4.put("media_types", new TableInfo.Column("media_types", "INTEGER", true, 0, null, 1));
                hashMap4.put("sort_value", new TableInfo.Column("sort_value", "TEXT", true, 0, null, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(1);
                hashSet8.add(new TableInfo.Index("index_photoDirectories_path", true, Arrays.asList(new String[]{"path"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo tableInfo4 = new TableInfo("photoDirectories", hashMap4, hashSet7, hashSet8);
                TableInfo read4 = TableInfo.read(supportSQLiteDatabase2, "photoDirectories");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "photoDirectories(com.example.castingfull.chromecast.ui.fragments.gallery_new.model.PhotoDirectory).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                // videoDirectories expects the same shape once more, with its own unique path
                // index.
                HashMap hashMap5 = new HashMap(11);
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap5.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
                hashMap5.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
                hashMap5.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, 1));
                hashMap5.put("media_count", new TableInfo.Column("media_count", "INTEGER", true, 0, null, 1));
                hashMap5.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, 1));
                hashMap5.put("date_taken", new TableInfo.Column("date_taken", "INTEGER", true, 0, null, 1));
                hashMap5.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
                hashMap5.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, 1));
                hashMap5.put("media_types", new TableInfo.Column("media_types", "INTEGER", true, 0, null, 1));
                hashMap5.put("sort_value", new TableInfo.Column("sort_value", "TEXT", true, 0, null, 1));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(1);
                hashSet10.add(new TableInfo.Index("index_videoDirectories_path", true, Arrays.asList(new String[]{"path"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo tableInfo5 = new TableInfo("videoDirectories", hashMap5, hashSet9, hashSet10);
                TableInfo read5 = TableInfo.read(supportSQLiteDatabase2, "videoDirectories");
                // This last check is inverted: a match here means all five tables passed, so
                // validation succeeds with no message.
                if (tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "videoDirectories(com.example.castingfull.chromecast.ui.fragments.gallery_new.model.VideoDirectory).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
            }
        }, "f875ed64b6145517332c63df8880ca55", "bee00f9198e7cdf065843babc12cdec5");
        // Builds the platform open helper from the configured factory, using the configuration's
        // context and file name. roomOpenHelper is set as the callback, so create, open and
        // upgrade all go through the delegate above.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper).build());
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared, so the spec map is ignored and an empty list is
        // returned.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Matches the empty auto-migration list: no spec classes are required.
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the type converter classes its implementation reports
        // needing. This lets the required converters be checked against the ones supplied when the
        // database is built.
        Map<Class<?>, List<Class<?>>> hashMap = new HashMap();
        hashMap.put(DirectoryDao.class, DirectoryDao_Impl.getRequiredConverters());
        hashMap.put(PhotoDirectoryDao.class, PhotoDirectoryDao_Impl.getRequiredConverters());
        hashMap.put(VideoDirectoryDao.class, VideoDirectoryDao_Impl.getRequiredConverters());
        hashMap.put(MediumDao.class, MediumDao_Impl.getRequiredConverters());
        hashMap.put(DateTakensDao.class, DateTakensDao_Impl.getRequiredConverters());
        return hashMap;
    }
}
