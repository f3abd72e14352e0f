/*
 * Supplies the host activity's defaultViewModelProviderFactory as a no-argument function. The
 * factory is read fresh on every call, not kept from an earlier call.
 */
package com.gardevel.android.components.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's default ViewModelProvider factory.
 */
public class DashboardFragmentMainActivityViewModelFactory(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws via requireActivity when the fragment has no activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
