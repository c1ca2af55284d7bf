/*
 * Hosts a pager of casting screens picked by the string extra under Cons.CASTING_EXTRA. Image,
 * video and YouTube each get one fragment. Audio gets three fragments, a custom tab strip, and a
 * cursor loader over external audio whose results go into the activity-scoped AudioViewModel. Back
 * press asks for confirmation while FragmentVideoAlbums has selected items. The search icon swaps
 * the title for the search field and back again, and destroying the activity calls disconnectTv.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

import android.annotation.SuppressLint
import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.viewpager.widget.ViewPager
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ActivityCastOptionContainerBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.AdpPager
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.fragments.FragmentImageAlbums
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.fragments.FragmentVideoAlbums
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.fragments.FragmentYouTube
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.fragments.audio.FragmentAudioAlbum
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.fragments.audio.FragmentAudioAll
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.fragments.audio.FragmentAudioFolder
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.Cons
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.closeSearch
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.disconnectTv
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.gone
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.openSearch
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.showAlertDialog
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.visible
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.viewmodel.AudioViewModel

/**
 * Covers the deprecated ViewPager.setOnPageChangeListener call in setCastingOptions.
 */
@Suppress("DEPRECATION")
class CastOptionContainerAct : AppCompatActivity() {
    private lateinit var binding: ActivityCastOptionContainerBinding
    private lateinit var mAdpPager: AdpPager
    private lateinit var mAudioViewModel: AudioViewModel
    /**
     * Compared with localized string resources in setCastingOptions, so the extra must equal the
     * current locale's resource text exactly.
     */
    private var selectedOption: String = ""

    /**
     * Pager pages in order. For audio, indices 0, 1 and 2 are songs, album and folder, which
     * onPageSelected and the tab click listeners rely on.
     */
    private val listOfOptions = arrayListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCastOptionContainerBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Scoped to this activity, so onLoadFinished and anything else using this provider share
        // one instance.
        mAudioViewModel = ViewModelProvider(this).get(AudioViewModel::class.java)

        mAdpPager = AdpPager(supportFragmentManager)
        // With no extras, setCastingOptions never runs: the pager gets no adapter and the tab
        // listeners are never set.
        val extras = intent.extras
        if (extras != null) {
            // A missing key gives null, and toString turns it into the text "null", which matches
            // no branch and leaves the pager with no pages.
            selectedOption = extras.getString(Cons.CASTING_EXTRA).toString()
            binding.tvSelectedOption.text = selectedOption
            setCastingOptions()
        }
        // Runs whether or not extras were present.
        bindListener()
    }

    private fun bindListener() {
        // The callback is enabled, so it replaces the default back handling and the activity
        // closes only through the finish calls below.
        onBackPressedDispatcher.addCallback(object:OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                // selectedImage is shared through FragmentVideoAlbums rather than this instance,
                // so it is cleared before finishing to keep the selection from outliving the
                // activity.
                if (!FragmentVideoAlbums.selectedImage.isNullOrEmpty()){
                    this@CastOptionContainerAct.showAlertDialog(getString(R.string.exit),getString(R.string.are_you_sure_you_want_to_exit_you_have_selected_image_for_casting)){
                        FragmentVideoAlbums.selectedImage.clear()
                        finish()
                    }
                }else{
                    finish()
                }
            }
        })
        binding.ivSearch.setOnClickListener {
            // The field's visibility alone decides the direction, and the title is hidden exactly
            // while the field is shown.
            if (binding.edtSearch.isVisible){
                binding.edtSearch.closeSearch(binding.ivBack)
                binding.tvSelectedOption.visible()
            }else{
                binding.edtSearch.openSearch(binding.ivBack)
                binding.tvSelectedOption.gone()
            }
        }
    }
    private fun setCastingOptions() {
        when (selectedOption) {
            this.getString(R.string.image) -> {
                listOfOptions.add(FragmentImageAlbums())
            }

            this.getString(R.string.video) -> {
                listOfOptions.add(FragmentVideoAlbums())
            }

            this.getString(R.string.audio) -> {
                // The tab strip is made visible only for audio, and the songs tab is tinted first
                // to match page 0.
                binding.musicTabs.visible()
                resetMusicTabs(binding.ivTabSongs, binding.tvTabSongs)
                listOfOptions.add(FragmentAudioAll())
                listOfOptions.add(FragmentAudioAlbum())
                listOfOptions.add(FragmentAudioFolder())
                // With three pages, a limit of 3 keeps the other two alive around the current one,
                // so none is rebuilt when switching tabs.
                binding.castPager.offscreenPageLimit = 3
                // initLoader with id 0 reuses an existing loader after a configuration change and
                // delivers its last cursor again.
                LoaderManager.getInstance(this).initLoader(0, null, object :
                    LoaderManager.LoaderCallbacks<Cursor> {
                    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
                        // Null projection, selection and arguments ask for every column of every
                        // row, sorted newest modified first.
                        return CursorLoader(
                            this@CastOptionContainerAct,
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            null,
                            null,
                            null,
                            MediaStore.Audio.Media.DATE_MODIFIED + " DESC"
                        )
                    }

                    @SuppressLint("Range")
                    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
                        // The cursor may be null and is passed on unchanged. The loader keeps
                        // ownership of it, so it is not closed here.
                        mAudioViewModel.loadAudio(data)
                    }

                    override fun onLoaderReset(loader: Loader<Cursor>) {
                    }

                })
            }

            this.getString(R.string.youtube) -> {
                listOfOptions.add(FragmentYouTube())
            }
        }
        // Runs for every option, including an unmatched one, which gives an empty adapter.
        mAdpPager.setPages(listOfOptions)
        binding.castPager.adapter = mAdpPager
        binding.castPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Fires for every option, so single-page screens also retint the hidden tab views at
            // position 0.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        resetMusicTabs(binding.ivTabSongs, binding.tvTabSongs)
                    }

                    1 -> {
                        resetMusicTabs(binding.ivTabAlbum, binding.tvTabAlbum)
                    }

                    2 -> {
                        resetMusicTabs(binding.ivTabFolder, binding.tvTabFolder)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })


        // Setting currentItem fires onPageSelected, so tab taps and swipes recolor tabs through
        // the same path.
        binding.ltTabSongs.setOnClickListener {
            binding.castPager.currentItem = 0
        }
        binding.ltTabAlbum.setOnClickListener {
            binding.castPager.currentItem = 1
        }
        binding.ltTabFolder.setOnClickListener {
            binding.castPager.currentItem = 2
        }
    }

    /**
     * Clears all three tabs before tinting the chosen one with app_color. Tinting first would be
     * undone, because the chosen pair is always one of the three cleared.
     */
    private fun resetMusicTabs(ivSelectedImage: ImageView, tvSelectedText: TextView) {
        binding.ivTabSongs.colorFilter = null
        binding.ivTabAlbum.colorFilter = null
        binding.ivTabFolder.colorFilter = null
        binding.tvTabSongs.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.tvTabAlbum.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.tvTabFolder.setTextColor(ContextCompat.getColor(this, R.color.black))
        ivSelectedImage.setColorFilter(ContextCompat.getColor(this, R.color.app_color))
        tvSelectedText.setTextColor(ContextCompat.getColor(this, R.color.app_color))
    }

    override fun onDestroy() {
        // Called before super.onDestroy, so the disconnect happens while the activity still
        // exists.
        disconnectTv()
        super.onDestroy()
    }
}
