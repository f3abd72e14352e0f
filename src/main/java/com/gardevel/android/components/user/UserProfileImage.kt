/*
 * Draws a member picture through LoadImage, cropped to fill a circle over a surfaceVariant
 * placeholder background.
 */
package com.gardevel.android.components.user

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.gardevel.android.components.common.LoadImage

/**
 * Round picture of the member [userId]; a missing picture leaves the round placeholder
 * background. It reacts to taps only when [onClick] is given.
 */
@Composable
fun UserProfileImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    userId: Int? = null,
    onClick: (() -> Unit)? = null,
) {
    // Clip runs before background so the placeholder colour stays inside the circle. With onClick
    // null the extra Modifier adds nothing, so the picture takes no touches.
    LoadImage(
        modifier = modifier
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        url = imageUrl,
        contentScale = ContentScale.Crop,
    )
}
