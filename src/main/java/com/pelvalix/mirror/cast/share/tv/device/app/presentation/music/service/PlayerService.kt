/*
 * Runs one command per start: play or pause through chromeCastConnection's mMediaControl, or a
 * broadcast saying whether mMediaControl is set, and then stops itself. The companion's start
 * helpers build the intents, so callers only pick the action.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.music.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.example.castingfull.chromecast.connection.chromeCastConnection

/**
 * Carries the music player's play/pause to the cast device, and on request broadcasts whether a
 * cast is running.
 */
class PlayerService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            // When there is no mMediaControl, play and pause do nothing.
            ACTION_PLAY -> chromeCastConnection.mMediaControl?.play(null)
            ACTION_PAUSE -> chromeCastConnection.mMediaControl?.pause(null)
            // setPackage keeps the broadcast inside this app.
            ACTION_SEND_INFO_BROADCAST -> sendBroadcast(
                Intent(ACTION_INFO).setPackage(packageName)
                    .putExtra(EXTRA_IS_CASTING, chromeCastConnection.mMediaControl != null)
            )
        }
        // Stopping by startId leaves the service running if a newer command has already arrived.
        // An unknown or missing action just ends here.
        stopSelf(startId)
        // The service is not restarted after being killed, so a lost command is not replayed.
        return START_NOT_STICKY
    }

    companion object {
        const val ACTION_PLAY = "PlayerService.ACTION_PLAY"
        const val ACTION_PAUSE = "PlayerService.ACTION_PAUSE"
        const val ACTION_SEND_INFO_BROADCAST = "PlayerService.ACTION_SEND_INFO_BROADCAST"
        const val ACTION_INFO = "PlayerService.ACTION_INFO"
        const val EXTRA_IS_CASTING = "isCasting"

        private fun start(context: Context, action: String) {
            context.startService(Intent(context, PlayerService::class.java).setAction(action))
        }

        fun startActionSendInfoBroadcast(context: Context) = start(context, ACTION_SEND_INFO_BROADCAST)

        fun startActionPlay(context: Context) = start(context, ACTION_PLAY)

        fun startActionPause(context: Context) = start(context, ACTION_PAUSE)
    }
}
