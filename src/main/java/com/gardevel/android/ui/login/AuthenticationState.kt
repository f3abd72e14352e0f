/*
 * Closed set of login outcomes, so a when over it can cover every case without an else branch.
 */
package com.gardevel.android.ui.login

import app.user.User

sealed class AuthenticationState {
    data class Authenticated(val user: User): AuthenticationState()
    /**
     * These two objects carry no data, unlike the other three cases.
     */
    object CollectionApplicationIncomplete: AuthenticationState()
    object CollectionApplicatinInReview: AuthenticationState()
    data class EmailNotVerified(val email: String): AuthenticationState()
    data class Errors(val exception: Exception): AuthenticationState()
}
