package com.gardevel.android.components.profile

/**
 * Opens the rating screen for the user id fixed at construction, which may be null.
 */
internal class ShowRatingAction(
    private val fragment: ProfileFragment,
    private val currentUserId: Int?,
) : () -> Unit {
    override fun invoke() {
        fragment.showRatingFragment(currentUserId = currentUserId)
    }
}
