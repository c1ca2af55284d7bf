package com.pelvalix.mirror.cast.share.tv.device.app.data

import java.io.Serializable

/**
 * One song from the MediaStore. Travels to the player under Cons.AUDUIO_EXTRA, so it is Serializable.
 */
data class DataAudio(
    val key: String,
    val name: String,
    val path: String,
    val album: String,
    val artist: String,
    val duration: Long,
    val albumId: Long? = null
) : Serializable
