/*
 * Supplies the host activity's viewModelStore as a no-argument function. The store is looked up on
 * every call rather than held by this object.
 */
package com.gardevel.android.components.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Returns the activity's store, so the view model outlives this fragment while the activity lives.
 */
public class DashboardFragmentMainActivityViewModelStore(private val fragment: Fragment) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Throws if called before attach or after detach.
        return fragment.requireActivity().viewModelStore
    }
}
