/*
 * Each call creates a new KTPageListener and adds it to the ViewPager, so repeated calls add
 * further listeners and do not replace earlier ones.
 */
package com.gardevel.android.ui.ktextensions

import androidx.viewpager.widget.ViewPager

fun ViewPager.onPageSelected(listener: (Int) -> Unit) {
    val pageListener = KTPageListener()
    pageListener.onPageSelected(listener)
    addOnPageChangeListener(pageListener)
}

fun ViewPager.pageListener(init: KTPageListener.() -> Unit) {
    val listener = KTPageListener()
    listener.init()
    addOnPageChangeListener(listener)
}
