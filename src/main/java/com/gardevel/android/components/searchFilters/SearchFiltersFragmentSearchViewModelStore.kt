/*
 * The store belongs to the activity, so the view model survives the activity's configuration
 * changes. It is cleared only when the activity finishes, not when this fragment is destroyed.
 */
package com.gardevel.android.components.searchFilters

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Supplies the store from the host activity, so the ViewModel is shared with the activity and
 * outlives this fragment.
 */
class SearchFiltersFragmentSearchViewModelStore(private val fragment: Fragment) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws when the fragment is not attached, so this can only be called
        // while it is attached.
        return fragment.requireActivity().viewModelStore
    }
}
