/*
 * Exercises the gallery under Robolectric with the media from GalleryMediaStore. ChromeActivity's
 * resume scans it into Share's static lists and into the photo and video folder DAOs. The photo
 * and video buttons then lead to folder grids and item lists, and taps cast to StandInTv. The
 * slideshow and the older folder screen are driven directly. setUp and tearDown reset process-wide
 * state (the TV port property, static flags, selections, Koin and the database singleton) so each
 * test starts clean. Room calls run on a separate thread through worker, and other waits poll
 * through idleUntil.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new

import android.content.Intent
import android.os.Bundle
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.standin.StandInTv
import com.example.castingfull.R
import com.example.castingfull.chromecast.activities.ChromeActivity
import com.example.castingfull.chromecast.activities.SlidePhotoActivity
import com.example.castingfull.chromecast.app.util.screens.mediafragments.AllFolderFragment
import com.example.castingfull.chromecast.connection.chromeCastConnection
import com.example.castingfull.chromecast.ui.fragments.gallery_new.database.GalleryDatabase
import com.example.castingfull.chromecast.model.MediaItem
import com.example.castingfull.chromecast.castfiletyp.ImageTyps
import com.example.castingfull.chromecast.castconnectiondialogs.FragmentDeviceListDialog
import com.example.castingfull.chromecast.ui.fragments.gallery_new.GalleryMediaStore.app
import com.example.castingfull.chromecast.ui.fragments.gallery_new.GalleryMediaStore.path
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.getCachedPicturesDirectories
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.getPhotoDirectoryDao
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.getVideoDirectoryDao
import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.Directory
import com.example.castingfull.chromecast.utils.Share
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The casting module's gallery over two photo folders and one video folder (GalleryMediaStore). */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    /**
     * Taken from path(), so these strings match the folder paths the scan stores.
     */
    private val camera = File(path("Camera", "a.jpg")).parent!!
    private val screenshots = File(path("Screenshots", "c.png")).parent!!
    private val movies = File(path("Movies", "v.mp4")).parent!!
    /**
     * Tests that build their own activities leave this null, so tearDown skips the connection
     * reset for them.
     */
    private var controller: ActivityController<ChromeActivity>? = null
    private val activity get() = controller!!.get()
    private val navController get() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    @Before
    fun setUp() {
        // a TV port of this JVM's own, so that test runs side by side do not share one stand-in TV
        System.setProperty("connectsdk.tv.port", tvPort.toString())
        GalleryMediaStore.install()
        // The static flags survive between tests in one process. Clearing them makes openHome wait
        // for this test's own scan.
        SavePhotoDirectoryAsynctask.isPostExecute = false
        SaveVideoDirectoryAsynctask.isPostExecute = false
        // selectedItems is static; a leftover selection would break the count of two in the
        // slideshow test.
        ChromeActivity.selectedItems.clear()
    }

    @After
    fun tearDown() {
        controller?.let {
            // The connection is reset in order (disconnect, InitConnection, clear integer) before
            // the activity is destroyed.
            chromeCastConnection.connectableDevice?.disconnect()
            ChromeActivity.InitConnection(activity).invoke()
            chromeCastConnection.integer = null
            it.pause().stop().destroy()
        }
        shadowOf(getMainLooper()).idle()
        org.koin.core.context.stopKoin()
        // The database is one per process; each test has its own app (and data directory).
        GalleryDatabase::class.java.getDeclaredField("db").apply {
            // db is a private static field, so it is read and set with a null receiver after
            // making it accessible. The old instance is closed before the field is cleared.
            isAccessible = true
            (get(null) as GalleryDatabase?)?.close()
            set(null, null)
        }
        // Removes this test's port so it cannot leak into other tests.
        System.clearProperty("connectsdk.tv.port")
    }

    /** Runs the main looper (its clock too) until [done] holds; scans, Room and the TV use other threads. */
    private fun idleUntil(what: String, done: () -> Boolean) {
        // At most 400 rounds; each advances looper time by 100 ms and sleeps 10 ms.
        repeat(400) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Runs [block] off the main thread, as Room wants. */
    private fun <T> worker(block: () -> T): T {
        // join() makes the worker's write to result visible here. If block throws, result stays
        // null and the unchecked cast hands back null.
        var result: T? = null
        Thread { result = block() }.apply { start(); join() }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Photo folders are sorted because row order is not asserted. The video list is left unsorted
     * since only one row is expected.
     */
    private fun storedPhotoFolders() = worker { app.getPhotoDirectoryDao().getAll().map { it.path }.sorted() }
    private fun storedVideoFolders() = worker { app.getVideoDirectoryDao().getAll().map { it.path } }

    /** ChromeActivity (its resume scans the gallery), optionally connected to the stand-in TV. */
    private fun openHome(connect: Boolean = false) {
        controller = Robolectric.buildActivity(ChromeActivity::class.java).setup()
        if (connect) {
            val dialog = activity.supportFragmentManager.findFragmentByTag("Device_Fragment") as FragmentDeviceListDialog
            val list: RecyclerView = dialog.mBindView.recyclerView
            idleUntil("the TV in the list") { list.childCount > 0 }
            (list.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
            // Same connect path as the audio tests: wait for a row, click the first row's first
            // child, then wait for isConnected.
            idleUntil("the TV to be ready") { chromeCastConnection.connectableDevice?.isConnected == true }
        }
        // The scan counts as done only when both async tasks have finished and the database holds
        // 2 photo folders (Camera, Screenshots) and 1 video folder (Movies).
        idleUntil("the scan") {
            SavePhotoDirectoryAsynctask.isPostExecute && SaveVideoDirectoryAsynctask.isPostExecute &&
                storedPhotoFolders().size == 2 && storedVideoFolders().size == 1
        }
    }

    /** Home's photo or video button -> the folder grid once it shows [count] folders. */
    private fun openFolders(button: Int, destination: Int, count: Int): RecyclerView {
        activity.findViewById<View>(button)!!.performClick()
        idleUntil("the folder screen") { navController.currentDestination!!.id == destination }
        return shownList(count)
    }

    private fun shownList(count: Int): RecyclerView {
        var list: RecyclerView? = null
        idleUntil("$count rows") {
            // The list is looked up again on each round because navigation can replace the screen
            // that holds rcv_album.
            list = activity.findViewById(R.id.rcv_album)
            list?.adapter?.itemCount == count
        }
        return list!!
    }

    private fun tap(list: RecyclerView, position: Int) {
        idleUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun resumeScansMediaStoreIntoTheSharedListsAndTheDatabase() {
        openHome()
        // Sorted order puts Camera before Screenshots.
        assertEquals(listOf(camera, screenshots), storedPhotoFolders())
        assertEquals(listOf(movies), storedVideoFolders())
        // The names are sorted because the order of Share's list is not asserted.
        assertEquals(listOf("a.jpg", "b.jpg", "c.png"), Share.arrayMediaListImage.map { it.name!! }.sorted())
        // single() also checks that exactly one video was found.
        assertEquals(path("Movies", "v.mp4"), Share.arrayMediaListVideo.single().path)
    }

    @Test
    fun aPhotoFolderListsItsPhotosAndTwoSelectedPhotosAreCastAsASlideshow() {
        openHome(connect = true)
        val folders = openFolders(R.id.btn_photo, R.id.photos_fragment, 2)
        // newest folder first: Screenshots (changed last), then Camera
        tap(folders, 1)
        assertEquals(R.id.all_media_fragment, navController.currentDestination!!.id)
        val photos = shownList(2)
        // Two taps select both Camera photos, which the count check then confirms.
        tap(photos, 0)
        tap(photos, 1)
        assertEquals(2, ChromeActivity.selectedItems.size)
        activity.findViewById<View>(R.id.cardCastMedia)!!.performClick()

        // The cast card starts SlidePhotoActivity through the application, so the intent is read
        // from the application's shadow.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SlidePhotoActivity::class.java.name, started.component!!.className)
        assertEquals(1, started.extras!!.getInt("position"))
        assertEquals(ChromeActivity.selectedItems, ChromeActivity.mMediaItems)
        // The slideshow is built from the captured intent, so it opens at position 1.
        Robolectric.buildActivity(SlidePhotoActivity::class.java, started).setup()
        val shown = ChromeActivity.mMediaItems[1].path!!
        idleUntil("the TV to show the photo") { StandInTv.getUrl()?.endsWith(shown) == true }
        // Position 1 is a Camera .jpg file, so the MIME type is image/jpeg.
        assertEquals("image/jpeg", StandInTv.getMimeType())
    }

    @Test
    fun aVideoTapCastsTheVideo() {
        openHome(connect = true)
        // Movies is the only video folder and v.mp4 its only item, so both taps go to row 0.
        tap(openFolders(R.id.btn_video, R.id.videos_fragment, 1), 0)
        tap(shownList(1), 0)
        idleUntil("the TV to play") { StandInTv.getUrl()?.endsWith(path("Movies", "v.mp4")) == true }
        assertEquals("video/mp4", StandInTv.getMimeType())
        assertEquals(R.id.cast_control_fragment, navController.currentDestination!!.id)
    }

    @Test
    fun aStoredFolderComesBackFromTheDatabaseAndIsDeletedOnceEmpty() {
        openHome()
        val gone = File(GalleryMediaStore.root, "Gone").path
        // The Gone folder has no files on disk, so the items screen will find nothing in it.
        val dir = Directory(null, gone, "$gone/x.jpg", "Gone", 1, 5L, 6L, 7L, 0, 1, "")
        worker { app.getPhotoDirectoryDao().insert(dir.convertedPictureDirectory) }
        var read = ArrayList<Directory>()
        worker { app.getCachedPicturesDirectories { read = it } }
        // The database assigns the id, so the copy clears it before comparing with the inserted
        // value.
        assertEquals(dir, read.single { it.path == gone }.copy(id = null))

        // its files are gone: the items screen drops the folder and goes back
        navController.navigate(R.id.photos_fragment)
        navController.navigate(R.id.all_media_fragment, bundleOf("bucket_id" to gone, "is_photo" to true))
        idleUntil("the way back") { navController.currentDestination!!.id == R.id.photos_fragment }
        // Removing the row leaves only the two real folders.
        idleUntil("the folder row to go") { storedPhotoFolders() == listOf(camera, screenshots) }
    }

    @Test
    fun theSlideshowCastsEveryPageInTurnAndWrapsToTheFirst() {
        val items = listOf("Camera/a.jpg", "Camera/b.jpg", "Screenshots/c.png").map {
            val p = path(it.substringBefore('/'), it.substringAfter('/'))
            MediaItem(it, p, p, ImageTyps.IMAGE, "castingImages")
        }
        // mMediaItems is static and is read when the activity starts, so it is set first.
        ChromeActivity.mMediaItems = ArrayList(items)
        val slides = Robolectric.buildActivity(
            SlidePhotoActivity::class.java, Intent(app, SlidePhotoActivity::class.java).putExtra("position", 1)
        ).setup().get()
        val pager = slides.mBinding.viewPager
        assertEquals(1, pager.currentItem)
        // Opening at position 1 alone makes items[1] the current cast item, before play is
        // pressed.
        assertEquals(items[1], chromeCastConnection.mMediaItem)

        slides.mBinding.buttonPlay.performClick()
        // 7600 ms of looper time moves exactly one page: from 1 to 2, and then from the last page,
        // 2, back to 0.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(7600))
        assertEquals(2, pager.currentItem)
        assertEquals(items[2], chromeCastConnection.mMediaItem)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(7600))
        assertEquals(0, pager.currentItem)
        assertEquals(items[0], chromeCastConnection.mMediaItem)
    }

    @Test
    fun theOlderFolderScreenListsTheMediaStoreBuckets() {
        // A plain FragmentActivity hosts the fragment, with no navigation graph and no casting
        // home.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val folders = AllFolderFragment().apply { arguments = Bundle().apply { putBoolean("is_photo", true) } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, folders).commitNow()
        idleUntil("the buckets") { folders.allAlbumAdapter.itemCount == 2 }
        // Screenshots (1 item) comes before Camera (2 items).
        assertEquals(listOf("Screenshots" to 1, "Camera" to 2), folders.allAlbumAdapter.currentList.map { it.name to it.mediaCount })
    }

    companion object {
        /**
         * Port 0 asks the system for a free port, and use closes the socket at once so the TV can
         * bind it. The value is computed once per class load and shared by all tests in this JVM.
         */
        val tvPort = java.net.ServerSocket(0).use { it.localPort }
    }
}
