/*
 * Reads audio rows from a media cursor on an IO coroutine and turns each row into a DataAudio. It
 * then publishes three LiveData views of that one list: the flat list, a map keyed by artist, and
 * a map keyed by the name of each file's parent folder. Both maps are built from the finished list
 * after the cursor pass, so they hold the same entries as the flat list. Results go out with
 * postValue because the work runs off the main thread.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.viewmodel

import android.database.Cursor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelvalix.mirror.cast.share.tv.device.app.data.DataAudio
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.getAlbum
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.getAlbumId
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.getArtist
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.getAudioName
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.getAudioPath
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.getId
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.getModifiedDate
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AudioViewModel : ViewModel() {

    /**
     * Set only when the cursor is non-null and has at least one row; otherwise observers never
     * receive a value here.
     */
    val stateOfAllAudio = MutableLiveData<ArrayList<DataAudio>>()
    /**
     * Keys are the artist value of each entry, not the album; an empty map is still posted when no
     * audio was read.
     */
    val stateOfAlbum = MutableLiveData<Map<String,ArrayList<DataAudio>>>()
    val stateOfFolder = MutableLiveData<Map<String,ArrayList<DataAudio>>>()
    /**
     * Returns at once; the cursor is read later on the IO dispatcher, so the caller must keep it
     * open until that work ends.
     */
    fun loadAudio(data: Cursor?) {

        val audio = ArrayList<DataAudio>()



        CoroutineScope(Dispatchers.IO).launch {
            data?.let {
                if (it.moveToFirst()) {
                    do {
                        val id = it.getId()
                        val title = it.getAudioName()
                        val audioUrl = it.getAudioPath()
                        val dateAdded = it.getModifiedDate()
                        val album = it.getAlbum()
                        val artist = it.getArtist()
                        val albumId = it.getAlbumId()
                        val dataAudio = DataAudio(id, title, audioUrl, album, artist, dateAdded,albumId)
                        audio.add(dataAudio)
                    } while (it.moveToNext())
                    println("audio file found : ${audio.size}")
                    stateOfAllAudio.postValue(audio)

                }
            }
            // Group audio files by artist
            val group = mutableMapOf<String, ArrayList<DataAudio>>()
            audio.forEach {
                if (group.containsKey(it.artist)) {
                    // Skips an entry that DataAudio's equals finds already in that artist's list.
                    if (!group[it.artist]!!.contains(it)) {
                        group[it.artist]!!.add(it)
                    }
                } else {
                    group[it.artist] = arrayListOf(it)
                }
            }

            stateOfAlbum.postValue(group)
            // Group audio files by parent folder name
            val folder = mutableMapOf<String, ArrayList<DataAudio>>()
            audio.forEach {
                val file = File(it.path)
                // Example: a path of /storage/emulated/0/Music/a.mp3 gives the key Music.
                val folderName = file.parentFile?.name
                if (folder.containsKey(folderName)) {
                    if (!folder[folderName]!!.contains(it)) {
                        folder[folderName]!!.add(it)
                    }
                } else {
                    folder[folderName.toString()] = arrayListOf(it)
                }
            }

            stateOfFolder.postValue(folder)

        }


    }

}
