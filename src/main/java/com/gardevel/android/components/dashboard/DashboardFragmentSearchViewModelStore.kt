/*
 * Supplies the activity's ViewModelStore, read from the host activity on every call, so fragments
 * resolving through it get the same view model instances.
 */
package com.gardevel.android.components.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Gives the activity-scoped ViewModelStore, shared across the activity's fragments.
 */
public class DashboardFragmentSearchViewModelStore(private val fragment: Fragment) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Throws when the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
