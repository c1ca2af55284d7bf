/*
 * Hosts a two-tab pager for photos, with a MediaPagerAdapter built with true filling a ViewPager2
 * and TabLayoutMediator labelling its tabs. Each page change calls the host's onPlay, and
 * analytics events are sent every time the view is created. The host context must implement
 * CastControlListener, and that reference is cleared again on detach.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.castingfull.R
import com.example.castingfull.chromecast.castlistners.CastControlListener
import com.example.castingfull.chromecast.chromecastimageadapters.MediaPagerAdapter
import com.example.castingfull.chromecast.utils.Share
import com.example.castingfull.chromecast.utils.AppMatricaEvent
import com.example.castingfull.chromecast.utils.firebaseNewEvent
import com.example.castingfull.databinding.FragmentPhotosBinding
import com.google.android.material.tabs.TabLayoutMediator

class PhotosFragment : Fragment() {
    var fragmentPhotosBinding: FragmentPhotosBinding? = null
    @JvmField
    var castControlListener: CastControlListener? = null
    var mediaPagerAdapter: MediaPagerAdapter? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a CastControlListener makes the second cast throw, so attaching
        // requires the host to implement it.
        castControlListener = (context as? CastControlListener) as CastControlListener
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View {
        fragmentPhotosBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_photos, viewGroup, false
        )

        AppMatricaEvent("PhotosFragment", "PhotosFragment")

        firebaseNewEvent("onCreate_PhotosFragment")

        mediaPagerAdapter = MediaPagerAdapter(true, this)
        val viewPager = fragmentPhotosBinding!!.viewPager

        // Keeps one page on each side of the current page alive off screen.
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = mediaPagerAdapter

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every page selection calls onPlay. After onDetach the listener is null and the
                // call is skipped.
                castControlListener?.onPlay()
            }

        })

        val tabLayout = fragmentPhotosBinding!!.tabLayout

        TabLayoutMediator(
            tabLayout,
            viewPager
        ) { tab, position ->
            Log.e("TAG", "onConfigureTab: $position")
            // Position 1 gets the all label and any other position gets the album label, so
            // position 0 shows album.
            tab.text = requireContext().resources.getText(if (position == 1) R.string.all else R.string.album)
        }.attach()
        loadBanner()
        return fragmentPhotosBinding!!.root
    }

    private fun loadBanner() {
    }

    private fun goneee() {
        // Runs on each resume and only logs when Share.isNeedToAdShow returns false.
        if (!Share.isNeedToAdShow(requireContext())) {
            Log.e("TAG", "goneee: done ")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        castControlListener = null
    }

    override fun onResume() {
        super.onResume()
        goneee()
    }
}
