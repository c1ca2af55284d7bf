package com.example.castingfull.chromecast

import android.os.Looper.getMainLooper
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.standin.StandInTv
import com.example.castingfull.R
import com.example.castingfull.chromecast.activities.ChromeActivity
import com.example.castingfull.chromecast.connection.chromeCastConnection
import com.example.castingfull.chromecast.model.MediaItem
import com.example.castingfull.chromecast.castfiletyp.ImageTyps
import com.example.castingfull.chromecast.castconnectiondialogs.FragmentDeviceListDialog
import com.example.castingfull.chromecast.ui.custom.NewRateDialogCast
import com.example.castingfull.chromecast.ui.fragments.castcontrol.CastControlFragment
import com.example.castingfull.chromecast.utils.SharedPrefs
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** ChromeActivity with the stand-in TV on 127.0.0.1: home, discovery, pairing, casting, cast control. */
@RunWith(RobolectricTestRunner::class)
class CastFlowTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private lateinit var controller: ActivityController<ChromeActivity>
    private val activity get() = controller.get()
    private val navController get() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    /** Runs the main looper (its clock too) until [done] holds; the TV answers on other threads. */
    private fun idleUntil(what: String, done: () -> Boolean) {
        // Runs at most 500 rounds, each with 100 ms of looper time and 20 ms of real sleep, so a
        // failing wait takes at least 10 s of real time.
        repeat(500) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        // The TV's state and URL are in the message to show how far the TV got.
        throw AssertionError("timed out waiting for $what (TV: ${StandInTv.getState()} ${StandInTv.getUrl()})")
    }

    private fun start(tvName: String = "Stand-in TV") {
        // A port of this JVM's own, so that test runs side by side do not share one stand-in TV.
        System.setProperty("connectsdk.tv.port", tvPort.toString())
        // The name decides the pairing path: the LG webOS name in the second test leads to the PIN
        // dialog.
        System.setProperty("connectsdk.tv.name", tvName)
        // setup() takes the activity through create and start to resumed.
        controller = Robolectric.buildActivity(ChromeActivity::class.java).setup()
    }

    /** Picks the TV in the device list that ChromeActivity shows on start. */
    private fun pickTheTv() {
        val dialog = activity.supportFragmentManager.findFragmentByTag("Device_Fragment") as FragmentDeviceListDialog
        val list: RecyclerView = dialog.mBindView.recyclerView
        idleUntil("the TV in the list") {
            list.childCount == 1 && dialog.deviceListAdapter.getDevice(0).friendlyName == StandInTv.name()
        }
        (list.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
    }

    @After
    fun tearDown() {
        // Koin is stopped first, including when a test failed before start.
        org.koin.core.context.stopKoin()
        if (!::controller.isInitialized) return
        // Disconnecting here keeps one test's connection from carrying into the next.
        chromeCastConnection.connectableDevice?.disconnect()
        ChromeActivity.InitConnection(activity).invoke()
        chromeCastConnection.integer = null
        controller.pause().stop().destroy()
        shadowOf(getMainLooper()).idle()
        // Cleared so that the next test's start sets its own name and port.
        System.clearProperty("connectsdk.tv.name")
        System.clearProperty("connectsdk.tv.port")
    }

    companion object {
        /**
         * Port 0 lets the system pick a free port. The socket is closed at once and only the
         * number is kept, one per JVM.
         */
        val tvPort = java.net.ServerSocket(0).use { it.localPort }
    }

    @Test
    fun homeOpensOnTheNavHostAndItsPhotoButtonLeadsToPhotosWithAds_oneConnectionThereShowsOneRateDialog() {
        // Saved before start so that Photos opens with this flag false.
        SharedPrefs.savePref(app, "isFirstTimeForImage", false)
        start()
        assertEquals(R.id.home_fragment, navController.currentDestination!!.id)

        activity.findViewById<android.view.View>(R.id.btn_photo)!!.performClick()
        // Runs anything the click posted to the main looper before the destination is checked.
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.photos_fragment, navController.currentDestination!!.id)
        // Away from home the ad strip shows, since the premium check answers unpaid.
        assertEquals(android.view.View.VISIBLE, activity.mBinding.layoutAds.visibility)

        // With rate_connection_count_image at 0, each connection on Photos shows the rate dialog once.
        pickTheTv()
        idleUntil("the device to be ready") { chromeCastConnection.connectableDevice?.isConnected == true }
        // Counts only rate dialogs that are still showing, so exactly one open dialog is expected.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is NewRateDialogCast && it.isShowing })
    }

    @Test
    fun discoversTheTvPairsWithItsPinAndDisconnects() {
        start(tvName = "LG webOS Stand-in TV")
        pickTheTv()

        // An LG/webOS name asks for PIN pairing. A wrong code fails the connection; after it the TV
        // can be picked again (the saved wrong code is refused) and the PIN dialog takes the right one.
        idleUntil("the PIN dialog") { activity.mParingDialog.isShowing }
        activity.mParingDialog.findViewById<EditText>(R.id.pairing_pin)!!.setText("87654321")
        activity.mParingDialog.findViewById<android.view.View>(R.id.pairing_ok)!!.performClick()
        idleUntil("the connection to fail") { activity.chromeActivityModel.mConnectDeviceLivedata.value == false }
        // Disconnects through the dialog that the connection button opens, then clicks the button
        // again; the pickTheTv that follows needs the device list dialog back.
        activity.activityMainBinding.ivConnectionButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnDisconnect)!!.performClick()
        activity.activityMainBinding.ivConnectionButton.performClick()
        shadowOf(getMainLooper()).idle()
        pickTheTv()
        idleUntil("the PIN dialog") { activity.mParingDialog.isShowing }
        // StandInTv.pin() is the code the TV accepts.
        activity.mParingDialog.findViewById<EditText>(R.id.pairing_pin)!!.setText(StandInTv.pin())
        activity.mParingDialog.findViewById<android.view.View>(R.id.pairing_ok)!!.performClick()
        idleUntil("the device to be ready") { chromeCastConnection.connectableDevice?.isConnected == true }
        assertEquals(true, activity.chromeActivityModel.mConnectDeviceLivedata.value)

        // The connection button now offers the disconnect dialog, which closes the TV's connection.
        val tv = chromeCastConnection.connectableDevice!!
        activity.activityMainBinding.ivConnectionButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnDisconnect)!!.performClick()
        // Disconnecting clears chromeCastConnection's device, while tv still holds it so its own
        // state can be checked.
        assertNull(chromeCastConnection.connectableDevice)
        assertEquals(false, tv.isConnected)
        assertEquals(false, activity.chromeActivityModel.mConnectDeviceLivedata.value)

        // Picked again on Photos, the TV takes the code saved by that pairing: no PIN dialog, one rate dialog.
        SharedPrefs.savePref(app, "isFirstTimeForImage", false)
        activity.findViewById<android.view.View>(R.id.btn_photo)!!.performClick()
        activity.activityMainBinding.ivConnectionButton.performClick()
        shadowOf(getMainLooper()).idle()
        // Counts all rate dialogs ever shown, closed ones too, so the increase is measured against
        // the count taken before.
        val rateDialogs = { ShadowDialog.getShownDialogs().count { it is NewRateDialogCast } }
        val before = rateDialogs()
        pickTheTv()
        // Either outcome ends the wait, so a PIN dialog makes the next assertion fail instead of
        // timing out.
        idleUntil("the device to be ready or the PIN dialog") {
            chromeCastConnection.connectableDevice?.isConnected == true || activity.mParingDialog.isShowing
        }
        assertEquals(false, activity.mParingDialog.isShowing)
        assertEquals(before + 1, rateDialogs())
    }

    @Test
    fun castsAVideoAndControlsItFromTheCastControlScreen() {
        start()
        pickTheTv()
        idleUntil("the device to be ready") { chromeCastConnection.connectableDevice?.isConnected == true }

        // 4096 bytes that count 0 to 255 and then start again, so a wrong byte or offset shows up
        // in the comparison.
        val bytes = ByteArray(4096) { it.toByte() }
        val file = File(app.filesDir, "try.mp4").apply { writeBytes(bytes) }
        // The list holds one video item, and index 0 picks it.
        activity.checkAndShowConnectableDevice(arrayListOf(MediaItem("try", file.path, null, ImageTyps.VIDEO, "video")), 0)

        // The TV got the URL and MIME type; the URL's file is served on 127.0.0.1.
        idleUntil("the TV to play") { StandInTv.getUrl()?.endsWith(file.path) == true && chromeCastConnection.mMediaControl != null }
        assertEquals("video/mp4", StandInTv.getMimeType())
        // 8086 is the port the cast file is served on, and the URL path is the file's absolute
        // path.
        assertArrayEquals(bytes, URL("http://127.0.0.1:8086" + file.path).readBytes())

        assertEquals(R.id.cast_control_fragment, navController.currentDestination!!.id)
        // The nav host's current child fragment is the cast control screen, whose view model and
        // binding are read directly.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first() as CastControlFragment
        val model = fragment.viewModel
        val binding = fragment.mBinding
        idleUntil("play state and duration") {
            // Playing alone is not enough; the duration shown must match the TV's before the
            // controls are tried.
            model.playStateStatusMutableLiveData.value == MediaControl.PlayStateStatus.Playing &&
                model.duration.value == StandInTv.getDuration()
        }

        // buttonPlay toggles: the first click pauses, and the next one plays.
        binding.buttonPlay.performClick()
        idleUntil("pause") { model.playStateStatusMutableLiveData.value == MediaControl.PlayStateStatus.Paused }
        assertEquals("Paused", StandInTv.getState())
        binding.buttonPlay.performClick()
        idleUntil("play") { model.playStateStatusMutableLiveData.value == MediaControl.PlayStateStatus.Playing }
        assertEquals("Playing", StandInTv.getState())

        binding.buttonPlay.performClick()
        idleUntil("pause") { StandInTv.getState() == "Paused" }
        // Pausing first keeps the position still while the seek steps are measured; +5 s shows up
        // as 5000 in the TV's position.
        val shown = model.currentPosition.value!!
        binding.buttonForward.performClick()
        idleUntil("+5 s") { StandInTv.getPosition() == shown + 5000 }
        binding.buttonReplay.performClick()
        idleUntil("-5 s") { StandInTv.getPosition() == shown }

        // Calls the seek bar's listener as a user drag would (fromUser true); progress 45 maps to
        // volume 0.45.
        shadowOf(binding.seekbarVolume).onSeekBarChangeListener.onProgressChanged(binding.seekbarVolume, 45, true)
        idleUntil("volume") { StandInTv.getVolume() == 0.45f }

        // Closing the cast stops playback, returning the TV to Idle, and clears the file server.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_close))
        idleUntil("close") { StandInTv.getState() == "Idle" }
        assertNull(chromeCastConnection.nanoHttpServer)
    }
}
