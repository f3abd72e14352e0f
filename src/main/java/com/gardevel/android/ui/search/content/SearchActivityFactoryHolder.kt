/*
 * Returns the host activity's default ViewModel factory, looked up at each call rather than at
 * construction.
 */
package com.gardevel.android.ui.search.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class SearchActivityFactoryHolder(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment is not attached at call time.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
