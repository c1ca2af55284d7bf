/*
 * Shows the songs of one album in a single-column list and opens a songs screen when an item is
 * picked. The album id comes from the launching intent's "selectedAlbum" extra and is passed into
 * a SongListViewModel built through SongsViewModelProvider, so getAlbumId must run before any
 * getSongsViewModel call. getData loads songs on a background task after a permission check. An
 * observer on the view model's song list then pushes each non-empty result into the adapter.
 */
package com.example.castingfull.chromecast.activities

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import com.example.castingfull.R
import com.example.castingfull.chromecast.adapter.AdpAlbumModule
import com.example.castingfull.chromecast.AsyncClasses.SongAsyncTask
import com.example.castingfull.chromecast.ui.vms.SongListViewModel
import com.example.castingfull.chromecast.model.Song
import com.example.castingfull.chromecast.ui.fragments.audio.SongsFragment
import com.example.castingfull.databinding.ActivityAlbumBinding

class AlbumAct : AppCompatActivity() {
    /**
     * Stays 0 until getAlbumId reads the extra; the value is copied into the provider, so changing
     * it afterwards does not reach the view model.
     */
    var selectedAlbum = 0L
    private lateinit var mAdpAlbumModule: AdpAlbumModule
    /**
     * Assigned only in getAlbumId when the intent has extras; as a lateinit property, reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelProvider: SongsViewModelProvider
    private lateinit var binding: ActivityAlbumBinding

    private fun bindListener() {
        binding.ivBack.setOnClickListener { album ->
            onBackClick(this, album)
        }
    }

    /**
     * Being a function type lets callers fetch the view model with a plain viewModelProvider()
     * call.
     */
    class SongsViewModelProvider(
        val songsFragment: FragmentActivity,
        val selectedAlbum: Long
    ) :
        () -> SongListViewModel {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(): SongListViewModel {
            // The factory runs only when this activity has no SongListViewModel yet; later calls
            // return the cached instance, so the album id from the first call is kept for the
            // activity's lifetime.
            return ViewModelProviders.of(songsFragment, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    println("selected audio id : $selectedAlbum")
                    return SongListViewModel(-1L, selectedAlbum) as T
                }
            }).get(SongListViewModel::class.java)
        }
    }

    private fun bindObject() {

    }

    fun getAlbumId() {
        intent.extras?.let { bundle ->
            selectedAlbum = bundle.getLong("selectedAlbum")
            viewModelProvider = SongsViewModelProvider(this, selectedAlbum)
        }
    }


    fun getSongsViewModel(): SongListViewModel =
        viewModelProvider()


    fun getData() {
        // The callback runs once the permission outcome is known; if it is denied, nothing is
        // loaded and the list keeps its current value.
        getSongsViewModel().requestPermission(Fragment(), this, 1) { permissionGranted ->
            if (permissionGranted) {
                val viewModel = getSongsViewModel()
                // Songs are only loaded when none are present yet
                if (viewModel.mLiveSongList.value == null || viewModel.mLiveSongList.value!!.isEmpty()) {
                    // Cancels a load left over from an earlier call before a new one starts.
                    viewModel.songAsyncTask?.cancel(true)
                    viewModel.isLoading.value = true
                    Log.e("TAG", "doInBackground: a.f8677j " + viewModel.mAlbumId)
                    val songAsyncTask = SongAsyncTask(
                        this@AlbumAct,
                        viewModel.mAlbumId,
                        viewModel.mArtistId
                    ) { songs ->
                        viewModel.mLiveSongList.value = songs
                        // An album with 0 songs ends with isLoading false and IsAllFolderEmpty
                        // true.
                        viewModel.isLoading.value = false
                        viewModel.IsAllFolderEmpty.value = songs.isEmpty()
                    }
                    // Kept on the view model so a later getData call can cancel it.
                    viewModel.songAsyncTask = songAsyncTask
                    songAsyncTask.execute()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun onBackClick(act: AlbumAct, view: View) {
            act.finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The status bar is made translucent and the window fullscreen, so content draws behind
        // the system bars.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        val windowAttrLp = window.attributes
        // Display cutout mode exists only from Android P, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            windowAttrLp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        }



        binding = ActivityAlbumBinding.inflate(layoutInflater)
        setContentView(binding.root)



        // Each item click shows SongsFragment with title "0" and artist_id 0L as arguments, pushed
        // on the back stack so Back returns to this list.
        mAdpAlbumModule = AdpAlbumModule(this) { mSelectedSongPath ->
            val currentPath = getSongsViewModel().mLiveSongList.value


            bundleOf(
                "title" to "0",
                "artist_id" to 0L
            ).run {

                // No nav host here: the songs screen is shown over this activity's content.
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, SongsFragment::class.java, this).addToBackStack(null).commit()
                println("selected image on click : $currentPath")
            }
        }



        binding.rcvAlbumSongs.apply {
            adapter = mAdpAlbumModule
            // A span count of 1 makes the grid a single column.
            layoutManager = GridLayoutManager(this@AlbumAct, 1)
        }

        // Must come before getData and the observer below, since both call getSongsViewModel.
        getAlbumId()

        getData()

        // Empty lists are skipped, so the adapter keeps whatever it last showed.
        getSongsViewModel().mLiveSongList.observe(this, Observer { songs ->
            if (songs.isNotEmpty()) {
                mAdpAlbumModule.setAudioData(songs as ArrayList<Song>)
            }
        })


        bindObject()

        bindListener()

    }
}
