/*
 * Hands out the host activity's view model factory as a function value, looking the activity up on
 * each call rather than at construction.
 */
package com.gardevel.android.components.myExchanges

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MyExchangesActivityViewModelProviderFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Activity's default factory, matching the activity-scoped store. Throws if the fragment is
     * not attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
