/*
 * Overwrites the held integer surface state with each value passed in, replacing it rather than
 * adding to it.
 */
package com.gardevel.android.components.home.edit.components

import androidx.compose.runtime.MutableIntState

private class HomeSurfaceInputLambda(
    private val surfaceInput: MutableIntState
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        surfaceInput.value = value
    }
}
