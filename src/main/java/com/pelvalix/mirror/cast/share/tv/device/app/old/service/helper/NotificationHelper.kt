/*
 * Builds what the stream service needs to run in the foreground: a low-importance channel on
 * Android 8 and later, and an ongoing notification whose stop button sends AppService the Exit
 * command. On those versions createNotificationChannel has to run before the notification is
 * posted, because the notification names this channel.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.old.service.helper

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.old.service.AppService

/** The stream service's foreground notification, with a stop action. */
class NotificationHelper(private val application: Application) {

    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_STREAMING, application.getString(R.string.mirror_notification_channel),
                NotificationManager.IMPORTANCE_LOW
            )
            (application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
    }

    fun getForegroundNotification(): Notification {
        // Request code 1 with FLAG_UPDATE_CURRENT reuses one pending intent and refreshes its
        // extras. The extra written here is the one that IntentAction.fromIntent reads as Exit.
        val exitIntent = PendingIntent.getService(
            application, 1, AppService.getAppServiceIntent(application).putExtra(IntentAction.EXTRA_NAME, IntentAction.Exit.name),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Ongoing keeps the notification from being swiped away while the stream runs, and the
        // stop action has no icon (0).
        return NotificationCompat.Builder(application, CHANNEL_STREAMING)
            .setSmallIcon(R.drawable.ic_mirror_notification)
            .setContentTitle(application.getString(R.string.mirror_notification_title))
            .setOngoing(true)
            .addAction(0, application.getString(R.string.mirror_notification_stop), exitIntent)
            .build()
    }

    companion object {
        const val CHANNEL_STREAMING = "screen_stream"
        const val NOTIFICATION_ID = 11
    }
}
