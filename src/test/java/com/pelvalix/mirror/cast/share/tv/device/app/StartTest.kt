/*
 * Robolectric tests of the app's start. The launcher screen must hand off to the splash screen,
 * which then stays put, and the remote-config completion callback must copy fetched values into
 * SharedPrefs. fetch points the remoteconfig.file system property at a temp JSON file before
 * fetchAndActivate runs. tearDown clears that property and stops Koin, because both outlive a
 * single test.
 */
package com.pelvalix.mirror.cast.share.tv.device.app

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.castingfull.chromecast.utils.SharedPrefs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvalix.mirror.cast.share.tv.device.app.old.ui.TheApplication
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.SplashAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.SplashFirstAct
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Typed as TheApplication, so these tests only run when that class is the configured
     * application.
     */
    private val app = ApplicationProvider.getApplicationContext<TheApplication>()

    @After
    fun tearDown() {
        System.clearProperty("remoteconfig.file")
        // Koin's global context survives the test, and stopping it lets the next test's
        // application start it again.
        stopKoin()
    }

    @Test
    fun launcherReachesSplashWhichWaitsOnTheRefusedLicenceCheck() {
        val first = Robolectric.buildActivity(SplashFirstAct::class.java).setup().get()
        assertTrue(first.isFinishing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SplashAct::class.java.name, next.component!!.className)

        val splash = Robolectric.buildActivity(SplashAct::class.java, next).setup().get()
        // Thirty simulated seconds on the main looper let delayed posts run, yet the splash must
        // neither finish nor start anything, and its handler stays null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertFalse(splash.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(splash.mHandler)
    }

    private fun fetch(json: String): FirebaseRemoteConfig {
        // deleteOnExit keeps the file until the JVM ends, because the property still points at it
        // while the test runs.
        val file = File.createTempFile("remote", ".json").apply { writeText(json); deleteOnExit() }
        System.setProperty("remoteconfig.file", file.path)
        return FirebaseRemoteConfig.getInstance().also { it.fetchAndActivate() }
    }

    @Test
    fun remoteConfigJsonIsWrittenToPrefs() {
        // Each remote value is a JSON string whose nested objects are themselves encoded as
        // strings. The asserts below trace one field from each, e.g. screen_count "4" ends up as
        // the int 4 under subscription_count.
        val value = """{"subscription":"{\"screen_count\":\"4\"}",
            "rate_dialog_count":"{\"screenMirrorTV\":2,\"screenMirrorPhone\":3,\"screenCastImage\":4,\"screenCastVideo\":5,\"screenCastAudio\":6,\"screenCastYoutube\":7}",
            "googleAds":"{\"isNeedToShowInterstitialAds\":false,\"isNeedToShowRewardAds\":true,\"isNeedToShowNativeAds\":false,\"isNeedToShowBannerAds\":true,\"isNeedToShowOpenAds\":false}",
            "screen_mirror_to_tv_counter":"{\"tv_mirror_count\":\"9\"}"}"""
        val config = fetch(org.json.JSONObject(mapOf("SCREEN_MIRRORING" to value, "SCREEN_MIRRORING_HOME_AD" to "2")).toString())
        // The callback is called directly with an already completed, successful task, so no real
        // fetch is awaited.
        TheApplication.onFirebaseData2_0Complete(config, app, com.google.android.gms.tasks.Tasks.forResult(true))

        assertEquals(4, SharedPrefs.getInt(app, "subscription_count"))
        assertEquals(2, SharedPrefs.getInt(app, "kwy_mirror_to_tv"))
        assertEquals(7, SharedPrefs.getInt(app, "rate_connection_count_youtube"))
        assertFalse(SharedPrefs.getBoolean(app, "need_to_show_inter"))
        assertTrue(SharedPrefs.getBoolean(app, "need_to_show_rewered_ad"))
        assertEquals(9, SharedPrefs.getInt(app, "screen_mirror_to_tv_counter"))
        // The separate SCREEN_MIRRORING_HOME_AD key, "2", lands in home_ad_key.
        assertEquals(2, SharedPrefs.getInt(app, "home_ad_key"))
    }

    @Test
    fun emptyRemoteConfigOnlyWritesTheHomeAdDefault() {
        val config = fetch("{}")
        TheApplication.onFirebaseData2_0Complete(config, app, com.google.android.gms.tasks.Tasks.forResult(true))

        // With nothing fetched, home_ad_key still gets 1, while the other keys keep their unset
        // defaults of 0 and false.
        assertEquals(1, SharedPrefs.getInt(app, "home_ad_key"))
        assertEquals(0, SharedPrefs.getInt(app, "subscription_count"))
        assertFalse(SharedPrefs.getBoolean(app, "need_to_show_inter"))
    }
}
