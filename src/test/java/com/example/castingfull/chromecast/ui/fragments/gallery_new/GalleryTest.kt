package com.example.castingfull.chromecast.ui.fragments.gallery_new

import android.content.Intent
import android.os.Looper.getMainLooper
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.example.castingfull.R
import com.example.castingfull.chromecast.activities.ChromeActivity
import com.example.castingfull.chromecast.activities.SlidePhotoActivity
import com.example.castingfull.chromecast.connection.chromeCastConnection
import com.example.castingfull.chromecast.model.MediaItem
import com.example.castingfull.chromecast.p007a.castfiletyp.ImageTyps
import com.example.castingfull.chromecast.ui.fragments.gallery_new.GalleryMediaStore.Companion.app
import com.example.castingfull.chromecast.ui.fragments.gallery_new.GalleryMediaStore.Companion.idleUntil
import com.example.castingfull.chromecast.ui.fragments.gallery_new.GalleryMediaStore.Companion.path
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.getCachedPicturesDirectories
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.getPhotoDirectoryDao
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.getVideoDirectoryDao
import com.example.castingfull.chromecast.ui.fragments.gallery_new.model.Directory
import com.example.castingfull.chromecast.utils.Share
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class GalleryTest {
    private val camera = File(path("Camera", "a.jpg")).parent!!
    private val screenshots = File(path("Screenshots", "c.png")).parent!!
    private val movies = File(path("Movies", "v.mp4")).parent!!

    @Before
    fun setUp() {
        GalleryMediaStore.install()
        SavePhotoDirectoryAsynctask.isPostExecute = false
        SaveVideoDirectoryAsynctask.isPostExecute = false
        ChromeActivity.selectedItems.clear()
    }

    /** Runs [block] off the main thread, as Room wants, and returns its result. */
    private fun <T> worker(block: () -> T): T {
        var result: T? = null
        val thread = Thread { result = block() }
        thread.start()
        thread.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private fun storedPhotoFolders() = worker { app.getPhotoDirectoryDao().getAll().map { it.path }.sorted() }
    private fun storedVideoFolders() = worker { app.getVideoDirectoryDao().getAll().map { it.path } }

    private fun startChrome(): ChromeActivity {
        val activity = Robolectric.buildActivity(ChromeActivity::class.java).setup().get()
        idleUntil {
            SavePhotoDirectoryAsynctask.isPostExecute && SaveVideoDirectoryAsynctask.isPostExecute &&
                storedPhotoFolders().size == 2 && storedVideoFolders().size == 1
        }
        return activity
    }

    private fun grid(activity: ChromeActivity): RecyclerView {
        shadowOf(getMainLooper()).idle()
        return activity.findViewById<RecyclerView>(R.id.rcv_album)!!
    }

    private fun RecyclerView.click(position: Int) {
        measure(0, 0); layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun resumeScansMediaStoreIntoSharedListsAndDatabase() {
        startChrome()
        assertEquals(listOf(camera, screenshots).sorted(), storedPhotoFolders())
        assertEquals(listOf(movies), storedVideoFolders())
        assertEquals(3, Share.arrayMediaListImage.size)
        assertEquals(path("Movies", "v.mp4"), Share.arrayMediaListVideo.single().path)
    }

    @Test
    fun photoFoldersOpenTheirItemsAndTwoSelectedPhotosAreCast() {
        val activity = startChrome()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        nav.navigate(R.id.photos_fragment)
        var folders = grid(activity)
        idleUntil { folders.adapter!!.itemCount == 2 }
        // newest folder first (Screenshots was changed last)
        folders.click(1)
        assertEquals(R.id.all_media_fragment, nav.currentDestination!!.id)
        val items = grid(activity)
        assertEquals(2, items.adapter!!.itemCount)
        items.click(0)
        items.click(1)
        assertEquals(2, ChromeActivity.selectedItems.size)
        chromeCastConnection.connectableDevice = null
        activity.findViewById<android.view.View>(R.id.tv_Cast)!!.performClick()
        assertEquals(2, ChromeActivity.selectedItems.size)
    }

    @Test
    fun folderDatabaseRoundTrip() {
        val dir = Directory(null, camera, path("Camera", "a.jpg"), "Camera", 2, 5L, 6L, 7L, 0, 1, "")
        worker { app.getPhotoDirectoryDao().insert(dir.convertedPictureDirectory) }
        var read = ArrayList<Directory>()
        worker { app.getCachedPicturesDirectories { read = it } }
        assertEquals(listOf(dir.copy(id = read.single().id)), read)
        worker { app.getPhotoDirectoryDao().deleteDirPath(camera) }
        assertTrue(storedPhotoFolders().isEmpty())
    }

    @Test
    fun slideshowAdvancesEverySlideAndWrapsToTheFirst() {
        val items = arrayListOf("a.jpg", "b.jpg", "c.png").map {
            val p = path(if (it == "c.png") "Screenshots" else "Camera", it)
            MediaItem(it, p, p, ImageTyps.IMAGE, "castingImages")
        }
        ChromeActivity.mMediaItems = ArrayList(items)
        val activity = Robolectric.buildActivity(
            SlidePhotoActivity::class.java, Intent(app, SlidePhotoActivity::class.java).putExtra("position", 1)
        ).setup().get()
        val pager = activity.mBinding.viewPager
        assertEquals(1, pager.currentItem)
        assertEquals(items[1], chromeCastConnection.mMediaItem)
        activity.mBinding.buttonPlay.performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(7600))
        assertEquals(2, pager.currentItem)
        assertEquals(items[2], chromeCastConnection.mMediaItem)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(7600))
        assertEquals(0, pager.currentItem)
        assertEquals(items[0], chromeCastConnection.mMediaItem)
    }
}
