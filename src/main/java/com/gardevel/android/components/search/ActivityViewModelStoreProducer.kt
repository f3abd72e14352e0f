/*
 * Yields the host activity's ViewModelStore, so ViewModels kept through it live as long as the
 * activity.
 */
package com.gardevel.android.components.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }


}
