package com.gardevel.android.components.profile

/**
 * Opens the rating screen for the user id fixed at construction, which may be null.
 * The user id is captured when the action is built, so later profile changes are not seen.
 */
internal class ShowRatingAction(
    private val fragment: ProfileFragment,
    private val userId: Int?
) : () -> Unit {
    override fun invoke() {
        fragment.showRatingFragment(userId)
    }
}
