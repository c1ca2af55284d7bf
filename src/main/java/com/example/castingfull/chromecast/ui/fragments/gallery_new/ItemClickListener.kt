/*
 * Callback that receives the position of a clicked item.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new

interface ItemClickListener {
    fun onClick(position: Int)
}
