/*
 * Shows a list of MediaItem entries as cells of item_photo_list and loads each thumbnail with
 * Glide. A failed load marks the cell's root view with the tag "failed", and the click handler
 * checks that tag before acting. In photo mode, a click toggles the item in the shared
 * ChromeActivity.selectedItems, passes the whole selection to OnListFilledListener and rebinds the
 * cell. In video mode, a click goes to OnItemClickListener, and the play or lock icon is chosen
 * only once the thumbnail has loaded. updateData swaps in a new list and redraws everything.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import com.example.castingfull.chromecast.activities.ChromeActivity
import com.example.castingfull.chromecast.model.MediaItem
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.toast
import com.example.castingfull.chromecast.utils.Share
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * The activity Context is used for Glide requests, layout inflation and toasts. isPhoto picks
 * between the selection behaviour and the play/lock behaviour for every cell.
 */
class AlbumImagesAdapter(
    var activity: Context,
    var folderName: String,
    al_album: ArrayList<MediaItem>,
    var isPhoto: Boolean,
    private val mOnListFilledListener: OnListFilledListener,
    private val mOnItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<AlbumImagesAdapter.AllMediaViewHolder>() {
    /**
     * This is a reference to the caller's list, and updateData replaces it, so positions always
     * index the list most recently supplied.
     */
    private var arrayListAlbum = al_album
    var arrayTempList: ArrayList<MediaItem> = ArrayList()
    var arrayTempPosition: ArrayList<Int> = ArrayList()
    private val TAG = "AlbumImagesAdapter"
    var imageLoader: ImageLoader? = null


    init {
        imageLoader = ImageLoader.getInstance()
    }

    /**
     * Forwards a video cell click with the view and the position captured at bind time.
     */
    private fun performClick(v: View?, pos: Int) {
        mOnItemClickListener.onItemClick(v, pos)
    }


    /**
     * Checks membership in arrayTempList, which is separate from ChromeActivity.selectedItems.
     * This result drives the checkbox, while the shared list drives ivSelected.
     */
    fun isSelected(position: Int): Boolean {
        return selectedItems.contains(arrayListAlbum[position])
    }

    /**
     * Exposes arrayTempList itself rather than a copy, so callers that change it change what
     * isSelected reports.
     */
    val selectedItems: ArrayList<MediaItem>
        get() = arrayTempList

    override fun onBindViewHolder(holder: AllMediaViewHolder, position: Int) {


        // Holders are recycled and may still show the icons of a previous item. Every state is
        // reset before the new load starts.
        holder.tvAlbumName.visibility = View.GONE
        holder.tvAlbumCount.visibility = View.GONE
        holder.constTvArea.visibility = View.GONE
        holder.ivPlayImage.visibility = View.GONE
        holder.ivLockImage.visibility = View.GONE
        holder.ivCorruptImage.visibility = View.GONE
        holder.ivAlbumImage.visibility = View.VISIBLE
        // Clears any "failed" tag left by a previous item. Without this, a recycled cell would
        // refuse clicks until its own load finished.
        holder.itemView.tag = null
        holder.progressBar.visibility = View.VISIBLE


        if (isPhoto) {
            holder.ivIsVideo.visibility = View.GONE
            holder.checkbox.isClickable = false
            if (!isSelected(position)) {
                holder.checkbox.visibility = View.GONE
            } else {
                holder.checkbox.visibility = View.VISIBLE
            }
        } else {
            holder.ivIsVideo.visibility = View.VISIBLE
        }

        // The load runs asynchronously. The listener and the click handler both capture this
        // holder and this position, so the UI is updated through them after bind returns.
        Glide.with(activity)
            .asBitmap()
            .load(arrayListAlbum[position].path)
            .centerCrop()
            .error(R.drawable.ic_not_found_)
            .listener(object : RequestListener<Bitmap> {

                // Both callbacks return false, so Glide still applies the error drawable or the
                // bitmap to the target after this code runs.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {

                    holder.progressBar.visibility = View.GONE
                    holder.ivAlbumImage.visibility = View.GONE
                    holder.ivPlayImage.visibility = View.GONE
                    holder.ivCorruptImage.visibility = View.VISIBLE
                    // Click handling later reads this tag to block selection and playback of the
                    // item.
                    holder.itemView.tag = "failed"
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {

                    holder.progressBar.visibility = View.GONE
                    holder.ivCorruptImage.visibility = View.GONE
                    holder.ivAlbumImage.visibility = View.VISIBLE
                    holder.itemView.tag = null

                    // Worked example with ads shown: an empty folderName gives positions 0 and 1 a
                    // play icon and position 2 a lock icon, while a non-empty folderName locks
                    // every position.
                    if (!isPhoto) {
                        // while ads are shown, only the first two items of an unnamed folder stay unlocked
                        if (Share.isNeedToAdShow(activity)) {
                            if (folderName.isEmpty()) {
                                if (position == 0 || position == 1) {
                                    holder.ivPlayImage.visibility = View.VISIBLE
                                    holder.ivLockImage.visibility = View.GONE
                                } else {
                                    holder.ivPlayImage.visibility = View.GONE
                                    holder.ivLockImage.visibility = View.VISIBLE
                                }
                            } else {
                                holder.ivPlayImage.visibility = View.GONE
                                holder.ivLockImage.visibility = View.VISIBLE
                            }
                        } else {
                            holder.ivPlayImage.visibility = View.VISIBLE
                            holder.ivLockImage.visibility = View.GONE
                        }
                    }

                    holder.ivAlbumImage.setImageBitmap(resource)
                    return false
                }
            })
            .into(holder.ivAlbumImage)

        // The tick follows the shared ChromeActivity.selectedItems, so a selection made in another
        // adapter showing the same MediaItem also appears here.
        holder.ivSelected.visibility = View.GONE
        if (isPhoto) {
            if (ChromeActivity.selectedItems.contains(arrayListAlbum[position])) {
                holder.ivSelected.visibility = View.VISIBLE
            } else {
                holder.ivSelected.visibility = View.GONE
            }
        }

        // A null tag becomes an empty string through orEmpty, so only a tag equal to "failed"
        // takes the corrupt branch.
        holder.itemView.setOnClickListener {
            if (isPhoto) {
                // The item is toggled in the shared selection only after the corrupt check. A failed
                // item therefore never enters or leaves ChromeActivity.selectedItems.
                // The cast requires the root of item_photo_list to be a RelativeLayout. Any other
                // root type throws a ClassCastException on click.
                if ((it as RelativeLayout).tag?.toString()
                        .orEmpty() != "" && (it as RelativeLayout).tag.toString() == "failed"
                ) {
                    activity.toast("Corrupt file not supported", 0)
                } else {
                    if (ChromeActivity.selectedItems.contains(arrayListAlbum[position])) {
                        ChromeActivity.selectedItems.remove(arrayListAlbum[position])
                    } else {
                        ChromeActivity.selectedItems.add(arrayListAlbum[position])
                    }
                    // The cast requires ChromeActivity.selectedItems to be an ArrayList at
                    // runtime. The listener receives the whole shared list after each toggle, not
                    // just the changed item.
                    mOnListFilledListener.onListGetBy(ChromeActivity.selectedItems as ArrayList<MediaItem>, position)
                }
                // This runs for corrupt items too, so the cell is rebound and its thumbnail load
                // is started again.
                notifyItemChanged(position)
            } else {
                if ((it as RelativeLayout).tag?.toString()
                        .orEmpty() != "" && (it as RelativeLayout).tag.toString() == "failed"
                ) {
                    activity.toast("Corrupt file not supported")
                } else {
                    performClick(it, position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return arrayListAlbum.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllMediaViewHolder {
        // Inflates with attachToRoot set to false because RecyclerView attaches the view itself.
        // The parent is passed so that the layout params are resolved.
        val itemView: View = LayoutInflater.from(activity).inflate(R.layout.item_photo_list, parent, false)
        return AllMediaViewHolder(itemView)
    }

    /**
     * Each lookup is cast to a concrete type, so a missing id or a view of another type in
     * item_photo_list throws when the holder is created.
     */
    inner class AllMediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvAlbumName: TextView
        var tvAlbumCount: TextView
        var ivAlbumImage: ImageView
        var ivPlayImage: ImageView
        var ivLockImage: ImageView
        var constTvArea: ConstraintLayout
        var ivCorruptImage: ImageView
        var rlView: RelativeLayout
        var progressBar: ProgressBar
        var checkbox: ImageView
        var rlFrame: RelativeLayout
        var ivIsVideo: ImageView
        var ivSelected: ImageView

        init {

            tvAlbumName = itemView.findViewById<View>(R.id.tv_album_name) as TextView
            tvAlbumCount = itemView.findViewById<View>(R.id.tv_album_count) as TextView
            ivAlbumImage = itemView.findViewById<View>(R.id.iv_album_image) as ImageView
            ivPlayImage = itemView.findViewById<View>(R.id.iv_play) as ImageView
            ivLockImage = itemView.findViewById<View>(R.id.iv_lock) as ImageView
            constTvArea = itemView.findViewById<View>(R.id.const_tv_area) as ConstraintLayout
            ivCorruptImage = itemView.findViewById<View>(R.id.iv_corrupt_image) as ImageView
            rlView = itemView.findViewById<View>(R.id.rl_view) as RelativeLayout
            progressBar = itemView.findViewById<View>(R.id.progressBar) as ProgressBar
            checkbox = itemView.findViewById<View>(R.id.checkbox) as ImageView
            rlFrame = itemView.findViewById<View>(R.id.rlFrame) as RelativeLayout
            ivIsVideo = itemView.findViewById<View>(R.id.ivIsVideo) as ImageView
            ivSelected = itemView.findViewById<View>(R.id.ivSelected) as ImageView


        }

    }

    /**
     * Receives the clicked view and its bound position for non-corrupt video cells only.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    /**
     * Called after every toggle of a non-corrupt photo cell, with the whole shared selection and
     * the toggled position.
     */
    interface OnListFilledListener {
        fun onListGetBy(arraySelected: ArrayList<MediaItem>, position: Int)
    }

    /**
     * As a member extension, this can only be called on a Context inside this adapter. It applies
     * the extras lambda to a fresh Bundle, for example { putString("k", "v") }, then attaches that
     * Bundle to an Intent for the given class and starts it.
     */
    fun <T> Context.openActivity(
        it: Class<T>,
        extras: Bundle.() -> Unit = {}
    ) {
        val intent = Intent(this, it)
        val bundle = Bundle().apply(extras)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Keeps the passed list by reference and rebinds every cell. arrayTempList and
     * ChromeActivity.selectedItems are left as they are, so selections persist across updates.
     */
    fun updateData(arrayUri: ArrayList<MediaItem>) {
        arrayListAlbum = arrayUri
        notifyDataSetChanged()
    }

    private fun startact() {}
}
