/*
 * Shows the images of one album folder in a three-column grid and offers a cast card that opens
 * DisplayImageAct. onCreate reads the folder name from the launching intent, fetches its list from
 * TheApplication.imageAlbumMap, hands it to the adapter and also stores it in
 * TheApplication.showingVideosFrom. The card's visibility starts from
 * FragmentVideoAlbums.selectedImage and then follows each list the adapter reports through its
 * select listener.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ActivityAlbumItemBinding
import com.pelvalix.mirror.cast.share.tv.device.app.old.ui.TheApplication
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.AdpAlbumImages
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.fragments.FragmentVideoAlbums
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.gone
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.visible

class AlbumItemAct : AppCompatActivity() {
    private lateinit var binding: ActivityAlbumItemBinding
    private lateinit var mAdpAlbumImages: AdpAlbumImages
    /**
     * Stays empty when the activity starts without extras; in that case no list is passed to the
     * adapter.
     */
    private var selectedFolder: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlbumItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mAdpAlbumImages = AdpAlbumImages(this)
        binding.rcvAlbumImage.adapter = mAdpAlbumImages
        binding.rcvAlbumImage.layoutManager = GridLayoutManager(this@AlbumItemAct, 3)
        val extras = intent.extras
        if (extras != null) {
            // The folder name must be a key of imageAlbumMap, otherwise the !! lookups below
            // throw.
            selectedFolder = extras.getString("selectedFolder").toString()
            mAdpAlbumImages.setAlbumImages(TheApplication.imageAlbumMap[selectedFolder]!!)
            TheApplication.showingVideosFrom = TheApplication.imageAlbumMap[selectedFolder]!!
            binding.tvAlbumName.text = selectedFolder
        }
        // Runs after the adapter is created, since bindListener registers on the lateinit
        // mAdpAlbumImages.
        bindListener()

        if (FragmentVideoAlbums.selectedImage.isNotEmpty()) {
            binding.cardCastMedia.visible()
        } else {
            binding.cardCastMedia.gone()
        }
    }
    private fun bindListener() {
        mAdpAlbumImages.setOnImageSelectListener { list ->
            refreshCastCard(list)
        }
        binding.cardCastMedia.setOnClickListener {
            openDisplayImage(it)
        }
    }

    private fun openDisplayImage(it: View) {
        val intent = Intent(this, DisplayImageAct::class.java)
        startActivity(intent)
    }

    /**
     * A non-empty selection shows the card, for example one selected image, while an empty list
     * hides it.
     */
    private fun refreshCastCard(list: ArrayList<*>) {
        if (list.isNotEmpty()){
            binding.cardCastMedia.visible()
        }else{
            binding.cardCastMedia.gone()
        }
    }

    companion object {
        /** Entry for MediaSelectionCallback (Java). */
        @JvmStatic
        fun refreshCastCard(act: AlbumItemAct, list: ArrayList<*>) = act.refreshCastCard(list)
    }
}
