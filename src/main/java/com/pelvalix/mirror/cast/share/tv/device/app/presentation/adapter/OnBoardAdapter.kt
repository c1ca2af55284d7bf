/*
 * Builds onboarding pages for a ViewPager, one per OnBoardItemModel in the list. instantiateItem
 * inflates a page, fills its logo, HTML-formatted header and description, and adds it to the
 * container. It returns the view itself as the page key, which isViewFromObject matches by
 * identity and destroyItem removes.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.viewpager.widget.PagerAdapter

import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.data.OnBoardItemModel

import java.util.ArrayList

class OnBoardAdapter(
    private var mContext: Context, private var onBoardItems: ArrayList<OnBoardItemModel>
) : PagerAdapter() {


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast needs the page layout's root to be a ConstraintLayout, or removal throws
        // ClassCastException.
        container.removeView(`object` as ConstraintLayout)
    }

    override fun getCount(): Int {
        return onBoardItems.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.raw_on_board_view_pager_item, container, false)
        val model = onBoardItems[position]
        view.findViewById<ImageView>(R.id.logo)!!.setImageResource(model.imageID)
        view.findViewById<TextView>(R.id.tv_header)!!.apply {
            text = HtmlCompat.fromHtml(model.title.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            // A selected TextView lets marquee ellipsizing, if the layout sets it, scroll.
            isSelected = true
        }
        // Throws NullPointerException when a model has no description.
        view.findViewById<TextView>(R.id.tv_desc)!!.text = model.description!!
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

}
