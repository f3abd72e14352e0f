/*
 * Hands a view to the fragment's preload size provider so Glide preloading takes its target size
 * from that view.
 */
package com.gardevel.android.ui.search.content

import android.view.View

import kotlin.jvm.functions.Function1

internal class PreloadViewAction(private val fragment: SearchFragment) : Function1<View, Unit> {

  override fun invoke(view: View) {
    fragment.preloadSizeProvider.setView(view)
  }
}
