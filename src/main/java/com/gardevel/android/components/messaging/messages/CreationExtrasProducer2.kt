package com.gardevel.android.components.messaging.messages

import R1.a_2
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CreationExtrasProducer2(
    private val extrasProducer: Function0<a_2>?,
    private val fragment: Fragment,
) : Lambda<a_2>(0), Function0<a_2> {
    /**
     * A supplied producer takes precedence; only when it is null are the activity's default extras
     * used. Throws if detached.
     */
    override fun invoke(): a_2 =
        this.extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
