/*
 * Shows one row per folder from a map of folder name to its tracks, with the name and a track
 * count. Positions map to names through the keys list, which setAudioData refills in the map's
 * iteration order. A row tap passes that name to the OnClickAlbum given to setOnAlbumClick.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.data.DataAudio
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ItemAudioFolderBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.call.OnClickAlbum

class AdpAudioFolder(private val mContext: Context) :
    RecyclerView.Adapter<AdpAudioFolder.AllAudioHolder>() {

    private var audioList: Map<String, ArrayList<DataAudio>> = LinkedHashMap()
    private val keys: ArrayList<String> = ArrayList()
    private lateinit var mOnClickAlbum: OnClickAlbum

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllAudioHolder {
        return AllAudioHolder(ItemAudioFolderBinding.inflate(LayoutInflater.from(mContext)))
    }

    override fun getItemCount(): Int {
        return audioList.size
    }

    override fun onBindViewHolder(holder: AllAudioHolder, position: Int) {
        val audioData = audioList[keys[holder.adapterPosition]]
        if (!audioData.isNullOrEmpty()){
            // The map key itself is the displayed folder name.
            holder.binding.tvFolderName.text = keys[holder.adapterPosition]
            // The count text is the list size, a space, then the song string, e.g. 12 tracks gives
            // "12 " followed by that string.
            holder.binding.tvArtistName.text = "${audioData.size} ${mContext.getString(R.string.song)}"
        }
        holder.binding.root.setOnClickListener {
            // The key is read at click time from the holder's current position, not captured at
            // bind time.
            mOnClickAlbum.onClick(keys[holder.adapterPosition])
        }
    }

    class AllAudioHolder(val binding: ItemAudioFolderBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setAudioData(audio: Map<String, ArrayList<DataAudio>>) {
        audioList = audio
        keys.clear()
        keys.addAll(audio.keys)
        notifyDataSetChanged()
    }

    fun setOnAlbumClick(mOnClickAlbum: OnClickAlbum){
        this.mOnClickAlbum = mOnClickAlbum
    }

}
