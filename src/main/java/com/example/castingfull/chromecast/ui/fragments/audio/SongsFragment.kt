/*
 * Shows songs in a RecyclerView, loads them after a permission check through SongListViewModel,
 * and hands a tapped song's list and position to the host's CastControlListener for device
 * selection. The view model is created lazily with the album and artist ids that onCreate reads
 * from arguments; onCreateView asks it for permission, and the callback onLoadRequested either
 * copies ChromeActivity's folder list or starts a SongAsyncTask whose result publishSongs writes
 * into live data. An observer on mLiveSongList keeps the local songs copy and the adapter in step,
 * and filter narrows the adapter from that copy. A play state from the activity-wide MiniPlayerVm
 * and an EventBus refresh event, received between onStart and onStop, update the adapter's
 * current-playing state.
 */
package com.example.castingfull.chromecast.ui.fragments.audio

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.connectsdk.service.capability.MediaControl
import com.example.castingfull.chromecast.activities.ChromeActivity
import com.example.castingfull.chromecast.activities.DataRefreshMiniPlayer
import com.example.castingfull.chromecast.model.MediaItem
import com.example.castingfull.chromecast.model.Song
import com.example.castingfull.chromecast.AsyncClasses.SongAsyncTask
import com.example.castingfull.chromecast.castlistners.CastControlListener
import com.example.castingfull.chromecast.chromecastimageadapters.SongAdapter
import com.example.castingfull.chromecast.ui.vms.SongListViewModel
import com.example.castingfull.chromecast.ui.fragments.castcontrol.CastControlFragment
import com.example.castingfull.chromecast.ui.vms.MiniPlayerVm
import com.example.castingfull.chromecast.utils.Share
import com.example.castingfull.databinding.FragmentSongsBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SongsFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentSongsBinding
    /**
     * Unfiltered copy of the last applied list, kept so filter can rebuild from it after the
     * adapter shows a narrowed list.
     */
    val songs = arrayListOf<Song>()
    /**
     * Set only when the host implements CastControlListener, and cleared in onDetach; while null,
     * taps do nothing.
     */
    var controlListener: CastControlListener? = null
    var mSongAdapter: SongAdapter? = null
    
    /**
     * Lazy with an initializer object, so the factory sees whatever mAlbumId and mArtistId hold at
     * first access, which is in onCreateView.
     */
    val viewModel by lazy(ViewModelInitializer())
    
    /**
     * -1 means no album or artist was given.
     */
    var mAlbumId: Long = -1
    var mArtistId: Long = -1
    var isFromFolder: Boolean=false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? CastControlListener)?.let {
            this.controlListener = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLong already falls back to -1 for a missing key; the elvis covers a fragment with no
        // arguments bundle.
        mAlbumId = arguments?.getLong("album_id", -1) ?: -1
        mArtistId = arguments?.getLong("artist_id", -1) ?: -1
        // let runs even on null arguments; the safe call plus == true turns a missing bundle into
        // false.
        arguments.let {
            isFromFolder= it?.getBoolean("is_from_folder",false)==true
        }
        println("selected audio id : artis id $mArtistId : album id : $mAlbumId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSongsBinding.inflate(inflater, container, false)
        mBinding.viewModel = viewModel

        // The observer is tied to the view lifecycle but reads an activity-scoped MiniPlayerVm, so
        // all fragments of the activity see the same play state.
        ViewModelProviders.of(requireActivity()).get(MiniPlayerVm::class.java)
            .playStateStatusMutableLiveData.observe(
                viewLifecycleOwner,
                object : Observer<MediaControl.PlayStateStatus?> {
                    override fun onChanged(playStateStatus: MediaControl.PlayStateStatus?) {
                        // Any state other than Playing, null included, empties the shared
                        // current-playing list.
                        if (MediaControl.PlayStateStatus.Playing != playStateStatus) {
                            ChromeActivity.currentPlaying.clear()
                            setCurrentPlayingSong(null)
                            Log.d("TAG", "manageMiniPlayer: --> direct status: $playStateStatus")
                        } else {
                            // On Playing the list is reset to hold only
                            // CastControlFragment.mSelectedSong, when one is set; both branches
                            // then pass null to setCurrentPlayingSong.
                            ChromeActivity.currentPlaying.clear()
                            if (CastControlFragment.mSelectedSong != null)
                                ChromeActivity.currentPlaying.add(CastControlFragment.mSelectedSong)
                            setCurrentPlayingSong(null)
                        }
                        if (ChromeActivity.currentPlaying.size > 0) {
                            Log.d("TAG", "manageMiniPlayer: --> direct " + "${ChromeActivity.currentPlaying[0]}")
                        }
                    }
                })
        mBinding.lifecycleOwner = viewLifecycleOwner
        // mSongAdapter is assigned here, so the methods that dereference it with !! expect
        // onCreateView to have run with a context.
        context?.let { context ->
            mSongAdapter = SongAdapter(integerUnitFunction1 = ::showConnectableDevices)
            mBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mSongAdapter
            }
        }
        context?.let {
            // Request code 1 is used; onRequestPermissionsResult forwards the system's answer back
            // to the view model, which reports through onLoadRequested.
            viewModel.requestPermission(this, it, 1, ::onLoadRequested)
        }
        // Each new list value goes through applySongList.
        viewModel.mLiveSongList.observe(viewLifecycleOwner, Observer(::applySongList))
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped so the fragment keeps no reference to a detached host.
        controlListener = null
    }

    /**
     * Delivered on the main thread while registered; it rebinds every row without changing the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DataRefreshMiniPlayer?) {
        mSongAdapter!!.notifyDataSetChanged()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel.onPermissionResult(requestCode, grantResults)
    }

    fun showConnectableDevices(position: Int) {
        // The shown (maybe filtered) list, so the tapped position names the tapped song.
        controlListener?.checkAndShowConnectableDevice(ArrayList<MediaItem>(mSongAdapter!!.currentList),
            position)

    }

    /**
     * The full list is stored in songs before reaching the adapter, so a later filter starts from
     * every song.
     */
    fun applySongList(songs: List<Song>) {
        this.songs.clear()
        this.songs.addAll(songs)
        mSongAdapter!!.submitList(songs)
    }

    fun onLoadRequested(shouldLoad: Boolean) {
        // A false result loads nothing and leaves the current list as it is.
        if (shouldLoad) {
            if (isFromFolder) {
                // From a folder the list is taken ready-made from ChromeActivity.listOfFoldersItem
                // and no storage query runs.
                viewModel.mLiveSongList.value = ChromeActivity.listOfFoldersItem
            } else if (viewModel.mLiveSongList.value == null || viewModel.mLiveSongList.value!!.isEmpty()) {
                // Only load from storage when no songs are shown yet
                viewModel.songAsyncTask?.cancel(true)
                // isLoading becomes true before the task starts and returns to false in
                // publishSongs.
                viewModel.isLoading.value = true
                Log.e("TAG", "doInBackground: a.f8677j " + viewModel.mAlbumId)
                // The task uses the view model's ids and is stored on it so a later load can
                // cancel it; its result arrives through publishSongs.
                SongAsyncTask(requireContext(), viewModel.mAlbumId, viewModel.mArtistId) { songList ->
                    publishSongs(viewModel, songList)
                }.also { viewModel.songAsyncTask = it }.execute()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!Share.isNeedToAdShow(requireContext())) {
            Log.e("TAG", "goneee: done ")
        }


    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so onMessageEvent only receives events while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Both the song name and the query are lowercased, so matching ignores case. For example,
     * "rock" and "Rock" both match "Rock Song". Any exception is swallowed and
     * leaves the shown list and empty flag unchanged.
     */
    fun filter(query: String) {
        val newList = ArrayList<Song>()
        try {

            // An empty query copies every song, so clearing the search brings back the full list.
            if (query == "") {
                newList.clear()
                newList.addAll(songs)
            } else {
                for (s in songs) {
                    if (s.name!!
                            .lowercase()
                            .contains(query.lowercase())
                    ) {
                        newList.add(s)
                    }
                }
            }


            // The result goes through updateList, while songs stays intact as the source for the
            // next query.
            mSongAdapter!!.updateList(newList)

            // The empty flag follows the filtered result, so a query with no match sets it to true
            // even when songs exist.
            viewModel.IsAllFolderEmpty.value = newList.isEmpty()

        } catch (e: Exception) {

        }
    }

    fun setCurrentPlayingSong(song: Song?) {
        Log.d("Current playing song", "setCurrentPlayingSong:  fragment $song")
        // The safe call skips the update when the adapter has not been created yet.
        mSongAdapter?.setCurrentPlayingSong(song)

    }

    // Reads the album and artist ids when the view model is first requested, after onCreate
    inner class ViewModelInitializer :
        () -> SongListViewModel {
        /**
         * The factory builds a SongListViewModel whatever class is asked for; the provider keeps
         * that instance for this fragment, so the ids are read only once.
         */
        override fun invoke(): SongListViewModel = ViewModelProviders
            .of(
                this@SongsFragment,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        SongListViewModel(mAlbumId, mArtistId) as T
                }).get(SongListViewModel::class.java)

    }

    companion object {

        @JvmStatic
        fun publishSongs(viewModel: SongListViewModel, songList: ArrayList<Song>) {
            viewModel.mLiveSongList.value = songList
            viewModel.isLoading.value = false
           viewModel.IsAllFolderEmpty.value = songList.isEmpty()
        }
    }



}
