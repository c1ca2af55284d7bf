/*
 * Shows Song items in a RecyclerView, one row per song with name, artist and album art, and
 * reports row taps to the caller. The caller fills it through setAudioData, which swaps the list
 * and redraws every row; getItemCount and onBindViewHolder then read that list. Each bind loads
 * the thumbnail with Glide from the media store album-art URI and sets a click that passes the
 * bound position to lVar.
 */
package com.example.castingfull.chromecast.adapter

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.castingfull.chromecast.model.Song
import com.example.castingfull.databinding.ItemAllAudioBinding

class AdpAlbumModule(
    private val mContext: Context,
    val lVar: (position: Int) -> Unit

) : RecyclerView.Adapter<AdpAlbumModule.AllAudioHolder>() {
    private var audioList = ArrayList<Song>()
    override fun getItemCount(): Int {
        return audioList.size
    }

    class AllAudioHolder(val binding: ItemAllAudioBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: AllAudioHolder, position: Int) {
        val singleAudio = audioList[holder.adapterPosition]
        holder.binding.tvName.text = singleAudio.name
        holder.binding.tvArtistName.text = singleAudio.artist


        val albumArtURI = Uri.parse("content://media/external/audio/albumart")
        val uriALbum = ContentUris.withAppendedId(albumArtURI, singleAudio.albumId)

        Glide.with(mContext).load(uriALbum).into(holder.binding.ivAudioThumb)

        holder.binding.root.setOnClickListener {
            lVar.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllAudioHolder {
        val binding: ItemAllAudioBinding =
            ItemAllAudioBinding.inflate(LayoutInflater.from(mContext))
        return AllAudioHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAudioData(audio: ArrayList<Song>) {
        // Keeps the caller's list object itself rather than copying it, so later changes to that
        // list are drawn only after another notify.
        audioList = audio
        notifyDataSetChanged()
    }
}
