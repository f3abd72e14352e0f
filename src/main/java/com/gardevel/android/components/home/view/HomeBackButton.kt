/*
 * Draws a clickable 24dp back arrow through ImageWithVector, tinted with the theme's onSurface
 * color, that calls the supplied onBack lambda when tapped.
 */
package com.gardevel.android.components.home.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.common.ImageWithVector

@Composable
fun HomeBackButton(onBack: () -> Unit) {
    ImageWithVector(
        modifier = Modifier
            .size(24.dp),
        imageVector = Icons.Default.ArrowBack,
        onClick = onBack,
        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
    )
}
