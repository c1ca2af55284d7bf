/*
 * Reads image fields from the current row of a MediaStore images cursor by column name.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils

import android.annotation.SuppressLint
import android.database.Cursor
import android.provider.MediaStore

/**
 * Lint is suppressed because getColumnIndex returns -1 when the column is missing from the
 * projection.
 */
@SuppressLint("Range")
fun Cursor.getImageId(): String {
    return getString(getColumnIndex(MediaStore.Images.Media._ID))
}

@SuppressLint("Range")
fun Cursor.getImageName(): String {
    return getString(getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME))
}



@SuppressLint("Range")
fun Cursor.getImageSize(): String {
    return getString(getColumnIndex(MediaStore.Images.Media.SIZE))
}


@SuppressLint("Range")
fun Cursor.getImageModifiedDate(): Long {
    // DATE_MODIFIED is stored in seconds, so it is multiplied by 1000 to get milliseconds, e.g.
    // 1,700,000,000 becomes 1,700,000,000,000.
    return getLong(getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)) * 1000
}

@SuppressLint("Range")
fun Cursor.getImagePath(): String {
    return getString(getColumnIndex(MediaStore.Images.Media.DATA))
}
