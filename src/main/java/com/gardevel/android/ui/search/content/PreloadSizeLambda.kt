/*
 * Creates a new Glide ViewPreloadSizeProvider on every call, while the object itself is one shared
 * instance.
 */
package com.gardevel.android.ui.search.content

import com.bumptech.glide.util.ViewPreloadSizeProvider

import kotlin.jvm.functions.Function0

internal object PreloadSizeLambda : Function0<ViewPreloadSizeProvider<String>> {

  override operator fun invoke(): ViewPreloadSizeProvider<String> {
    return ViewPreloadSizeProvider()
  }
}
