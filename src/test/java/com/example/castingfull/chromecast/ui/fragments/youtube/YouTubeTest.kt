/*
 * Tests the YouTube entry points. Without a purchase, the home's YouTube button starts the premium
 * screen. After a purchase is recorded, the same button opens YTFragment. Its WebView's watch-page
 * load leads YouTubeExtractor to fetch that page from a local HttpServer, chosen through a system
 * property, and the chosen stream URL reaches StandInTv. The app's separate YouTube tab only loads
 * the mobile site. tearDown stops Koin, the server and the property before touching the activity.
 */
package com.example.castingfull.chromecast.ui.fragments.youtube

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import at.huber.youtubeExtractor.YouTubeExtractor
import com.connectsdk.standin.StandInTv
import com.example.app.ads.helper.purchase.AdsManager
import com.example.castingfull.R
import com.example.castingfull.chromecast.activities.ChromeActivity
import com.example.castingfull.chromecast.connection.chromeCastConnection
import com.example.castingfull.chromecast.castconnectiondialogs.FragmentDeviceListDialog
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.CastOptionContainerAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.subscription.NewPremuimScreenActivity
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.Cons
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** YouTube from the casting home (premium-gated, watch page -> stream -> stand-in TV) and the app's YouTube tab. */
@RunWith(RobolectricTestRunner::class)
class YouTubeTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * lateinit because one test builds a different activity; tearDown checks isInitialized.
     */
    private lateinit var controller: ActivityController<ChromeActivity>
    private val activity get() = controller.get()
    private var pageServer: HttpServer? = null

    private fun idleUntil(what: String, done: () -> Boolean) {
        // At most 300 rounds of 100 ms looper time, each followed by a 10 ms sleep.
        repeat(300) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @After
    fun tearDown() {
        org.koin.core.context.stopKoin()
        pageServer?.stop(0)
        System.clearProperty(YouTubeExtractor.HOST_PROPERTY)
        // Without a ChromeActivity there is no connection or lifecycle to reset.
        if (!::controller.isInitialized) return
        chromeCastConnection.connectableDevice?.disconnect()
        ChromeActivity.InitConnection(activity).invoke()
        chromeCastConnection.integer = null
        controller.pause().stop().destroy()
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun unpaidYouTubeOpensThePremiumScreen() {
        controller = Robolectric.buildActivity(ChromeActivity::class.java).setup()
        activity.findViewById<View>(R.id.btn_youtube)!!.performClick()
        shadowOf(getMainLooper()).idle()
        // The premium screen is started from the activity, so its shadow records the intent.
        assertEquals(NewPremuimScreenActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun paidYouTubeCastsTheWatchPagesStreamToTheTv() {
        // Paid: recorded by test code only (the billing stand-in answers unpaid).
        AdsManager(app).onProductPurchased()

        // Port 0 picks a free port; base is built from the port actually bound.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        // Every stream and thumbnail URL in the page points back at base, so all follow-up
        // requests stay on this server.
        server.createContext("/watch") { exchange ->
            val page = """<html><script>var ytInitialPlayerResponse = {"streamingData":{
                "formats":[{"itag":18,"url":"$base/videoplayback?itag=18"},{"itag":22,"url":"$base/videoplayback?itag=22"}],
                "adaptiveFormats":[{"itag":137,"url":"$base/videoplayback?itag=137"}]},
                "videoDetails":{"videoId":"vid42","title":"Try video","thumbnail":{"thumbnails":[{"url":"$base/vi/vid42.jpg"}]}}};</script></html>"""
                .toByteArray()
            // The request must carry the video id from the URL loaded below.
            assertEquals("v=vid42", exchange.requestURI.query)
            // The content length is the page's byte count.
            exchange.sendResponseHeaders(200, page.size.toLong())
            exchange.responseBody.use { it.write(page) }
        }
        server.start()
        pageServer = server
        // Set before the activity is built, so the watch-page request reaches this server.
        System.setProperty(YouTubeExtractor.HOST_PROPERTY, base)

        controller = Robolectric.buildActivity(ChromeActivity::class.java).setup()
        val dialog = activity.supportFragmentManager.findFragmentByTag("Device_Fragment") as FragmentDeviceListDialog
        val list = dialog.mBindView.recyclerView
        idleUntil("the TV in the list") { list.childCount > 0 }
        (list.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        idleUntil("the device to be ready") { chromeCastConnection.connectableDevice?.isConnected == true }

        activity.findViewById<View>(R.id.btn_youtube)!!.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.youtube_fragment, Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination!!.id)
        // The nav host's first child fragment is expected to be YTFragment.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first() as YTFragment
        val webView: WebView = fragment.webView
        webView.loadUrl("https://m.youtube.com/watch?v=vid42")
        // Robolectric's WebView does not load pages, so completed progress is reported to the
        // chrome client by hand.
        shadowOf(webView).webChromeClient.onProgressChanged(webView, 100)

        // itag 22 comes first in the code's order, so its stream is cast.
        idleUntil("the TV to get the stream") { StandInTv.getUrl() == "$base/videoplayback?itag=22" }
        // Only the video/ prefix of the MIME type is checked.
        assertTrue(StandInTv.getMimeType().startsWith("video/"))
    }

    @Test
    fun appYouTubeTabShowsTheMobileSiteInItsWebView() {
        // CASTING_EXTRA set to the youtube string selects the YouTube tab.
        val tab = Robolectric.buildActivity(
            CastOptionContainerAct::class.java,
            Intent(app, CastOptionContainerAct::class.java).putExtra(Cons.CASTING_EXTRA, app.getString(R.string.youtube))
        ).setup().get()
        shadowOf(getMainLooper()).idle()
        val webView = tab.requireViewById<WebView>(R.id.webView)
        // The tab loads the mobile site with JavaScript enabled.
        assertEquals("https://m.youtube.com", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
    }
}
