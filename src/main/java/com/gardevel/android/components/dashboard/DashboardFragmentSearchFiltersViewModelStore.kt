/*
 * Supplies the host activity's viewModelStore as a no-argument function. The store is read on each
 * invocation, not cached.
 */
package com.gardevel.android.components.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Returns the activity's ViewModelStore, so the view model lives as long as the activity.
 */
public class DashboardFragmentSearchFiltersViewModelStore(private val fragment: Fragment) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    public override fun invoke(): ViewModelStore {
        // Throws when the fragment has no activity.
        return fragment.requireActivity().viewModelStore
    }
}
