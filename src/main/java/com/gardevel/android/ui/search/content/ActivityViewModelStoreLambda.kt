/*
 * Returns the host activity's view model store on each call, so view models fetched through it are
 * scoped to the activity.
 */
package com.gardevel.android.ui.search.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

class ActivityViewModelStoreLambda(
  private val fragment: Fragment
) : Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
