/*
 * Hands out the host activity's default ViewModel factory; requireActivity throws if the fragment
 * is not attached yet.
 */
package com.gardevel.android.components.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () ->  ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }



}
