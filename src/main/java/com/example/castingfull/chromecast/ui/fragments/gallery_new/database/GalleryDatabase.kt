/*
 * Declares the gallery.db database over five entity tables and returns a DAO for each one.
 * getInstance builds the database once and shares it.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces.DateTakensDao
import com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces.DirectoryDao
import com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces.MediumDao
import com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces.PhotoDirectoryDao
import com.example.castingfull.chromecast.ui.fragments.gallery_new.interfaces.VideoDirectoryDao
import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.DateTaken
import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.Directory
import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.Medium
import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.PhotoDirectory
import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.VideoDirectory

@Database(
    entities = [Directory::class, Medium::class, DateTaken::class, PhotoDirectory::class, VideoDirectory::class],
    version = 1
)
abstract class GalleryDatabase : RoomDatabase() {

    /**
     * Callers such as getPhotoDirectoryDao use these capitalised accessor names as written.
     */
    abstract fun DateTakensDao(): DateTakensDao

    abstract fun DirectoryDao(): DirectoryDao

    abstract fun MediumDao(): MediumDao

    abstract fun PhotoDirectoryDao(): PhotoDirectoryDao

    abstract fun VideoDirectoryDao(): VideoDirectoryDao

    companion object {
        /**
         * Kept for the life of the process and assigned only inside the lock in getInstance.
         */
        private var db: GalleryDatabase? = null

        /** One database for the whole process, built by Room from GalleryDatabase_Impl. */
        fun getInstance(context: Context): GalleryDatabase {
            // The lock on the class makes the null check and the build one step, so two threads
            // cannot build two databases.
            synchronized(GalleryDatabase::class) {
                if (db == null) {
                    // The application context is kept, so the database holds no reference to an
                    // activity or another short-lived context.
                    db = Room.databaseBuilder(context.applicationContext, GalleryDatabase::class.java, "gallery.db")
                        .build()
                }
            }
            // Non-null by now, because the block above builds the database whenever it was null.
            return db!!
        }
    }
}
