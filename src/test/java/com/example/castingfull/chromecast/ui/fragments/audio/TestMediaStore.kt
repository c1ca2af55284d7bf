/*
 * Backs the "media" content authority with an in-memory SQLite database, so the app's MediaStore
 * queries return fixed rows. onCreate builds the tables and the albums view, and query and insert
 * map each URI to a table name. The companion registers the provider and grants media permissions.
 * install then writes three song files and their rows; GalleryMediaStore calls register alone and
 * fills the images and video tables itself. Registration has to happen before any screen queries
 * the store.
 */
package com.example.castingfull.chromecast.ui.fragments.audio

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
 * Test-only MediaStore ("media" authority) for the audio screens and the gallery: in-memory audio,
 * images, video and file tables and an albums view grouped by album_id, queried with the callers'
 * projection, selection and sort order.
 */
class TestMediaStore : ContentProvider() {
    /**
     * Assigned in onCreate, which runs when register creates the provider.
     */
    lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path gives an in-memory database that lives only as long as this provider
        // instance.
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE audio(_id INTEGER PRIMARY KEY, title TEXT, _display_name TEXT, artist TEXT," +
                " artist_id INTEGER, artist_key TEXT, album TEXT, album_id INTEGER, album_artist TEXT, _data TEXT," +
                " duration INTEGER, track INTEGER, bucket_id INTEGER, bucket_display_name TEXT, is_music INTEGER," +
                " date_added INTEGER)"
        )
        // Images, video and file share one column set, so the gallery's projections work on any of
        // them.
        for (table in listOf("images", "video", "file")) {
            db.execSQL("CREATE TABLE $table(_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER," +
                " date_modified INTEGER, datetaken INTEGER, date_added INTEGER, duration INTEGER, bucket_id TEXT," +
                " bucket_display_name TEXT, media_type INTEGER, mime_type TEXT)")
        }
        // One row per album_id. album_key simply repeats album, and artist comes from whichever
        // grouped row SQLite picks.
        db.execSQL("CREATE VIEW albums AS SELECT album_id AS _id, album, artist, album AS album_key FROM audio GROUP BY album_id")
        return true
    }

    /** content://media/external/audio/media, .../audio/albums, .../images/media, .../video/media, .../file */
    private fun table(uri: Uri) = if (uri.lastPathSegment == "albums") "albums" else uri.pathSegments[1]

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        db.query(table(uri), projection, selection, args, null, null, sort)

    /**
     * The new row id is appended to the URI. A failed insert returns -1, which then appears as the
     * last segment.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri =
        Uri.withAppendedPath(uri, db.insert(table(uri), null, values).toString())

    /**
     * Delete and update change nothing and always report 0 rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /** Registers an empty store and grants the media permissions. */
        fun register() {
            // Creates the provider and registers it under the "media" authority.
            Robolectric.buildContentProvider(TestMediaStore::class.java).create("media")
            val permissions = arrayOf("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_EXTERNAL_STORAGE")
            // Grants both the newer per-type read permissions and the older storage one on the
            // application's shadow.
            shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(*permissions)
        }

        /** Registers the store and inserts the try's songs: two albums in two folders. */
        fun install() {
            register()
            // date_added 1, 2, 3 decides newest-first order. Albums 11 and 12 and buckets 100
            // (Music) and 200 (Download) decide the grouping.
            song(1, "Rock Song", "Ann", "First", 11, "Music", 100, 1)
            song(2, "Blue Tune", "Ann", "First", 11, "Music", 100, 2)
            song(3, "rain dance", "Bob", "Second", 12, "Download", 200, 3)
        }

        /** The song file the row points at (cast serves it). */
        fun path(folder: String, id: Long) =
            File(ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir, "sdcard/$folder/$id.mp3")

        private fun song(id: Long, title: String, artist: String, album: String, albumId: Long, folder: String, bucket: Long, added: Long) {
            // Each file holds 2048 bytes, all equal to the song's id, so the cast has a real file
            // to serve.
            val file = path(folder, id).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048) { id.toByte() }) }
            ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver.insert(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                    put("_id", id); put("title", title); put("_display_name", "$title.mp3"); put("artist", artist)
                    put("artist_id", id); put("artist_key", artist); put("album", album); put("album_id", albumId)
                    // Duration (60000 + id) and track (1000 + id) give each row its own value; for
                    // example, id 2 gets track 1002.
                    put("album_artist", artist); put("_data", file.path); put("duration", 60000 + id)
                    put("track", 1000 + id); put("bucket_id", bucket); put("bucket_display_name", folder)
                    put("is_music", 1); put("date_added", added)
                })
        }
    }
}
