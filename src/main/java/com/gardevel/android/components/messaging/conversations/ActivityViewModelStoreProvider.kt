/*
 * Returns the activity's ViewModelStore, so view models obtained with it are shared with the
 * activity and outlive the fragment.
 */
package com.gardevel.android.components.messaging.conversations

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
