/*
 * Resolves CreationExtras for a view model stored in the host activity, as a zero-argument
 * function object used where a () -> CreationExtras is expected.
 */
package com.gardevel.android.components.messaging.messages

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Fields are read only in invoke, so creating this object before attachment does not throw.
 */
class MessagesCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * A supplied producer takes precedence; only when it is null are the activity's default extras
     * used. Throws if detached.
     */
    override fun invoke(): CreationExtras =
        this.extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
