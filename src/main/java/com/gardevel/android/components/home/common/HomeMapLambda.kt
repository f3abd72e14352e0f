/*
 * An empty no-argument function object whose invoke does nothing.
 */
package com.gardevel.android.components.home.common

internal object HomeMapLambda: Function0<Unit> {
    override fun invoke() {
        // do nothing
    }
}
