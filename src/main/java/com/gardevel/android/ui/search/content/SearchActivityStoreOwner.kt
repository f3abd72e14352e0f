/*
 * Returns the host activity's ViewModelStore, so its ViewModels are shared with the activity.
 */
package com.gardevel.android.ui.search.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class SearchActivityStoreOwner(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * Throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
