/*
 * Draws a 24dp back arrow tinted with the theme's onSurface color; clicking it invokes
 * BackPressedLambda, which forwards the back press to the fragment's activity.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource

class BackIconContent(private val fragment: MessagesFragment) {
    @Composable
    operator fun invoke() {
        ImageWithPainterResource(
            modifier = Modifier
                .size(24.dp)
                .clickable(onClick = { BackPressedLambda(fragment).invoke() }),
            resId = R.drawable.ic_arrow_back,
            colorFilter = ColorFilter.tint(color = MaterialTheme.colors.onSurface)
        )
    }
}
