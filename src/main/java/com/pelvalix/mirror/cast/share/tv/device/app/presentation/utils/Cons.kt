package com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils

class Cons {
    /**
     * Each value is a shared key; a sender and its reader must use the same constant, so renaming
     * a string breaks readers that still use the old one.
     */
    companion object {
        val INTRO_CASTING_EXTRA = "IntroCastingExtra"
        val VIDEO_EXTRA = "videoExtra"
        val VIDEO_POSITION_EXTRA = "videoPositionExtra"
        val AUDUIO_ALBUM_EXTRA = "audioAlbumExtra"
        val CASTING_EXTRA = "castingExtra"
        val AUDUIO_EXTRA = "audioExtra"
        val IS_FIRST_TIME_LAUNCH = "isLaunchFirstTime"
        val SCREEN_MIRROR_OPEN = "OpenScreenMorrorToComputer"
        val SCREEN_MIRROR_SCAN_QR = "ScanQRCodeScreenMirrorToComputer"
        val SCREEN_MIRROR_SCAN_QR_CONNECTION_SUCCESS = "ScanQRCodeSuccessScreenMirrorToComputer"
        val SCREEN_MIRROR_SCAN_QR_CONNECTION_DISCONNECT =
            "ScanQRCodeConnectionDisconnectScreenMirrorToComputer"
    }
}
