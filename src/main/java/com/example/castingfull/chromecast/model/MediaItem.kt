package com.example.castingfull.chromecast.model

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.castingfull.chromecast.castfiletyp.ImageTyps

import java.io.Serializable

/**
 * Immutable media entry. Every field must stay Serializable, or serializing an instance fails.
 * The properties are open so that MediaDevice and Song can override them.
 */
open class MediaItem(
    open val name: String?,
    open val path: String?,
    open val thumbnailPath: String?,
    open val itemType: ImageTyps?,
    open val castType: String?
) : Serializable {

    /**
     * The checks compare by reference, so at most one of isVideo, isPhoto and isAudio is true, and
     * a null itemType makes all three false.
     */
    val isVideo: Boolean
        get() = itemType == ImageTyps.VIDEO

    val isPhoto: Boolean
        get() = itemType == ImageTyps.IMAGE

    val isAudio: Boolean
        get() = itemType == ImageTyps.AUDIO

    companion object {
        /**
         * Data-binding adapter for the imageUrl attribute. Glide loads at most 300x300 pixels and
         * caches the source and the resized image on disk.
         */
        @BindingAdapter("imageUrl")
        @JvmStatic
        fun loadImage(imageView: ImageView, imageUrl: String?) {
            Glide.with(imageView.context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .override(300, 300)
                .into(imageView)
        }
    }
}
