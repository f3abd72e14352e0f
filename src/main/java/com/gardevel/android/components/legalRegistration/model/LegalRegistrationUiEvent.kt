/*
 * Closed set of outcomes for the registration screen; None is the default event in
 * LegalRegistrationUi.
 */
package com.gardevel.android.components.legalRegistration.model

sealed class LegalRegistrationUiEvent {
    data object None : LegalRegistrationUiEvent()
    data object Success : LegalRegistrationUiEvent()
    data object Error : LegalRegistrationUiEvent()
}
