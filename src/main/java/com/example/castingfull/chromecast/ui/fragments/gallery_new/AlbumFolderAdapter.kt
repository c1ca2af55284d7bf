/*
 * Shows album folders in a RecyclerView, one row per Directory with its name, media count and a
 * Glide-loaded thumbnail. The init block stores the starting list and the click listener, and
 * loadData can swap the list later. onCreateViewHolder inflates a row and FolderViewHolder looks
 * up its views once. onBindViewHolder fills those views, shows a progress bar until the thumbnail
 * loads or fails, and sends clicks to the listener with the bound position.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.castingfull.R
import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.Directory
import com.nostra13.universalimageloader.core.ImageLoader

class AlbumFolderAdapter(
    private var activity: Context,
    al_album: ArrayList<Directory>,
    var isShowTitle: Boolean,
    onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<AlbumFolderAdapter.FolderViewHolder>() {
    private var arrayListAlbum: ArrayList<Directory> = ArrayList()
    private val TAG = "AlbumImagesAdapter"
    private val mOnItemClickListener: OnItemClickListener
    var imageLoader: ImageLoader? = null

    /**
     * Callback the host supplies to receive the clicked row's view and its adapter position.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    /**
     * Keeps a reference to the caller's list rather than a copy and redraws every row, so later
     * edits to that list are only drawn after another notify call.
     */
    fun loadData(arrayList: ArrayList<Directory>) {
        arrayListAlbum = arrayList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return arrayListAlbum.size
    }

    override fun onBindViewHolder(holderFolder: FolderViewHolder, position: Int) {
        // A holder marked non-recyclable is not reused for another position, so the Glide
        // callbacks below, which write into this holder, stay with this row.
        holderFolder.setIsRecyclable(false)
        // Visibility is reset on every bind because the load callbacks hide the progress bar and
        // switch between the thumbnail and the corrupt-image view.
        holderFolder.tvAlbumName.setVisibility(View.VISIBLE)
        holderFolder.tvAlbumCount.setVisibility(View.VISIBLE)
        holderFolder.progressBar.setVisibility(View.VISIBLE)
        holderFolder.constTvArea.setVisibility(View.VISIBLE)
        holderFolder.tvAlbumName.setText(arrayListAlbum.get(position).name)
        holderFolder.tvAlbumCount.setText(arrayListAlbum.get(position).mediaCnt.toString() + "")
        Log.e(TAG, "onBindViewHolder: ")
        // Loads the directory's tmb as a bitmap, center-cropped, with the memory cache allowed;
        // exactly one of the two callbacks decides which image view ends up visible.
        Glide.with(activity).asBitmap().load(arrayListAlbum.get(position).tmb)
            .skipMemoryCache(false).centerCrop()
            .listener(object : RequestListener<Bitmap> {
                // On failure the thumbnail is swapped for the corrupt-image view; returning false
                // lets Glide go on with its own failure handling on the target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.e(TAG, "onLoadFailed: ")
                    holderFolder.progressBar.setVisibility(View.GONE)
                    holderFolder.ivAlbumImage.setVisibility(View.GONE)
                    holderFolder.ivCorruptImage.setVisibility(View.VISIBLE)
                    return false
                }

                // Returning false lets Glide also set the bitmap into the target, after this
                // callback has already set the same bitmap directly.
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.e(
                        TAG,
                        "onResourceReady: " + target.getSize { width, height -> } + " "
                    )
                    holderFolder.progressBar.setVisibility(View.GONE)
                    holderFolder.ivCorruptImage.setVisibility(View.GONE)
                    holderFolder.ivAlbumImage.setVisibility(View.VISIBLE)
                    holderFolder.ivAlbumImage.setImageBitmap(resource)
                    return false
                }
            }).into(holderFolder.ivAlbumImage)
        holderFolder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The cast requires the row's root view to be a RelativeLayout, otherwise the
                // click throws a ClassCastException.
                val ryl: RelativeLayout = view as RelativeLayout
                val viewTag = (if (ryl.tag != null) ryl.tag.toString() else "")
                // Items tagged "failed" ignore clicks
                if (viewTag == "" || viewTag != "failed") {
                    // Passes the position captured when this row was bound, not a position looked
                    // up at click time.
                    performClick(view, position)
                } else {
                    return
                }
            }

            private fun performClick(v: View?, position: Int) {
                mOnItemClickListener.onItemClick(v, position)
            }
        })
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is still
     * passed so the layout params are resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        return FolderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.folder_item_photo, parent, false
            )
        )
    }

    inner class FolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvAlbumName: TextView
        var tvAlbumCount: TextView
        var ivAlbumImage: ImageView
        var constTvArea: ConstraintLayout
        var ivCorruptImage: ImageView
        var rlView: RelativeLayout
        var ltName: LinearLayout
        var progressBar: ProgressBar

        /**
         * Each lookup uses !!, so a folder_item_photo layout missing any of these ids throws a
         * NullPointerException when the holder is created.
         */
        init {
            tvAlbumName = itemView.findViewById<TextView>(R.id.tv_album_name)!!
            tvAlbumCount = itemView.findViewById<TextView>(R.id.tv_album_count)!!
            ivAlbumImage = itemView.findViewById<ImageView>(R.id.iv_album_image)!!
            constTvArea = itemView.findViewById<ConstraintLayout>(R.id.const_tv_area)!!
            ivCorruptImage = itemView.findViewById<ImageView>(R.id.iv_corrupt_image)!!
            rlView = itemView.findViewById<RelativeLayout>(R.id.rl_view)!!
            ltName = itemView.findViewById<LinearLayout>(R.id.ltName)!!
            progressBar =
                itemView.findViewById<ProgressBar>(R.id.progressBar)!!
        }
    }

    /**
     * Runs after the property initializers, so the empty default list is replaced by al_album and
     * the val listener gets its only assignment here.
     */
    init {
        arrayListAlbum = al_album
        mOnItemClickListener = onItemClickListener
        imageLoader = ImageLoader.getInstance()
    }
}
