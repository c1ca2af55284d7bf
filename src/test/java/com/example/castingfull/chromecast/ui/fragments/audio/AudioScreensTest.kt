/*
 * Drives the casting module's audio screens under Robolectric. Each test first installs the
 * in-memory media store with three songs. Most tests then build ChromeActivity, optionally connect
 * to the first device in its device-list dialog, and tap through the audio pager's songs, album
 * and folder tabs, checking order, filtering and the URL that StandInTv receives. Loading and the
 * TV run on other threads, so waits go through idleUntil, which advances the main looper's clock
 * and polls a condition. Connection state in chromeCastConnection outlives a test, so tearDown
 * resets it before destroying the activity and stopping Koin.
 */
package com.example.castingfull.chromecast.ui.fragments.audio

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.standin.StandInTv
import com.example.castingfull.R
import com.example.castingfull.chromecast.activities.AlbumAct
import com.example.castingfull.chromecast.activities.ChromeActivity
import com.example.castingfull.chromecast.connection.chromeCastConnection
import com.example.castingfull.chromecast.model.Artist
import com.example.castingfull.chromecast.model.Song
import com.example.castingfull.chromecast.newmodels.getcategorydata.Data
import com.example.castingfull.chromecast.AsyncClasses.ArtistDataAsynctask
import com.example.castingfull.chromecast.AsyncClasses.SongAsyncTask
import com.example.castingfull.chromecast.chromecastimageadapters.SongAdapter
import com.example.castingfull.chromecast.castconnectiondialogs.FragmentDeviceListDialog
import com.example.castingfull.chromecast.ui.fragments.castcontrol.CastControlFragment
import com.example.castingfull.chromecast.ui.vms.MiniPlayerVm
import com.ixsavo.control.universal.forall.tv.chromecast.ui.fragments.favourite.FavouriteIptvFragment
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

