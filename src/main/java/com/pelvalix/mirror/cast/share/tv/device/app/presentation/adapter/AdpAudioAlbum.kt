/*
 * Shows one row per album from a map of album key to its tracks, taking title, artist and art from
 * the first track of each list. The keys list mirrors the map's key order so that a row position
 * can be turned into a map key, and setAudioData rebuilds both together. A row tap passes that key
 * to the OnClickAlbum set through setOnAlbumClick.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvalix.mirror.cast.share.tv.device.app.data.DataAudio
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ItemAudioAlbumBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.call.OnClickAlbum

class AdpAudioAlbum(private val mContext: Context) :
    RecyclerView.Adapter<AdpAudioAlbum.AllAudioHolder>() {

    /**
     * Its size is the row count, so it has to stay in step with keys; only setAudioData changes
     * both.
     */
    private var audioList: Map<String, ArrayList<DataAudio>> = LinkedHashMap()
    private val keys: ArrayList<String> = ArrayList()
    private lateinit var mOnClickAlbum: OnClickAlbum

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllAudioHolder {
        return AllAudioHolder(ItemAudioAlbumBinding.inflate(LayoutInflater.from(mContext)))
    }

    override fun getItemCount(): Int {
        return audioList.size
    }

    override fun onBindViewHolder(holder: AllAudioHolder, position: Int) {
        val audioData = audioList[keys[holder.adapterPosition]]
        // A missing or empty track list leaves the row's views as they were.
        if (!audioData.isNullOrEmpty()){
            val data = audioData[0]
            holder.binding.tvAlbumName.text = data.album
            holder.binding.tvArtistName.text = data.artist

            // With a null albumId no art is requested.
            if (data.albumId != null){
                val albumArtUri = Uri.parse("content://media/external/audio/albumart")
                val albumArtUriWithId = ContentUris.withAppendedId(albumArtUri, data.albumId!!)

                Glide.with(mContext).load(albumArtUriWithId).into(holder.binding.ivIcon)
            }
        }

        holder.binding.root.setOnClickListener {
            mOnClickAlbum.onClick(keys[holder.adapterPosition])
        }
    }

    class AllAudioHolder(val binding: ItemAudioAlbumBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setAudioData(audio: Map<String, ArrayList<DataAudio>>) {
        audioList = audio
        keys.clear()
        /**
         * Keys follow the map's own iteration order, e.g. insertion order for a LinkedHashMap, so
         * row 0 is the first key.
         */
        keys.addAll(audio.keys)
        notifyDataSetChanged()
    }

    fun setOnAlbumClick(mOnClickAlbum: OnClickAlbum){
        this.mOnClickAlbum = mOnClickAlbum
    }
}
