/*
 * Returns the hosting activity's default ViewModel factory, so view models built through it are
 * created as the activity would create them.
 */
package com.gardevel.android.components.messaging.conversations

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
