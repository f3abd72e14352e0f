package com.gardevel.android.components.searchDestination

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

/**
 * A ViewModel store producer that provides the store bound to a fragment's activity.
 */
class ActivityViewModelsStoreProducer(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    /**
     * Resolved on each call, so it needs the fragment attached; requireActivity throws before
     * attach or after detach.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
