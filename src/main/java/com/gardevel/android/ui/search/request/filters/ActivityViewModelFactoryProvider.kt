/*
 * Hands out the host activity's default ViewModelProvider.Factory, read afresh on each invoke;
 * requireActivity throws while the fragment is detached.
 */
package com.gardevel.android.ui.search.request.filters

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
