/*
 * Outcomes of a contact preferences update: loading, success, or an error that carries an ErrorUi.
 */
package com.gardevel.android.ui.home.ui.contactpreferences

import com.gardevel.android.ui.errors.utils.ErrorUi

sealed class ContactPreferencesEffect {

    object UpdateLoading : ContactPreferencesEffect()

    object UpdateSuccess : ContactPreferencesEffect()

    data class UpdateError(val errorUi: ErrorUi) : ContactPreferencesEffect()
}
