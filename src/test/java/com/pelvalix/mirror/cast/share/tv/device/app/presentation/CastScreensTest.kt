/*
 * Robolectric tests that drive the app's cast activities, dialogs and PlayerService through taps,
 * then read StandInTv's reported mime type, url and playback state to see what reached the TV.
 * Screens get their media in one of two ways: through MediaStoreStandIn, a provider registered
 * under the MediaStore authority, or by writing TheApplication's album and folder maps directly.
 * The app keeps its cast link in the shared chromeCastConnection object. connectStandInTv fills
 * it, and tearDown clears it along with the other shared state. Work that finishes on other
 * threads is awaited with waitUntil, which keeps draining the main looper while it polls.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation

import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.standin.StandInTv
import com.example.castingfull.chromecast.connection.chromeCastConnection
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.data.DataAudio
import com.pelvalix.mirror.cast.share.tv.device.app.data.DataImages
import com.pelvalix.mirror.cast.share.tv.device.app.old.ui.TheApplication
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.AlbumItemAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.CastOptionContainerAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.DisplayImageAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.FolderAudioAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.MusicPlayerAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.PlayVideoAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.dialog.CastingDeviceListDialog
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.dialog.EnterPinDialog
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.fragments.FragmentVideoAlbums
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.fragments.audio.FragmentAudioAll
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.fragments.audio.FragmentAudioFolder
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.music.service.PlayerService
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.Cons
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The app's own cast screens, on media put into a MediaStore stand-in and the stand-in TV. */
@RunWith(RobolectricTestRunner::class)
class CastScreensTest {
    /**
     * Robolectric's application for this test, used to build intents, read strings and reach the
     * content resolver.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Objects such as chromeCastConnection, FragmentVideoAlbums and TheApplication's maps hold
     * static state, so each test clears what it touched before the next one runs.
     */
    @After
    fun tearDown() {
        FragmentVideoAlbums.selectedImage.clear()
        // Disconnecting first ends any live session with the TV before the reference is dropped.
        chromeCastConnection.connectableDevice?.disconnect()
        chromeCastConnection.connectableDevice = null
        chromeCastConnection.mMediaControl = null
        System.clearProperty("connectsdk.tv.name")
        // Stops the global Koin context, so that a later startKoin does not find one already
        // running.
        stopKoin()
    }

