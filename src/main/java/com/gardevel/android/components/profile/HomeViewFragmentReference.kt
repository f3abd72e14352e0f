package com.gardevel.android.components.profile

/**
 * Forwards a nullable user id to the fragment's home view unchanged, nulls included.
 */
class HomeViewFragmentReference(private val receiver: ProfileFragment) : (Int?) -> Unit {
    override fun invoke(userId: Int?) {
        receiver.showHomeViewFragment(userId)
    }
}
