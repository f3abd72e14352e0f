/*
 * Supplies the host activity's defaultViewModelProviderFactory as a no-argument function. It looks
 * the factory up on each invocation rather than caching it.
 */
package com.gardevel.android.components.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's default view model factory.
 */
public class DashboardFragmentSearchFiltersViewModelFactory(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
