/*
 * Holds the email address shown in the verification screen's description.
 */
package com.gardevel.android.ui.verification.email

data class VerificationEmailState(
    val userEmail: String
)
