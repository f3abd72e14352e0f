package com.gardevel.android.components.user

import androidx.compose.runtime.Composable

/**
 * Holds composable lambdas created once, so callers reuse the same instances instead of allocating
 * new ones on each use.
 */
internal object UserProfileImageSingletons {
    // Sample content showing a profile image with loyalty details
    val userProfileImageWithLoyaltyContent: @Composable () -> Unit = {
        UserProfileImageWithLoyalty(imageUrl = "", loyaltyLevel = 5, loyaltyPoints = 1234567)
    }

    // Sample content showing a plain profile image
    val userProfileImageContent: @Composable () -> Unit = {
        UserProfileImage(imageUrl = "", userId = 123)
    }
}
