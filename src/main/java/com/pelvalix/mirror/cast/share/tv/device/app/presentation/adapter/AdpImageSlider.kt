/*
 * Pages through images in a ViewPager, loading each page's picture from its path with Glide.
 * instantiateItem inflates a page, attaches it to the container and returns that same view as the
 * page's key. isViewFromObject and destroyItem treat that key as the view itself. Both cast it to
 * LinearLayout, so the item_image_slider root must be one.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.data.DataImages
import java.util.Objects

class AdpImageSlider(var context: Context, var images: ArrayList<DataImages>) : PagerAdapter() {
  var mLayoutInflater: LayoutInflater

  init {
    mLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
  }

  override fun getCount(): Int = images.size

  override fun isViewFromObject(view: View, obj: Any): Boolean {
    // An identity check, because the key returned by instantiateItem is the page view.
    return view === obj as LinearLayout
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    // Inflated without attaching, since addView below adds it to the container exactly once.
    val itemView: View = mLayoutInflater.inflate(R.layout.item_image_slider, container, false)
    val imageView = itemView.findViewById<View>(R.id.ivImage) as ImageView
    Glide.with(context).load(images[position].path).into(imageView)
    Objects.requireNonNull(container).addView(itemView)
    return itemView
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    // Detaches the page the pager no longer keeps.
    container.removeView(obj as LinearLayout)
  }
}
