/*
 * Lists audio tracks by name and artist, loading album art through Glide from the media store's
 * albumart URI for each track's albumId. setAudioData swaps in a new list and redraws every row. A
 * row tap hands its DataAudio to the OnClickAudio given to setONClickAudio, which must be set
 * before any tap because the field is lateinit.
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
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ItemAllAudioBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.call.OnClickAudio

class AdpAllAudio(private val mContext: Context) :
    RecyclerView.Adapter<AdpAllAudio.AllAudioHolder>() {

    private var audioList: ArrayList<DataAudio> = ArrayList()
    private lateinit var mOnClickAudio: OnClickAudio

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllAudioHolder {
        return AllAudioHolder(ItemAllAudioBinding.inflate(LayoutInflater.from(mContext)))
    }

    override fun getItemCount(): Int {
        return audioList.size
    }

    override fun onBindViewHolder(holder: AllAudioHolder, position: Int) {
        val audioData = audioList[holder.adapterPosition]
        holder.binding.tvName.text = audioData.name
        holder.binding.tvArtistName.text = audioData.artist

        if (audioData.albumId != null){
            val albumArtUri = Uri.parse("content://media/external/audio/albumart")
            val albumArtUriWithId = ContentUris.withAppendedId(albumArtUri, audioData.albumId!!)

            Glide.with(mContext).load(albumArtUriWithId).into(holder.binding.ivAudioThumb)
        } else {
            // Clearing the Glide request and the drawable keeps a recycled row from showing art
            // from its previous track, or from a late load for it.
            Glide.with(mContext).clear(holder.binding.ivAudioThumb)
            holder.binding.ivAudioThumb.setImageDrawable(null)
        }
        holder.binding.root.setOnClickListener {
            mOnClickAudio.onClick(audioData)
        }
    }

    class AllAudioHolder(val binding: ItemAllAudioBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setAudioData(audio: ArrayList<DataAudio>) {
        /**
         * Keeps the given list itself, so later changes to it are shown only after another notify.
         */
        audioList = audio
        notifyDataSetChanged()
    }

    fun setONClickAudio(mOnClickAudio: OnClickAudio) {
        this.mOnClickAudio = mOnClickAudio
    }
}
