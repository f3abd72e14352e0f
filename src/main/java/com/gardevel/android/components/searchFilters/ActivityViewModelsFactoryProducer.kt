/*
 * Returns the host activity's default ViewModelProvider.Factory on each call, so the fragment must
 * be attached when invoked.
 */
package com.gardevel.android.components.searchFilters

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelsFactoryProducer(val fragment: Fragment) :
    Function0<ViewModelProvider.Factory>
{

    override operator fun invoke(): ViewModelProvider.Factory
    {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
