/*
 * Holds a composable that takes a SurfaceUnit and shows its label in the theme's onSurface color.
 */
package com.gardevel.android.components.homeCreation.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit

/** Shows the label of a surface unit **/
internal object ComposableSingletonsHomeCreationComponents9 {
    /**
     * The color is read from MaterialTheme during composition, so it follows the enclosing theme.
     */
    @JvmField
    val lambda: @Composable (SurfaceUnit) -> Unit = {
                Text(text = it.label,
                color = MaterialTheme.colors.onSurface
        )
}
}
