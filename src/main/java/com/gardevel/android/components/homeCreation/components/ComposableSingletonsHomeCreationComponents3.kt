/*
 * Renders HomeBedsSelection from a default HomeCreationBeds and passes a shared no-op lambda, so
 * bed changes are ignored.
 */
package com.gardevel.android.components.homeCreation.components

import androidx.compose.runtime.Composable
import com.gardevel.android.components.homeCreation.HomeCreationBeds

/** Preview content: bed selection with empty beds **/
internal object ComposableSingletonsHomeCreationComponents3 {
    @JvmField
    val lambda: @Composable () -> Unit = {
        HomeBedsSelection(
                 HomeCreationBeds(),
                 onSelectedChanged = ComposableSingletonsHomeCreationComponents3_1.lambda
                )
    }
}
