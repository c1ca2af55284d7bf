/*
 * Foreground service that captures the screen, encodes each frame as JPEG and hands it to an MJPEG
 * server. Commands arrive as intents: StartStream only reports state, CastIntent carries the
 * projection permission result and starts the server and the capture, and Exit tears everything
 * down. When getMediaProjection returns null, frames come from drawing the window held in
 * standInWindow every 100 ms on the main thread. State goes out through a companion LiveData that
 * every instance shares.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.old.service

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.view.Window
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvalix.mirror.cast.share.tv.device.app.old.service.helper.IntentAction
import com.pelvalix.mirror.cast.share.tv.device.app.old.service.helper.NotificationHelper
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import screenstream.mjpeg.MjpegServer
import screenstream.mjpeg.settings.MjpegSettings

/**
 * The screen stream: StartStream asks the screens for the capture permission, its result
 * (CastIntent) starts the capture and the MJPEG HTTP server on the port the settings give, Exit
 * stops both and the service.
 */
class AppService : Service() {
    private val mjpegSettings: MjpegSettings by inject()
    private val notificationHelper: NotificationHelper by inject()
    /**
     * Main-thread handler: it runs the window-drawing loop and receives the projection's stop
     * callback, so stopStream and every LiveData update stay on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Non-null exactly while a stream is running; startStream, onStartCommand and onDestroy all
     * test it to tell whether streaming is on.
     */
    private var server: MjpegServer? = null
    private var projection: MediaProjection? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var imageReader: ImageReader? = null
    /**
     * Separate thread for ImageReader callbacks and the virtual display, so JPEG encoding of
     * projection frames stays off the main thread.
     */
    private var captureThread: HandlerThread? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        notificationHelper.createNotificationChannel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on every command, including Exit, before the action is handled; this keeps the
        // service in the foreground whatever the intent is.
        startForeground(NotificationHelper.NOTIFICATION_ID, notificationHelper.getForegroundNotification())
        when (val action = IntentAction.fromIntent(intent)) {
            // Reports streaming as true if a server exists; otherwise it reports that cast
            // permission is awaited, since no server means the permission result has not arrived
            // yet.
            IntentAction.StartStream -> sendState(server != null, server == null)
            is IntentAction.CastIntent -> startStream(action.data)
            IntentAction.Exit -> {
                stopStream()
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
            // An intent that does not map to an action is ignored, though the foreground
            // notification above is still posted.
            null -> Unit
        }
        return START_NOT_STICKY
    }

    private fun startStream(data: Intent) {
        // A second CastIntent while streaming is ignored, so only one server and one capture can
        // exist.
        if (server != null) return
        // Blocks the calling thread until the settings flow emits its first port value.
        val port = runBlocking { mjpegSettings.serverPortFlow.first() }
        server = MjpegServer(port).also { it.start() }
        val projectionManager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val mediaProjection = projectionManager.getMediaProjection(Activity.RESULT_OK, data)
        projection = mediaProjection
        // With a projection, frames come from the virtual display; without one, windowFrame is
        // started on the main thread and reposts itself.
        if (mediaProjection != null) startProjectionCapture(mediaProjection) else mainHandler.post(windowFrame)
        sendState(isStreaming = true, waitingCastPermission = false)
    }

    private fun startProjectionCapture(mediaProjection: MediaProjection) {
        val metrics = resources.displayMetrics
        // Buffer of at most 2 images; acquireLatestImage below drops older ones, so a slow encoder
        // skips frames instead of queuing them.
        val reader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2)
        imageReader = reader
        val thread = HandlerThread("ScreenCapture").also { it.start() }
        captureThread = thread
        val captureHandler = Handler(thread.looper)
        reader.setOnImageAvailableListener({
            val image = it.acquireLatestImage() ?: return@setOnImageAvailableListener
            val plane = image.planes[0]
            val width = image.width
            val height = image.height
            // Rows may be padded: with width 1080, rowStride 4352 and pixelStride 4, the bitmap is
            // 1088 pixels wide so the buffer copies cleanly, then it is cropped back to 1080.
            val padded = Bitmap.createBitmap(plane.rowStride / plane.pixelStride, height, Bitmap.Config.ARGB_8888)
            padded.copyPixelsFromBuffer(plane.buffer)
            // Closed right after the copy so the reader can reuse the image slot before the slower
            // JPEG encoding runs.
            image.close()
            sendFrame(Bitmap.createBitmap(padded, 0, 0, width, height))
        }, captureHandler)
        mediaProjection.registerCallback(object : MediaProjection.Callback() {
            override fun onStop() {
                // Posted so that teardown runs on the main thread when the system or the user ends
                // the projection.
                mainHandler.post { stopStream() }
            }
        }, mainHandler)
        virtualDisplay = mediaProjection.createVirtualDisplay(
            "ScreenStream", metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.surface, null, captureHandler
        )
    }

    /**
     * Stand-in capture for where the system gives no projection (Robolectric has no capture
     * device): the frames are the window of the screen that asked for the stream, drawn into a
     * bitmap.
     */
    private val windowFrame: Runnable = object : Runnable {
        override fun run() {
            // WeakReference keeps a finished screen's window collectable; once it is gone or not
            // yet laid out, the tick sends nothing but still reposts.
            val view = standInWindow?.get()?.decorView
            if (view != null && view.width > 0 && view.height > 0) {
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                sendFrame(bitmap)
            }
            // Reschedules itself about 10 times a second until stopStream removes the callback.
            mainHandler.postDelayed(this, FRAME_INTERVAL_MS)
        }
    }

    private fun sendFrame(bitmap: Bitmap) {
        val jpeg = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, jpeg)
        // Frames arriving after the server is cleared are dropped, since server is null then.
        server?.onNewFrame(jpeg.toByteArray())
    }

    /**
     * Teardown order: the frame loop is stopped first, then the display is released before its
     * reader's surface is closed, and the server goes last. Every field is nulled, so a repeat
     * call does nothing more than send the stopped state again.
     */
    private fun stopStream() {
        mainHandler.removeCallbacks(windowFrame)
        virtualDisplay?.release()
        virtualDisplay = null
        imageReader?.close()
        imageReader = null
        projection?.stop()
        projection = null
        captureThread?.quitSafely()
        captureThread = null
        server?.stop()
        server = null
        sendState(isStreaming = false, waitingCastPermission = false)
    }

    private fun sendState(isStreaming: Boolean, waitingCastPermission: Boolean) {
        serviceMessage.value = ServiceMessage.ServiceState(isStreaming, waitingCastPermission)
    }

    override fun onDestroy() {
        // Stops capture and server if the service is destroyed without an Exit command.
        if (server != null) stopStream()
        super.onDestroy()
    }

    companion object {
        private const val FRAME_INTERVAL_MS = 100L
        private const val JPEG_QUALITY = 80

        /**
         * Lives in the companion, so the last state outlives any one service instance and
         * observers get it even before a service starts.
         */
        private val serviceMessage = MutableLiveData<ServiceMessage>()
        val serviceMessageLiveData: LiveData<ServiceMessage> = serviceMessage

        /** The window the stand-in capture draws: the screen that got the capture permission. */
        var standInWindow: WeakReference<Window>? = null

        /**
         * Uses the application context so the intent holds no reference to an activity.
         */
        fun getAppServiceIntent(context: Context): Intent = Intent(context.applicationContext, AppService::class.java)
    }
}
