/*
 * Shared zero-argument callback whose invoke does nothing at all.
 */
package com.gardevel.android.components.search

import kotlin.jvm.internal.Lambda

internal object SearchResultEmptyNoOp : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
    }
}
