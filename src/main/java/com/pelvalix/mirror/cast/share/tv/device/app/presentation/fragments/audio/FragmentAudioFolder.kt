/*
 * Shows audio folders from the activity-scoped AudioViewModel in a single-column list and opens
 * FolderAudioAct for a tapped folder. bindObjects builds the view model and AdpAudioFolder.
 * bindListener registers the click handler, and bindMethod attaches the adapter and observes
 * stateOfFolder. Those two read the lateinit fields, so bindObjects must come first. Each folder
 * list that is emitted is copied to TheApplication.audioFolder.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.fragments.audio

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.FragmentImagesBinding
import com.pelvalix.mirror.cast.share.tv.device.app.old.ui.TheApplication
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.ParentFrag
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.FolderAudioAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.AdpAudioFolder
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.Cons
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.viewmodel.AudioViewModel

class FragmentAudioFolder : ParentFrag<FragmentImagesBinding>() {

    private lateinit var mAdpAllAudio: AdpAudioFolder
    private lateinit var mCastOptionViewModel: AudioViewModel

    override fun bindObjects() {
        mCastOptionViewModel = ViewModelProvider (mActivity)[AudioViewModel::class.java]
        mAdpAllAudio = AdpAudioFolder (mActivity)

    }

    override fun bindListener() {
        mAdpAllAudio.setOnAlbumClick {
            // The folder is sent under Cons.AUDUIO_ALBUM_EXTRA, the same key FragmentAudioAlbum
            // uses for albums.
            startActivity (Intent(mActivity, FolderAudioAct::class.java).putExtra (Cons.AUDUIO_ALBUM_EXTRA, it))
        }

    }

    override fun bindMethod() {

        binding.rcvImageAlbums.adapter = mAdpAllAudio
        binding.rcvImageAlbums.layoutManager = GridLayoutManager (mActivity, 1)



        //show all folders with audios

        mCastOptionViewModel.stateOfFolder.observe (this) { folder ->
            TheApplication.audioFolder = folder
            // The global copy is updated even for an empty list, while the adapter only changes
            // when items exist.
            if (folder.isNotEmpty ()) {
                mAdpAllAudio.setAudioData (folder)
            }

        }


    }

    override fun setViewBinding(): FragmentImagesBinding {
        return FragmentImagesBinding.inflate (layoutInflater)
    }

}
