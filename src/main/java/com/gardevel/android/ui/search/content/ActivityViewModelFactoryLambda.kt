/*
 * Supplies the host activity's default view model factory, read on each call rather than stored at
 * construction.
 */
package com.gardevel.android.ui.search.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class ActivityViewModelFactoryLambda(
  private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
  /**
   * requireActivity throws IllegalStateException when the fragment is not attached.
   */
  override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
