/*
 * Supplies the CreationExtras used when the activity-scoped view model is first created, and lets
 * a caller replace the activity's defaults.
 */
package com.gardevel.android.components.searchFilters

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Creation extras for an activity-scoped ViewModel. A supplied producer is used first.
 */
class SearchFiltersFragmentSearchViewModelExtras(
    private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras?>?, private val fragment: Fragment) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * When extrasProducer returns non-null, requireActivity is never reached, so only the fallback
     * needs an attached fragment.
     */
    override fun invoke(): CreationExtras {
        // The activity's default extras are used if the producer is null or returns null.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
