/*
 * Builds Album values from media store cursor rows. The id column is required, while title and
 * artist become null when the cursor lacks those columns.
 */
package com.example.castingfull.chromecast.model

import android.database.Cursor
import android.provider.MediaStore

data class Album(
    var id: Long = 0,
    var title: String? = "",
    var artist: String? = ""
) {


    companion object {
        fun fromCursor(cursor: Cursor): Album {
            return Album(
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Albums._ID))
                , getStringColumn(cursor, MediaStore.Audio.Albums.ALBUM)
                , getStringColumn(cursor, MediaStore.Audio.Albums.ARTIST)
            )
        }

        // Reads a string column, or null when the cursor has no such column
        @JvmStatic
        fun getStringColumn(cursor: Cursor, columnName: String): String? {
            // getColumnIndex returns -1 for a column the cursor does not have, and that case maps
            // to null.
            val columnIndex = cursor.getColumnIndex(columnName)
            return if (columnIndex != -1) cursor.getString(columnIndex) else null
        }
    }
}
