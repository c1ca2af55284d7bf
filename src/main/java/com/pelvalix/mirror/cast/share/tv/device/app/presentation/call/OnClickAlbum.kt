/*
 * Single-method callback that receives an album name and can be written as a lambda.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.call

fun interface OnClickAlbum {
    fun onClick(albumName: String)
}
