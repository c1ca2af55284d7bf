/*
 * Lists albums in a RecyclerView and, on a tap, opens the songs screen for that album through the
 * Navigation component. Each bind writes the album's title, artist, art URI and id into the
 * holder's AlbumViewModel. The click listener later reads the title and id back from the binding's
 * view model to build the navigation arguments, so a row must be bound before a tap on it does
 * anything.
 */
package com.example.castingfull.chromecast.chromecastimageadapters

import android.content.ContentUris
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.example.castingfull.R
import com.example.castingfull.chromecast.model.Album
import com.example.castingfull.chromecast.ui.vms.AlbumViewModel
import com.example.castingfull.databinding.RecyclerItemSongAlbumBinding

/**
 * Two albums are the same item only when the whole Album objects are equal; their contents count
 * as unchanged when the ids match.
 */
class SongAlbumAdapter : ListAdapter<Album, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Album>() {
    override fun areContentsTheSame(oldItem: Album, newItem: Album): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areItemsTheSame(oldItem: Album, newItem: Album): Boolean {
        return oldItem == newItem
    }

}) {
    class AlbumHolder(val albumBinding: RecyclerItemSongAlbumBinding) : RecyclerView.ViewHolder(albumBinding.root) {
        /**
         * Kept for the holder's lifetime and overwritten on each bind, so after a bind it reflects
         * the album being shown.
         */
        val albumViewModel: AlbumViewModel = AlbumViewModel()

        init {
            albumBinding.onClickListener = AlbumClickListener(this)
        }

        // Opens the songs screen for the clicked album
        class AlbumClickListener(val albumHolder: AlbumHolder) : View.OnClickListener {
            override fun onClick(view: View) {
                val mAlbumTitle = albumHolder.albumBinding.viewModel?.mAlbumTitle?.value
                // Both title and id must be non-null; if either is missing, for example before the
                // first bind, the tap is ignored.
                if (mAlbumTitle != null) {
                    val mAlbumId = albumHolder.albumBinding.viewModel?.mAlbumID?.value
                    if (mAlbumId != null) {
                        // The songs screen receives the album title under "title" and the album id
                        // under "album_id".
                        val bundle = bundleOf(
                            "title" to mAlbumTitle,
                            "album_id" to mAlbumId

                        )
                        Navigation.findNavController(view)
                            .navigate(R.id.songs_fragment, bundle)
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mADapter = DataBindingUtil.inflate<RecyclerItemSongAlbumBinding>(
            LayoutInflater.from(parent.context),
            R.layout.recycler_item_song_album, parent, false
        )
        return AlbumHolder(mADapter)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val album = currentList[position]
        val holders = holder as AlbumHolder
        val viewModel = holders.albumViewModel
        viewModel.mAlbumTitle.value = album.title
        holders.albumBinding.txtAlbumTitle.isSelected = true
        holders.albumBinding.txtAlbumArtist.isSelected = true

        viewModel.mAlbumArtist.value = album.artist
        viewModel.mAlbumUri.value = ContentUris.withAppendedId(
            Uri.parse("content://media/external/audio/albumart"), album.id
        )

        // Stored for the click listener, which passes it on as "album_id".
        viewModel.mAlbumID.value = album.id
        holders.albumBinding.viewModel = holders.albumViewModel
    }

    fun updateList(arrayList: List<Album>) {
        // submitList diffs against the previous list, and the full refresh that follows also
        // rebinds every visible row.
        submitList(arrayList)

        this.notifyDataSetChanged()
        println("filter songs : ${arrayList.size}")
    }
}
