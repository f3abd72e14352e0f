/*
 * Supplies the factory for view models the fragment shares with its activity. It is always the
 * activity's default factory, read from the activity each time it is invoked.
 */
package com.gardevel.android.components.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Provides the activity's default factory for activity-scoped view models.
 */
public class DashboardFragmentSearchViewModelFactory(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    public override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
