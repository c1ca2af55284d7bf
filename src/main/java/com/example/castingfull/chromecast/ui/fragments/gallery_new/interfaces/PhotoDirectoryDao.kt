/*
 * Declares the photoDirectories queries: read every row, insert or replace one folder, and delete
 * by path. PhotoDirectoryDao_Impl runs them.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.PhotoDirectory

@Dao
interface PhotoDirectoryDao {
    @Query("SELECT * FROM photoDirectories")
    fun getAll(): List<PhotoDirectory>

    /** A folder already stored under the same path is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(directory: PhotoDirectory)

    /**
     * Removes each row with this path; a path with no row changes nothing.
     */
    @Query("DELETE FROM photoDirectories WHERE path = :path")
    fun deleteDirPath(path: String)
}
