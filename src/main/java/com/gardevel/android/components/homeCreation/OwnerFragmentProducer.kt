/*
 * Zero-argument function that returns the same fragment it was constructed with on every call.
 */
package com.gardevel.android.components.homeCreation

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerFragmentProducer(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
