/*
 * Immutable data for one verification entry; hasError defaults to false.
 */
package com.gardevel.android.components.verification

data class VerificationItem(
    val title: Int,
    val description: String,
    val isVerified: Boolean,
    val type: VerificationType,
    val hasError: Boolean = false
)
