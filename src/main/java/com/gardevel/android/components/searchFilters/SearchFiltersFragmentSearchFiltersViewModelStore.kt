/*
 * Returns the host activity's ViewModelStore on each call. A view model looked up through it is
 * shared with the activity and with every fragment that uses the same store.
 */
package com.gardevel.android.components.searchFilters

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Same activity ViewModelStore lookup as the first default. It throws when the fragment is not
 * attached.
 */
class SearchFiltersFragmentSearchFiltersViewModelStore(private val fragment: Fragment) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
