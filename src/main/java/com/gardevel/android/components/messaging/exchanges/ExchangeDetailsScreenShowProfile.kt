/*
 * Function object that forwards a nullable user id unchanged to showProfileFragment.
 */
package com.gardevel.android.components.messaging.exchanges

private class ExchangeDetailsScreenShowProfile(
    private val showProfileFragment: (Int?) -> Unit
) : (Int?) -> Unit {
    override fun invoke(user: Int?) = showProfileFragment(user)
}
