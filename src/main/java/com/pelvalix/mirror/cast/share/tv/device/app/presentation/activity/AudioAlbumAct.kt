/*
 * Shows the tracks of one audio album in a fullscreen, translucent-status screen and opens
 * MusicPlayerAct for a tapped track. bindObject reads the album key from the intent, looks it up
 * in TheApplication.audioAlbum, fills the header from the first track and its album art, and gives
 * the whole list to the adapter. bindListener must run after bindObject, because it registers the
 * click callback on the lateinit adapter that bindObject creates.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.data.DataAudio
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ActivityAudioAlbumBinding
import com.pelvalix.mirror.cast.share.tv.device.app.old.ui.TheApplication
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.AdpAllAudio
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.Cons

class AudioAlbumAct : AppCompatActivity() {
    private lateinit var binding: ActivityAudioAlbumBinding
    private lateinit var mAdpAllAudio: AdpAllAudio
    private lateinit var selectedAlbum: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The status bar becomes translucent and the window fullscreen before the content view is
        // set.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        val p = window.attributes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Let the content extend into the display cutout area
            p.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }


        binding = ActivityAudioAlbumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bindObject()
        bindListener()
    }

    private fun bindListener() {
        mAdpAllAudio.setONClickAudio {
            openMusicPlayer(it)
        }
    }

    private fun openMusicPlayer(it: DataAudio) {
        val intent = Intent(this, MusicPlayerAct::class.java)
        // The chosen DataAudio travels as an intent extra under Cons.AUDUIO_EXTRA, so the
        // receiving activity must read the same key.
        intent.putExtra(Cons.AUDUIO_EXTRA, it)
        startActivity(intent)
    }

    private fun bindObject() {
        mAdpAllAudio = AdpAllAudio(this)
        binding.rcvAlbumSongs.adapter = mAdpAllAudio
        // A span count of 1 lays the tracks out as a single-column list.
        binding.rcvAlbumSongs.layoutManager = GridLayoutManager(this@AudioAlbumAct, 1)
        val extras = intent.extras
        if (extras != null) {
            // The album must exist in audioAlbum with at least one track, otherwise the !! and [0]
            // accesses below throw.
            selectedAlbum = extras.getString(Cons.AUDUIO_ALBUM_EXTRA).toString()
            val list = TheApplication.audioAlbum[selectedAlbum]
            val sArtworkUri = Uri.parse("content://media/external/audio/albumart")
            val albumArtUri: Uri = ContentUris.withAppendedId(sArtworkUri, list?.get(0)?.albumId!!)
            binding.tvAlbumName.text = list!![0].album
            binding.tvArtistName.text = list[0].artist
            // Glide shows the default placeholder until the album art has loaded.
            Glide.with(this).load(albumArtUri).placeholder(R.drawable.ic_album_place_holder_default).into(binding.albumCover)
            mAdpAllAudio.setAudioData(TheApplication.audioAlbum[selectedAlbum]!!)
            println("selected album ==> ${list.size}  --->  $albumArtUri")
        }
    }

    companion object {
        /** Entry for MediaSelectionCallback (Java). */
        @JvmStatic
        fun openMusicPlayer(act: AudioAlbumAct, audio: DataAudio) = act.openMusicPlayer(audio)
    }
}
