/*
 * Shows audio albums from the shared AudioViewModel in a two-column grid and opens AudioAlbumAct
 * for a tapped album. bindObjects creates the view model and adapter. bindListener attaches the
 * click handler, and bindMethod wires the RecyclerView and observes stateOfAlbum. Both of those
 * read the lateinit fields, so bindObjects has to run first. Each album list that is emitted is
 * also stored on TheApplication.audioAlbum.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.fragments.audio

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.FragmentImagesBinding
import com.pelvalix.mirror.cast.share.tv.device.app.old.ui.TheApplication
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.ParentFrag
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.AudioAlbumAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.AdpAudioAlbum
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.Cons
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.viewmodel.AudioViewModel

class FragmentAudioAlbum : ParentFrag<FragmentImagesBinding>() {

    private lateinit var mAdpAllAudio: AdpAudioAlbum
    private lateinit var mCastOptionViewModel: AudioViewModel

    override fun bindObjects() {
        // Keyed to mActivity rather than the fragment, so other fragments using the same owner
        // receive this same AudioViewModel and its data.
        mCastOptionViewModel = ViewModelProvider (mActivity)[AudioViewModel::class.java]
        mAdpAllAudio = AdpAudioAlbum (mActivity)

    }

    override fun bindListener() {
        mAdpAllAudio.setOnAlbumClick {

            // The clicked album arrives as it and is passed to the new screen under the
            // Cons.AUDUIO_ALBUM_EXTRA key.
            startActivity (Intent(mActivity, AudioAlbumAct::class.java).putExtra (Cons.AUDUIO_ALBUM_EXTRA, it))

        }

    }


    override fun bindMethod() {

        binding.rcvImageAlbums.adapter = mAdpAllAudio
        binding.rcvImageAlbums.layoutManager = GridLayoutManager (mActivity, 2)

        //show all albums with audios
        mCastOptionViewModel.stateOfAlbum.observe (this) { list ->
            TheApplication.audioAlbum = list
            // An empty list still replaces TheApplication.audioAlbum but leaves the adapter
            // showing whatever it last held.
            if (list.isNotEmpty ()) {
                mAdpAllAudio.setAudioData (list)
            }
        }

        mCastOptionViewModel.stateOfAlbum.observe (this) {
        }

    }

    override fun setViewBinding(): FragmentImagesBinding {
        return FragmentImagesBinding.inflate (layoutInflater)
    }


}
