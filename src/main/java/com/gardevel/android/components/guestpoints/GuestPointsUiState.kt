/*
 * Holds the guest points screen's user, point values and homes, and derives completion flags from
 * the user.
 */
package com.gardevel.android.components.guestpoints

import app.home2.Home
import app.user.UserResponse
import points.GuestPointValues

data class GuestPointsUiState(
    val user: UserResponse,
    val guestPointsValues: GuestPointValues,
    val usersHomes : List<Home> = emptyList()
) {
    /**
     * A null profile or any value other than exactly 100 gives false.
     */
    val isAccountDone = user.profil?.completionPercentage == 100
    /**
     * A null value counts as not done.
     */
    val isHomeDone = user.isHadHomeCompleted ?: false
    val isVerificationProfileDone = user.isVerified()
    val hasMemberShip = !user.hasNoSubscription()
}
