/*
 * Returns the hosting activity's default ViewModelProvider.Factory on each call, so ViewModels are
 * built with the activity's factory rather than the fragment's.
 */
package com.gardevel.android.components.homeCreation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityFactoryProducer(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
