/*
 * Declares the videoDirectories queries: read every row, insert or replace one folder, and delete
 * every row with a given path.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.VideoDirectory

@Dao
interface VideoDirectoryDao {
    @Query("SELECT * FROM videoDirectories")
    fun getAll(): List<VideoDirectory>

    /** A folder already stored under the same path is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(directory: VideoDirectory)

    /**
     * A path with no row deletes nothing and raises no error.
     */
    @Query("DELETE FROM videoDirectories WHERE path = :path")
    fun deleteDirPath(path: String)
}
