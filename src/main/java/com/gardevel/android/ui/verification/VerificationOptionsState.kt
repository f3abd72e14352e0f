package com.gardevel.android.ui.verification

/**
 * State shown by VerificationOptionsFragment
 */
data class VerificationOptionsState(
    val userId: Int, // Used as first argument on VerificationPhoneFragment
    val isEmailVerified: Boolean,
    val isPhoneVerified: Boolean,
    val phoneNumber: String,
    val isHomeVerified: Boolean,
    val verificationGuestPointsValue: Int,
)
