/*
 * Supplies CreationExtras for a ViewModel lookup by running the optional caller producer first,
 * and only when it is absent or yields null, using the hosting activity's default extras.
 */
package com.gardevel.android.components.homeCreation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val creationExtras = extrasProducer?.invoke()
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // fallback only works after attachment.
        if (creationExtras == null) {
            // Fall back to the hosting activity's default extras
            return fragment.requireActivity().defaultViewModelCreationExtras
        }
        return creationExtras
    }
}