/** The casting module's audio screens over songs of two albums in two folders (TestMediaStore). */
@RunWith(RobolectricTestRunner::class)
class AudioScreensTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Set only by openAudios. The artist and AlbumAct tests leave it null, so tearDown skips the
     * connection reset for them.
     */
    private var controller: ActivityController<ChromeActivity>? = null
    /**
     * Valid only after openAudios has set controller; otherwise the !! throws.
     */
    private val activity get() = controller!!.get()
    /**
     * Looked up on every access, so it always reflects the current activity's nav host.
     */
    private val navController get() = Navigation.findNavController(activity, R.id.nav_host_fragment)
    /**
     * The nav host's primary navigation fragment is the screen now shown; callers cast it to the
     * screen they expect, and the cast fails if navigation went elsewhere.
     */
    private val shown: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Runs before every test, so ChromeActivity's first loads already see the three songs and the
     * granted media permissions.
     */
    @Before
    fun setUp() = TestMediaStore.install()

    @After
    fun tearDown() {
        controller?.let {
            // The steps run in order: disconnect the device, run InitConnection while the activity
            // still exists, clear integer, and only then pause, stop and destroy the activity.
            chromeCastConnection.connectableDevice?.disconnect()
            ChromeActivity.InitConnection(activity).invoke()
            chromeCastConnection.integer = null
            it.pause().stop().destroy()
        }
        // Flushes work that the teardown itself posted before Koin is stopped.
        shadowOf(getMainLooper()).idle()
        // Koin's global context is stopped so it does not carry over into the next test's
        // application.
        org.koin.core.context.stopKoin()
    }

    /** Runs the main looper (its clock too) until [done] holds, up to 20 s; loads and the TV run on other threads. */
    private fun idleUntil(what: String, done: () -> Boolean) {
        // The deadline is 20 s of wall time. Each round advances the looper clock by 100 ms, so
        // delayed posts fire too, and then sleeps 20 ms so background threads can move.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            // The condition is checked after idling, so results that background work posted back
            // to the main thread are already applied.
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** ChromeActivity's home -> audio button -> the audio pager. */
    private fun openAudios(connect: Boolean = false): AudioViewPagerFragment {
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(ChromeActivity::class.java).setup()
        if (connect) {
            // The activity shows the device list as a dialog tagged "Device_Fragment"; its rows
            // appear only once discovery finds the TV.
            val dialog = activity.supportFragmentManager.findFragmentByTag("Device_Fragment") as FragmentDeviceListDialog
            val list: RecyclerView = dialog.mBindView.recyclerView
            idleUntil("the TV in the list") { list.childCount > 0 }
            (list.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
            idleUntil("the TV to be ready") { chromeCastConnection.connectableDevice?.isConnected == true }
        }
        activity.findViewById<View>(R.id.btn_audio)!!.performClick()
        // Navigation can complete on a later looper turn, so the test polls the destination
        // instead of reading it at once.
        idleUntil("the audio screen") { navController.currentDestination!!.id == R.id.audios_fragment }
        return shown as AudioViewPagerFragment
    }

    private fun titles(fragment: SongsFragment): List<String?> {
        // The adapter is filled asynchronously. An empty list counts as not loaded yet, so this
        // wait would time out if the screen had no songs.
        idleUntil("songs") { fragment.mSongAdapter?.currentList?.isNotEmpty() == true }
        return fragment.mSongAdapter!!.currentList.map { it.title }
    }

    /**
     * Returns the visibility of rlPlaying for rows 0 to 2. A row without a bound view holder gives
     * null, so comparisons against three non-null values keep failing until all three rows are
     * laid out.
     */
    private fun playing(fragment: SongsFragment) = (0..2).map {
        (fragment.mBinding.recyclerView.findViewHolderForAdapterPosition(it) as SongAdapter.MyViewHolder?)?.mBinding?.rlPlaying?.visibility
    }

    private fun tap(list: RecyclerView, position: Int) {
        // Waits until the row is bound, then clicks its item view. The final idle runs what the
        // click posted, such as navigation.
        idleUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun songsTabListsTheSongsNewestFirstAndATapCastsTheSongToTheTv() {
        val songs = openAudios(connect = true).mAudioCategoryFragment.songsFragment
        // The order follows date_added descending: rain dance (3), Blue Tune (2), Rock Song (1).
        assertEquals(listOf("rain dance", "Blue Tune", "Rock Song"), titles(songs))

        // The mini-player's song is highlighted; a state other than Playing clears it.
        val mini = ViewModelProvider(activity)[MiniPlayerVm::class.java]
        // Row 1 is Blue Tune, so only the second row's rlPlaying should become visible.
        mini.lastSelectedSong.value = songs.mSongAdapter!!.currentList[1]
        idleUntil("the highlight") { playing(songs) == listOf(View.GONE, View.VISIBLE, View.GONE) }
        mini.playStateStatusMutableLiveData.value = MediaControl.PlayStateStatus.Paused
        idleUntil("no highlight") { playing(songs) == listOf(View.GONE, View.GONE, View.GONE) }

        // Row 1 is Blue Tune, inserted with id 2 in Music, so its file is Music/2.mp3.
        tap(songs.mBinding.recyclerView, 1)
        val file = TestMediaStore.path("Music", 2)
        // The TV gets a served URL, so only its ending is compared with the file path.
        idleUntil("the TV to play") { StandInTv.getUrl()?.endsWith(file.path) == true }
        assertEquals(R.id.cast_control_fragment, navController.currentDestination!!.id)
        // The cast control screen receives the song's title as its "title" argument.
        assertEquals("Blue Tune", (shown as CastControlFragment).arguments!!.getString("title"))
    }

    @Test
    fun searchNarrowsTheShownPageAndATapCastsTheFoundSong() {
        val pager = openAudios(connect = true)
        val songs = pager.mAudioCategoryFragment.songsFragment
        titles(songs)
        // The toolbar search lowercases what is typed; song titles are lowercased to compare.
        activity.activityMainBinding.edtSearch.setText("Rock")
        // The query "rock" matches only "rock song"; "rain dance" and "blue tune" do not contain
        // it.
        idleUntil("the found song") { songs.mSongAdapter!!.currentList.map { it.title } == listOf("Rock Song") }

        // After filtering, row 0 is Rock Song, id 1, so the TV should get Music/1.mp3.
        tap(songs.mBinding.recyclerView, 0)
        idleUntil("the TV to play") { StandInTv.getUrl()?.endsWith(TestMediaStore.path("Music", 1).path) == true }
        assertEquals("Rock Song", (shown as CastControlFragment).arguments!!.getString("title"))
    }

    @Test
    fun albumTabGroupsByAlbumAndATapListsTheAlbumsSongs() {
        val pager = openAudios()
        pager.mBinding!!.ltTabAlbum.performClick()
        val albums = pager.mAudioCategoryFragment.songAlbumFragment
        // The two albums are First (album_id 11) and Second (album_id 12).
        idleUntil("albums") { albums.songAlbumAdapter?.currentList?.size == 2 }
        assertEquals(listOf("Second", "First"), albums.songAlbumAdapter.currentList.map { it.title })

        // "sec" matches only Second. The empty filter then restores both rows.
        pager.filter("sec")
        idleUntil("the found album") { albums.songAlbumAdapter.currentList.map { it.title } == listOf("Second") }
        pager.filter("")
        idleUntil("all albums") { albums.songAlbumAdapter.currentList.size == 2 }

        // Row 1 is First, which holds Blue Tune and Rock Song, listed newest first.
        tap(albums.mBinding.recyclerView, 1)
        assertEquals(R.id.songs_fragment, navController.currentDestination!!.id)
        assertEquals(listOf("Blue Tune", "Rock Song"), titles(shown as SongsFragment))
    }

    @Test
    fun folderTabGroupsByFolderAndATapListsTheFoldersSongs() {
        val pager = openAudios()
        pager.mBinding!!.ltTabFolder.performClick()
        val folders = pager.mAudioCategoryFragment.folderFragment
        // Two keys are expected, one per bucket_display_name: Music and Download.
        idleUntil("folders") { folders.listOfKeys.size == 2 }
        val adapter = folders.binding.rcvFolderList.adapter as AdpFolders
        assertEquals(listOf("Music", "Download"), adapter.keyList)
        // The folder screen titles its songs with the file's display name.
        assertEquals(listOf("Rock Song.mp3", "Blue Tune.mp3"), adapter.listOfFolders["Music"]!!.map { it.title })

        // Folder names and the query are both lowercased to compare.
        pager.filter("down")
        // "down" and "load" both match only Download, so the match is by substring, not by prefix.
        assertEquals(listOf("Download"), adapter.keyList)
        pager.filter("load")
        assertEquals(listOf("Download"), adapter.keyList)

        // After the filter, row 0 is Download, whose single song is shown under its display name.
        tap(folders.binding.rcvFolderList, 0)
        assertEquals(R.id.songs_fragment, navController.currentDestination!!.id)
        assertEquals(listOf("rain dance.mp3"), titles(shown as SongsFragment))
    }

    @Test
    fun artistsAreGroupedByFolderAndAnArtistsIdSelectsItsSongs() {
        var artists: List<Artist>? = null
        // Started as SongArtistFragment does, with execute(new Void[0]) (a Kotlin vararg would pass an Object[]).
        android.os.AsyncTask::class.java.getMethod("execute", Array<Any>::class.java)
            .invoke(ArtistDataAsynctask(app) { artists = it }, arrayOf<Void>() as Any)
        // The callback is the only signal that the task finished; the loop polls for it.
        idleUntil("artists") { artists != null }
        // Counts follow the folders: Download holds one song and Music holds two.
        assertEquals(listOf("Download" to "1 Songs", "Music" to "2 Songs"), artists!!.map { it.name to it.counter })

        // SongArtistAdapter's tap opens songs_fragment with artist_id, which SongAsyncTask reads as the bucket.
        var songs: List<Song>? = null
        // artists[1] is the Music entry, so the task's third argument selects Music's songs.
        SongAsyncTask(app, -1, artists!![1].id) { songs = it }.execute()
        idleUntil("songs") { songs != null }
        assertEquals(listOf("Blue Tune", "Rock Song"), songs!!.map { it.title })
        // Blue Tune was stored with track 1002 (1000 + id 2); the song reports 2.
        assertEquals(2, songs!![0].trackNumber)
    }

    @Test
    fun aTappedFavouriteChannelIsCastByItsUrl() {
        // Connecting first gives the favourites screen a ready device to cast to.
        openAudios(connect = true)
        val url = "http://127.0.0.1:9/live/news.m3u8"
        val favourites = FavouriteIptvFragment()
        favourites.arrayListFavData.add(Data("News", url, "http://127.0.0.1:9/news.png", 0))
        // commitNow creates the fragment's views at once, so its recyclerView exists before the
        // tap.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, favourites).commitNow()
        tap(favourites.recyclerView!!, 0)
        // Exact equality: the channel's URL is expected to reach the TV unchanged.
        idleUntil("the TV to play") { StandInTv.getUrl() == url }
    }

    @Test
    fun albumActListsTheSongsOfItsFolder() {
        // selectedAlbum 200 is the Download bucket, which holds exactly one song.
        val act = Robolectric.buildActivity(AlbumAct::class.java, Intent(app, AlbumAct::class.java).putExtra("selectedAlbum", 200L)).setup()
        val list = act.get().findViewById<RecyclerView>(R.id.rcvAlbumSongs)!!
        idleUntil("the album's songs") { list.adapter!!.itemCount == 1 }
        tap(list, 0)
        // The tap is expected to add a SongsFragment as the activity's newest fragment.
        assertEquals(SongsFragment::class.java, act.get().supportFragmentManager.fragments.last().javaClass)
        // This activity is not held in controller, so it must be destroyed here.
        act.pause().stop().destroy()
    }
}
