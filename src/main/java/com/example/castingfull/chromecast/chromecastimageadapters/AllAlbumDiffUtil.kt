/*
 * Tells a list differ how to compare MediaBucket entries: two entries are the same item only when
 * fully equal, and unchanged in content when their ids match.
 */
package com.example.castingfull.chromecast.chromecastimageadapters

import androidx.recyclerview.widget.DiffUtil

import com.example.castingfull.chromecast.model.MediaBucket

class AllAlbumDiffUtil : DiffUtil.ItemCallback<MediaBucket>() {
    override fun areItemsTheSame(oldItem: MediaBucket, newItem: MediaBucket): Boolean {

        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: MediaBucket, newItem: MediaBucket): Boolean {
        return oldItem.id == newItem.id
    }
}
