/*
 * Reads MediaStore video columns from the current cursor row by column name. Each helper looks up
 * the column index on every call.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils

import android.annotation.SuppressLint
import android.database.Cursor
import android.provider.MediaStore

/**
 * `getColumnIndex` returns -1 when a column is not in the projection; the annotation only silences
 * lint about that range.
 */
@SuppressLint("Range")
fun Cursor.getVideoId(): String
        = this.getString(this.getColumnIndex(MediaStore.Video.VideoColumns._ID))

@SuppressLint("Range")
fun Cursor.getVideoPath(): String
        = this.getString(this.getColumnIndex(MediaStore.Video.VideoColumns.DATA))

@SuppressLint("Range")
fun Cursor.getVideoName(): String
        = this.getString(this.getColumnIndex(MediaStore.Video.VideoColumns.DISPLAY_NAME))

/**
 * Size is returned as text, not as a number.
 */
@SuppressLint("Range")
fun Cursor.getVideoSize(): String
        = this.getString(this.getColumnIndex(MediaStore.Video.VideoColumns.SIZE))

@SuppressLint("Range")
fun Cursor.getVideoDuration(): Long? =
    this.getLong(this.getColumnIndex(MediaStore.Video.VideoColumns.DURATION))

/**
 * `DATE_MODIFIED` holds seconds, so the value is scaled to milliseconds, e.g. 1_000 becomes
 * 1_000_000.
 */
@SuppressLint("Range")
fun Cursor.getVideoModifiedDate(): Long
        = this.getLong(this.getColumnIndex(MediaStore.Video.VideoColumns.DATE_MODIFIED)) * 1000
