/*
 * Enumerates the three media kinds MediaItem checks: image, video and audio.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.data

enum class ImageTyps {
    IMAGE, VIDEO, AUDIO
}
