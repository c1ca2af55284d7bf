/*
 * Single-method callback that receives the whole list of DataImages selected for casting at once.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.call

import com.pelvalix.mirror.cast.share.tv.device.app.data.DataImages

import java.util.ArrayList

fun interface OnImageSelectForCasting {
    fun onImageSelect(selectedImage: ArrayList<DataImages>)
}
