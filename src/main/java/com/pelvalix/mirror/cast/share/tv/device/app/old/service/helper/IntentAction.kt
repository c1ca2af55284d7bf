/*
 * Turns each stream-service command into an intent and back: toAppServiceIntent writes the
 * command's name (and, for CastIntent, the permission result) as extras on AppService's intent,
 * sendToAppService starts the service in the foreground with it, and fromIntent reads the same
 * extras when the intent arrives.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.old.service.helper

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.pelvalix.mirror.cast.share.tv.device.app.old.service.AppService

/** The commands the stream service takes, carried in its start intent. */
sealed class IntentAction(val name: String) {
    object StartStream : IntentAction("StartStream")
    object Exit : IntentAction("Exit")

    /** The screen-capture permission's result data. */
    class CastIntent(val data: Intent) : IntentAction("CastIntent")

    fun toAppServiceIntent(context: Context): Intent = AppService.getAppServiceIntent(context).also {
        it.putExtra(EXTRA_NAME, name)
        /**
         * Only CastIntent carries data, and fromIntent rebuilds it from this extra.
         */
        if (this is CastIntent) it.putExtra(EXTRA_DATA, data)
    }

    fun sendToAppService(context: Context) {
        ContextCompat.startForegroundService(context, toAppServiceIntent(context))
    }

    companion object {
        /**
         * Public so that NotificationHelper can build the Exit intent by hand.
         */
        const val EXTRA_NAME = "IntentAction.name"
        private const val EXTRA_DATA = "IntentAction.data"

        /**
         * A null intent, a missing or unknown name, or a CastIntent without its data all give
         * null.
         */
        @Suppress("DEPRECATION")
        fun fromIntent(intent: Intent?): IntentAction? = when (intent?.getStringExtra(EXTRA_NAME)) {
            StartStream.name -> StartStream
            Exit.name -> Exit
            "CastIntent" -> intent.getParcelableExtra<Intent>(EXTRA_DATA)?.let { CastIntent(it) }
            else -> null
        }
    }
}
