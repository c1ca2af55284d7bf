/*
 * Lists songs in a RecyclerView and highlights the one now playing. New lists arrive through
 * updateList, and each bind writes title, artist and an album-art URI into the row's own
 * SongAdapterViewModel, which the data-binding layout reads. The highlight depends on shared
 * state, the first entry of ChromeActivity.currentPlaying, compared by id on every bind, so rows
 * change only when rebound, which setCurrentPlayingSong forces. Row clicks pass the row's adapter
 * position to the constructor callback.
 */
package com.example.castingfull.chromecast.chromecastimageadapters

import android.content.ContentUris
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.example.castingfull.R
import com.example.castingfull.chromecast.activities.ChromeActivity
import com.example.castingfull.chromecast.model.Song
import com.example.castingfull.chromecast.ui.vms.SongAdapterViewModel
import com.example.castingfull.databinding.RecyclerItemSongBinding

/**
 * The diff callback treats two songs as the same item only when they are equal as whole objects,
 * and as unchanged when their ids match.
 */
class SongAdapter(val integerUnitFunction1: (Int) -> Unit) :
    ListAdapter<Song, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Song>() {
        override fun areContentsTheSame(oldItem: Song, newItem: Song): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areItemsTheSame(oldItem: Song, newItem: Song): Boolean {
            return oldItem == newItem
        }

    }) {

    inner class MyViewHolder(val mBinding: RecyclerItemSongBinding) : RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Created once per holder and reused across rebinds, so every bind overwrites all three
         * values.
         */
        val songAdapterViewModel: SongAdapterViewModel = SongAdapterViewModel()

        init {
            mBinding.onClickListener = View.OnClickListener {
                // The position is read at click time rather than at bind time, so it follows rows
                // that moved after binding.
                integerUnitFunction1(this.adapterPosition)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mBinding = DataBindingUtil.inflate<RecyclerItemSongBinding>(
            LayoutInflater.from(parent.context),
            R.layout.recycler_item_song, parent, false
        )

        return MyViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val song = currentList[position]
        val holders = holder as MyViewHolder
        val myViewModel = holders.songAdapterViewModel

        // Highlight the row of the song that is currently playing
        if (ChromeActivity.currentPlaying.size > 0) {
            // Only the first entry counts; for example, if it has id 7, just the row whose song id
            // is 7 gets the app colour and the playing indicator.
            val currentPlayingSong = ChromeActivity.currentPlaying[0]

            if (currentPlayingSong.id == song.id) {
                Log.d("Current playing song", "setCurrentPlayingSong: Contain ****> ${currentPlayingSong.id}")
                Log.d("Current playing song", "setCurrentPlayingSong: Contain ---> ${song.id}")
                holders.mBinding.txtSongTitle.setTextColor(
                    ContextCompat.getColor(
                        holders.mBinding.root.context,
                        R.color.app_color
                    )
                )
                holders.mBinding.rlPlaying.visibility = View.VISIBLE

            } else {
                holders.mBinding.txtSongTitle.setTextColor(
                    ContextCompat.getColor(
                        holders.mBinding.root.context,
                        R.color.black
                    )
                )
                holders.mBinding.rlPlaying.visibility = View.GONE
            }
        } else {
            holders.mBinding.txtSongTitle.setTextColor(ContextCompat.getColor(holders.mBinding.root.context, R.color.black))
            holders.mBinding.rlPlaying.visibility = View.GONE
        }

        myViewModel.mSongTitle.value = song.title
        holders.mBinding.txtSongArtist.isSelected = true
        holders.mBinding.txtSongTitle.isSelected = true
        myViewModel.mSongArtist.value = song.artist
        myViewModel.mSongId.value = ContentUris.withAppendedId(
            Uri.parse("content://media/external/audio/albumart"),
            song.albumId
        )
        holders.mBinding.viewModel = myViewModel

    }

    // Redraws every row so each bind re-reads ChromeActivity.currentPlaying and moves the
    // highlight.
    fun setCurrentPlayingSong(song: Song?) {
        notifyDataSetChanged()
    }

    // submitList diffs the new list against the old one, and the full refresh afterwards also
    // rebinds every visible row.
    fun updateList(arrayList: List<Song>) {
        submitList(arrayList)

        this.notifyDataSetChanged()
        println("filter songs : ${arrayList.size}")
    }
}
