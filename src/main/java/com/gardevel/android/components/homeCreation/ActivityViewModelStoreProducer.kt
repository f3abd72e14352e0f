/*
 * Hands out the hosting activity's ViewModelStore, so ViewModels resolved through it are shared
 * with the activity and outlive this fragment.
 */
package com.gardevel.android.components.homeCreation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
