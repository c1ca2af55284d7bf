/*
 * Scans the device's image folders on an AsyncTask worker thread and saves one directory record
 * per folder that still holds images. doInBackground takes the folders from MediaFetcher in the
 * order compareFolders gives, fetches each folder's images and appends them to the shared
 * Share.arrayMediaListImage. For each folder it either deletes the folder's stored record or
 * builds a Directory and inserts it from a new thread, which then broadcasts
 * photoRefreshActionName. onPostExecute sets the shared isPostExecute flag and broadcasts once
 * more, and stopFetching halts the fetcher and cancels the task.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.util.Log

import com.example.castingfull.R
import com.example.castingfull.chromecast.model.MediaItem
import com.example.castingfull.chromecast.castfiletyp.ImageTyps
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.config
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.createDirectoryFromMedia
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.getNoMediaFoldersSync
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.getPhotoDirectoryDao
import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.Directory
import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.Medium
import com.example.castingfull.chromecast.utils.photoRefreshActionName
import com.example.castingfull.chromecast.utils.Share

import java.io.File

class SavePhotoDirectoryAsynctask(val context: Context) : AsyncTask<Void, Void, String>() {
    val TAG = "SavePhotoDirectoryAsynctask"
    private val mediaFetcher = MediaFetcher(context)

    /**
     * Counts the folders in this run that produced a Directory.
     */
    var cnt = 0

    companion object {
        /**
         * Shared by every instance: onPostExecute sets it to true, and this file never sets it
         * back to false.
         */
        var isPostExecute = false
    }

    override fun doInBackground(vararg params: Void?): String {
        Log.d(TAG, "setupAdapter: doInBackground")

        val newDirs = ArrayList<Directory>()
        val hiddenString = context.getString(R.string.hidden)
        val albumCovers = context.config.parseAlbumCovers()
        val includedFolders = context.config.includedFolders
        val noMediaFolders = context.getNoMediaFoldersSync()
        // Cleared before the scan so entries from an earlier run are not kept; during the scan the
        // list only holds the folders processed so far.
        Share.arrayMediaListImage.clear()

        // True when the bit with value 4 is set in directorySorting, e.g. 0x404 gives true and
        // 0x400 gives false.
        val getProperFileSize = context.config.directorySorting and 4 != 0
        val favoritePaths = ArrayList<String>()
        var folderPaths = ArrayList<String>()

        // Both maps are fetched once, before the loop, and passed to every getFilesFrom call.
        val lastModifieds = mediaFetcher.getLastModifieds()
        val dateTakens = mediaFetcher.getDateTakens()
        val foldersToScan = mediaFetcher.getFoldersToScan(1, false)
        // The folder order set here is also the order in which images enter the shared list and in
        // which insert threads start.
        foldersToScan.sortWith { s1, s2 -> compareFolders(s1, s2) }

        Log.d(TAG, "gotDirectories: Folder to scan --->${foldersToScan.size}")
        foldersToScan.forEachIndexed { _, directory ->
            val sorting = context.config.getFolderSorting(directory as String)
            val grouping = context.config.getFolderGrouping(directory)
            val showHidden = false
            // True if any one of the four bits is set, e.g. directorySorting 0, sorting 0 and
            // grouping 0x80 give true.
            val getProperDateTaken =
                ((context.config.directorySorting and 8) != 0) || (sorting and 8) != 0 || (grouping and 4) != 0 || (grouping and 0x80 != 0)

            val getImagesOnly = true
            val getVideosOnly = false
            val getProperLastModified = true

            val dirMedia: ArrayList<Medium> = mediaFetcher.getFilesFrom(
                directory,
                getImagesOnly,
                getVideosOnly,
                getProperDateTaken,
                getProperLastModified,
                getProperFileSize,
                favoritePaths,
                false,
                showHidden,
                1,
                lastModifieds,
                dateTakens,
            )

            // Exceptions here are swallowed, so a folder's images may be only partly added while
            // dirMedia is still used below.
            try {

                if (dirMedia.size > 1)
                    // Sorts by each medium's parent folder time; sortBy is stable, so media with
                    // equal times keep their fetched order.
                    dirMedia.sortBy { File(it.parentPath).lastModified() }

                dirMedia.forEachIndexed { index, media ->
                    if (media is Medium) {
                        Share.arrayMediaListImage.add(
                            MediaItem(
                                media.name,
                                media.path,
                                media.path,
                                ImageTyps.IMAGE,
                                "castingImages"
                            )
                        )
                    }
                }


            } catch (e: Exception) {
            }

            // A folder with no images has its stored record removed.
            if (dirMedia.isEmpty()) {
                context.getPhotoDirectoryDao()
                    .deleteDirPath(directory)
            } else {
                val newDir = context.createDirectoryFromMedia(
                    directory,
                    dirMedia,
                    albumCovers,
                    hiddenString,
                    includedFolders,
                    getProperFileSize,
                    noMediaFolders
                )


                newDirs.add(newDir)

                cnt += 1
                // Store the directory off the worker thread, then ask listeners to refresh
                Thread {
                    try {
                        context.getPhotoDirectoryDao().insert(newDir.convertedPictureDirectory)
                    } catch (e: Exception) {
                        Log.e(TAG, "gotDirectories: catch${e.printStackTrace()}")
                        e.printStackTrace()
                    }
                    Log.d(TAG, "gotDirectories: Data Inserted")
                    context.sendBroadcast(
                        Intent()
                            .setAction(photoRefreshActionName)
                    )
                }.start()


            }
        }

        Log.d(TAG, "gotDirectories: newDirs-->${newDirs.size}")


        return ""
    }

    /**
     * If bit 0x400 of directorySorting is set, the newest folder comes first, otherwise the
     * oldest. For example, with A modified at 100 and B at 200 and the bit set, compare(A, B) is
     * 200.compareTo(100) > 0, so B sorts first. A missing folder reports lastModified 0 and so
     * counts as the oldest.
     */
    private fun compareFolders(first: Any?, second: Any?): Int {
        val file1 = File(first as String)
        val file2 = File(second as String)

        return when {
            (context.config.directorySorting and 0x400) != 0 -> {

                file2.lastModified().compareTo(file1.lastModified())
            }

            else -> {

                file1.lastModified().compareTo(file2.lastModified())

            }
        }
    }


    /**
     * AsyncTask runs this on the main thread only if the task was not cancelled.
     */
    override fun onPostExecute(media: String) {
        super.onPostExecute(media)

        Log.d(TAG, "gotDirectories: Post execute-->")
        isPostExecute = true
        context.sendBroadcast(Intent().setAction(photoRefreshActionName))
    }

    /**
     * Stops the fetcher and interrupts the worker. Insert threads that have already started keep
     * running.
     */
    fun stopFetching() {
        mediaFetcher.setShouldStop(true)
        cancel(true)
    }

}
