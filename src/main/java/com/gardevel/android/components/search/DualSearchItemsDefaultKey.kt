/*
 * Single shared function that ignores its argument and always returns null.
 */
package com.gardevel.android.components.search

import kotlin.jvm.internal.Lambda

object DualSearchItemsDefaultKey : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {

    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
