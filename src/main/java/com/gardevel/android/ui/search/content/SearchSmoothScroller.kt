/*
 * Smooth scroller whose speed is set per pixel from the screen density.
 */
package com.gardevel.android.ui.search.content

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class SearchSmoothScroller(context: Context) : LinearSmoothScroller(context) {

  override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
    // Milliseconds per pixel from 100 ms per inch; at 400 dpi this is 0.25 ms per pixel.
    return 100F / displayMetrics.densityDpi
  }
}
