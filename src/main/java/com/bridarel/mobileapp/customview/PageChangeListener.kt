package com.bridarel.mobileapp.customview

import androidx.viewpager.widget.ViewPager

/**
 * A page listener that also reports a drag that ended on the page it started from.
 */
open class PageChangeListener : ViewPager.OnPageChangeListener {

    private var dragging = false
    private var pageChanged = false

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        pageChanged = true
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager.SCROLL_STATE_DRAGGING -> {
                dragging = true
                pageChanged = false
            }
            ViewPager.SCROLL_STATE_IDLE -> {
                if (dragging && !pageChanged) onPageScrollCanceled()
                dragging = false
            }
        }
    }

    /** A drag went back to the page it started on. */
    open fun onPageScrollCanceled() {}
}
