package com.gardevel.android.components.guestpoints

import androidx.compose.runtime.Composable
import points.GuestPointValues
import app.user.User

/**
 * Holds a fixed composable that takes no parameters, so one instance is reused instead of rebuilt
 * on each recomposition. Its data is constant: a default User with every point value at zero.
 */
internal object ComposableSingletonsGuestPointScreen {
    // Guest point content for an empty user with all point values at zero
    internal val emptyGuestPointContent: @Composable () -> Unit = {
        GuestPointContent(
            guestPointsUiState = GuestPointsUiState(
                user = User(),
                guestPointsValues = GuestPointValues(0, 0, 0, 0, 0)
            )
        )
    }
}
