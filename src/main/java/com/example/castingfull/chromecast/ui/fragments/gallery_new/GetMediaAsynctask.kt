package com.example.castingfull.chromecast.ui.fragments.gallery_new

import android.content.Context
import android.os.AsyncTask
import com.example.castingfull.chromecast.model.MediaItem
import com.example.castingfull.chromecast.castfiletyp.ImageTyps

/**
 * Loads the media of one folder (or of every folder with showAll) as MediaItems. type 1 means
 * photos, 2 videos; sorting uses the gallery flags (1 by name, else by last modified, 0x400
 * descending). The callback gets the list on the main thread.
 */
class GetMediaAsynctask(
    val context: Context,
    val mPath: String,
    val isPickImage: Boolean,
    val isPickVideo: Boolean,
    val showAll: Boolean,
    val type: Int,
    val sorting: Int,
    val getVideoDurations: Boolean,
    val callback: (media: ArrayList<MediaItem>) -> Unit
) : AsyncTask<Void, Void, ArrayList<MediaItem>>() {
    private val mediaFetcher = MediaFetcher(context)

    override fun doInBackground(vararg params: Void): ArrayList<MediaItem> {
        val lastModifieds = mediaFetcher.getLastModifieds()
        val dateTakens = mediaFetcher.getDateTakens()
        val folders = if (showAll) mediaFetcher.getFoldersToScan(type, false) else arrayListOf(mPath)
        val media = folders.flatMap {
            mediaFetcher.getFilesFrom(it, isPickImage, isPickVideo, false, true, false, ArrayList(),
                getVideoDurations, false, type, lastModifieds, dateTakens)
        }.toMutableList()
        if (sorting and 1 != 0) {
            media.sortBy { it.name.lowercase() }
        } else {
            media.sortBy { it.modified }
        }
        if (sorting and 0x400 != 0) {
            media.reverse()
        }
        val itemType = if (type == 2) ImageTyps.VIDEO else ImageTyps.IMAGE
        val castType = if (type == 2) "castingVideos" else "castingImages"
        return ArrayList(media.map { MediaItem(it.name, it.path, it.path, itemType, castType) })
    }

    override fun onPostExecute(media: ArrayList<MediaItem>) {
        super.onPostExecute(media)
        callback(media)
    }
}
