/*
 * Immutable state for a legal registration number input: the entered text, its label and
 * validation pattern, loading and invalid flags, string resource ids and an outcome event.
 */
package com.gardevel.android.components.legalRegistration.model

import com.gardevel.android.R as AppResources

/**
 * Every field has a default; the pattern .* matches any input, including an empty number.
 */
data class LegalRegistrationUi(
    val id: String = "",
    val number: String = "",
    val fieldName: String = "",
    val fieldValidation: Regex = ".*".toRegex(),
    val isAlreadyCreated: Boolean = false,
    val helperResId: Int = AppResources.string.legal_registration_input_helper,
    val faqUrlResId: Int = AppResources.string.faq_url,
    val isLoading: Boolean = false,
    val isNumberInvalid: Boolean = false,
    val event: LegalRegistrationUiEvent = LegalRegistrationUiEvent.None,
)
