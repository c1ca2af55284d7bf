/*
 * Song represents one audio track read from the device media store, and passes its title and path
 * up to MediaItem with the audio type and the "castingAudio" tag. fromCursor turns the row the
 * cursor is currently on into a Song. It reads required and optional MediaStore columns, falls
 * back to the caller's album and artist ids when those columns are missing, and hands the raw
 * track value to SongKt.normalizeTrackNumber. equals and hashCode both cover the same nine
 * constructor properties, so Songs work as keys in sets and maps. The companion also carries a
 * data-binding adapter that loads an image Uri into an ImageView through Glide.
 */
package com.example.castingfull.chromecast.model

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.castingfull.chromecast.castfiletyp.ImageTyps
import kotlin.reflect.KClass

data class Song(
    var id: Long = 0,
    var title: String? = null,
    override var path: String? = null,
    var albumId: Long = 0,
    var artistId: Long = 0,
    var artist: String? = null,
    var album: String? = null,
    var duration: Int = 0,
    var trackNumber: Int = 0
) : MediaItem(title, path, null, ImageTyps.AUDIO, "castingAudio") {

    /**
     * Prints only the nine constructor properties; the fixed values passed to MediaItem do not
     * appear.
     */
    override fun toString(): String {
        return "Song(id=$id, title=$title, path=$path, albumId=$albumId, artistId=$artistId, artist=$artist, album=$album, duration=$duration, trackNumber=$trackNumber)"
    }

    /**
     * Equality is value-based over all nine properties, so two rows with the same id but a
     * different title or duration are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Song) return false
        return (id == other.id && title == other.title && path == other.path && albumId == other.albumId && artistId == other.artistId && artist == other.artist && album == other.album && duration == other.duration && trackNumber == other.trackNumber)
    }

    /**
     * Uses the same nine fields as equals, in the same order, which keeps equal Songs hashing
     * alike; null strings add 0 and the Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + albumId.hashCode()
        result = 31 * result + artistId.hashCode()
        result = 31 * result + (artist?.hashCode() ?: 0)
        result = 31 * result + (album?.hashCode() ?: 0)
        result = 31 * result + duration
        result = 31 * result + trackNumber
        return result
    }

    companion object{
        /**
         * Layouts that set the imageUri attribute call this with their ImageView and bound Uri.
         * DiskCacheStrategy.ALL keeps both the fetched data and the resized image in Glide's disk
         * cache.
         */
        @BindingAdapter("imageUri")
        @JvmStatic
        fun loadImage(view: ImageView, uri: Uri?) {
            Glide.with(view.context)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view)
        }

        /**
         * A helper function to build an item from a [Cursor] created by a
         * [android.content.ContentResolver] query.
         */
        fun fromCursor(cursor: Cursor, albumId: Long = -1, artistId: Long = -1): Song {
            // Every column is read according to this type
            val columnType: KClass<*> = Long::class
            // _ID is mandatory: getColumnIndexOrThrow throws IllegalArgumentException if the query
            // projection left it out.
            val idIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)

            // columnType is fixed to Long::class, so only the getLong branch runs here and in each
            // when below.
            val mediaEntryId = when (columnType) {
                Short::class -> cursor.getShort(idIndex) as Long
                Int::class -> cursor.getInt(idIndex) as Long
                Long::class -> cursor.getLong(idIndex)
                Boolean::class -> (cursor.getInt(idIndex) == 1) as Long
                String::class -> cursor.getString(idIndex) as Long
                Float::class -> cursor.getFloat(idIndex) as Long
                Double::class -> cursor.getDouble(idIndex) as Long
                ByteArray::class -> cursor.getBlob(idIndex) as Long
                else -> error("What do I do with ${Long::class.javaObjectType.simpleName}?")
            } ?: idIndex.toLong()
            // Title and file path are read through Album.getStringColumn rather than by index.
            val title = Album.getStringColumn(cursor, MediaStore.Audio.Media.TITLE)
            val mediaEntryPath = Album.getStringColumn(cursor, MediaStore.MediaColumns.DATA)

            val albumIdIndex = cursor.getColumnIndex(
                MediaStore.Audio.Media.ALBUM_ID
            )
            // ALBUM_ID is optional: getColumnIndex returns -1 when it is absent, and the albumId
            // argument is used instead. For example, fromCursor(cursor, albumId = 7) on a
            // projection without ALBUM_ID gives albumId 7, and the default gives -1.
            val mediaEntryAlbumId = if (albumIdIndex != -1) {
                when (columnType) {
                    Short::class -> cursor.getShort(albumIdIndex) as Long
                    Int::class -> cursor.getInt(albumIdIndex) as Long
                    Long::class -> cursor.getLong(albumIdIndex)
                    Boolean::class -> (cursor.getInt(albumIdIndex) == 1) as Long
                    String::class -> cursor.getString(albumIdIndex) as Long?
                    Float::class -> cursor.getFloat(albumIdIndex) as Long
                    Double::class -> cursor.getDouble(albumIdIndex) as Long
                    ByteArray::class -> cursor.getBlob(albumIdIndex) as Long
                    else -> error("What do I do with ${Long::class.javaObjectType.simpleName}?")
                }
            } else {
                null
            } ?: albumId
            // ARTIST_ID is also optional. When the column is absent, or the branch yields null,
            // the artistId argument (default -1) is used instead.
            val artistIdIndex = cursor.getColumnIndex(
                MediaStore.Audio.Media.ARTIST_ID
            )
            val mediaEntryArtistId = if (artistIdIndex != -1) {
                when (columnType) {
                    Short::class -> cursor.getShort(artistIdIndex) as Long
                    Int::class -> cursor.getInt(artistIdIndex) as Long
                    Long::class -> cursor.getLong(artistIdIndex)
                    Boolean::class -> (cursor.getInt(artistIdIndex) == 1) as Long
                    String::class -> cursor.getString(artistIdIndex) as Long?
                    Float::class -> cursor.getFloat(artistIdIndex) as Long
                    Double::class -> cursor.getDouble(artistIdIndex) as Long
                    ByteArray::class -> cursor.getBlob(artistIdIndex) as Long
                    else -> null
                } ?: artistId
            } else {
                artistId
            }
            // Artist and album names go through the same string helper as title and path.
            val mediaEntryArtist = Album.getStringColumn(cursor, MediaStore.Audio.Media.ARTIST)
            val mediaEntryAlbum = Album.getStringColumn(cursor, MediaStore.Audio.Media.ALBUM)

            // DURATION is mandatory like _ID. Its Long value is narrowed with toInt() for the Int
            // duration field.
            val durationIndex = cursor.getColumnIndexOrThrow(
                MediaStore.Audio.Media.DURATION
            )
            val mediaEntryDuration = when (columnType) {
                Short::class -> cursor.getShort(durationIndex) as Long
                Int::class -> cursor.getInt(durationIndex) as Long
                Long::class -> cursor.getLong(durationIndex)
                Boolean::class -> (cursor.getInt(durationIndex) == 1) as Long
                String::class -> cursor.getString(durationIndex) as Long?
                Float::class -> cursor.getFloat(durationIndex) as Long
                Double::class -> cursor.getDouble(durationIndex) as Long
                ByteArray::class -> cursor.getBlob(durationIndex) as Long
                else -> null
            }!!.toInt()

            // TRACK is mandatory; the Long read from it is converted to Int before normalization.
            val trackIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TRACK)
            // The raw track value is normalized before it is stored.
            val mediaEntryTrackNumber =
                SongKt.normalizeTrackNumber(when (columnType) {
                    Short::class -> cursor.getShort(trackIndex) as Long
                    Int::class -> cursor.getInt(trackIndex) as Long
                    Long::class -> cursor.getLong(trackIndex)
                    Boolean::class -> cursor.getInt(trackIndex) as Long
                    String::class -> cursor.getString(trackIndex) as Long
                    Float::class -> cursor.getFloat(trackIndex) as Long
                    Double::class -> cursor.getDouble(trackIndex) as Long
                    ByteArray::class -> cursor.getBlob(trackIndex) as Long
                    else -> null
                }?.toInt() ?: 0)

            // Named arguments fill every property, and the Song constructor forwards title and
            // path to MediaItem.
            return Song(
                id = mediaEntryId,
                title = title,
                path = mediaEntryPath,
                albumId = mediaEntryAlbumId,
                artistId = mediaEntryArtistId,
                artist = mediaEntryArtist,
                album = mediaEntryAlbum,
                duration = mediaEntryDuration,
                trackNumber = mediaEntryTrackNumber
            )
        }
    }
}
