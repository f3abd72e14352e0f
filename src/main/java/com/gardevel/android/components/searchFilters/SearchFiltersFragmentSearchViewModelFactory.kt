/*
 * Returns the host activity's default ViewModelProvider.Factory, so the view model is built the
 * same way as any activity-level view model.
 */
package com.gardevel.android.components.searchFilters

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Factory used to build the activity-scoped ViewModel. It throws if the fragment is detached.
 */
class SearchFiltersFragmentSearchViewModelFactory(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
