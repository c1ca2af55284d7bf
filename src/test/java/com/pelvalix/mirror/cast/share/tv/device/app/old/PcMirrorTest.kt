/*
 * Robolectric tests of the PC mirroring path. A scanned QR code carries Base64 JSON with a browser
 * socket id and a relay URL, and the handler screen reports its stream address to that relay over
 * socket.io. The app service then serves MJPEG frames over HTTP. A loopback HttpServer answers as
 * the relay and records emitted events, and startStream walks the service through its start
 * command, the screen-capture permission result and the cast intent. tearDown destroys the
 * service, stops the relay, resets HomeAct's static connected flag and stops Koin, since all of
 * these outlive one test.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.old

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.budiyev.android.codescanner.CodeScannerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.old.service.AppService
import com.pelvalix.mirror.cast.share.tv.device.app.old.service.helper.IntentAction
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.HomeAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.PcMirrorHandlerAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.ScannerAct
import com.sun.net.httpserver.HttpServer
import java.io.DataInputStream
import java.net.ConnectException
import java.net.InetSocketAddress
import java.net.Socket
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.koin.core.context.GlobalContext
import screenstream.mjpeg.settings.MjpegSettings
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

@RunWith(RobolectricTestRunner::class)
class PcMirrorTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Kept in fields so tearDown can release them even when an assertion fails partway through a
     * test.
     */
    private var relay: HttpServer? = null
    private var service: ServiceController<AppService>? = null

    @After
    fun tearDown() {
        service?.destroy()
        relay?.stop(0)
        HomeAct.icConnected = false
        org.koin.core.context.stopKoin()
    }

    /**
     * Builds the payload the scanner and handler screens expect: JSON with socket and url, Base64
     * encoded with DEFAULT flags, which wrap lines and end with a newline.
     */
    private fun qrValue(url: String) = Base64.encodeToString(
        JSONObject().put("socket", "browser-42").put("url", url).toString().toByteArray(), Base64.DEFAULT
    )

    private fun handler(qr: String) = Robolectric.buildActivity(
        PcMirrorHandlerAct::class.java, Intent(app, PcMirrorHandlerAct::class.java).putExtra("qrValue", qr)
    ).setup().get()

    /**
     * Renders a scannable QR image, so the scanner view can be fed a preview frame directly with
     * no camera.
     */
    private fun qrFrame(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val frame = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        // Each true module becomes a black pixel and every other one white, filling all 400 by 400
        // pixels.
        for (x in 0 until 400) for (y in 0 until 400) frame.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return frame
    }

    @Test
    fun scannedQrValueReachesTheHandler_notBase64IsDropped_flashToggles() {
        // Camera access is granted up front, so the scanner screen does not stop to ask for it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        activity.requireViewById<android.view.View>(R.id.ivFlash).performClick()
        assertEquals(R.drawable.ic_flash_on,
            shadowOf((activity.requireViewById<android.widget.ImageView>(R.id.ivFlash)).drawable).createdFromResId)

        val scanner = activity.requireViewById<CodeScannerView>(R.id.scanner_view)
        // Text that is not valid Base64 must be dropped: nothing starts and the screen stays open.
        scanner.onPreviewFrame(qrFrame("@@ not base64 @@"))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        // The single scan is used up: a tap on the scanner view starts the preview again.
        scanner.performClick()
        // This address is never contacted, because the handler screen is only recorded as started,
        // never created.
        val qr = qrValue("http://127.0.0.1:9")
        scanner.onPreviewFrame(qrFrame(qr))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PcMirrorHandlerAct::class.java.name, started.component?.className)
        assertEquals(qr, started.getStringExtra("qrValue"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun scannerScreenClosesFromItsCloseButton() {
        val scannerAct = Robolectric.buildActivity(ScannerAct::class.java).setup().get()
        scannerAct.requireViewById<android.view.View>(R.id.ivClose).performClick()
        assertTrue(scannerAct.isFinishing)
    }

    /** Loopback stand-in for the PC side's socket.io relay (Engine.IO 4 long-polling). */
    private fun startRelay(events: LinkedBlockingQueue<JSONArray>): String {
        // Packets waiting to go to the client, queued by POST handling and handed out by long-poll
        // GETs.
        val toClient = LinkedBlockingQueue<String>()
        // Port 0 lets the system choose a free port, which is read back from server.address below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/socket.io/") { exchange ->
            val reply = if (exchange.requestMethod == "POST") {
                // Engine.IO 4 joins packets in one body with the record separator. 40 is a
                // socket.io connect, answered with a connect ack that carries a sid. 42 is an
                // event, whose JSON array is recorded.
                exchange.requestBody.bufferedReader().readText().split('\u001e').forEach { packet ->
                    when {
                        packet == "40" -> toClient.put("40{\"sid\":\"relay-socket\"}")
                        packet.startsWith("42") -> events.put(JSONArray(packet.substring(2)))
                    }
                }
                "ok"
            } else if (!exchange.requestURI.query.contains("sid=")) {
                "0{\"sid\":\"eio-1\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":20000,\"maxPayload\":1000000}"
            } else {
                // When nothing is queued within 500 ms, the reply is 6, the Engine.IO noop, so the
                // poll returns instead of hanging.
                toClient.poll(500, TimeUnit.MILLISECONDS) ?: "6"
            }
            val bytes = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/plain; charset=UTF-8")
            // The body length is known up front, so the response is sent with a fixed
            // Content-Length.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        // A cached pool lets a held long-poll GET and the client's POST run at the same time. The
        // default executor would handle them one after another.
        server.executor = java.util.concurrent.Executors.newCachedThreadPool()
        server.start()
        relay = server
        return "http://127.0.0.1:${server.address.port}"
    }

    @Test
    fun playEmitsTheStreamAddressToTheRelay_andStartsTheStream() {
        val events = LinkedBlockingQueue<JSONArray>()
        // The relay's base URL goes into the QR payload, so the handler connects to this loopback
        // server.
        val activity = handler(qrValue(startRelay(events)))
        activity.requireViewById<android.view.View>(R.id.ivPlayBtn).performClick()

        var event: JSONArray? = null
        // Waits up to 100 rounds of 100 ms. The event arrives on the server's threads, and idling
        // the main looper each round lets work the app posted there go on.
        for (i in 0 until 100) {
            event = events.poll(100, TimeUnit.MILLISECONDS)
            shadowOf(Looper.getMainLooper()).idle()
            if (event != null) break
        }
        assertNotNull("relay got no event", event)
        assertEquals("send", event!!.getString(0))
        // The event's second element is again Base64 JSON: the same socket id, plus a stream URL
        // expected on port 8080 at any host.
        val sent = JSONObject(String(Base64.decode(event.getString(1), Base64.DEFAULT)))
        assertEquals("browser-42", sent.getString("socket"))
        assertTrue(sent.getString("url"), sent.getString("url").matches(Regex("http://.+:8080")))
        var command: Intent? = null
        for (i in 0 until 50) {
            // Polls for up to about 2.5 s for a started service, sleeping 50 ms after each empty
            // check.
            command = shadowOf(app).nextStartedService ?: run { Thread.sleep(50); null }
            if (command != null) break
        }
        assertEquals(IntentAction.StartStream, IntentAction.fromIntent(command))
    }

    /**
     * StartStream -> the screen asks for the capture permission -> granted -> the service streams,
     * on a free port set in the stream settings (8080, the default, may be taken by a parallel run).
     */
    private fun startStream(activity: PcMirrorHandlerAct): Int {
        // Binding port 0 and closing at once reserves nothing; it only finds a port that is free
        // at that moment.
        val port = ServerSocket(0).use { it.localPort }
        // The port is written into the stream settings store held by Koin before the service
        // starts, and the stream test later connects to it there.
        runBlocking { GlobalContext.get().get<DataStore<Preferences>>().edit { it[MjpegSettings.Key.SERVER_PORT] = port } }
        IntentAction.StartStream.sendToAppService(activity)
        // The service is created from the start intent the screen just sent, then given its first
        // start command with start id 1.
        service = Robolectric.buildService(AppService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val permissionRequest = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("no screen-capture permission request", permissionRequest)
        // Answering the capture permission request with RESULT_OK makes the screen send a cast
        // intent, which is checked next.
        shadowOf(activity).receiveResult(permissionRequest.intent, Activity.RESULT_OK, Intent())
        val castIntent = shadowOf(app).nextStartedService
        assertTrue(IntentAction.fromIntent(castIntent) is IntentAction.CastIntent)
        service!!.withIntent(castIntent).startCommand(0, 2)
        // 300 ms of simulated main-looper time lets the service run its posted startup work before
        // the port is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return port
    }

    @Test
    fun streamServesMultipartJpegFramesOnTheSettingsPort() {
        val activity = handler(qrValue("http://127.0.0.1:9"))
        val port = startStream(activity)
        // The static flag and the title text both show that the screen switched to its mirroring
        // state.
        assertTrue(HomeAct.icConnected)
        assertEquals(activity.getString(R.string.stop_mirroring),
            activity.requireViewById<android.widget.TextView>(R.id.tvTitle).text.toString())

        Socket("127.0.0.1", port).use { socket ->
            socket.soTimeout = 5000
            // A raw socket lets the endless multipart response be read one part at a time.
            socket.getOutputStream().write("GET / HTTP/1.1\r\nHost: 127.0.0.1\r\n\r\n".toByteArray())
            val input = DataInputStream(socket.getInputStream())
            // Reads up to LF and drops a trailing CR, so CRLF lines compare as plain text; end of
            // stream also ends the line.
            fun line(): String {
                val sb = StringBuilder()
                while (true) {
                    val c = input.read()
                    if (c == -1 || c == '\n'.code) return sb.toString().trimEnd('\r')
                    sb.append(c.toChar())
                }
            }
            // Collects header lines up to the first blank line; takeIf returns null there, which
            // ends the sequence.
            val head = generateSequence { line().takeIf { it.isNotEmpty() } }.toList()
            assertEquals("HTTP/1.1 200 OK", head[0])
            assertTrue(head.toString(), head.any { it.contains("multipart/x-mixed-replace") })
            // The first boundary line must directly follow the response headers.
            assertEquals("--ScreenStreamFrame", line())
            val partHead = generateSequence { line().takeIf { it.isNotEmpty() } }.toList()
            assertTrue(partHead.contains("Content-Type: image/jpeg"))
            // The part's Content-Length gives the exact JPEG size. readFully blocks until all
            // those bytes arrive or the 5 s socket timeout hits.
            val length = partHead.first { it.startsWith("Content-Length:") }.substringAfter(':').trim().toInt()
            val jpeg = ByteArray(length).also { input.readFully(it) }
            // FF D8 is the JPEG start-of-image marker.
            assertEquals(0xFF.toByte(), jpeg[0])
            assertEquals(0xD8.toByte(), jpeg[1])
        }
    }

    @Test
    fun stopSendsExit_andTheStreamEnds() {
        val activity = handler(qrValue("http://127.0.0.1:9"))
        val port = startStream(activity)
        // A second tap on the play button while streaming stops the stream.
        activity.requireViewById<android.view.View>(R.id.ivPlayBtn).performClick()

        val exit = shadowOf(app).nextStartedService
        assertEquals(IntentAction.Exit, IntentAction.fromIntent(exit))
        // Sent as start id 3, after the two commands issued in startStream.
        service!!.withIntent(exit).startCommand(0, 3)
        assertTrue(shadowOf(service!!.get()).isStoppedBySelf)
        assertEquals(activity.getString(R.string.start_mirroring),
            activity.requireViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
        // The listening socket's close can land a moment after stop() returns: allow up to 1 s.
        var refused = false
        for (attempt in 1..50) {
            // Only a ConnectException counts as refused; any other failure propagates and fails
            // the test.
            try { Socket("127.0.0.1", port).close() } catch (e: ConnectException) { refused = true; break }
            Thread.sleep(20)
        }
        assertTrue("the stream still answers", refused)
    }
}
