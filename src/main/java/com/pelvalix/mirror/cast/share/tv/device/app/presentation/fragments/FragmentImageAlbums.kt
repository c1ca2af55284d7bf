/*
 * Shows the device's images grouped into albums in a two-column grid. bindObjects gets the
 * activity-scoped CastOptionViewModel and builds the adapter. bindMethod attaches the adapter,
 * starts a MediaStore cursor load and observes stateOfAllAlbums. The loaded cursor goes to
 * loadAllImages, and each non-empty album map the view model publishes is stored in
 * TheApplication.imageAlbumMap and handed to the adapter.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.fragments

import android.annotation.SuppressLint
import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import androidx.lifecycle.ViewModelProvider
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.FragmentImagesBinding
import com.pelvalix.mirror.cast.share.tv.device.app.old.ui.TheApplication
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.ParentFrag
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.AdpCastImageAlbum
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.viewmodel.CastOptionViewModel

@SuppressLint("NotifyDataSetChanged")
class FragmentImageAlbums : ParentFrag<FragmentImagesBinding>() {
    private lateinit var mAdpCastImageAlbum: AdpCastImageAlbum
    private lateinit var mCastOptionViewModel: CastOptionViewModel

    override fun setViewBinding(): FragmentImagesBinding {
        return FragmentImagesBinding.inflate(layoutInflater)
    }

    override fun bindObjects() {

        // The view model is scoped to the activity, so every fragment of that activity asking for
        // CastOptionViewModel gets this same instance and its LiveData.
        mCastOptionViewModel = ViewModelProvider(mActivity)[CastOptionViewModel::class.java]

        mAdpCastImageAlbum = AdpCastImageAlbum(mActivity)
    }

    override fun bindListener() {
    }

    /**
     * Both lateinit fields are read here, so bindObjects must have run first or they throw.
     */
    override fun bindMethod() {
        binding.rcvImageAlbums.apply {
            adapter = mAdpCastImageAlbum
            layoutManager = GridLayoutManager(mActivity, 2)
        }


        initImageLoading()

        // The fragment is the lifecycle owner. An empty map is ignored, so the grid keeps the last
        // albums it was given.
        mCastOptionViewModel.stateOfAllAlbums.observe(this) {
            if (it.isNotEmpty()){
                TheApplication.imageAlbumMap = it
                mAdpCastImageAlbum.setAlbumData(it)
            }
        }
    }

    private fun initImageLoading() {

        val loaderCallbacks: LoaderManager.LoaderCallbacks<Cursor> =
            object : LoaderManager.LoaderCallbacks<Cursor> {

                override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
                    // No projection or selection is given, so every column of every external image
                    // row comes back, newest modification date first.
                    return CursorLoader(
                            mActivity,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,  null, null, MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC"
                    )
                }

                @SuppressLint("Range")
                override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
                    mCastOptionViewModel.loadAllImages(data)
                }

                override fun onLoaderReset(loader: Loader<Cursor>) {}
            }

        // If the activity's LoaderManager already holds a loader with id 0, initLoader reuses it
        // and redelivers its result instead of calling onCreateLoader.
        LoaderManager.getInstance(mActivity).initLoader(0, null, loaderCallbacks)
    }
}
