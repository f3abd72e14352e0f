/*
 * Calls the optional extras producer once and returns its result when that result is non-null.
 * Otherwise it falls back to the activity's defaultViewModelCreationExtras. As an arity-0 Lambda
 * implementing Function0, it fits any () -> CreationExtras parameter.
 */
package com.gardevel.android.components.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Resolves creation extras from the optional producer, else from the activity's defaults.
 */
public class DashboardFragmentMainActivityViewModelExtras(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {

    public override fun invoke(): CreationExtras {
        var creationExtras: CreationExtras? = null
        if(extrasProducer!=null) {
            creationExtras = extrasProducer.invoke()
        }
        // A null from the producer also falls back to the activity's extras.
        if(creationExtras==null) {
            // requireActivity throws on a detached fragment, and it is only reached when the
            // producer gave nothing.
            creationExtras = fragment.requireActivity().defaultViewModelCreationExtras
            return creationExtras
        }
        return creationExtras
    }
}
