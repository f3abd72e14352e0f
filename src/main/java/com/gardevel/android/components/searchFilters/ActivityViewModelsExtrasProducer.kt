/*
 * Supplies CreationExtras: the given producer's result when that producer is non-null, otherwise
 * the host activity's default extras.
 */
package com.gardevel.android.components.searchFilters

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras
    {
        // requireActivity throws when the fragment is not attached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
