/*
 * Points the shared folder-table code at photoDirectories. Rows are written from a
 * PhotoDirectory's converted Directory and read back as a PhotoDirectory through
 * Directory.getConvertedPictureDirectory.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces;

import androidx.room.RoomDatabase;

import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.Directory;
import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.PhotoDirectory;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PhotoDirectoryDao over the photoDirectories table.
 */
public final class PhotoDirectoryDao_Impl extends DirectoryTableDao<PhotoDirectory> implements PhotoDirectoryDao {
    public PhotoDirectoryDao_Impl(RoomDatabase __db) {
        super(__db, "photoDirectories");
    }

    @Override
    Directory toDirectory(PhotoDirectory entity) {
        return entity.getConvertedDirectory();
    }

    @Override
    PhotoDirectory fromDirectory(Directory directory) {
        PhotoDirectory entity = directory.getConvertedPictureDirectory();
        // The id read from the row, or null when that column is null, is copied onto the entity.
        entity.setId(directory.getId());
        return entity;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
