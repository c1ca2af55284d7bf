/*
 * YTVideoItem holds one YouTube video's id, title, channel title and thumbnail URL, all nullable,
 * and compares by value over those four fields. Its companion supplies a data-binding adapter that
 * loads a thumbnail URL string into an ImageView with Glide.
 */
package com.example.castingfull.chromecast.model

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

data class YTVideoItem(
    var id: String?,
    var title: String?,
    var channelTitle: String?,
    var thumbnailURL: String?
) {
    override fun toString(): String {
        return "YTVideoItem(id=$id, title=$title, channelTitle=$channelTitle, thumbnailURL=$thumbnailURL)"
    }

    /**
     * Two items are equal only when all four strings match, with null equal only to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YTVideoItem) return false
        return id == other.id && title == other.title && channelTitle == other.channelTitle && thumbnailURL == other.thumbnailURL
    }

    /**
     * Hashes the same four fields as equals with a multiplier of 31, and each null field adds 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (channelTitle?.hashCode() ?: 0)
        result = 31 * result + (thumbnailURL?.hashCode() ?: 0)
        return result
    }

    companion object {

        /**
         * Layouts bind imageUrlforYoutube to a thumbnail URL. skipMemoryCache(false) keeps Glide's
         * memory cache in use alongside the full disk caching.
         */
        @BindingAdapter("imageUrlforYoutube")
        @JvmStatic
        fun loadImage(view: ImageView, item: String?) {
            Glide.with(view.context).load(item).diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .into(view)
        }
    }
}
