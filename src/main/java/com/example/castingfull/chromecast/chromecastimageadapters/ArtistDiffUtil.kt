/*
 * Compares Artist entries for list diffing: whole-object equality decides item identity, and
 * matching ids alone mark the contents as unchanged.
 */
package com.example.castingfull.chromecast.chromecastimageadapters

import androidx.recyclerview.widget.DiffUtil

import com.example.castingfull.chromecast.model.Artist

class ArtistDiffUtil : DiffUtil.ItemCallback<Artist>() {
    override fun areContentsTheSame(oldItem: Artist, newItem: Artist): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areItemsTheSame(oldItem: Artist, newItem: Artist): Boolean {
        return oldItem == newItem
    }
}
