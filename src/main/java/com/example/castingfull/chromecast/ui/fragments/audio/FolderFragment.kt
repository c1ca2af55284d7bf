/*
 * Lists the device's music grouped into folders, with a search filter over folder names.
 * bindMethod sets up a one-column RecyclerView, then starts a background thread running
 * loadAllFolders. That method queries MediaStore and groups each song under its folder name in a
 * local map. It then posts to the UI thread, where listOfFolders and listOfKeys are refilled and
 * the adapter or the empty-state text is shown. filter later reads those two collections to build
 * a reduced map for the adapter, so it only finds folders once loading has finished.
 */
package com.example.castingfull.chromecast.ui.fragments.audio

import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.castingfull.R
import com.example.castingfull.chromecast.model.Song
import com.example.castingfull.databinding.FragmentAudioFolderBinding
import java.io.File
import java.util.Locale

class FolderFragment : ParentFrag<FragmentAudioFolderBinding>() {

    /**
     * lateinit, so bindObjects must assign it before bindMethod attaches it to the RecyclerView.
     */
    private lateinit var mAdpFolders: AdpFolders
    /**
     * A linked map keeps folders in the order each was first met in the cursor, which is ordered
     * by artist key, so the list follows that order and not alphabetical order.
     */
    private val listOfFolders = linkedMapOf<String, ArrayList<Song>>()
    /**
     * Mirrors the keys of listOfFolders and is refreshed in the same UI-thread block, so every
     * name filter reads should exist in listOfFolders.
     */
    var listOfKeys = ArrayList<String>()

    override fun setViewBinding() = FragmentAudioFolderBinding.inflate(layoutInflater)

    override fun bindObjects() {
        mAdpFolders = AdpFolders(mActivity)
    }

    override fun bindMethod() {
        // The pixel size from the _12sdp dimension is handed to the spacing decoration together
        // with the same span count of 1 that the layout manager uses.
        val spaceNum = resources.getDimensionPixelSize(R.dimen._12sdp)
        binding.rcvFolderList.apply {
            // A span count of 1 makes the grid act as a single vertical column.
            layoutManager = GridLayoutManager(mActivity, 1)
            addItemDecoration(
                GridSpacingItemDecoration(
                    1,
                    spaceNum,
                    true
                )
            )
            adapter = mAdpFolders
        }
        // Loading runs off the main thread; loadAllFolders itself hops back with runOnUiThread
        // before touching views or shared collections.
        Thread { loadAllFolders() }.start()
    }

    override fun bindListener() {
    }


