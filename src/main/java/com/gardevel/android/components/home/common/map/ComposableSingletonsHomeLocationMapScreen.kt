/*
 * Stores two composable lambdas for the location map screen. One is a 24 dp close icon tinted with
 * the active MaterialTheme's onSurface color, unlike the gallery's fixed black. The other renders
 * the map content on its own at a fixed position.
 */
package com.gardevel.android.components.home.common.map

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.gardevel.android.components.common.ImageWithVector

internal object ComposableSingletonsHomeLocationMapScreen {

    // Content of the map screen's close button
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        ImageWithVector(modifier = Modifier.size(24.dp), imageVector = Icons.Default.Close,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface))
    }

    /**
     * Calls HomeLocationMapContent with hard-coded coordinates and a no-op onBack, so it needs no
     * view model or navigation to draw.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        val location: LatLng = LatLng(48.8566, 2.3522)
        HomeLocationMapContent(location, onBack = {})
    }
}
