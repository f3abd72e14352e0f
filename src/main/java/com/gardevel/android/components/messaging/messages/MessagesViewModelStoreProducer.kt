/*
 * A zero-argument function returning the host activity's ViewModelStore, looked up again on every
 * invoke.
 */
package com.gardevel.android.components.messaging.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Stores the fragment only; attachment is checked when invoke runs.
 */
class MessagesViewModelStoreProducer(private val fragment: Fragment) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Uses the activity's store, so the view model is scoped to the activity; throws if the
     * fragment is detached.
     */
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
