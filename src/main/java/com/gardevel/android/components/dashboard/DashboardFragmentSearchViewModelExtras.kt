/*
 * Resolves the CreationExtras for a view model the fragment shares with its activity. The optional
 * producer is asked first, and a non-null result from it is used; otherwise the activity's default
 * extras are returned.
 */
package com.gardevel.android.components.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Produces creation extras: the producer's result when non-null, otherwise the activity's
 * defaults.
 */
public class DashboardFragmentSearchViewModelExtras(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {

    public override fun invoke(): CreationExtras {
        var creationExtras: CreationExtras? = null
        if (extrasProducer != null) {
            creationExtras = extrasProducer.invoke()
        }
        // Reached with no producer or when the producer returned null.
        if (creationExtras == null) {
            // The fragment must be attached when this runs, since requireActivity throws
            // otherwise.
            creationExtras = fragment.requireActivity().defaultViewModelCreationExtras
            return creationExtras
        }
        return creationExtras
    }
}
