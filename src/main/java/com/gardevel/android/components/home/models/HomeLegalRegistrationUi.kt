/*
 * Pairs a legal registration id with its value; both default to empty strings.
 */
package com.gardevel.android.components.home.models

data class HomeLegalRegistrationUi(
    val legalRegistrationId: String = "",
    val value: String = ""
)
