/*
 * Resolves CreationExtras by calling the optional producer once. The host activity's
 * defaultViewModelCreationExtras is read only when the producer is absent or returns null. The
 * class is an arity-0 Lambda that implements Function0, so it can be passed wherever a () ->
 * CreationExtras is expected.
 */
package com.gardevel.android.components.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Supplies creation extras, preferring the caller's producer and falling back to the activity's
 * defaults.
 */
public class DashboardFragmentDashboardViewModelExtras(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {

    public override fun invoke(): CreationExtras {
        var creationExtras: CreationExtras? = null
        if (extrasProducer != null) {
            creationExtras = extrasProducer.invoke()
        }
        // Covers both a missing producer and a producer that returns null.
        if (creationExtras == null) {
            // requireActivity throws if the fragment is detached, but it is reached only on this
            // fallback path.
            creationExtras = fragment.requireActivity().defaultViewModelCreationExtras
            return creationExtras
        }
        return creationExtras
    }
}
