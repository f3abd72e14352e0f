/*
 * Each value picks one message and one field in SignUpDialog; the terms error uses a separate
 * view.
 */
package com.gardevel.android.ui.login.signup

/**
 * Errors of the sign-up form; a list may hold several of them at once.
 */
enum class SignUpError {
    FIRSTNAME_EMPTY,
    FIRSTNAME_TOO_SHORT,
    LASTNAME_EMPTY,
    LASTNAME_TOO_SHORT,
    EMAIL_EMPTY,
    EMAIL_WRONG_FORMAT,
    EMAIL_NO_VALID,
    EMAIL_ALREADY_EXISTS,
    PASSWORD_POLICY,
    TOU_NOT_VALIDATED
}
