/*
 * Reads columns of the current row of a MediaStore audio cursor by column name, looking up the
 * index on each call. The Range lint check is suppressed because getColumnIndex may return -1 when
 * a column is absent from the projection.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils

import android.annotation.SuppressLint
import android.database.Cursor
import android.provider.MediaStore

@SuppressLint("Range")
fun Cursor.getAlbum(): String = getString(getColumnIndex(MediaStore.Audio.Media.ALBUM))
@SuppressLint("Range")
fun Cursor.getAlbumId() = getLong(getColumnIndex(MediaStore.Audio.Media.ALBUM_ID))
@SuppressLint("Range")
fun Cursor.getArtist(): String = getString(getColumnIndex(MediaStore.Audio.Media.ARTIST))
@SuppressLint("Range")
fun Cursor.getAudioName(): String = getString(getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME))
@SuppressLint("Range")
fun Cursor.getAudioPath(): String = getString(getColumnIndex(MediaStore.Audio.Media.DATA))
@SuppressLint("Range")
fun Cursor.getAudioSize(): String = getString(getColumnIndex(MediaStore.Audio.Media.SIZE))
@SuppressLint("Range")
fun Cursor.getId(): String = getString(getColumnIndex(MediaStore.Audio.Media._ID))
/**
 * DATE_MODIFIED is in seconds, so the result is in milliseconds: 60 becomes 60000.
 */
@SuppressLint("Range")
fun Cursor.getModifiedDate() = getLong(getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED))*1000
