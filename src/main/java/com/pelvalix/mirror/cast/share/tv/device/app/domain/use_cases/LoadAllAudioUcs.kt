/*
 * Use case holding a Context, callable as a function on a Cursor.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.domain.use_cases

import android.content.Context
import android.database.Cursor

class LoadAllAudioUcs(private val mContext: Context) {
    operator fun invoke(cursor: Cursor) {
    }
}
