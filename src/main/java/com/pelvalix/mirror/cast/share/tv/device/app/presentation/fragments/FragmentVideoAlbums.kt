/*
 * Follows the same flow as the image album screen, but the MediaStore query targets external
 * videos and the cursor goes to loadAllVideos. bindObjects must run before bindMethod, which reads
 * both lateinit fields. Results come back through the activity-scoped stateOfAllAlbums. Each
 * non-empty map is written to TheApplication.imageAlbumMap and shown by the image album adapter in
 * a two-column grid.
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
import com.pelvalix.mirror.cast.share.tv.device.app.data.DataImages
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.FragmentImagesBinding
import com.pelvalix.mirror.cast.share.tv.device.app.old.ui.TheApplication
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.ParentFrag
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.AdpCastImageAlbum
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.viewmodel.CastOptionViewModel

@SuppressLint("NotifyDataSetChanged")
class FragmentVideoAlbums : ParentFrag<FragmentImagesBinding>() {
    private lateinit var mAdpCastImageAlbum: AdpCastImageAlbum
    private lateinit var mCastOptionViewModel: CastOptionViewModel
    /**
     * This is a process-wide mutable list shared by every instance of this fragment; it starts
     * empty and nothing in this class clears it.
     */
    companion object {
        var selectedImage: ArrayList<DataImages> = ArrayList()

    }
    override fun setViewBinding(): FragmentImagesBinding {
        return FragmentImagesBinding.inflate(layoutInflater)
    }

    override fun bindObjects() {

        mCastOptionViewModel = ViewModelProvider(mActivity)[CastOptionViewModel::class.java]

        mAdpCastImageAlbum = AdpCastImageAlbum(mActivity)
    }

    override fun bindListener() {
    }

    override fun bindMethod() {
        binding.rcvImageAlbums.apply {
            adapter = mAdpCastImageAlbum
            layoutManager = GridLayoutManager(mActivity, 2)
        }


        initImageLoading()

        // Because the view model is activity-scoped, this observes the same LiveData instance that
        // any sibling fragment reading stateOfAllAlbums observes.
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
                    // Every column of every external video row is returned. The image
                    // DATE_MODIFIED constant names the modification-date column shared by all
                    // media tables, so the newest videos come first.
                    return CursorLoader(
                            mActivity,
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,  null, null, null, MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC"
                    )
                }

                @SuppressLint("Range")
                override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {

                    // The cursor may be null; it is passed on unchanged and this fragment keeps no
                    // reference to it.
                    mCastOptionViewModel.loadAllVideos(data)
                }

                override fun onLoaderReset(loader: Loader<Cursor>) {}
            }

        // Id 0 is looked up in the activity's LoaderManager, so an existing loader with that id is
        // reused and onCreateLoader is skipped.
        LoaderManager.getInstance(mActivity).initLoader(0, null, loaderCallbacks)
    }
}
