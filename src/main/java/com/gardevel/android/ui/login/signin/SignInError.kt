package com.gardevel.android.ui.login.signin

/**
 * Enum to represent possible errors in the sign in process.
 */
enum class SignInError {
    /**
     * A list may hold several of these, for example both empty fields at once.
     */
    EMAIL_EMPTY,
    EMAIL_WRONG_FORMAT,
    PASSWORD_EMPTY
}
