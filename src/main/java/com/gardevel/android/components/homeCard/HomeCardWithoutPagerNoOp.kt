/*
 * Object whose invoke does nothing, usable as an empty no-argument handler.
 */
package com.gardevel.android.components.homeCard

internal object HomeCardWithoutPagerNoOp : () -> Unit {
    override fun invoke() = Unit
}
