/*
 * Returns the host activity's view model store on each call; its body matches
 * ActivityViewModelStoreLambda.
 */
package com.gardevel.android.ui.search.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

class ActivityViewModelStoreLambdaAlt(
  private val fragment: Fragment
) : Function0<ViewModelStore> {
  /**
   * Needs an attached fragment, since requireActivity throws otherwise.
   */
  override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
