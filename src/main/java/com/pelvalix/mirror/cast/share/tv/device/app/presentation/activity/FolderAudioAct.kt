/*
 * Lists the songs of one folder, taken from TheApplication.audioFolder using the folder name in
 * the launching intent, and opens MusicPlayerAct with the song that was tapped.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvalix.mirror.cast.share.tv.device.app.data.DataAudio
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ActivityFolderAudioBinding
import com.pelvalix.mirror.cast.share.tv.device.app.old.ui.TheApplication
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.AdpAllAudio
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.Cons

/**
 * Songs of one folder; FragmentAudioFolder sends the folder name under the album extra key.
 */
class FolderAudioAct : AppCompatActivity() {
    private lateinit var binding: ActivityFolderAudioBinding
    private lateinit var mAdpAllAudio: AdpAllAudio

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFolderAudioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mAdpAllAudio = AdpAllAudio(this)
        binding.rcvFolderSongs.adapter = mAdpAllAudio
        // A one-column grid, so each song takes a full row.
        binding.rcvFolderSongs.layoutManager = GridLayoutManager(this, 1)
        // A missing extra becomes the text "null" instead of failing.
        val selectedFolder = intent.getStringExtra(Cons.AUDUIO_ALBUM_EXTRA).toString()
        // A name with no entry in audioFolder leaves the adapter without data.
        TheApplication.audioFolder[selectedFolder]?.let { mAdpAllAudio.setAudioData(it) }
        mAdpAllAudio.setONClickAudio { onAudioClick(this, it) }
    }

    companion object {
        @JvmStatic
        fun onAudioClick(act: FolderAudioAct, audio: DataAudio) {
            // The song reaches the player under AUDUIO_EXTRA, so DataAudio has to fit in an intent
            // extra.
            act.startActivity(Intent(act, MusicPlayerAct::class.java).putExtra(Cons.AUDUIO_EXTRA, audio))
        }
    }
}
