/*
 * Object that ignores its Boolean argument, usable as an empty one-argument handler.
 */
package com.gardevel.android.components.homeCard

internal object HomeFavoriteIconIgnore : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
