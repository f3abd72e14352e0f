/*
 * Produces CreationExtras for a view model tied to the fragment's host activity. A given
 * producer's non-null result wins; a missing producer or a null result falls back to the
 * activity's default extras.
 */
package com.gardevel.android.ui.search.request.filters

import androidx.fragment.app.Fragment

import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val f: Function0<CreationExtras>? = extrasProducer
        return if (f != null) {
            f.invoke().takeIf { extras ->
                extras != null
            } ?: fragment.requireActivity().defaultViewModelCreationExtras
        } else {
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
