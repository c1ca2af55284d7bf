/*
 * Queries the device's audio store for music entries, optionally narrowed to one album or one
 * bucket, and returns them as Song objects through a callback. doInBackground gets a cursor from
 * makeSongCursor, walks it from the last row to the first, and builds a list with no repeated ids.
 * onPostExecute then hands that list to callback. A failed query gives a null cursor and so an
 * empty list.
 */
package com.example.castingfull.chromecast.AsyncClasses

import android.content.Context
import android.database.Cursor
import android.os.AsyncTask
import android.os.Build
import android.provider.MediaStore
import android.util.Log

import com.example.castingfull.chromecast.connection.MediaStoreColumns
import com.example.castingfull.chromecast.model.Song

class SongAsyncTask(
    val context: Context,
    val albumId: Long,
    val bucketId: Long,
    val callback: (ArrayList<Song>) -> Unit
) : AsyncTask<Void, Void, ArrayList<Song>>() {

    val songQuery= MediaStoreColumns(context)

    override fun doInBackground(vararg p0: Void?): ArrayList<Song> {
        val cursor = makeSongCursor(albumId, bucketId)
        val songList = ArrayList<Song>()
        val songIds = HashSet<Any?>()
        // Walk from the newest entry backwards, skipping songs whose id was already added
        if (cursor != null && cursor.moveToLast()) {
            try {
                do {
                    // An interrupt, such as from cancel(true), stops the walk early and returns
                    // the songs gathered so far. The finally block still closes the cursor.
                    if (Thread.interrupted()) {
                        return songList
                    }
                    val song = Song.fromCursor(cursor)
                    // Only the first occurrence of an id is kept, which is the newest one by date
                    // added.
                    if (!songIds.contains(song.id)) {
                        songIds.add(song.id)
                        songList.add(song)
                    }
                } while (cursor.moveToPrevious())
            } finally {
                cursor.close()
            }
            return songList
        }
        cursor?.close()
        return songList

    }

    /**
     * A value of -1 means no filter on that key. albumId = -1 with bucketId = 42 gives "is_music=1
     * AND title != '' AND bucket_id =?" with argument "42". albumId = 7 filters on the album id
     * column with "7" and ignores bucketId. With both at -1, only the music and non-empty title
     * checks remain.
     */
    private fun makeSongCursor(albumId: Long, bucketId: Long): Cursor? {
        var selectionStatement = "is_music=1 AND title != ''"
        val selectionValues: Array<String>?

        val r10 = albumId.compareTo(-1L)
        Log.e("TAG", "doInBackground:r12 "+r10, )
        Log.e("TAG", "doInBackground:this.f8109c "+albumId, )

        if (r10 == 0) {
            val i2  = bucketId.compareTo(-1L)

            Log.e("TAG", "doInBackground:i2 "+i2, )

            Log.e("TAG", "doInBackground:this.f8107a.f7921i.getValue() "+songQuery.artistIdColumn.value, )
            Log.e("TAG", "doInBackground:r10 =?", )
            if (i2 == 0) {
                selectionValues = null
            } else {
                selectionStatement += " AND " + "bucket_id" + " =?"
                selectionValues = arrayOf(bucketId.toString())
            }
        } else {

            selectionStatement += " AND " + songQuery.albumIdColumn.value + " =?"
            selectionValues = arrayOf(albumId.toString())
        }
        // The resolver comes from songQuery's context, not from this task's own context field.
        val contentResolver = songQuery.context.contentResolver
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val PROJECTION_Q =arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.AudioColumns.DURATION,
            MediaStore.Audio.AudioColumns.BUCKET_ID,
            MediaStore.Audio.AudioColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Audio.AudioColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Audio.AudioColumns.DATA,
            MediaStore.Audio.AudioColumns.ALBUM,
            MediaStore.Audio.AudioColumns.ALBUM_ID,
            MediaStore.Audio.AudioColumns.TRACK,
            MediaStore.Audio.AudioColumns.ARTIST_ID,
            MediaStore.Audio.AudioColumns.DISPLAY_NAME,
        )
        // Used only below API 29. Each column value from songQuery is cast to String.
        val PROJECTION = arrayOf(
            songQuery.idColumn.value as String,
            songQuery.titleColumn.value as String,
            songQuery.dataColumn.value as String,
            songQuery.albumIdColumn.value as String,
            songQuery.albumNameColumn.value as String,
            songQuery.artistIdColumn.value as String,
            songQuery.artistColumn.value as String,
            songQuery.durationColumn.value as String,
            songQuery.trackColumn.value as String,
        )
        Log.e("TAG", "doInBackground:cursor.strArrays=> "+selectionValues, )
        var query: Cursor? = null

        // Any exception from the query is logged and swallowed, so this returns null and
        // doInBackground returns an empty list.
        try {
            // Check for API level 29 or higher
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                query = contentResolver.query(
                    uri,
                    PROJECTION_Q,
                    selectionStatement,
                    selectionValues,
                    MediaStore.Audio.Media.DATE_ADDED,
                )
            } else {
                // Other APIs fallback to this query
                query = contentResolver.query(
                    uri,
                    PROJECTION,
                    selectionStatement,
                    selectionValues,
                    MediaStore.Audio.Media.DATE_ADDED,
                )
            }
        } catch (exception: Exception) {
            Log.e("TAG", "makeSongCursor: query failed", exception)
        }
        return query
    }

    /**
     * Forwards the list to callback, which may be empty or cut short by an interrupt.
     */
    override fun onPostExecute(result: ArrayList<Song>) {
        Log.e("TAG", "onPostExecute: song list size"+result.size, )
        super.onPostExecute(result)
        callback.invoke(result)
    }

}
