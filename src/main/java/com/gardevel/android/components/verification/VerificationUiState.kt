/*
 * Holds one immutable snapshot of the verification screen's state: which checks pass, loading and
 * error, the outcome of each request, and the current user, from which the phone number is read.
 * Whether that number is valid is worked out on demand with libphonenumber.
 */
package com.gardevel.android.components.verification

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import android.content.Context
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.hbb20.CountryCodePicker
import com.hbb20.CCPCountry
import app.user.User

data class VerificationUiState(
    val guestPointsReward: Int = 0,
    val isLoading: Boolean = false,
    val user: User? = null,
    val isEmailVerified: Boolean = false,
    val isPhoneVerified: Boolean = false,
    val isHomeVerified: Boolean = false,
    val verificationGuestPointsValue: Int? = null,
    val errorUi: ErrorUi? = null,
    val isEmailSentSuccess: Boolean = false,
    val isPhoneRequestSent: Boolean = false,
    val isPhoneCodeSuccess: Boolean = false,
) {

    /**
     * Empty when there is no user or the user has no phone. An empty number then fails
     * isPhoneNumberValid.
     */
    val phoneNumber: String
        get() = user?.phone ?: ""

    // Resolves the number's country, then parses and validates it for that region.
    fun isPhoneNumberValid(context: Context): Boolean {
        // A new PhoneNumberUtil is built from the context on every call.
        val phoneUtil = PhoneNumberUtil.createInstance(context)

        val ccp: CCPCountry? = CCPCountry.getCountryForNumber(
            context,
            CountryCodePicker.Language.ENGLISH,
            phoneNumber,
        )
        val phoneNumberObject =
            ccp?.let {
                try {
                    phoneUtil.parse(phoneNumber, it.nameCode)
                } catch (e: NumberParseException) {
                    null
                }
            }
        // False when no country matched the number or parsing threw, as well as when the parsed
        // number is not valid for its region.
        return phoneNumberObject != null && phoneUtil.isValidNumber(phoneNumberObject)
    }
}
