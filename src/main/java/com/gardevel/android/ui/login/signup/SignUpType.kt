/*
 * Tells how sign-up runs, and so where the dialog shows its loader.
 */
package com.gardevel.android.ui.login.signup

sealed class SignUpType {
    data class Form(val email: String? = null, val password: String? = null) : SignUpType()
    data object Facebook : SignUpType()
}
