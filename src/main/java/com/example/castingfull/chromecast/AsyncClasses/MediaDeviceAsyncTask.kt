/*
 * Loads MediaDevice items off the main thread and passes them to callback when done. A non-empty
 * folderPath means one folder lookup on the repository, with isPhoto choosing the image or video
 * variant. An empty folderPath means the repository's bucket list is fetched first, and each
 * bucket id goes through the same folder lookup, with all results joined. onPostExecute hands the
 * result to callback.
 */
package com.example.castingfull.chromecast.AsyncClasses

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import com.example.castingfull.chromecast.ui.vms.AllMediaFragmentVideo
import com.example.castingfull.chromecast.connection.MediaRepository
import com.example.castingfull.chromecast.model.MediaDevice

class MediaDeviceAsyncTask(
    val mContext: Context,
    val folderPath: String,
    val isPhoto: Boolean,
    val callback: (ArrayList<MediaDevice>) -> Unit,
    var allMediaFragmentVideo: AllMediaFragmentVideo?
) : AsyncTask<Void, Void, ArrayList<MediaDevice>>() {

    /**
     * Built once with the task from mContext, so every lookup in doInBackground goes through this
     * one repository.
     */
    val mediaLoader: MediaRepository = MediaRepository(mContext)
    private var count = 0
    private var isTemp = false

    override fun doInBackground(vararg p0: Void?): ArrayList<MediaDevice> {
        val mediaDeviceList = if (folderPath != "") {
            Log.e(TAG, "doInBackground: folder value not null ")
            // Get media from specific folder
            if (isPhoto) {
                mediaLoader.getImageByFolder(folderPath, allMediaFragmentVideo)
            } else {
                mediaLoader.getVideoByFolder(folderPath, allMediaFragmentVideo)
            }
        } else {
            Log.e(TAG, "doInBackground:---------folder name value null   ")
            // Get all media
            val mediaBuckets = if (isPhoto) {
                mediaLoader.getImageList()
            } else {
                mediaLoader.getVideoList()
            }
            Log.e(TAG, "doInBackground: sdsgddhdffhfhjv")
            val mediaList = ArrayList<MediaDevice>()
            mediaBuckets.forEach {
                // Buckets with a null id are skipped. For example, three buckets where one has no
                // id yield the items of only two folders.
                it.id?.let { id ->
                    if (isPhoto) {
                        mediaList.addAll(mediaLoader.getImageByFolder(id, allMediaFragmentVideo))
                    } else {
                        mediaList.addAll(mediaLoader.getVideoByFolder(id, allMediaFragmentVideo))
                    }
                }
            }
            Log.e(TAG, "doInBackground: ${mediaList.size}")
            mediaList
        }

        return mediaDeviceList
    }

    override fun onPostExecute(result: ArrayList<MediaDevice>) {
        super.onPostExecute(result)
        callback.invoke(result)

    }

    companion object {
        private const val TAG = "MediaDeviceAsyncTask"
    }

}
