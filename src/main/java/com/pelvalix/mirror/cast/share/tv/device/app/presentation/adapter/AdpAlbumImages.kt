/*
 * Fills a grid of album media tiles from a list of DataImages, loading each thumbnail with Glide
 * and showing a video badge with a formatted duration for videos. Selection is not kept in the
 * adapter but in the shared FragmentVideoAlbums.selectedImage collection, which each bind reads to
 * show the tick and each image tap edits. Tapping a video opens PlayVideoAct instead, while
 * tapping an image toggles its selection, passes the whole selection to the listener and rebinds
 * that tile. setOnImageSelectListener must be called before any image is tapped.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvalix.mirror.cast.share.tv.device.app.data.DataImages
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ItemAlbumImageBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.PlayVideoAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.call.OnImageSelectForCasting
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.fragments.FragmentVideoAlbums
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.Cons
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.formatVideoDuration
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.gone
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.visible

class AdpAlbumImages(private val mContext: Context) :
    RecyclerView.Adapter<AdpAlbumImages.AlbumImageHolder>() {

    /**
     * Holds the caller's list itself, not a copy, and is replaced wholesale by setAlbumImages.
     */
    private var albumImage : ArrayList<DataImages> = ArrayList()
    /**
     * Reading an unset lateinit throws, so an image tap before setOnImageSelectListener fails
     * here.
     */
    private lateinit var mOnImageSelectForCasting: OnImageSelectForCasting

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumImageHolder {
        return AlbumImageHolder(ItemAlbumImageBinding.inflate(LayoutInflater.from(mContext)))
    }

    override fun getItemCount(): Int {
        return albumImage.size
    }

    override fun onBindViewHolder(holder: AlbumImageHolder, position: Int) {
        val imageData = albumImage[holder.adapterPosition]
        Glide.with(mContext).load(imageData.path).into(holder.binding.ivIcon)

        // Both badge views are set in each branch because a recycled holder may still carry the
        // state of its previous item.
        if (imageData.isVideo) {
            holder.binding.ivIsVideo.visible()
            holder.binding.tvDuration.visible()
            holder.binding.tvDuration.text =
                imageData.videoDuration.formatVideoDuration()

        }else{
            holder.binding.ivIsVideo.gone()
            holder.binding.tvDuration.gone()
        }

        // Tick visibility comes from the shared selection, so a tile shows its tick again when
        // scrolled off and rebound.
        if (FragmentVideoAlbums.selectedImage.contains(imageData)) {
            holder.binding.ivSelected.visible()
        }else{
            holder.binding.ivSelected.gone()
        }
        holder.binding.root.setOnClickListener {  // Xử lý khi thẻ ảnh hoặc video được chọn
            if (imageData.isVideo) { // Nếu là video
                // The position put in the intent is read when the click happens, not at bind time.
                mContext.startActivity(
                    Intent(mContext,PlayVideoAct::class.java)
                        .putExtra(Cons.VIDEO_EXTRA, imageData)
                        .putExtra(Cons.VIDEO_POSITION_EXTRA, holder.adapterPosition))
            } else {
                if (FragmentVideoAlbums.selectedImage.contains(imageData)) {
                    FragmentVideoAlbums.selectedImage.remove(imageData)
                }else{
                    FragmentVideoAlbums.selectedImage.add(imageData)
                }
                // The listener receives the shared collection itself, after the toggle has been
                // applied.
                mOnImageSelectForCasting.onImageSelect(FragmentVideoAlbums.selectedImage)
                // Rebinding only this tile refreshes its tick from the updated selection.
                notifyItemChanged(holder.adapterPosition)
            }
        }
    }

    class AlbumImageHolder(val binding: ItemAlbumImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setAlbumImages(images : ArrayList<DataImages>){
        albumImage = images
        notifyDataSetChanged()
    }

    /* Callback to activity or fragment for selected images from album fragment */
    fun setOnImageSelectListener(mOnImageSelectForCasting: OnImageSelectForCasting){
        this.mOnImageSelectForCasting = mOnImageSelectForCasting
    }
}
