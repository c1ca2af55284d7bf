/*
 * Serializable description of one media file: its name, path, thumbnail path, kind and cast type
 * string. The isAudio, isPhoto and isVideo checks compare the kind against ImageTyps.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.data

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.Serializable

class MediaItem(
    val name: String,
    val path: String,
    val thumbnailPath: String,
    val itemType: ImageTyps,
    val castType: String
) : Serializable {

    companion object {
        /**
         * Loads the URL into the view through Glide, with disk caching for all data and memory
         * caching on, and asks for a 300 by 300 pixel target size.
         */
        fun loadImage(view: ImageView, imageUrl: String?) {
            Glide.with(view.context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .override(300, 300)
                .into(view)
        }
    }

    fun isAudio(): Boolean {
        return itemType == ImageTyps.AUDIO
    }

    fun isPhoto(): Boolean {
        return itemType == ImageTyps.IMAGE
    }

    fun isVideo(): Boolean {
        return itemType == ImageTyps.VIDEO
    }
}
