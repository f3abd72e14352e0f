/*
 * Wraps a list of page numbers as a no-argument function that reports the list's size as the page
 * count.
 */
package com.gardevel.android.components.messaging.messages

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class PagerStateLambda(private val pages: List<Int>) : Lambda<Int>(0), Function0<Int> {
    override fun invoke(): Int =
        pages.size
}
