/*
 * Supplies CreationExtras for an activity-scoped ViewModel: the caller's producer wins when given,
 * else the host activity's default extras.
 */
package com.gardevel.android.components.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelCreationExtrasProducer(
    private val extrasProducer: (() ->  CreationExtras)?,
    private val fragment: Fragment
) : () ->  CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }


}
