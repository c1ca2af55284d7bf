/*
 * Adapts the videoDirectories table to the shared Directory model: the constructor names the
 * table, and the two overrides turn each row into a Directory and back.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces;

import androidx.room.RoomDatabase;

import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.Directory;
import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.VideoDirectory;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of VideoDirectoryDao over the videoDirectories table.
 */
public final class VideoDirectoryDao_Impl extends DirectoryTableDao<VideoDirectory> implements VideoDirectoryDao {
    public VideoDirectoryDao_Impl(RoomDatabase __db) {
        super(__db, "videoDirectories");
    }

    @Override
    Directory toDirectory(VideoDirectory entity) {
        return entity.getConvertedDirectory();
    }

    @Override
    VideoDirectory fromDirectory(Directory directory) {
        VideoDirectory entity = directory.getConvertedVideoDirectory();
        // convertedVideoDirectory leaves the id null, so it is copied here; toDirectory already
        // keeps the id, so a round trip returns the same key.
        entity.setId(directory.getId());
        return entity;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
