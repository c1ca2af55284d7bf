/*
 * Supplies fragments from a replaceable list to a ViewPager, one page per list entry, by index.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class AdpPager(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    var listOfPages: List<Fragment> = emptyList()
    override fun getCount(): Int {
        return listOfPages.size
    }

    override fun getItem(position: Int): Fragment {
        return listOfPages[position]
    }

    /**
     * Only swaps the reference and makes no notify call, so the pager sees the change on its next
     * query.
     */
    fun setPages(listOfPages: List<Fragment>) {
        this.listOfPages = listOfPages
    }
}