    /**
     * Builds a local map on the worker thread. listOfFolders is replaced with it on the UI
     * thread only, inside the runOnUiThread block.
     */
    private fun loadAllFolders() {
        val loadedFolders = linkedMapOf<String, ArrayList<Song>>()
        val mainUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // Both branches pass a null projection, so every column comes back, and select only rows
        // whose music flag is non-zero. If the query throws, the cursor is null, nothing is looped
        // over, and the UI ends up showing the no-found text.
        val query: Cursor? = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mActivity.contentResolver.query(
                    mainUri,
                    null,
                    MediaStore.Audio.Media.IS_MUSIC + " != 0",
                    null,
                    MediaStore.Audio.Artists.ARTIST_KEY
                )
            } else {
                mActivity.contentResolver.query(
                    mainUri,
                    null,
                    MediaStore.Audio.AudioColumns.IS_MUSIC + " != 0",
                    null,
                    MediaStore.Audio.Artists.ARTIST_KEY
                )
            }
        } catch (e: Exception) {
            Log.d("TAG", "loadAllFolders: loading folders : ERROR ->  ${e.message}")
            null
        }

        if (query != null) {
            while (query.moveToNext()) {
                // Each row has its own try, so a row that throws, for example on a missing column,
                // is skipped silently while the rest are still grouped.
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Column indexes are looked up again for every row; the values are the
                        // same each time.
                        val idCol = query.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID)
                        val artDataCol = query.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA)
                        val albumCol = query.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ALBUM)
                        val artistCol = query.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ALBUM_ARTIST)
                        val folderName = query.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.BUCKET_DISPLAY_NAME);
                        val title = query.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DISPLAY_NAME)
                        val dur = query.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DURATION)

                        // On Q and later, the folder key is the MediaStore bucket display name,
                        // not a path.
                        var folder = query.getString(folderName)
                        val title1 = query.getString(title)
                        var artist = query.getString(artistCol)
                        val album = query.getString(albumCol)
                        val art = query.getString(artDataCol)
                        val id = query.getLong(idCol)
                        // Stays 0 on this branch, while the pre-Q branch reads the row's ALBUM_ID.
                        var albumId: Long = 0L
                        val duration = query.getInt(dur)
                        Log.d("FolderFragment", "loadAllFolders: $duration")

                        // A null album artist becomes the literal text shown for unknown values;
                        // on the pre-Q branch, artist and album are always this text.
                        if (artist == null) {
                            artist = "<unknown>"
                        }

                        // A song is added to its folder's existing list, or a new list is created
                        // for the first song in that folder. The two Song constructions are
                        // identical.
                        if (loadedFolders.containsKey(folder)) {
                            loadedFolders[folder]?.apply {
                                add(
                                    Song(
                                        id,
                                        title1,
                                        art,
                                        albumId,
                                        0L,
                                        artist,
                                        album,
                                        duration,
                                        0
                                    )
                                )
                            }
                        } else {
                            // The map entry is created first so that the apply on the next line
                            // finds a non-null list.
                            loadedFolders[folder] = ArrayList()
                            loadedFolders[folder]?.apply {
                                add(
                                    Song(
                                        id,
                                        title1,
                                        art,
                                        albumId,
                                        0L,
                                        artist,
                                        album,
                                        duration,
                                        0
                                    )
                                )
                            }
                        }
                    } else {
                        val artDataCol = query.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA)
                        val title = query.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DISPLAY_NAME)
                        val dur = query.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DURATION)
                        val idCol = query.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns._ID)
                        val albumIdCol = query.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ALBUM_ID)

                        val title1 = query.getString(title)
                        val art = query.getString(artDataCol)
                        val id = query.getLong(idCol)
                        val duration = query.getInt(dur)
                        val albumId = query.getLong(albumIdCol)
                        Log.d("FolderFragment", "loadAllFolders: $duration")

                        // Older APIs have no bucket name column, so group by the file's parent directory
                        val folder = (File(art).parentFile).name

                        // Example: a DATA path of /storage/Music/Rock/a.mp3 gives the key "Rock",
                        // so every file directly inside any directory named Rock shares one entry.
                        if (loadedFolders.containsKey(folder)) {
                            loadedFolders[folder]?.apply {
                                add(
                                    Song(
                                        id,
                                        title1,
                                        art,
                                        albumId,
                                        0L,
                                        "<unknown>",
                                        "<unknown>",
                                        duration,
                                        0
                                    )
                                )
                            }
                        } else {
                            loadedFolders[folder] = ArrayList()
                            loadedFolders[folder]?.apply {
                                add(
                                    Song(
                                        id,
                                        title1,
                                        art,
                                        albumId,
                                        0L,
                                        "<unknown>",
                                        "<unknown>",
                                        duration,
                                        0
                                    )
                                )
                            }
                        }
                    }

                } catch (_: Exception) {

                }
            }
            // Closed only after the loop has read every row; a null cursor has nothing to close.
            query.close()
        }
        // The shared map is swapped in here, on the UI thread, so filter, which reads it from the
        // UI, never sees it half-filled.
        mActivity.runOnUiThread {
            listOfFolders.clear()
            listOfFolders.putAll(loadedFolders)
            if (listOfFolders.isEmpty()) {
                binding.rcvFolderList.visibility = View.GONE
                binding.tvNoFound.visibility = View.VISIBLE
            } else {
                binding.rcvFolderList.visibility = View.VISIBLE
                binding.tvNoFound.visibility = View.GONE
                mAdpFolders.updateData(listOfFolders)
                // listOfKeys is only rebuilt when folders were found. After an empty load, it
                // keeps whatever keys it held before.
                listOfKeys.clear()
                listOfKeys.addAll(listOfFolders.keys)
            }
        }
    }

    /**
     * Case-insensitive substring search on folder names. Example: text "Ro" becomes "ro", "Rock"
     * becomes "rock", and "rock" contains "ro", so Rock is kept with all its songs. An empty text
     * restores every folder. Any exception inside is swallowed and leaves the views as they were.
     */
    fun filter(text: String) {
        try {
            val tmp = linkedMapOf<String, ArrayList<Song>>()
            tmp.clear()
            if (text == "") {
                tmp.clear()
                tmp.putAll(listOfFolders)
                mAdpFolders.updateList(tmp)
            } else {
                tmp.clear()
                // Walks listOfKeys, so matches keep the same order as the full list.
                listOfKeys.forEach { name ->
                    Log.d("TAGFolders", "filter: ${name.lowercase(Locale.ROOT)} : ${text.lowercase(Locale.ROOT)}")
                    Log.d("TAGFolders", "filter: ${name.contains(text.lowercase(Locale.ROOT))}")
                    // The query and folder names are both lowercased with Locale.ROOT.
                    if (name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                        // The name came from listOfKeys, which was filled from this map's keys, so
                        // the lookup finds the entry unless the two have drifted apart.
                        tmp[name] = listOfFolders[name]!!
                    }
                }
                Log.d("TAGFolders", "filter: $tmp")
            }
            // An empty result, including an empty text before any folders have loaded, hides the
            // list and shows the no-found text.
            if (tmp.isEmpty()) {
                binding.rcvFolderList.visibility = View.GONE
                binding.tvNoFound.visibility = View.VISIBLE
            } else {
                binding.rcvFolderList.visibility = View.VISIBLE
                binding.tvNoFound.visibility = View.GONE
                mAdpFolders.updateList(tmp)
            }
        } catch (_: Exception) {

        }
    }
}
