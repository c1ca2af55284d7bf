/*
 * Runs an HTTP server on its own threads. start opens the socket and accepts clients, and each
 * client gets a thread that writes one endless multipart response. onNewFrame hands the newest
 * JPEG to all of them by raising a frame counter under the lock. stop clears running, closes every
 * socket and wakes the waiting threads so that each loop ends.
 */
package screenstream.mjpeg

import java.io.BufferedOutputStream
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import java.util.Collections
import kotlin.concurrent.thread

/**
 * Serves the latest JPEG frame as an MJPEG stream (multipart/x-mixed-replace) over HTTP: each
 * client gets every new frame as one part until it leaves or the server stops.
 */
class MjpegServer(private val port: Int) {
    /**
     * Guards frame and frameNumber, and is the monitor the client threads wait on.
     */
    private val lock = Object()
    private var frame: ByteArray? = null
    private var frameNumber = 0L
    @Volatile private var running = false
    private var serverSocket: ServerSocket? = null
    private val clients = Collections.synchronizedSet(HashSet<Socket>())

    fun start() {
        val server = ServerSocket(port)
        serverSocket = server
        running = true
        thread(name = "MjpegServer", isDaemon = true) {
            while (running) {
                // stop closes the server socket, which makes accept throw and ends this loop.
                val client = try { server.accept() } catch (e: IOException) { break }
                clients.add(client)
                thread(name = "MjpegClient", isDaemon = true) { serve(client) }
            }
        }
    }

    fun onNewFrame(jpeg: ByteArray) {
        synchronized(lock) {
            frame = jpeg
            frameNumber++
            lock.notifyAll()
        }
    }

    private fun serve(client: Socket) {
        try {
            client.use {
                // The request itself is not read further: every path gets the stream.
                it.getInputStream().bufferedReader().readLine()
                val out = BufferedOutputStream(it.getOutputStream())
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: multipart/x-mixed-replace; boundary=$BOUNDARY\r\n" +
                        "Cache-Control: no-cache\r\nConnection: close\r\n\r\n").toByteArray())
                out.flush()
                var sent = 0L
                while (running) {
                    val jpeg = synchronized(lock) {
                        // Waits for a frame newer than the last one sent, rechecking every 500 ms
                        // so that stop is noticed. Frames that arrive in between are skipped: with
                        // sent at 5 and frameNumber at 7, only frame 7 is written, and sent
                        // becomes 7.
                        while (running && frameNumber == sent) lock.wait(500)
                        sent = frameNumber
                        frame
                    } ?: continue
                    out.write("--$BOUNDARY\r\nContent-Type: image/jpeg\r\nContent-Length: ${jpeg.size}\r\n\r\n".toByteArray())
                    out.write(jpeg)
                    out.write("\r\n".toByteArray())
                    out.flush()
                }
            }
        } catch (e: IOException) {
        } finally {
            clients.remove(client)
        }
    }

    fun stop() {
        running = false
        try { serverSocket?.close() } catch (e: IOException) { }
        // Iterating a synchronized set needs its own lock, and closing the sockets frees clients
        // that are blocked in a write.
        synchronized(clients) { clients.forEach { try { it.close() } catch (e: IOException) { } } }
        synchronized(lock) { lock.notifyAll() }
    }

    companion object {
        const val BOUNDARY = "ScreenStreamFrame"
    }
}
