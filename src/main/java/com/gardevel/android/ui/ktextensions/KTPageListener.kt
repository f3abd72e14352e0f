/*
 * ViewPager page listener that sends selection and scroll-state events to lambdas set through the
 * matching functions; scroll progress is ignored.
 */
package com.gardevel.android.ui.ktextensions

import androidx.viewpager.widget.ViewPager

/**
 * Each callback is optional; a page event with no callback set does nothing.
 */
class KTPageListener : ViewPager.OnPageChangeListener {
    private var _onPageSelected: ((Int) -> Unit)? = null
    private var _onPageScrollStateChanged: ((Int) -> Unit)? = null

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        _onPageSelected?.invoke(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        _onPageScrollStateChanged?.invoke(state)
    }

    /**
     * Each setter replaces the earlier callback of its kind, so only the last one set runs.
     */
    fun onPageSelected(listener: (Int) -> Unit) {
        this._onPageSelected = listener
    }

    fun onPageScrollStateChanged(listener: (Int) -> Unit) {
        this._onPageScrollStateChanged = listener
    }
}
