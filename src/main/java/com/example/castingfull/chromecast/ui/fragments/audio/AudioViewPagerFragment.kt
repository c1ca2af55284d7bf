/*
 * Hosts a three-page audio browser in a ViewPager2 whose adapter is AudioCategoryFragment, with
 * custom tab rows and a TabLayout kept in step with the pages. Selected-song and play-state
 * LiveData from the activity-scoped MiniPlayerVm update the shared ChromeActivity.currentPlaying
 * list and the adapter's current-song mark. Each page change hides the keyboard, posts
 * DataHideSearch on EventBus, clears the filter on the new page, calls the host's onPlay and
 * highlights the matching tab row. filter sends search text to the adapter's songs, album or
 * artist list, depending on the current page.
 */
package com.example.castingfull.chromecast.ui.fragments.audio

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.connectsdk.service.capability.MediaControl
import com.example.castingfull.R
import com.example.castingfull.chromecast.activities.ChromeActivity
import com.example.castingfull.chromecast.activities.DataHideSearch
import com.example.castingfull.chromecast.castlistners.CastControlListener
import com.example.castingfull.chromecast.chromecastimageadapters.AudioCategoryFragment
import com.example.castingfull.chromecast.ui.vms.MiniPlayerVm
import com.example.castingfull.chromecast.utils.AppMatricaEvent
import com.example.castingfull.chromecast.utils.firebaseNewEvent
import com.example.castingfull.chromecast.utils.hideKeyboard
import com.example.castingfull.databinding.FragmentAudiosBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus

class AudioViewPagerFragment : Fragment() {
    /**
     * Set in onCreateView; the !! uses below assume the view has been created.
     */
    var mBinding: FragmentAudiosBinding? = null
    /**
     * Created in onCreateView before the observers are registered; the observers also check
     * isInitialized before using it.
     */
    lateinit var mAudioCategoryFragment: AudioCategoryFragment
    lateinit var mMiniPlayerVm: MiniPlayerVm
    /**
     * Set from the host activity in onAttach and cleared in onDetach, which is why it is used with
     * a safe call.
     */
    var castControlListener: CastControlListener? = null

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        mBinding = FragmentAudiosBinding.inflate(layoutInflater, viewGroup, false)
        AppMatricaEvent("AudioViewPagerFragment", "AudioViewPagerFragment")
        requireActivity().firebaseNewEvent("AudioViewPagerFragment")
        // Scoped to the activity, so this MiniPlayerVm instance is shared with the activity and
        // any other fragment using the same scope.
        mMiniPlayerVm = ViewModelProviders.of(requireActivity()).get(MiniPlayerVm::class.java)
        mAudioCategoryFragment = AudioCategoryFragment(this)
        (mMiniPlayerVm.lastSelectedSong).observe(viewLifecycleOwner) {
            // currentPlaying is reduced to just the newly selected song.
            ChromeActivity.currentPlaying.clear()
            ChromeActivity.currentPlaying.add(it)
            if (this::mAudioCategoryFragment.isInitialized) {
                mAudioCategoryFragment.setCurrentPlayingSong(it)
            }
        }
        manageMiniPlayer()

        mBinding!!.viewPager.adapter = mAudioCategoryFragment

        mBinding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                hideKeyboard(requireActivity(), mBinding!!.viewPager)
                EventBus.getDefault().post(DataHideSearch("obj"))
                // Runs after the page has changed, so currentItem already names the new page and
                // that page's list drops any search text.
                filter("")
                castControlListener?.onPlay()
                filter("")
                // Positions 0, 1 and 2 match the songs, album and folder tab rows; any other
                // position leaves the highlight unchanged.
                when (position) {
                    0 -> {
                        resetMusicTabs(mBinding!!.ivTabSongs, mBinding!!.tvTabSongs)
                    }

                    1 -> {
                        resetMusicTabs(mBinding!!.ivTabAlbum, mBinding!!.tvTabAlbum)
                    }

                    2 -> {
                        resetMusicTabs(mBinding!!.ivTabFolder, mBinding!!.tvTabFolder)
                    }
                }
            }
        })

        TabLayoutMediator(
            mBinding!!.tabLayout,
            mBinding!!.viewPager,
            ::configureTabTitle
        ).attach()
        loadBanner()

        // These rows only change the page; the highlight is applied afterwards by onPageSelected.
        mBinding!!.ltTabSongs.setOnClickListener { mBinding!!.viewPager.currentItem = 0 }
        mBinding!!.ltTabAlbum.setOnClickListener { mBinding!!.viewPager.currentItem = 1 }
        mBinding!!.ltTabFolder.setOnClickListener { mBinding!!.viewPager.currentItem = 2 }
        return mBinding!!.root
    }

    private fun goneee() {
    }

    private fun loadBanner() {
    }

    private fun manageMiniPlayer() {
        (mMiniPlayerVm.playStateStatusMutableLiveData).observe(viewLifecycleOwner) {
            Log.d("TAG", "manageMiniPlayer: $it")
            // Playing changes nothing; every other state clears currentPlaying and removes the
            // adapter's current-song mark.
            when (it) {
                MediaControl.PlayStateStatus.Playing -> {

                }

                else -> {
                    ChromeActivity.currentPlaying.clear()
                    if (this::mAudioCategoryFragment.isInitialized) {
                        mAudioCategoryFragment.setCurrentPlayingSong(null)
                    }
                }
            }
        }
    }

    // Method to configure the tab titles
    private fun configureTabTitle(tab: TabLayout.Tab, position: Int) {

        // Positions 0 and 1 get the all and album titles; every other position gets the artist
        // title.
        tab.text = when (position) {
            0 -> requireContext().resources.getText(R.string.all)
            1 -> requireContext().resources.getText(R.string.album)
            else -> {
                requireContext().resources.getText(R.string.artist)
            }
        }
    }

    fun filter(text: String) {
        // Page 0 filters songs, page 1 albums and any other page artists; mAudioCategoryFragment
        // must be initialized before this is called.
        if (mBinding!!.viewPager.currentItem == 0) {
            mAudioCategoryFragment.filterSongs(text)
        } else if (mBinding!!.viewPager.currentItem == 1) {
            mAudioCategoryFragment.filterAlbum(text)
        } else {
            mAudioCategoryFragment.filterArtist(text)
        }
    }

    private fun resetMusicTabs(ivSelectedImage: ImageView, tvSelectedText: TextView) {
        // Every tab row is first reset to an untinted icon and black text, so only the selected
        // row ends up in app_color.
        mBinding!!.ivTabSongs.setColorFilter(null)
        mBinding!!.ivTabAlbum.setColorFilter(null)
        mBinding!!.ivTabFolder.setColorFilter(null)
        mBinding!!.tvTabSongs.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
        mBinding!!.tvTabAlbum.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
        mBinding!!.tvTabFolder.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
        ivSelectedImage.setColorFilter(
            ContextCompat.getColor(
                requireActivity(),
                R.color.app_color
            )
        )
        tvSelectedText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.app_color))

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement CastControlListener, otherwise this cast throws
        // ClassCastException.
        castControlListener = context as CastControlListener
    }

    override fun onDetach() {
        super.onDetach()
        castControlListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        goneee()
    }
}
