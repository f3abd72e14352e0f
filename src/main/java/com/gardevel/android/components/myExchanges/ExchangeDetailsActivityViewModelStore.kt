/*
 * Implements () -> ViewModelStore, returning the host activity's store each time it is called.
 */
package com.gardevel.android.components.myExchanges

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Construction only keeps the fragment reference.
 */
class ExchangeDetailsActivityViewModelStore(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * Uses the activity's store, so the view model outlives this fragment. Throws if the fragment
     * is not attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
