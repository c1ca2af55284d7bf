/*
 * Scans the device's video folders in the background and keeps a stored record for each folder
 * that still holds videos. It follows the same path as the photo task: the folders are sorted by
 * compareFolders, each folder's videos are fetched, and the folder's record is either deleted or
 * built and inserted from a new thread that broadcasts videoRefreshActionName. Here, media of type
 * 4 are dropped first. After each folder, the whole shared Share.arrayMediaListVideo is re-sorted
 * with compareMediaItems. The thumbnail and count of each built Directory are then overwritten
 * from the filtered list.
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
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.getVideoDirectoryDao
import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.Directory
import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.Medium
import com.example.castingfull.chromecast.utils.videoRefreshActionName
import com.example.castingfull.chromecast.utils.Share

import java.io.File

class SaveVideoDirectoryAsynctask(val context: Context) : AsyncTask<Void, Void, String>() {
    val TAG = "SaveVideoDirectoryAsynctask"
    private val mediaFetcher = MediaFetcher(context)

    var cnt = 0

    companion object {
        /**
         * Shared by all instances; onPostExecute sets it to true and nothing here resets it.
         */
        var isPostExecute = false
    }

    override fun doInBackground(vararg params: Void?): String {

        val newDirs = ArrayList<Directory>()
        val hiddenString = context.getString(R.string.hidden)
        val albumCovers = context.config.parseAlbumCovers()
        val includedFolders = context.config.includedFolders
        // An empty list, so createDirectoryFromMedia is given no no-media folders by this task.
        val noMediaFolders = ArrayList<String>()
        // True when the bit with value 4 is set in directorySorting.
        val getProperFileSize = context.config.directorySorting and 4 != 0

        val favoritePaths = ArrayList<String>()
        var folderPaths = ArrayList<String>()
        val lastModifieds = mediaFetcher.getLastModifieds()
        val dateTakens = mediaFetcher.getDateTakens()
        // Cleared before the scan so repeated runs do not duplicate videos.
        Share.arrayMediaListVideo.clear()
        val foldersToScan =
            mediaFetcher.getFoldersToScan(2, false)

        Log.d(TAG, "gotDirectories: Folder to scan --->${foldersToScan.size}")
        // Folders are ordered by lastModified of the folder, with the direction picked by bit
        // 0x400.
        foldersToScan.sortWith { s1, s2 ->
            compareFolders(s1, s2)
        }

        foldersToScan.forEachIndexed { index, folder ->


            val sorting = context.config.getFolderSorting(folder)
            val grouping = context.config.getFolderGrouping(folder)
            val getImagesOnly = false
            val getVideosOnly = true
            // True if any one of the four bits is set, e.g. sorting 8 alone gives true.
            val getProperDateTaken =
                ((context.config.directorySorting and 8) != 0) || (sorting and 8) != 0 || (grouping and 4) != 0 || (grouping and 0x80 != 0)

            val getProperLastModified = true

            var dirMedia1 =
                mediaFetcher.getFilesFrom(
                    folder,
                    getImagesOnly,
                    getVideosOnly,
                    getProperDateTaken,
                    getProperLastModified,
                    getProperFileSize,
                    favoritePaths,
                    false,
                    false,
                    2,
                    lastModifieds,
                    dateTakens
                )
            // If the filter below throws, temp stays the unfiltered list and is still saved.
            var temp = dirMedia1



            try {

                // Leave out media of type 4
                temp = dirMedia1.filterTo(ArrayList<Medium>()) {
                    it.type != 4
                }

                if (temp.size > 1)
                    // Sorted by the parent folder's time; this stable sort keeps the fetched order
                    // for equal times.
                    temp.sortBy { File(it.parentPath).lastModified() }

                temp.forEachIndexed { index, media ->
                    Share.arrayMediaListVideo.add(
                        MediaItem(
                            media.name,
                            media.path,
                            media.path,
                            ImageTyps.VIDEO,
                            "castingVideos"
                        )
                    )
                }


            } catch (e: Exception) {
            }
            try {
                // Re-sorts everything gathered so far after each folder, so the final order comes
                // from the last pass. Exceptions, such as a null path in compareMediaItems, are
                // swallowed.
                Share.arrayMediaListVideo.sortWith { s1, s2 ->
                    compareMediaItems(s1, s2)
                }
            } catch (e: java.lang.Exception) {

            }

            val dirMedia = temp
            if (dirMedia.isEmpty()) {
                context.getVideoDirectoryDao()
                    .deleteDirPath(folder)
            } else {
                Log.d(TAG, "gotDirectories:folder --> $folder  newMedia --> ${dirMedia.size}")

                val newDir = context.createDirectoryFromMedia(
                    folder,
                    dirMedia,
                    albumCovers,
                    hiddenString,
                    includedFolders,
                    getProperFileSize,
                    noMediaFolders
                )
                // Overrides the values from createDirectoryFromMedia. For example, 5 fetched media
                // with 1 of type 4 give mediaCnt 4, and tmb becomes the first item after sorting.
                newDir.tmb = dirMedia[0].path
                newDir.mediaCnt = dirMedia.size

                newDirs.add(newDir)
                cnt += 1
                // Store the directory off the worker thread, then ask listeners to refresh
                Thread {
                    // The inner catch covers only the insert, so the broadcast still goes out; the
                    // outer catch covers a failure of the broadcast.
                    try {
                        try {
                            context.getVideoDirectoryDao().insert(newDir.convertedVideoDirectory)
                        } catch (e: Exception) {
                            Log.e(TAG, "gotDirectories: catch${e.printStackTrace()}")
                            e.printStackTrace()

                        }
                        Log.d(TAG, "gotDirectories: Data Inserted")
                        context.sendBroadcast(
                            Intent()
                                .setAction(videoRefreshActionName)
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }.start()


            }

        }





        return ""
    }

    /**
     * Newest folder first when bit 0x400 of directorySorting is set, oldest first otherwise; a
     * missing folder reports lastModified 0 and counts as the oldest.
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
     * Uses the same rule as compareFolders, applied to each item's file. With the bit clear, files
     * at 300 and 100 compare as 300.compareTo(100) > 0, so the older file comes first. A null path
     * throws NullPointerException at `!!`.
     */
    private fun compareMediaItems(first: Any?, second: Any?): Int {
        val file1 = File((first as MediaItem).path!!)
        val file2 = File((second as MediaItem).path!!)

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
     * Runs on the main thread only when the task was not cancelled, and sends one last refresh
     * broadcast.
     */
    override fun onPostExecute(media: String) {
        super.onPostExecute(media)
        Log.d(TAG, "gotDirectories: Post execute-->")
        isPostExecute = true
        context.sendBroadcast(Intent().setAction(videoRefreshActionName))
    }

    /**
     * Stops the fetcher and cancels with interruption; insert threads that have already started
     * are not stopped.
     */
    fun stopFetching() {
        mediaFetcher.setShouldStop(true)
        cancel(true)
    }


}
