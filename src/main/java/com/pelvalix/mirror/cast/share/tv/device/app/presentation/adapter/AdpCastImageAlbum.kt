/*
 * Shows one row per image album from a map of album name to its images, drawing each row's
 * thumbnail from the album's first image and its count from the list size. setAlbumData stores the
 * map and rebuilds an ordered key list, so a row position maps to an album name through that list.
 * Binding and clicks both resolve the name through the list. Tapping a row starts AlbumItemAct
 * with that name in the "selectedFolder" extra.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvalix.mirror.cast.share.tv.device.app.data.DataImages
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ItemCastImageAlbumBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.AlbumItemAct

class AdpCastImageAlbum(private val mContext: Context) :
    RecyclerView.Adapter<AdpCastImageAlbum.ImageAlbumHolder>() {

    /**
     * getItemCount reads this map's size, so it must hold the same keys, in the same order, as the
     * keys list for rows to line up.
     */
    var albumMap: Map<String, ArrayList<DataImages>> = LinkedHashMap()
    /**
     * Row position to album name; filled only by setAlbumData.
     */
    private val keys = ArrayList<String>()

    class ImageAlbumHolder(
        val binding: ItemCastImageAlbumBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = albumMap.size

    override fun onBindViewHolder(holder: ImageAlbumHolder, position: Int) {
        // The non-null assertion relies on keys being copied from this same map in setAlbumData.
        val listItems = albumMap[keys[holder.adapterPosition]]!!

        // Only a non-empty album gets a thumbnail and a count.
        if (listItems.isNotEmpty()) {
            Glide.with(mContext).load(listItems[0].path).into(holder.binding.ivIcon)
            holder.binding.tvItemCount.text = listItems.size.toString()
        }
        holder.binding.tvName.text = keys[holder.adapterPosition]
        // The position is read when the row is tapped, not at bind time, so the extra names the
        // row's current album.
        holder.binding.root.setOnClickListener {
            mContext.startActivity(
                Intent(mContext, AlbumItemAct::class.java)
                    .putExtra("selectedFolder", keys[holder.adapterPosition])
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageAlbumHolder {
        val inflater = LayoutInflater.from(mContext)
        val binding = ItemCastImageAlbumBinding.inflate(inflater)
        return ImageAlbumHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAlbumData(album: Map<String, ArrayList<DataImages>>) {
        // Keys follow the map's iteration order, e.g. a map with Camera then Downloads puts Camera
        // at row 0 and Downloads at row 1.
        keys.clear()
        keys.addAll(album.keys)
        albumMap = album
        notifyDataSetChanged()
    }
}
