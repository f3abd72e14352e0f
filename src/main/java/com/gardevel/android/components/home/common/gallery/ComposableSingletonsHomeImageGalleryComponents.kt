/*
 * Holds one stored composable lambda for the image gallery. It draws a 24 dp close icon tinted
 * black and is shaped to fill a RowScope slot.
 */
package com.gardevel.android.components.home.common.gallery

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.common.ImageWithVector

/**
 * Because it is an object field, the lambda is created once and the same instance is reused on
 * every composition, rather than a new lambda being built at each call site.
 */
internal object ComposableSingletonsHomeImageGalleryComponents {

    // Content of the gallery's close button
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        ImageWithVector(modifier = Modifier.size(24.dp), imageVector = Icons.Default.Close,
            colorFilter = ColorFilter.tint(Color.Black))
    }
}
