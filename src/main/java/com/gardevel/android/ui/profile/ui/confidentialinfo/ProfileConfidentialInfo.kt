/*
 * Holds profile personal and account fields as strings; every field defaults to empty, so
 * construction without arguments works.
 */
package com.gardevel.android.ui.profile.ui.confidentialinfo

data class ProfileConfidentialInfo(
    val firstName: String = "",
    val lastName: String = "",
    val birthDate: String = "",
    val phoneNumber: String = "",
    val email: String = "",
    val partnerEmail: String = "",
    val password: String = "",
)
