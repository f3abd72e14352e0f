/*
 * Yields the hosting activity's ViewModelStore, so ViewModels resolved through it are
 * activity-scoped; the fragment must be attached.
 */
package com.gardevel.android.components.messaging.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
