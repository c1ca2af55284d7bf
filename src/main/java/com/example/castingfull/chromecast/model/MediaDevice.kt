/*
 * Describes one media item that adds a duration and a video size to the MediaItem fields it passes
 * to its parent constructor. Equality, hashing and the string form are written by hand over name,
 * path, thumbnail, duration, size and type.
 */
package com.example.castingfull.chromecast.model

import com.example.castingfull.chromecast.castfiletyp.ImageTyps

data class MediaDevice(
    override val name: String?,
    override val path: String?,
    override val  thumbnailPath: String?,
    val duration: String?,
    val videoSize: String?,
    override val itemType: ImageTyps?,
    override val castType: String?
): MediaItem(name, path, thumbnailPath, itemType, castType) {

    // castType is left out of equality, hashing and the string form
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An instance of any other MediaItem subclass is never equal to this one, even when the
        // shared fields match.
        if (other !is MediaDevice) return false
        return name == other.name && path == other.path && thumbnailPath == other.thumbnailPath &&
                duration == other.duration && videoSize == other.videoSize && itemType == other.itemType
    }

    /**
     * Hashes the same six fields that equals compares, so equal objects share a hash. A null field
     * counts as 0, so an instance with all six null hashes to 0. Each step multiplies by 31 and
     * may wrap around Int.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (thumbnailPath?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (videoSize?.hashCode() ?: 0)
        result = 31 * result + (itemType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MediaDevice(name=$name, path=$path, thumbnailPath=$thumbnailPath, duration=$duration, " +
                "videoSize=$videoSize, itemType=$itemType)"
    }
}
