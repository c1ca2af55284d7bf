package com.pelvalix.mirror.cast.share.tv.device.app.old.service

/** What the stream service tells the screens. */
sealed class ServiceMessage {
    data class ServiceState(
        val isStreaming: Boolean,
        val waitingCastPermission: Boolean
    ) : ServiceMessage()
}
