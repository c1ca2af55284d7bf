package com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.PhotoDirectory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PhotoDirectoryDao over the photoDirectories table.
 */
public final class PhotoDirectoryDao_Impl implements PhotoDirectoryDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PhotoDirectory> __insertionAdapterOfPhotoDirectory;

    private final SharedSQLiteStatement __preparedStmtOfDeleteDirPath;

    public PhotoDirectoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPhotoDirectory = new EntityInsertionAdapter<PhotoDirectory>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `photoDirectories` (`id`,`path`,`thumbnail`,`filename`,`media_count`,`last_modified`,`date_taken`,`size`,`location`,`media_types`,`sort_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PhotoDirectory value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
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
        this.__preparedStmtOfDeleteDirPath = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM photoDirectories WHERE path = ?";
            }
        };
    }

    @Override
    public void insert(PhotoDirectory directory) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPhotoDirectory.insert(directory);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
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
            __preparedStmtOfDeleteDirPath.release(stmt);
        }
    }

    @Override
    public List<PhotoDirectory> getAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM photoDirectories", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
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
            List<PhotoDirectory> result = new ArrayList<PhotoDirectory>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long id = cursor.isNull(idId) ? null : cursor.getLong(idId);
                result.add(new PhotoDirectory(id, cursor.getString(idPath), cursor.getString(idThumbnail),
                        cursor.getString(idFilename), cursor.getInt(idMediaCount), cursor.getLong(idLastModified),
                        cursor.getLong(idDateTaken), cursor.getLong(idSize), cursor.getInt(idLocation),
                        cursor.getInt(idMediaTypes), cursor.getString(idSortValue)));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
