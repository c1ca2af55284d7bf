/*
 * Room entity for the videoDirectories table; Directory.convertedVideoDirectory builds one from a
 * Directory, and convertedDirectory goes the other way, field by field.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A stored video folder, with the same columns as Directory.
 */
@Entity(tableName = "videoDirectories", indices = [Index(value = ["path"], unique = true)])
data class VideoDirectory(
    @PrimaryKey(autoGenerate = true) var id: Long?,
    @ColumnInfo(name = "path") var path: String,
    @ColumnInfo(name = "thumbnail") var tmb: String,
    @ColumnInfo(name = "filename") var name: String,
    @ColumnInfo(name = "media_count") var mediaCnt: Int,
    @ColumnInfo(name = "last_modified") var modified: Long,
    @ColumnInfo(name = "date_taken") var taken: Long,
    @ColumnInfo(name = "size") var size: Long,
    @ColumnInfo(name = "location") var location: Int,
    @ColumnInfo(name = "media_types") var types: Int,
    @ColumnInfo(name = "sort_value") var sortValue: String
) {
    /**
     * Copies id, unlike convertedVideoDirectory, whose null id
     * VideoDirectoryDao_Impl.fromDirectory fills in afterward; a fresh Directory is built on every
     * read.
     */
    val convertedDirectory: Directory
        get() = Directory(id, path, tmb, name, mediaCnt, modified, taken, size, location, types, sortValue)
}
