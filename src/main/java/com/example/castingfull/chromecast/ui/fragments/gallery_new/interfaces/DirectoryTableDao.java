/*
 * Runs insert-or-replace, delete-by-path and select-all on the folder table named in the
 * constructor. Subclasses supply toDirectory and fromDirectory, so every entity passes through
 * Directory going in and coming out, and the SQL column list follows Directory's fields. Each
 * write runs in its own transaction, which is committed only when the statement completes. getAll
 * builds one entity per row.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.Directory;

import java.util.ArrayList;
import java.util.List;

/**
 * The Room code that the photo and video folder tables share. Both hold Directory's columns, so a
 * row is written and read as a Directory, and each table's DAO converts it to its own entity.
 */
abstract class DirectoryTableDao<T> {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<T> __insertionAdapter;

    private final SharedSQLiteStatement __preparedStmtOfDeleteDirPath;

    private final String getAllQuery;

    DirectoryTableDao(RoomDatabase __db, String table) {
        this.__db = __db;
        // With INSERT OR REPLACE, a row that clashes with an existing key is replaced instead of
        // failing the insert.
        this.__insertionAdapter = new EntityInsertionAdapter<T>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `" + table + "` (`id`,`path`,`thumbnail`,`filename`,`media_count`,`last_modified`,`date_taken`,`size`,`location`,`media_types`,`sort_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, T entity) {
                Directory value = toDirectory(entity);
                // A null id is bound as NULL, because unboxing it for bindLong would throw.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // Positions 1 to 11 must match the column order in createQuery. bindString does
                // not take null, so path, thumbnail, name and sort value must be set.
                stmt.bindString(2, value.getPath());
                stmt.bindString(3, value.getTmb());
                stmt.bindString(4, value.getName());
                stmt.bindLong(5, value.getMediaCnt());
                stmt.bindLong(6, value.getModified());
                stmt.bindLong(7, value.getTaken());
                stmt.bindLong(8, value.getSize());
                stmt.bindLong(9, value.getLocation());
                stmt.bindLong(10, value.getTypes());
                stmt.bindString(11, value.getSortValue());
            }
        };
        // One compiled DELETE is shared. acquire and release in deleteDirPath hand it out and take
        // it back.
        this.__preparedStmtOfDeleteDirPath = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The table name is joined into the SQL text; only the path is a bound parameter.
                return "DELETE FROM " + table + " WHERE path = ?";
            }
        };
        this.getAllQuery = "SELECT * FROM " + table;
    }

    abstract Directory toDirectory(T entity);

    abstract T fromDirectory(Directory directory);

    public void insert(T directory) {
        __db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the write back.
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(directory);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public void deleteDirPath(String path) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = __preparedStmtOfDeleteDirPath.acquire();
        stmt.bindString(1, path);
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in finally, so the shared statement is returned even when the delete fails.
            __preparedStmtOfDeleteDirPath.release(stmt);
        }
    }

    public List<T> getAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(getAllQuery, 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            // Columns are looked up by name, so their order in the table does not matter; a
            // missing column throws.
            int idId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int idThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            int idFilename = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
            int idMediaCount = CursorUtil.getColumnIndexOrThrow(cursor, "media_count");
            int idLastModified = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
            int idDateTaken = CursorUtil.getColumnIndexOrThrow(cursor, "date_taken");
            int idSize = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int idLocation = CursorUtil.getColumnIndexOrThrow(cursor, "location");
            int idMediaTypes = CursorUtil.getColumnIndexOrThrow(cursor, "media_types");
            int idSortValue = CursorUtil.getColumnIndexOrThrow(cursor, "sort_value");
            // Sized to the row count up front.
            List<T> result = new ArrayList<T>(cursor.getCount());
            while (cursor.moveToNext()) {
                // isNull is checked first, so a null id stays null instead of becoming whatever
                // getLong returns for null.
                Long id = cursor.isNull(idId) ? null : cursor.getLong(idId);
                result.add(fromDirectory(new Directory(id, cursor.getString(idPath), cursor.getString(idThumbnail),
                        cursor.getString(idFilename), cursor.getInt(idMediaCount), cursor.getLong(idLastModified),
                        cursor.getLong(idDateTaken), cursor.getLong(idSize), cursor.getInt(idLocation),
                        cursor.getInt(idMediaTypes), cursor.getString(idSortValue))));
            }
            return result;
        } finally {
            // The cursor is closed and the query released even if building an entity throws.
            cursor.close();
            statement.release();
        }
    }
}
