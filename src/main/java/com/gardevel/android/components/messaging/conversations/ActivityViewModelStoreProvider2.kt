/*
 * Supplies the hosting activity's ViewModelStore, making view models shared across fragments of
 * that activity; needs an attached fragment.
 */
package com.gardevel.android.components.messaging.conversations

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider2(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
