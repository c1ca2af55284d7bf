package com.pelvalix.mirror.cast.share.tv.device.app.data

import java.io.Serializable

/**
 * One image or video from the MediaStore; videos carry isVideo and their duration in milliseconds.
 * Travels to the player under Cons.VIDEO_EXTRA, so it is Serializable.
 */
data class DataImages(
    val id: String,
    val name: String,
    val path: String,
    val date: Long,
    val isVideo: Boolean = false,
    val videoDuration: Long = 0L
) : Serializable
