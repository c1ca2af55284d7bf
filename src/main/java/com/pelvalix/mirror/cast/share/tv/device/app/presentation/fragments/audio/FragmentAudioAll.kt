/*
 * Lists every audio item from the activity-scoped AudioViewModel in a single-column grid and opens
 * MusicPlayerAct for the tapped one. The click handler is attached while the adapter is built in
 * bindObjects, so bindListener has nothing to do. bindMethod then attaches the adapter and
 * observes stateOfAllAudio. bindMethod reads the lateinit fields, so bindObjects must run before
 * it.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.fragments.audio

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.FragmentImagesBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.ParentFrag
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.MusicPlayerAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.AdpAllAudio
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.Cons
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.viewmodel.AudioViewModel

class FragmentAudioAll : ParentFrag<FragmentImagesBinding>() {

    private lateinit var mAdpAllAudio: AdpAllAudio
    private lateinit var mCastOptionViewModel: AudioViewModel

    override fun bindObjects() {
        mCastOptionViewModel = ViewModelProvider (mActivity)[AudioViewModel::class.java]
        mAdpAllAudio = AdpAllAudio (mActivity).apply {
            setONClickAudio {
                // The qualified this@FragmentAudioAll is needed inside apply, where plain this
                // refers to the adapter; the tapped item travels under Cons.AUDUIO_EXTRA.
                this@FragmentAudioAll.startActivity (Intent(this@FragmentAudioAll.mActivity, MusicPlayerAct::class.java).putExtra (Cons.AUDUIO_EXTRA, it))
            }
        }

    }

    override fun bindListener() {
    }


    override fun bindMethod() {

        binding.rcvImageAlbums.adapter = mAdpAllAudio
        binding.rcvImageAlbums.layoutManager = GridLayoutManager (mActivity, 1)

        mCastOptionViewModel.stateOfAllAudio.observe (this) {
            // Empty emissions are ignored, so the adapter keeps its previous items rather than
            // being cleared.
            if (it.isNotEmpty ()) {
                mAdpAllAudio.setAudioData (it)

            }

        }
    }

    override fun setViewBinding(): FragmentImagesBinding {
        return FragmentImagesBinding.inflate (layoutInflater)
    }


}
