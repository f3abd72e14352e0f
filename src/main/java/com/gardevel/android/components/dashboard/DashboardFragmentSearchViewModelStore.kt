package com.gardevel.android.components.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Gives the activity-scoped ViewModelStore, shared across the activity's fragments.
 */
public class DashboardFragmentActivityViewModelStore7(private val activityViewModels: Fragment) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Throws when the fragment is not attached.
        return activityViewModels.requireActivity().viewModelStore
    }
}
