/*
 * Shows and hides a view with a 300 ms circular reveal centred on a button's midpoint. openSearch
 * makes the view visible first, then grows the circle from zero to the view's width. closeSearch
 * shrinks the circle from the width to zero and hides the view only after the animation ends.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils

import android.animation.Animator
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.ImageView

fun View.closeSearch(open_search_button: ImageView) {
    // The centre is the midpoint of the button's edges: left 100 and right 140 give x = 120.
    val x: Int = (open_search_button.right + open_search_button.left) / 2
    val y: Int = (open_search_button.bottom + open_search_button.top) / 2

    val initialRadius: Float = this.width.toFloat()
    val anim = ViewAnimationUtils.createCircularReveal(this, x, y, initialRadius, 0f)
    anim.duration = 300
    anim.start()

    anim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            // INVISIBLE keeps the view's layout space while hiding it.
            this@closeSearch.visibility = View.INVISIBLE
            anim.removeAllListeners()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(p0: Animator) {}
    })
}

fun View.openSearch(open_search_button: ImageView) {
    this.visibility = View.VISIBLE
    val x: Int = (open_search_button.right + open_search_button.left) / 2
    val y: Int = (open_search_button.bottom + open_search_button.top) / 2

    val finalRadius: Float = this.width.toFloat()
    val anim = ViewAnimationUtils.createCircularReveal(this, x, y,0f, finalRadius)
    anim.duration = 300
    anim.start()
}
