/*
 * Hands out the hosting activity's default ViewModel factory, read at each call and requiring an
 * attached fragment.
 */
package com.gardevel.android.components.messaging.conversations

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
