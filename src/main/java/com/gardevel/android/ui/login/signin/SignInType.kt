/*
 * Sealed set of sign-in methods; only Form carries data, which the view model checks before
 * offering biometric activation.
 */
package com.gardevel.android.ui.login.signin

sealed class SignInType {
    data class Form(val email: String? = null, val password: String? = null, val credentialsToEncryptForBiometric: String? = null) : SignInType() {
        /**
         * False when either field is null or blank.
         */
        fun canEncryptEmailAndPassword(): Boolean {
            return !email.isNullOrBlank() && !password.isNullOrBlank()
        }
    }

    data object Biometric : SignInType()
    data object Facebook : SignInType() {
        override fun toString(): String = "Facebook"
    }
}
