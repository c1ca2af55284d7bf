/*
 * Compares MediaDevice entries for list diffing: whole-object equality decides whether two entries
 * are the same item, and matching paths mark the contents as unchanged.
 */
package com.example.castingfull.chromecast.chromecastimageadapters

import androidx.recyclerview.widget.DiffUtil

import com.example.castingfull.chromecast.model.MediaDevice

class AllMediaDiffUtil : DiffUtil.ItemCallback<MediaDevice>() {
    override fun areContentsTheSame(oldItem: MediaDevice, newItem: MediaDevice): Boolean {
        return oldItem.path == newItem.path
    }

    override fun areItemsTheSame(oldItem: MediaDevice, newItem: MediaDevice): Boolean {
        return oldItem == newItem
    }

}
