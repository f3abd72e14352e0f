/*
 * Pairs the profile info with two verification flags; every field is required, since none has a
 * default.
 */
package com.gardevel.android.ui.profile.ui.confidentialinfo

data class ProfileConfidentialInfoState(
    val info: ProfileConfidentialInfo,
    val isVerified: Boolean,
    val isPhoneVerified: Boolean
)
