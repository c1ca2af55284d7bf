/*
 * Video counterpart of the photos screen, with a MediaPagerAdapter built with false filling a
 * ViewPager2 whose tabs TabLayoutMediator labels. Each page change calls the host's onPlay.
 * Creating the view first empties ChromeActivity.selectedItems, so no earlier selection carries
 * over. Analytics events are sent on each view creation, and the listener taken in onAttach is
 * cleared in onDetach.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.castingfull.R
import com.example.castingfull.chromecast.activities.ChromeActivity
import com.example.castingfull.chromecast.castlistners.CastControlListener
import com.example.castingfull.chromecast.chromecastimageadapters.MediaPagerAdapter
import com.example.castingfull.chromecast.utils.Share
import com.example.castingfull.chromecast.utils.AppMatricaEvent
import com.example.castingfull.chromecast.utils.firebaseNewEvent
import com.example.castingfull.databinding.FragmentVideosBinding
import com.google.android.material.tabs.TabLayoutMediator

class VideosFragment : Fragment() {
    var castControlListener: CastControlListener? = null
    var mBinding: FragmentVideosBinding? = null
    var mediaPagerAdapter: MediaPagerAdapter? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement CastControlListener.
        castControlListener = context as CastControlListener
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View? {
        // selectedItems is shared on the ChromeActivity class, so clearing it here affects every
        // screen that reads it.
        ChromeActivity.selectedItems.clear()
        mBinding = FragmentVideosBinding.inflate(layoutInflater, viewGroup, false)
        mediaPagerAdapter = MediaPagerAdapter(false, this)

        AppMatricaEvent("VideosFragment", "VideosFragment")

        firebaseNewEvent("onCreateVideosFragment")
        mBinding?.apply {
             mediaPagerAdapter?.let {
                 val viewPager = this.viewPager
                 // this@VideosFragment is needed because, inside apply, plain this is the binding.
                 viewPager.adapter = this@VideosFragment.mediaPagerAdapter

                 viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                     override fun onPageSelected(position: Int) {
                         super.onPageSelected(position)
                         // Every page selection calls onPlay. After onDetach the listener is null
                         // and nothing is called.
                         castControlListener?.onPlay()
                     }

                 })
                 // Position 1 is labelled all and every other position album, the same as on the
                 // photos screen.
                 TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                     tab.text = requireContext().resources.getText(if (position == 1) R.string.all else R.string.album)
                 }.attach()
                 loadBanner()
                 return this.root
             }
        }
        return null

    }

    private fun loadBanner() {
    }

    private fun goneee() {
        // Called on each resume and only logs when Share.isNeedToAdShow returns false.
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
