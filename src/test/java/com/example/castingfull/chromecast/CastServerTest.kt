/*
 * Serves a 1000-byte temp file through NanoHttpServer on a port the system picks and checks the
 * HTTP answers: the whole file with its type and ETag, 304 for a known ETag, 206 for byte ranges
 * with the end clipped to the file, and 416 for a range that starts at the file's size.
 */
package com.example.castingfull.chromecast

import com.example.castingfull.chromecast.castfiletyp.ImageTyps
import com.example.castingfull.chromecast.streaming.NanoHttpServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules by which NanoHttpServer serves the cast file, fetched on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class CastServerTest {
    /**
     * Values run from 0 to 250 and repeat, so a range read from the wrong offset does not match.
     */
    private val bytes = ByteArray(1000) { (it % 251).toByte() }
    private lateinit var server: NanoHttpServer

    @Before
    fun setUp() {
        val file = File.createTempFile("clip", ".mp4").apply { writeBytes(bytes); deleteOnExit() }
        // The file and its type are set on the class before the server starts.
        NanoHttpServer.filePath = file.path
        NanoHttpServer.imageType = ImageTyps.VIDEO
        // Port 0 lets the system choose, and listeningPort gives get() the actual port.
        server = NanoHttpServer("127.0.0.1", 0).apply { start(5000) }
    }

    @After
    fun tearDown() {
        server.stop()
        org.koin.core.context.stopKoin()
    }

    private fun get(vararg headers: Pair<String, String>): HttpURLConnection =
        (URL("http://127.0.0.1:${server.listeningPort}/clip.mp4").openConnection() as HttpURLConnection).apply {
            headers.forEach { (k, v) -> setRequestProperty(k, v) }
        }

    @Test
    fun servesTheWholeFileAndAnswersAKnownEtagWith304() {
        val full = get()
        assertEquals(200, full.responseCode)
        assertEquals("video/mp4", full.contentType)
        assertArrayEquals(bytes, full.inputStream.readBytes())
        val etag = full.getHeaderField("ETag")

        assertEquals(304, get("If-None-Match" to etag).responseCode)
    }

    @Test
    fun servesAByteRangeWith206AndRefusesARangePastTheEndWith416() {
        val part = get("Range" to "bytes=100-199")
        assertEquals(206, part.responseCode)
        // Both ends are inclusive: 100-199 is 100 bytes.
        assertEquals("bytes 100-199/1000", part.getHeaderField("Content-Range"))
        assertArrayEquals(bytes.copyOfRange(100, 200), part.inputStream.readBytes())

        // An end past the file is cut to the file's last byte.
        val tail = get("Range" to "bytes=900-4999")
        assertEquals("bytes 900-999/1000", tail.getHeaderField("Content-Range"))
        assertArrayEquals(bytes.copyOfRange(900, 1000), tail.inputStream.readBytes())

        val past = get("Range" to "bytes=1000-")
        assertEquals(416, past.responseCode)
        // 1000 is one past the last byte (999), so the range starts outside the file; the answer
        // still gives the size, written as 0-0/1000.
        assertEquals("bytes 0-0/1000", past.getHeaderField("Content-Range"))
    }
}
