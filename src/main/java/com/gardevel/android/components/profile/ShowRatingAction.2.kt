package com.gardevel.android.components.profile

/**
 * The user id is captured when the action is built, so later profile changes are not seen.
 */
class ShowRatingAction(
    private val fragment: ProfileFragment,
    private val userId: Int?
) : () -> Unit {
    override fun invoke() {
        fragment.showRatingFragment(userId)
    }
}
