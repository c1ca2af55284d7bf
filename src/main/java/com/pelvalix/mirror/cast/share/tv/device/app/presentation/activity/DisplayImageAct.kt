/*
 * Shows the images in FragmentVideoAlbums.selectedImage in a pager and casts whichever page the
 * user lands on, starting with the first.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ActivityDisplayImageBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.AdpImageSlider
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.fragments.FragmentVideoAlbums
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.castImageToTv

/**
 * Slider over the images selected in the albums; the image on screen is the one cast to the TV.
 */
class DisplayImageAct : AppCompatActivity() {
    private lateinit var binding: ActivityDisplayImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisplayImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The shared list is read once here, and both the adapter and the listener index into this
        // same list.
        val images = FragmentVideoAlbums.selectedImage
        binding.pagerImageSlider.adapter = AdpImageSlider(this, images)
        // Each swipe casts the new page, so the TV follows the pager.
        binding.pagerImageSlider.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                images[position].castImageToTv(this@DisplayImageAct)
            }
        })
        // The listener reacts only to page changes, so the first image is cast by hand here; an
        // empty list casts nothing.
        if (images.isNotEmpty()) {
            images[0].castImageToTv(this)
        }
    }
}
