/*
 * Shows one row per folder of songs, built from a map of folder name to song list, and opens the
 * song list for a folder when its row is tapped. updateData or updateList swaps in a new map and
 * rebuilds keyList from its keys, so row n reads keyList[n] and then looks that key up in the map.
 * A tap copies the folder's songs into the shared ChromeActivity.listOfFoldersItem before
 * navigating to the songs screen.
 */
package com.example.castingfull.chromecast.ui.fragments.audio

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.example.castingfull.R
import com.example.castingfull.chromecast.activities.ChromeActivity
import com.example.castingfull.chromecast.model.Song
import com.example.castingfull.databinding.ItemFolderBinding

class AdpFolders(private val context: Context) : RecyclerView.Adapter<AdpFolders.FolderViewHolder>() {

    /**
     * Map of folder name to its songs; getItemCount uses its size, so it must stay the same length
     * as keyList.
     */
    var listOfFolders: MutableMap<String, ArrayList<Song>> = mutableMapOf()
    /**
     * Keys of listOfFolders in the map's iteration order; this order sets the row order.
     */
    var keyList: ArrayList<String>

    class FolderViewHolder(val binding: ItemFolderBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        keyList = arrayListOf()
    }

    override fun getItemCount(): Int =  listOfFolders.size

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        holder.binding.tvAlbumName.text = keyList[holder.adapterPosition]
        // For example, a key mapped to 3 songs shows "3 Songs".
        holder.binding.tvAlbumCount.text = "${listOfFolders[keyList[holder.adapterPosition]]?.size} Songs"
        // Only the exact keys "Download" and "WhatsApp Audio" get their own icon; every other
        // folder name gets the default one.
        holder.binding.ivAlbumIcon.setImageResource(
            when(keyList[holder.adapterPosition]){
                "Download" -> {
                    R.drawable.ic_audio_folder_download
                }
                "WhatsApp Audio" -> {
                    R.drawable.ic_audio_folder_whatsaap
                }
                else -> {
                    R.drawable.ic_folder_default
                }
            })
        holder.binding.root.setOnClickListener {
            // NO_POSITION means the row has no current adapter position, so keyList cannot be
            // indexed with it.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // Clearing first leaves the shared list holding only the tapped folder's songs.
            ChromeActivity.listOfFoldersItem.clear()
            ChromeActivity.listOfFoldersItem.addAll(listOfFolders[keyList[holder.adapterPosition]]!!)
                // The destination receives the folder name as title and true for is_from_folder.
                Navigation.findNavController(it).navigate(
                    R.id.songs_fragment, bundleOf(
                        "title" to keyList[holder.adapterPosition],
                        "is_from_folder" to true)
                )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val binding =  ItemFolderBinding.inflate(LayoutInflater.from(context), parent, false)
        return FolderViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: Map<String, ArrayList<Song>>){
        // An empty map leaves the previous folders in place, but the list is still redrawn.
        if (list.isNotEmpty()){
            this.keyList.clear()
            listOfFolders = list as MutableMap<String, ArrayList<Song>>
            keyList.addAll(listOfFolders.keys)
        }
        notifyDataSetChanged()
    }

    /**
     * Performs the same steps as updateData.
     */
    fun updateList(list: Map<String, ArrayList<Song>>){
        if (list.isNotEmpty()){
            this.keyList.clear()
            listOfFolders = list as MutableMap<String, ArrayList<Song>>
            keyList.addAll(listOfFolders.keys)
        }
        notifyDataSetChanged()
    }
}
