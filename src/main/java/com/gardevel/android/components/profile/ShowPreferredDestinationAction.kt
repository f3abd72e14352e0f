/*
 * Passes userId as text, along with firstName, to the fragment, and a null userId becomes the
 * string "null".
 */
package com.gardevel.android.components.profile

class ShowPreferredDestinationAction(
    private val fragment: ProfileFragment,
    private val userId: Int?,
    private val firstName: String
) : () -> Unit {
    override fun invoke() {
        fragment.showPreferredDestinationFragment(userId.toString(), firstName)
    }
}
