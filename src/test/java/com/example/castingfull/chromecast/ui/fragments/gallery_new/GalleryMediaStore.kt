package com.example.castingfull.chromecast.ui.fragments.gallery_new

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Test-only MediaStore ("media" authority) for the gallery: in-memory images, video and file
 * tables with the columns the gallery reads, queried with the callers' projection, selection and
 * sort order.
 */
class GalleryMediaStore : ContentProvider() {
    lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        for (table in listOf("images", "video", "file")) {
            db.execSQL(
                "CREATE TABLE $table(_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER," +
                    " date_modified INTEGER, datetaken INTEGER, date_added INTEGER, duration INTEGER," +
                    " bucket_id TEXT, bucket_display_name TEXT)"
            )
        }
        return true
    }

    /** content://media/external/images/media, .../video/media, .../file */
    private fun table(uri: Uri) = uri.pathSegments[1]

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        db.query(table(uri), projection, selection, args, null, null, sort)

    override fun insert(uri: Uri, values: ContentValues?): Uri =
        Uri.withAppendedPath(uri, db.insert(table(uri), null, values).toString())

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        val app: Application get() = ApplicationProvider.getApplicationContext()
        val root: File get() = File(app.cacheDir, "sdcard")

        /**
         * Registers the store and makes the try's media: two photo folders (Camera with two
         * images, Screenshots with one) and one video folder (Movies with one video).
         */
        fun install() {
            Robolectric.buildContentProvider(GalleryMediaStore::class.java).create("media")
            shadowOf(app).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_EXTERNAL_STORAGE"
            )
            add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Camera", "a.jpg", 1, 100)
            add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Camera", "b.jpg", 1, 200)
            add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Screenshots", "c.png", 2, 300)
            add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies", "v.mp4", 3, 400)
            // folders change in this order too: Camera, Screenshots, Movies
            listOf("Camera" to 250L, "Screenshots" to 350L, "Movies" to 450L).forEach { (folder, time) ->
                File(root, folder).setLastModified(time * 1000)
            }
        }

        fun path(folder: String, name: String) = File(File(root, folder), name).path

        private fun add(uri: Uri, folder: String, name: String, bucket: Long, time: Long) {
            val file = File(path(folder, name))
            file.parentFile!!.mkdirs()
            file.writeText("media file $name with some bytes")
            file.setLastModified(time * 1000)
            app.contentResolver.insert(uri, ContentValues().apply {
                put("_data", file.path); put("_display_name", name); put("_size", file.length())
                put("date_modified", time); put("datetaken", time * 1000); put("date_added", time)
                put("duration", 5000); put("bucket_id", bucket.toString()); put("bucket_display_name", folder)
            })
        }
    }
}
