/*
 * Callback that accepts a Boolean and does nothing with it, so a toggle can be wired without any
 * effect.
 */
package com.gardevel.android.components.search

import kotlin.jvm.internal.Lambda

internal object `SearchFragment$SearchResultEmptyAlertToggle$1` : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(it: Boolean) {
    }
}
