/*
 * Returns the fragment's host activity ViewModelProvider.Factory through a zero-argument function,
 * resolved anew on each invoke.
 */
package com.gardevel.android.components.messaging.messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Only the fragment is kept; requireActivity is deferred to invoke, so early construction does not
 * throw.
 */
class ProfileViewModelFactoryProducer(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Uses the activity's default factory to match the activity-scoped store; throws
     * IllegalStateException if the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
