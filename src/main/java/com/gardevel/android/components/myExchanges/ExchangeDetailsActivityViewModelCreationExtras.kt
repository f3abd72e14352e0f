/*
 * Implements () -> CreationExtras directly, producing extras for a view model stored in the
 * fragment's host activity.
 */
package com.gardevel.android.components.myExchanges

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The fragment is used only in invoke, so building this early does not throw.
 */
class ExchangeDetailsActivityViewModelCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A supplied producer takes precedence; the activity's default extras are used only when the
     * producer is null. Throws if detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
