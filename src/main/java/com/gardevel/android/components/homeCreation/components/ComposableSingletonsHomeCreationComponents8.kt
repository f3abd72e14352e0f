/*
 * Holds a composable that draws the literal text "0", which stays the same whatever the state.
 */
package com.gardevel.android.components.homeCreation.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** Shows a zero as placeholder text **/
internal object ComposableSingletonsHomeCreationComponents8 {
    @JvmField
    val lambda: @Composable () -> Unit = {
                Text(text = "0")
    }
}
