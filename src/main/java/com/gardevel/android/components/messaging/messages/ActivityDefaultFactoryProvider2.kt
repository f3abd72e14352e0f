/*
 * Resolves the factory from the fragment's activity on each call, as
 * ActivityDefaultFactoryProvider does; calling it while the fragment is detached throws.
 */
package com.gardevel.android.components.messaging.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactoryProvider2(
    private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
