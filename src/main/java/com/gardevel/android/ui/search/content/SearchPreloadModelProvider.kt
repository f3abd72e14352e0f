/*
 * Feeds Glide's list preloader with image URLs from the search adapter and the requests used to
 * load them.
 */
package com.gardevel.android.ui.search.content

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.ktextensions.centerInsideTransform
import com.gardevel.android.ui.ktextensions.loadWithTimeout

class SearchPreloadModelProvider(private val fragment: SearchFragment) : ListPreloader.PreloadModelProvider<String> {

  /**
   * Returns one URL for the position, or an empty list when the URL is blank, so positions without
   * images are not preloaded.
   */
  override fun getPreloadItems(position: Int): List<String> {
    val imageUrl = fragment.searchAdapter.getImageUrlAtPosition(position)
    return if (!imageUrl.isBlank()) mutableListOf(imageUrl) else mutableListOf()
  }

  override fun getPreloadRequestBuilder(item: String): RequestBuilder<*> {
    // Each request uses the fragment's Glide scope, with the loadWithTimeout and
    // centerInsideTransform extensions applied.
    val glide = GlideApp.with(fragment)
    return glide.loadWithTimeout(item).centerInsideTransform()
  }
}
