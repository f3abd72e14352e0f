/*
 * Stacks a member picture, an optional loyalty badge and optional points text in a centred column.
 * The picture and badge share a Box of imageSize, while the picture itself is profileSize and
 * centred, so the gap between the two sizes leaves room at the corner for the badge.
 */
package com.gardevel.android.components.user

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.ui.profile.ui.loyalty.toLoyaltyDrawableResId

/**
 * Round picture of the member with the badge of their loyalty level at its bottom end; the
 * points are written below when given.
 */
@Composable
fun UserProfileImageWithLoyalty(
    modifier: Modifier = Modifier,
    imageSize: Dp = 56.dp,
    profileSize: Dp = 48.dp,
    imageUrl: String?,
    loyaltyLevel: Int?,
    loyaltyPoints: Int? = null,
    userId: Int? = null,
    onClick: (() -> Unit)? = null,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // With the defaults, a 56dp box around a 48dp picture leaves a 4dp margin on each side.
        Box(modifier = Modifier.size(imageSize)) {
            UserProfileImage(
                modifier = Modifier.size(profileSize).align(Alignment.Center),
                imageUrl = imageUrl,
                userId = userId,
                onClick = onClick,
            )
            // Null, zero or negative levels draw no badge, so toLoyaltyDrawableResId only ever
            // receives positive levels.
            if (loyaltyLevel != null && loyaltyLevel > 0) {
                // The badge is a third of imageSize, about 18.7dp with the default 56dp.
                ImageWithPainterResource(
                    modifier = Modifier.size(imageSize / 3).align(Alignment.BottomEnd),
                    resId = toLoyaltyDrawableResId(loyaltyLevel),
                )
            }
        }
        loyaltyPoints?.let {
            // %,d groups digits with the default locale's separator, so 12500 shows as 12,500 in
            // an English locale.
            Text(text = "%,d".format(it), style = MaterialTheme.typography.bodySmall)
        }
    }
}
