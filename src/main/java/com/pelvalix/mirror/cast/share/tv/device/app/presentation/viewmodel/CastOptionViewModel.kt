/*
 * Loads either images or videos from a media cursor on an IO coroutine into DataImages lists, then
 * groups them by parent folder name. Both loaders write to the same two LiveData fields, so
 * observers see whichever load posted last. Each map starts with a catch-all entry ("All images"
 * or "All videos") that holds the full list. One entry per folder follows, in the order folders
 * are first met, since mutableMapOf keeps insertion order.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.viewmodel

import android.database.Cursor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelvalix.mirror.cast.share.tv.device.app.data.DataImages
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.getImageId
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.getImageModifiedDate
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.getImageName
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.getImagePath
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.getVideoDuration
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.getVideoId
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.getVideoModifiedDate
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.getVideoName
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.getVideoPath
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CastOptionViewModel:ViewModel() {
    /**
     * Holds the flat list from the latest loadAllImages or loadAllVideos run; it is empty when the
     * cursor was null or had no rows.
     */
    val stateOfAllImage = MutableLiveData<ArrayList<DataImages>>()
    /**
     * Keys are folder names plus the catch-all key; the catch-all is left out when nothing was
     * read, so an empty map is posted.
     */
    val stateOfAllAlbums = MutableLiveData<Map<String,ArrayList<DataImages>>>()

    /**
     * Returns before any row is read; the cursor is consumed later on the IO dispatcher and must
     * stay open until then.
     */
    fun loadAllImages(cursor: Cursor?){
        val allImages = arrayListOf<DataImages>()
        CoroutineScope(Dispatchers.IO).launch {
            cursor?.let {
               if (cursor.moveToFirst()) {
                   do {
                        val id = it.getImageId()
                        val name = it.getImageName()
                        val path = it.getImagePath()
                        val date = it.getImageModifiedDate()
                        val dataImages = DataImages(id, name, path, date)
                        allImages.add(dataImages)
                   } while (cursor.moveToNext())
               }
            }
            val group = mutableMapOf<String,ArrayList<DataImages>>()
            if(allImages.isNotEmpty()){
                // The catch-all value is the same list object as allImages, not a copy.
                group["All images"] = allImages
            }

            // Group images by parent folder name
            allImages.forEach {
                val file = File(it.path)
                // Example: /storage/emulated/0/DCIM/Camera/p.jpg gives the key Camera, so every
                // picture in that folder lands in one list.
                val folderName = file.parentFile
                if(group.containsKey(folderName.name)){
                    group[folderName.name]?.add(it)
                }else{
                    group[folderName.name] = arrayListOf(it)
                }

            }

            stateOfAllAlbums.postValue(group)
            // Posted after the map, so an observer of both fields may receive the grouped map
            // first.
            stateOfAllImage.postValue(allImages)
        }


    }

    /**
     * Follows the same flow as loadAllImages but reads the video columns and stores each entry's
     * duration, using 0 when the duration getter returns null.
     */
    fun loadAllVideos(cursor: Cursor?){
        val allImages = arrayListOf<DataImages>()
        CoroutineScope(Dispatchers.IO).launch {
            cursor?.let {
                if (cursor.moveToFirst()) {
                    do {
                        val id = it.getVideoId()
                        val name = it.getVideoName()
                        val path = it.getVideoPath()
                        val date = it.getVideoModifiedDate()
                        val dataImages = DataImages(id, name, path, date,true,it.getVideoDuration() ?: 0L)
                        allImages.add(dataImages)
                    } while (cursor.moveToNext())
                }
            }
            println("all videos : ==> $allImages")

            val group = mutableMapOf<String,ArrayList<DataImages>>()
            if(allImages.isNotEmpty()){
                group["All videos"] = allImages
            }

            // Group videos by parent folder name
            allImages.forEach {
                val file = File(it.path)
                val folderName = file.parentFile
                // No equality check is made here, so each row is appended even when an equal entry
                // is already in that folder's list.
                if(group.containsKey(folderName.name)){
                    group[folderName.name]?.add(it)
                }else{
                    group[folderName.name] = arrayListOf(it)
                }

            }

            stateOfAllAlbums.postValue(group)
            stateOfAllImage.postValue(allImages)
        }


    }
}
