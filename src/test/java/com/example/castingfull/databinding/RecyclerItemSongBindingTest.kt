/*
 * Checks under Robolectric that the song row layout, inflated through DataBindingUtil, yields the
 * generated binding implementation. It also checks that setting a view model and a click listener
 * shows the title and artist and forwards a click on the row.
 */
package com.example.castingfull.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.example.castingfull.R
import com.example.castingfull.chromecast.ui.vms.SongAdapterViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A song row inflated the way SongAdapter does it: DataBindingUtil -> merged mapper -> the cast
 * package's mapper -> RecyclerItemSongBindingImpl, whose bindings show the view model's texts.
 */
@RunWith(RobolectricTestRunner::class)
class RecyclerItemSongBindingTest {
    @Test
    fun songRowInflatedThroughDataBindingUtilShowsTheViewModel() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        val binding = DataBindingUtil.inflate<RecyclerItemSongBinding>(inflater, R.layout.recycler_item_song, null, false)
        assertTrue(binding is RecyclerItemSongBindingImpl)

        val model = SongAdapterViewModel()
        model.mSongTitle.value = "Blue Song"
        model.mSongArtist.value = "Some Band"
        var clicked = false
        binding.onClickListener = View.OnClickListener { clicked = true }
        binding.viewModel = model
        // Bindings are applied lazily, so without this flush the text views would still hold their
        // initial text when they are read below.
        binding.executePendingBindings()

        assertEquals("Blue Song", binding.txtSongTitle.text.toString())
        assertEquals("Some Band", binding.txtSongArtist.text.toString())
        // The assertion passes only if the root view itself carries the bound listener, which sets
        // the flag captured by the lambda.
        binding.root.performClick()
        assertTrue(clicked)
    }
}
