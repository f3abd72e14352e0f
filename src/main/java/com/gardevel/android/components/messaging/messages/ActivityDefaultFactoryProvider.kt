/*
 * Lazily yields the hosting activity's default ViewModel factory; invoking it before the fragment
 * is attached throws IllegalStateException from requireActivity.
 */
package com.gardevel.android.components.messaging.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
