/*
 * Supplies ViewModel creation extras for a fragment, scoped to its hosting activity.
 */
package com.gardevel.android.components.messaging.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Activity defaults are used only when no producer was passed.
        return (extrasProducer?.invoke()) ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
