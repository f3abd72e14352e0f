/*
 * Provides the host activity's viewModelStore as a no-argument function. The store is looked up
 * again on each call, so it follows the fragment's current activity.
 */
package com.gardevel.android.components.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Supplies the host activity's ViewModelStore, so the view model is shared with the activity and
 * its other fragments.
 */
public class DashboardFragmentDashboardViewModelStore(private val fragment: Fragment) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    public override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