    @Test
    fun castOptionsListImageAlbumsAndSongTabsOfTheMediaStore_searchOpens_tvDisconnectsOnClose() {
        // Registers the provider under MediaStore.AUTHORITY, so every MediaStore uri the screens
        // query is answered by it. This must happen before the inserts and before any screen
        // opens.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        // The two images sit in different parent folders. The two songs differ in both folder and
        // artist, so each grouping gets two entries.
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/a.jpg")
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/Pictures/b.jpg")
        insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "/sdcard/Music/one.mp3", "Ann")
        insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "/sdcard/Download/two.mp3", "Bob")

        val images = open(app.getString(R.string.image))
        val albums = images.get().view<RecyclerView>(R.id.rcvImageAlbums)
        // Three rows are expected: the "All images" entry plus one album each for DCIM and
        // Pictures.
        waitUntil { albums.adapter?.itemCount == 3 }
        assertEquals(listOf("All images", "DCIM", "Pictures"), TheApplication.imageAlbumMap.keys.toList())

        images.get().view<View>(R.id.ivSearch).performClick()
        assertEquals(View.VISIBLE, images.get().view<EditText>(R.id.edtSearch).visibility)
        assertEquals(View.GONE, images.get().view<View>(R.id.tvSelectedOption).visibility)

        // This device is never connected. It is only there to show that destroying the image
        // screen clears chromeCastConnection.connectableDevice.
        chromeCastConnection.connectableDevice = ConnectableDevice("127.0.0.1", 1, "TV", "TV")
        images.pause().stop().destroy()
        assertNull(chromeCastConnection.connectableDevice)

        // The audio option hosts both FragmentAudioAll and FragmentAudioFolder, each with a
        // RecyclerView of the same id, so each list is looked up inside its own fragment's view.
        val audio = open(app.getString(R.string.audio)).get()
        val fragments = audio.supportFragmentManager.fragments
        val songs = fragments.filterIsInstance<FragmentAudioAll>().single().requireView()
            .view<RecyclerView>(R.id.rcvImageAlbums)
        val folders = fragments.filterIsInstance<FragmentAudioFolder>().single().requireView()
            .view<RecyclerView>(R.id.rcvImageAlbums)
        waitUntil { songs.adapter?.itemCount == 2 && folders.adapter?.itemCount == 2 }
        // Sets are compared here because only membership is checked, not order.
        assertEquals(setOf("Music", "Download"), TheApplication.audioFolder.keys)
        assertEquals(setOf("Ann", "Bob"), TheApplication.audioAlbum.keys)
    }

    @Test
    fun selectedImagesOpenTheSliderWhichCastsThem_aVideoPlaysOnTheTvWithPlayPause() {
        // Connects before any screen opens, so the screens find a connected device in
        // chromeCastConnection when they start casting.
        connectStandInTv()
        val image = DataImages("1", "a.jpg", "/sdcard/DCIM/a.jpg", 0L)
        // The extra arguments mark this entry as a video and give it a 65000 ms duration, the
        // fields MediaGroupingTest reads as isVideo and videoDuration.
        val video = DataImages("2", "v.mp4", "/sdcard/DCIM/v.mp4", 0L, true, 65000L)
        // Fills the album map directly and skips MediaStore. AlbumItemAct then shows the entry
        // named by the "selectedFolder" extra.
        TheApplication.imageAlbumMap = linkedMapOf("DCIM" to arrayListOf(image, video))

        val album = Robolectric.buildActivity(AlbumItemAct::class.java,
            Intent(app, AlbumItemAct::class.java).putExtra("selectedFolder", "DCIM")).setup().get()
        val grid = album.view<RecyclerView>(R.id.rcvAlbumImage)
        // A RecyclerView under Robolectric binds no rows until it is measured and laid out.
        // Without this step, findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0); grid.layout(0, 0, 600, 1200)
        // Tapping the image selects it rather than opening it. The selection shows up in
        // FragmentVideoAlbums.selectedImage, and the cast card becomes visible.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(listOf(image), FragmentVideoAlbums.selectedImage)
        assertEquals(View.VISIBLE, album.view<View>(R.id.cardCastMedia).visibility)
        album.view<View>(R.id.cardCastMedia).performClick()
        assertEquals(DisplayImageAct::class.java.name, shadowOf(album).nextStartedActivity.component!!.className)

        // The activity is built with no extras, so the image it casts must come from state set
        // earlier rather than from an intent.
        Robolectric.buildActivity(DisplayImageAct::class.java).setup()
        waitUntil { StandInTv.getMimeType() == "image/jpeg" }
        assertTrue(StandInTv.getUrl().endsWith("/sdcard/DCIM/a.jpg"))

        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val play = shadowOf(album).nextStartedActivity
        assertEquals(video, play.getSerializableExtra(Cons.VIDEO_EXTRA))
        val player = Robolectric.buildActivity(PlayVideoAct::class.java, play).setup().get()
        // The test also waits for mMediaControl, because the play and pause taps below have
        // nothing to act on without it.
        waitUntil { StandInTv.getMimeType() == "video/mp4" && chromeCastConnection.mMediaControl != null }
        assertTrue(StandInTv.getUrl().endsWith("/sdcard/DCIM/v.mp4"))

        // The local video gets ready (the platform would report it), then play and pause are tapped.
        val local = preparedPlayer("/sdcard/DCIM/v.mp4")
        // The VideoView's prepared listener is fired by hand with a player whose media info gives
        // it a duration of 65000 ms.
        shadowOf(player.view<android.widget.VideoView>(R.id.videoPlayer)).onPreparedListener.onPrepared(local)
        val playPause = player.view<View>(R.id.ltPlayPause)
        playPause.performClick()
        playPause.performClick()
        // Only the states after the second and third taps are checked. The effect of the first tap
        // on the TV is not asserted.
        waitUntil { StandInTv.getState() == "Paused" }
        playPause.performClick()
        waitUntil { StandInTv.getState() == "Playing" }
    }

    @Test
    fun aFolderSongPlaysInTheMusicPlayerAndOnTheTv_pauseReachesTheTv() {
        connectStandInTv()
        val song = DataAudio("1", "one.mp3", "/sdcard/Music/one.mp3", "First", "Ann", 0L, 11L)
        TheApplication.audioFolder = linkedMapOf("Music" to arrayListOf(song))

        val folder = Robolectric.buildActivity(FolderAudioAct::class.java,
            Intent(app, FolderAudioAct::class.java).putExtra(Cons.AUDUIO_ALBUM_EXTRA, "Music")).setup().get()
        val list = folder.view<RecyclerView>(R.id.rcvFolderSongs)
        list.measure(0, 0); list.layout(0, 0, 600, 1200)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = shadowOf(folder).nextStartedActivity
        assertEquals(MusicPlayerAct::class.java.name, open.component!!.className)
        assertEquals(song, open.getSerializableExtra(Cons.AUDUIO_EXTRA))

        // ShadowMediaPlayer only accepts data sources that have registered media info. The key is
        // built from the song path parsed as a Uri, with a 180000 ms duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(song.path)), ShadowMediaPlayer.MediaInfo(180000, 0))
        var local: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { player, _ -> local = player }
        val music = Robolectric.buildActivity(MusicPlayerAct::class.java, open).setup().get()
        // The platform reports the created player as prepared on the main looper.
        shadowOf(local!!).invokePreparedListener()
        waitUntil { StandInTv.getMimeType() == "audio/mp3" && chromeCastConnection.mMediaControl != null }
        assertTrue(StandInTv.getUrl().endsWith("/sdcard/Music/one.mp3"))

        // The first started service is the send-info broadcast. Taking it here leaves the pause
        // intent as the next one.
        assertEquals(PlayerService.ACTION_SEND_INFO_BROADCAST, shadowOf(music).nextStartedService.action)
        music.view<View>(R.id.btmPlayPause).performClick()
        val pause = shadowOf(music).nextStartedService
        assertEquals(PlayerService.ACTION_PAUSE, pause.action)
        // Robolectric records started services but does not run them. The service is therefore
        // built and handed the pause intent by hand, which is what moves the TV to Paused.
        Robolectric.buildService(PlayerService::class.java, pause).create().startCommand(0, 1)
        waitUntil { StandInTv.getState() == "Paused" }
    }

    @Test
    fun tvPickerListsTheStandInTv_connectsAndPairsWithItsPin() {
        System.setProperty("connectsdk.tv.name", "LG webOS TV")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CastingDeviceListDialog().show(host.supportFragmentManager, "devices")
        // Runs the pending fragment transaction, so findFragmentByTag can find the dialog.
        idle()
        val dialog = host.supportFragmentManager.findFragmentByTag("devices") as CastingDeviceListDialog
        val devices = dialog.requireView().view<RecyclerView>(R.id.rcvDeviceList)
        waitUntil { devices.adapter?.itemCount == 1 }
        devices.measure(0, 0); devices.layout(0, 0, 600, 1200)
        devices.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The PIN dialog appears only after the tap's connection attempt reaches the TV, so the
        // test polls for it.
        waitUntil { host.supportFragmentManager.fragments.any { it is EnterPinDialog } }
        val pin = host.supportFragmentManager.fragments.filterIsInstance<EnterPinDialog>().single().requireView()
        // In this dialog the PIN field has the id edtSearch.
        pin.view<EditText>(R.id.edtSearch).setText(StandInTv.pin())
        pin.view<View>(R.id.cardPair).performClick()
        waitUntil { chromeCastConnection.connectableDevice?.isConnected == true }
        assertEquals("LG webOS TV", chromeCastConnection.connectableDevice!!.friendlyName)
    }

    /**
     * Returns the ActivityController after setup (create, start, resume), so a caller can either
     * take the activity or drive it through later lifecycle steps.
     */
    private fun open(option: String) = Robolectric.buildActivity(CastOptionContainerAct::class.java,
        Intent(app, CastOptionContainerAct::class.java).putExtra(Cons.CASTING_EXTRA, option)).setup()

    /**
     * The display name is the last path segment, so "/sdcard/Music/one.mp3" becomes "one.mp3".
     * Audio rows also get an album named after the artist ("Ann album") and the shared album id 1.
     * The default empty artist is only written for audio uris.
     */
    private fun insert(uri: Uri, path: String, artist: String = "") {
        app.contentResolver.insert(uri, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, path.substringAfterLast('/'))
            put(MediaStore.MediaColumns.DATA, path)
            put(MediaStore.MediaColumns.DATE_MODIFIED, 1L)
            if (uri == MediaStore.Audio.Media.EXTERNAL_CONTENT_URI) {
                put(MediaStore.Audio.Media.ARTIST, artist)
                put(MediaStore.Audio.Media.ALBUM, "$artist album")
                put(MediaStore.Audio.Media.ALBUM_ID, 1L)
            }
        })
    }

    /**
     * The device is stored in chromeCastConnection only after it reports connected, so screens
     * never see a half-open connection.
     */
    private fun connectStandInTv() {
        StandInTv.startIfLocal()
        val device = ConnectableDevice(StandInTv.host(), StandInTv.port(), StandInTv.name(), "Stand-in TV")
        device.connect()
        waitUntil { device.isConnected }
        chromeCastConnection.connectableDevice = device
    }

    /**
     * prepare() returns at once here because media info for the path is registered first. The
     * 65000 ms matches the video entry's duration.
     */
    private fun preparedPlayer(path: String): MediaPlayer {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(65000, 0))
        return MediaPlayer().apply { setDataSource(path); prepare() }
    }

    /**
     * The not-null assertion makes a missing id fail at the lookup, not later at first use.
     */
    private fun <T : View> android.app.Activity.view(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

    /**
     * Runs every task posted to the main looper so far, including callbacks posted from background
     * threads.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Gives up after 3000 rounds of a 10 ms sleep, about 30 seconds plus idling time, and then
     * throws an AssertionError. The looper is drained before each check, so results posted to the
     * main thread are seen.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(3000) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    /** A MediaStore stand-in: rows inserted per content uri, queried back with every column. */
    class MediaStoreStandIn : ContentProvider() {
        /**
         * Rows are keyed by the exact insert uri, so a query on any other uri, even one with an id
         * appended, finds no rows.
         */
        private val rows = mutableMapOf<Uri, MutableList<ContentValues>>()

        override fun onCreate() = true

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val list = rows.getOrPut(uri) { mutableListOf() }
            // Each row is copied and given a 1-based _ID as a string. For example, the second
            // image inserted gets "2".
            list.add(ContentValues(values).apply { put(MediaStore.MediaColumns._ID, (list.size + 1).toString()) })
            // The returned uri ends in the same number as the row's _ID.
            return ContentUris.withAppendedId(uri, list.size.toLong())
        }

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                           selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
            val list = rows[uri].orEmpty()
            // The columns are the union of all rows' keys in first-seen order. A row lacking a
            // column yields null there. Projection, selection and sortOrder are ignored, and a uri
            // with no rows yields an empty cursor with no columns.
            val columns = list.flatMap { it.keySet() }.distinct().toTypedArray()
            return MatrixCursor(columns).apply { list.forEach { v -> addRow(columns.map { v.get(it) }) } }
        }

        /**
         * Delete and update change nothing and report zero rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }
}
