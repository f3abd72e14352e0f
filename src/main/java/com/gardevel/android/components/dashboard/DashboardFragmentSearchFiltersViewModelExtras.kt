/*
 * Returns the producer's CreationExtras when a producer exists and yields non-null. Otherwise it
 * reads the host activity's defaultViewModelCreationExtras. Being an arity-0 Lambda that
 * implements Function0, it can be passed as any () -> CreationExtras.
 */
package com.gardevel.android.components.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Resolves creation extras, using the producer when present and non-null, else the activity's
 * defaults.
 */
public class DashboardFragmentSearchFiltersViewModelExtras(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {

    public override fun invoke(): CreationExtras {
        var creationExtras: CreationExtras? = null
        if (extrasProducer != null) {
            creationExtras = extrasProducer.invoke()
        }
        // Both a null producer and a null result land here.
        if (creationExtras == null) {
            // requireActivity throws for a detached fragment, and it is reached only on this
            // fallback.
            creationExtras = fragment.requireActivity().defaultViewModelCreationExtras
            return creationExtras
        }
        return creationExtras
    }
}
