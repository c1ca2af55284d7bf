/*
 * Queries MediaStore for media folders, for the files lying directly inside one folder, and for
 * path-to-time maps that getFilesFrom can use instead of per-row values. type 2 selects the video
 * table; any other value selects the image table. getFoldersToScan, getFilesFrom and readColumn
 * share the shouldStop flag, and every query loop ends when it is set.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.getFilenameFromPath
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.getParentPath
import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.Medium
import java.io.File

/**
 * Reads folders and files from MediaStore. type 1 means images, 2 videos.
 */
class MediaFetcher(val context: Context) {
    /**
     * Stays set until setShouldStop(false). While it is set, each loop exits right after
     * moveToNext, so every query here returns an empty result.
     */
    private var shouldStop = false

    fun setShouldStop(shouldStop: Boolean) {
        this.shouldStop = shouldStop
    }

    private fun contentUri(type: Int): Uri =
        if (type == 2) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    /** The folders that hold media of the type; folders under a dot folder only with showHidden. */
    fun getFoldersToScan(type: Int, showHidden: Boolean): ArrayList<String> {
        // A LinkedHashSet drops repeated folders and keeps the order in which the cursor first met
        // them.
        val folders = LinkedHashSet<String>()
        context.contentResolver.query(contentUri(type), arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            while (cursor.moveToNext() && !shouldStop) {
                val parent = cursor.getString(0).getParentPath() ?: continue
                // Example: the parent /sdcard/.thumbs/a contains "/." and is skipped unless
                // showHidden is set.
                if (showHidden || !parent.contains("/.")) {
                    folders.add(parent)
                }
            }
        }
        return ArrayList(folders)
    }

    /**
     * The files lying directly in curPath, newest first. The "proper" flags read the value from the
     * file itself (or the taken dates map) instead of the MediaStore row.
     */
    fun getFilesFrom(
        curPath: String,
        isPickImage: Boolean,
        isPickVideo: Boolean,
        getProperDateTaken: Boolean,
        getProperLastModified: Boolean,
        getProperFileSize: Boolean,
        favoritePaths: ArrayList<String>,
        getVideoDurations: Boolean,
        showHidden: Boolean,
        type: Int,
        lastModifieds: HashMap<String, Long>,
        dateTakens: HashMap<String, Long>
    ): ArrayList<Medium> {
        // isPickVideo wins. Otherwise videos are read only when not picking images and type is 2.
        // Example: isPickImage true with type 2 gives 1.
        val mediaType = if (isPickVideo || (!isPickImage && type == 2)) 2 else 1
        val projection = arrayListOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE)
        if (mediaType == 2 && getVideoDurations) {
            projection.add(MediaStore.Video.VideoColumns.DURATION)
        }
        val media = ArrayList<Medium>()
        // LIKE "curPath/%" also matches files in subfolders, which the parent check below drops.
        val selection = "${MediaStore.MediaColumns.DATA} LIKE ?"
        val sortOrder = "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
        context.contentResolver.query(contentUri(mediaType), projection.toTypedArray(), selection, arrayOf("$curPath/%"), sortOrder)?.use { cursor ->
            while (cursor.moveToNext() && !shouldStop) {
                val path = cursor.getString(0) ?: continue
                val filename = path.getFilenameFromPath()
                // Only direct children pass. With showHidden false, names starting with a dot are
                // skipped too.
                if (path.getParentPath() != curPath || (!showHidden && filename.startsWith('.'))) {
                    continue
                }
                val modified = if (getProperLastModified) File(path).lastModified() else lastModifieds[path] ?: 0L
                // Without getProperDateTaken, taken just repeats modified. With it, a path missing
                // from dateTakens also falls back to modified.
                val taken = if (getProperDateTaken) dateTakens[path] ?: modified else modified
                val size = if (getProperFileSize) File(path).length() else cursor.getLong(1)
                // The projection has a third column only when the duration was added above. The
                // value is divided by 1000, from milliseconds to whole seconds: 95500 gives 95.
                val duration = if (projection.size > 2) (cursor.getLong(2) / 1000).toInt() else 0
                media.add(Medium(null, filename, path, curPath, modified, taken, size, mediaType, duration, favoritePaths.contains(path), 0L))
            }
        }
        return media
    }

    /** Path to last modified time in milliseconds, for images and videos. */
    fun getLastModifieds(): HashMap<String, Long> = readColumn(MediaStore.MediaColumns.DATE_MODIFIED, 1000L)

    /** Path to date taken in milliseconds, for images and videos. */
    fun getDateTakens(): HashMap<String, Long> = readColumn(MediaStore.Images.ImageColumns.DATE_TAKEN, 1L)

    private fun readColumn(column: String, factor: Long): HashMap<String, Long> {
        val values = HashMap<String, Long>()
        // Types 1 and 2 cover the image and video tables. A path found in both keeps the video
        // value, because that table is read second.
        for (type in 1..2) {
            context.contentResolver.query(contentUri(type), arrayOf(MediaStore.MediaColumns.DATA, column), null, null, null)?.use { cursor ->
                while (cursor.moveToNext() && !shouldStop) {
                    val path = cursor.getString(0) ?: continue
                    if (!cursor.isNull(1)) {
                        // factor turns DATE_MODIFIED, which MediaStore keeps in seconds, into
                        // milliseconds: 1700000000 becomes 1700000000000. DATE_TAKEN is already in
                        // milliseconds, so its factor is 1. A null cell leaves the path out of the
                        // map.
                        values[path] = cursor.getLong(1) * factor
                    }
                }
            }
        }
        return values
    }
}
