package com.example.castingfull.chromecast.ui.fragments.gallery_new.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One media folder: its path, thumbnail, name, item count, times, size and the media types found
 * in it (bit 1 images, bit 2 videos). The same columns are stored for photo and video folders.
 */
@Entity(tableName = "directories", indices = [Index(value = ["path"], unique = true)])
data class Directory(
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
    val convertedPictureDirectory: PhotoDirectory
        get() = PhotoDirectory(null, path, tmb, name, mediaCnt, modified, taken, size, location, types, sortValue)

    val convertedVideoDirectory: VideoDirectory
        get() = VideoDirectory(null, path, tmb, name, mediaCnt, modified, taken, size, location, types, sortValue)
}
