package com.gardevel.android.components.searchDestination

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

/**
 * A ViewModel factory producer that provides the ViewModelProvider.Factory
 * associated with a fragment's activity.
 */
class ActivityViewModelsFactoryProducer(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Uses the activity's factory, so ViewModels are created the same way as when requested by the
     * activity itself.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
