/*
 * Pairs a legal registration id with its value, both defaulting to empty strings.
 */
package com.gardevel.android.components.home.common.models

data class HomeLegalRegistrationUi(
    val legalRegistrationId: String = "",
    val value: String = ""
)
