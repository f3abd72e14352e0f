/*
 * Gives the host activity's ViewModelStore on each invoke; requireActivity throws if the fragment
 * is detached.
 */
package com.gardevel.android.ui.search.request.filters

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
