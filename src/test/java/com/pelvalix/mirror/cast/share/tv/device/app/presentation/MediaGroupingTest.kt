/*
 * Unit tests of the media grouping in CastOptionViewModel and AudioViewModel. Each test builds
 * MatrixCursors by hand with MediaStore column names and passes them to the view model's loader.
 * It then blocks in await until the result has arrived on the main looper. The checks cover the
 * order of the group keys, the date conversion, the video fields and how duplicate rows are
 * handled.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation

import android.database.MatrixCursor
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.viewmodel.AudioViewModel
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.viewmodel.CastOptionViewModel
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Album and folder grouping of the cast screens' view models (their results arrive by postValue). */
@RunWith(RobolectricTestRunner::class)
class MediaGroupingTest {
    /**
     * Stops the global Koin context, so that a later startKoin does not find one already running.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun imagesAndVideosAreGroupedUnderTheAllEntryThenByParentFolder() {
        val images = MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_MODIFIED))
        // DATE_MODIFIED is given in seconds: 5, 4 and 3.
        images.addRow(arrayOf("1", "a.jpg", "/sdcard/DCIM/a.jpg", 5L))
        images.addRow(arrayOf("2", "b.jpg", "/sdcard/Pictures/b.jpg", 4L))
        images.addRow(arrayOf("3", "c.jpg", "/sdcard/DCIM/c.jpg", 3L))
        val vm = CastOptionViewModel()
        vm.loadAllImages(images)
        val albums = await(vm.stateOfAllAlbums)
        // "All images" comes first, then the parent folders in first-seen order. DCIM (row 1)
        // precedes Pictures (row 2) even though c.jpg in DCIM comes third.
        assertEquals(listOf("All images", "DCIM", "Pictures"), albums.keys.toList())
        assertEquals(listOf("a.jpg", "c.jpg"), albums["DCIM"]!!.map { it.name })
        // The 5-second DATE_MODIFIED of a.jpg comes back as 5000, so the loader converts seconds
        // to milliseconds.
        assertEquals(5000L, albums["DCIM"]!![0].date)

        val videos = MatrixCursor(arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.DURATION))
        videos.addRow(arrayOf("7", "v.mp4", "/sdcard/Movies/v.mp4", 1L, 65000L))
        // A fresh view model is used, so stateOfAllAlbums holds only the video grouping.
        val videoVm = CastOptionViewModel()
        videoVm.loadAllVideos(videos)
        val videoAlbums = await(videoVm.stateOfAllAlbums)
        assertEquals(listOf("All videos", "Movies"), videoAlbums.keys.toList())
        val video = videoAlbums["Movies"]!![0]
        assertEquals(true, video.isVideo)
        assertEquals(65000L, video.videoDuration)
    }

    @Test
    fun songsAreGroupedByArtistAndByParentFolder() {
        val songs = MatrixCursor(arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DATE_MODIFIED, MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM_ID))
        songs.addRow(arrayOf("1", "one.mp3", "/sdcard/Music/one.mp3", 2L, "First", "Ann", 11L))
        songs.addRow(arrayOf("2", "two.mp3", "/sdcard/Download/two.mp3", 2L, "Second", "Bob", 12L))
        songs.addRow(arrayOf("3", "three.mp3", "/sdcard/Music/three.mp3", 2L, "First", "Ann", 11L))
        // The same row twice: the groupings keep it once.
        songs.addRow(arrayOf("3", "three.mp3", "/sdcard/Music/three.mp3", 2L, "First", "Ann", 11L))
        val vm = AudioViewModel()
        vm.loadAudio(songs)
        // Only the folder grouping is awaited. The other two values are then read directly, so
        // they must be posted no later than it.
        val folders = await(vm.stateOfFolder)
        // The full list keeps all four rows, duplicate included, unlike the two groupings checked
        // below.
        assertEquals(4, vm.stateOfAllAudio.value!!.size)
        // Artists appear in first-seen order.
        assertEquals(listOf("Ann", "Bob"), vm.stateOfAlbum.value!!.keys.toList())
        assertEquals(listOf("one.mp3", "three.mp3"), vm.stateOfAlbum.value!!["Ann"]!!.map { it.name })
        assertEquals(listOf("Music", "Download"), folders.keys.toList())
        assertEquals(listOf("one.mp3", "three.mp3"), folders["Music"]!!.map { it.name })
        // albumId comes from the ALBUM_ID column of the first Music row.
        assertEquals(11L, folders["Music"]!![0].albumId)
    }

    companion object {
        /** Runs the main looper until the view model's background load has posted its value. */
        fun <T> await(live: LiveData<T>): T {
            repeat(500) {
                shadowOf(Looper.getMainLooper()).idle()
                live.value?.let { return it }
                Thread.sleep(10)
            }
            error("no value posted")
        }
    }
}
