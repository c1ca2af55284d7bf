package com.example.castingfull.chromecast.model;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.castingfull.chromecast.p007a.castfiletyp.ImageTyps;

import java.io.Serializable;

/**
 * Immutable media entry. Every field must stay Serializable, or serializing an instance fails.
 */
public class MediaItem implements Serializable {
    public final String castType;
    public final String name;
    public final String path;
    public final String thumbnailPath;
    public final ImageTyps itemType;

    public MediaItem(String name, String path, String thumbnailPath, ImageTyps itemType, String castType) {
        this.name = name;
        this.path = path;
        this.thumbnailPath = thumbnailPath;
        this.itemType = itemType;
        this.castType = castType;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public ImageTyps getItemType() {
        return itemType;
    }

    public String getCastType() {
        return this.castType;
    }

    /**
     * The checks compare by reference, so at most one of isVideo, isPhoto and isAudio is true, and
     * a null itemType makes all three false.
     */
    public final boolean isVideo() {
        return this.getItemType() == ImageTyps.VIDEO;
    }

    public final boolean isPhoto() {
        return this.getItemType() == ImageTyps.IMAGE;
    }

    public final boolean isAudio() {
        return getItemType() == ImageTyps.AUDIO;
    }

    /**
     * Data-binding adapter for the imageUrl attribute. Glide loads at most 300x300 pixels and
     * caches the source and the resized image on disk.
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String imageUrl) {
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .override(300, 300)
                .into(imageView);
    }
}
