/*
 * Turns parts of a user profile into whole-number completion percentages from 0 to 100.
 */
package com.gardevel.android.ui.ktextensions.models

import user.Documents
import user.UserProfile

/**
 * Each of four non-blank fields adds 25; a null or blank field counts as missing.
 */
fun UserProfile.confidentialInfoCompletion() = 0 +
        (if (firstName.isNullOrBlank()) 0 else 25) +
        (if (lastName.isNullOrBlank()) 0 else 25) +
        (if (this.email.isNullOrBlank()) 0 else 25) +
        (if (identity?.number.isNullOrBlank()) 0 else 25)

/**
 * With two of three checks passing, 2 * 100 / 3 = 66.67, which truncates to 66.
 */
fun UserProfile.verificationCompletion() = ((0 +
        (if (verifications?.phoneVerified == true) 1 else 0) +
        (if (verifications?.emailVerified == true) 1 else 0) +
        (if (Documents.check(documents)) 1 else 0)).toFloat() * 100 / 3).toInt()
