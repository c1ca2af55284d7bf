/*
 * Builds Artist values from a media store cursor row, choosing which id and name columns to read
 * by the running Android version.
 */
package com.example.castingfull.chromecast.model

import android.database.Cursor
import android.provider.MediaStore

data class Artist(
    var id: Long = 0,
    var name: String? = ""
) {
    /**
     * fromCursor does not set this, so it stays null until a caller assigns it.
     */
    var counter: String? = null

    companion object {
        fun fromCursor(cursor: Cursor): Artist {
            // Prints the cursor's total row count on every call, not once per query.
            println("artist counter : " + cursor.count)

            // On Android Q and later, the id and name come from the bucket id and bucket display
            // name columns; before that, they come from the artist id and data columns. A missing
            // column throws, and a null name throws NullPointerException.
            return Artist(
                cursor.getLong(if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
                else cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ARTIST_ID))
                , cursor.getString(if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                else cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Long")
            )
        }
    }
}
