/*
 * Maps error key strings to the UI form each error takes, and provides a fallback for keys that
 * are not listed. The init block creates each ErrorUi value (Dialog, Snackbar, Toast or Form) and
 * stores it under its own error field, so each map key equals that entry's error string. Callers
 * look up errorsMap by exact string and use defaultError when the key is missing. Kotlin fills the
 * table once, on first access to the object, and the map stays mutable afterwards.
 */
package com.gardevel.android.ui.errors.utils

import com.gardevel.android.R

object ErrorUiMapper {
    /**
     * Lookups match the exact key, character for character, including case and spacing. A second
     * put with an existing key replaces the earlier value.
     */
    val errorsMap = mutableMapOf<String, ErrorUi>()

    /**
     * Kotlin runs init blocks and property initializers in textual order, so this block runs
     * before defaultError is assigned. Code added here must not read defaultError, because it
     * would not be set yet.
     */
    init {
        // This Dialog has only a title and key; the other Dialog parameters take their defaults.
        // defaultError carries the same error string, but a lookup of that key returns this
        // Dialog, not the Snackbar fallback.
        val standardError = ErrorUi.Dialog(
            titleResId = R.string.error_standard_message,
            error = "error.standard.message"
        )
        errorsMap[standardError.error] = standardError

        // This is the only entry here that sets title, content and action label resources together
        // without an action object. Its key starts with app. rather than error.
        val finalisationError = ErrorUi.Dialog(
            titleResId = R.string.payment_error_pop_up_title,
            contentResId = R.string.payment_error_pop_up_subtitle,
            actionResId = R.string.menu_item_contact,
            error = "app.exchanges.finalization_error"
        )
        errorsMap[finalisationError.error] = finalisationError

        // The Snackbar arguments here are positional: a string resource id, then a key string.
        val errorExchangesNotPossibleToModify = ErrorUi.Snackbar(
            R.string.error_exchanges_not_possible_to_modify,
            "error.exchanges.not_possible_to_modify",
        )
        errorsMap[errorExchangesNotPossibleToModify.error] = errorExchangesNotPossibleToModify

        // The unnamed R.string.common_ok comes after named arguments that sit in their own
        // positions, so Kotlin binds it to the Dialog parameter that follows action. The next two
        // refusal dialogs use the same pattern.
        val errorExchangesDepositDecisionAlreadyTaken = ErrorUi.Dialog(
            titleResId = R.string.error_exchanges_deposit_decision_already_taken,
            contentResId = null,
            actionResId = null,
            action = null,
            R.string.common_ok,
            error = "error.exchanges.deposit_decision_already_taken"
        )
        errorsMap[errorExchangesDepositDecisionAlreadyTaken.error] =
            errorExchangesDepositDecisionAlreadyTaken

        val errorExchangesGpRefundDecisionAlreadyTaken = ErrorUi.Dialog(
            titleResId = R.string.error_exchanges_gp_refund_decision_already_taken,
            contentResId = null,
            actionResId = null,
            action = null,
            R.string.common_ok,
            error = "error.exchanges.gp_refund_decision_already_taken"
        )
        errorsMap[errorExchangesGpRefundDecisionAlreadyTaken.error] =
            errorExchangesGpRefundDecisionAlreadyTaken

        // This key, already_finalised and already_approved_or_finalised are distinct keys that all
        // reuse the generic standard message title. The user therefore sees the same text as for
        // error.standard.message.
        val errorExchangesAlreadyReciprocal = ErrorUi.Dialog(
            titleResId = R.string.error_standard_message,
            error = "error.exchanges.already_reciprocal"
        )
        errorsMap[errorExchangesAlreadyReciprocal.error] =
            errorExchangesAlreadyReciprocal

        val errorExchangesNotPossibleToModifyAfterFinalisation = ErrorUi.Dialog(
            titleResId = R.string.error_exchanges_not_possible_to_modify_after_finalisation,
            contentResId = null,
            actionResId = null,
            action = null,
            R.string.common_ok,
            error = "error.exchanges.not_possible_to_modify_after_finalisation",
        )
        errorsMap[errorExchangesNotPossibleToModifyAfterFinalisation.error] =
            errorExchangesNotPossibleToModifyAfterFinalisation

        val errorExchangesAlreadyFinalised = ErrorUi.Dialog(
            titleResId = R.string.error_standard_message,
            error = "error.exchanges.already_finalised"
        )
        errorsMap[errorExchangesAlreadyFinalised.error] =
            errorExchangesAlreadyFinalised

        val errorExchangesNotPossibleToModifyIfApprovedOrFinalised = ErrorUi.Dialog(
            titleResId = R.string.error_standard_message,
            error = "error.exchanges.already_approved_or_finalised",
        )
        errorsMap[errorExchangesNotPossibleToModifyIfApprovedOrFinalised.error] =
            errorExchangesNotPossibleToModifyIfApprovedOrFinalised

        val errorMsgOfflineHome = ErrorUi.Snackbar(
            R.string.error_msg_offline_home,
            "error.msg.offline_home",
        )
        errorsMap[errorMsgOfflineHome.error] =
            errorMsgOfflineHome

        val errorMsgContactByVerifiedOnly = ErrorUi.Dialog(
            titleResId = R.string.error_msg_contact_by_verified_only,
            error = "error.msg.contact_by_verified_only",
        )
        errorsMap[errorMsgContactByVerifiedOnly.error] =
            errorMsgContactByVerifiedOnly

        // This Dialog sets an action label but no action object, unlike the preapproved-exchange
        // dialog that toErrorUi builds with an ErrorAction.
        val errorMsgUncompleteHome = ErrorUi.Dialog(
            titleResId = R.string.error_msg_uncomplete_home,
            actionResId = R.string.error_msg_uncomplete_home_btn,
            error = "error.msg.uncomplete_home"
        )
        errorsMap[errorMsgUncompleteHome.error] =
            errorMsgUncompleteHome

        val errorMsgContactOnDatesOnly = ErrorUi.Snackbar(
            R.string.error_msg_contact_on_available_dates_only,
            "error.msg.contact_on_available_dates_only",
        )
        errorsMap[errorMsgContactOnDatesOnly.error] =
            errorMsgContactOnDatesOnly

        val errorMsgNotAvailable = ErrorUi.Snackbar(
            R.string.error_msg_not_available,
            "error.msg.not_available",
        )
        errorsMap[errorMsgNotAvailable.error] =
            errorMsgNotAvailable

        val errorMsgReturnBeforeDeparture = ErrorUi.Snackbar(
            R.string.error_msg_return_before_departure_impossible,
            "error.msg.return_before_departure_impossible"
        )
        errorsMap[errorMsgReturnBeforeDeparture.error] =
            errorMsgReturnBeforeDeparture

        val errorMsgHomeNotAvailableForTrade = ErrorUi.Snackbar(
            R.string.error_msg_exchange_type_not_available,
            "error.msg.exchange_type_not_available",
        )
        errorsMap[errorMsgHomeNotAvailableForTrade.error] =
            errorMsgHomeNotAvailableForTrade

        val errorMsgCantTradeWithYourself = ErrorUi.Snackbar(
            R.string.error_msg_cant_trade_with_yourself,
            "error.msg.cant_trade_with_yourself",
        )
        errorsMap[errorMsgCantTradeWithYourself.error] =
            errorMsgCantTradeWithYourself

        // The key and resource are the same as errorMsgNotAvailable, so this put overwrites that
        // entry. The map keeps only one Snackbar for error.msg.not_available.
        val errorMsgUsersChange = ErrorUi.Snackbar(
            R.string.error_msg_not_available,
            "error.msg.not_available",
        )
        errorsMap[errorMsgUsersChange.error] =
            errorMsgUsersChange


        val errorMsgReciprocalImpossibleIfHomeOffline = ErrorUi.Dialog(
            titleResId = R.string.error_msg_no_reciprocal_if_home_offline,
            actionResId = R.string.error_msg_no_reciprocal_if_home_offline_btn,
            error = "error.msg.no_reciprocal_if_home_offline",
        )
        errorsMap[errorMsgReciprocalImpossibleIfHomeOffline.error] =
            errorMsgReciprocalImpossibleIfHomeOffline


        // This is the only Toast in the table. Key app.msg.inexistent shows the
        // conversation_does_not_exist text.
        val alreadyPreApprovedExchangeError = ErrorUi.Toast(
            R.string.conversation_does_not_exist,
            error = "app.msg.inexistent",
        )
        errorsMap[alreadyPreApprovedExchangeError.error] =
            alreadyPreApprovedExchangeError


        val conversationImpossibleToDelete = ErrorUi.Snackbar(
            R.string.error_conversations_impossible_to_delete_if_not_over,
            "error.conversations.impossible_to_delete_if_not_over",
        )
        errorsMap[conversationImpossibleToDelete.error] =
            conversationImpossibleToDelete


        // This key has no dotted prefix. The incoming key must be exactly nb_alerts_limit_reached
        // to match.
        val notificationAlertsLimitReachedError = ErrorUi.Snackbar(
            R.string.preferred_destination_add_limit,
            "nb_alerts_limit_reached",
        )
        errorsMap[notificationAlertsLimitReachedError.error] =
            notificationAlertsLimitReachedError


        val errorAlertsBoundsNotValid = ErrorUi.Dialog(
            titleResId = R.string.error_alerts_bounds_not_valid,
            error = "error.alerts.bounds_not_valid"
        )
        errorsMap[errorAlertsBoundsNotValid.error] =
            errorAlertsBoundsNotValid


        val errorAlertsNoCountry = ErrorUi.Dialog(
            titleResId = R.string.error_alerts_no_country,
            error = "error.alerts.no_country"
        )
        errorsMap[errorAlertsNoCountry.error] =
            errorAlertsNoCountry

        val errorSearchLandmark = ErrorUi.Dialog(
            titleResId = R.string.error_search_landmark_title,
            contentResId = R.string.error_search_landmark_text,
            error = "reverse.search.match.level.not.supported"
        )
        errorsMap[errorSearchLandmark.error] =
            errorSearchLandmark

        // Form entries carry only an error resource and a key. handleError has no branch for Form,
        // so it shows nothing for these.
        val errorEmailAlreadyUsed = ErrorUi.Form(
            errorResId = R.string.err_email_already_used,
            error = "email_not_unique"
        )
        errorsMap[errorEmailAlreadyUsed.error] =
            errorEmailAlreadyUsed

        val errorBadEmail = ErrorUi.Form(
            errorResId = R.string.err_email_already_used,
            error = "zero-bounce.email.error"
        )
        errorsMap[errorBadEmail.error] =
            errorBadEmail

        // These login and sign-in failures are the only snackbars that pass true as the third
        // argument.
        val loginInvalidGrant = ErrorUi.Snackbar(
            R.string.login_wrong_credentials,
            "invalid_grant",
            true
        )
        errorsMap[loginInvalidGrant.error] =
            loginInvalidGrant

        val signInFailed = ErrorUi.Snackbar(
            R.string.sign_in_failed,
            "sign_in_failed",
            true
        )
        errorsMap[signInFailed.error] =
            signInFailed

        // Sending and resending each have their own rate-limit key, mapped to distinct title and
        // content pairs.
        val verificationEmailRateLimitReached = ErrorUi.Dialog(
            titleResId = R.string.error_verification_email_rate_limit_reached_title,
            contentResId = R.string.error_verification_email_rate_limit_reached_content,
            error = "error.users.verification_email_rate_limit_reached"
        )
        errorsMap[verificationEmailRateLimitReached.error] =
            verificationEmailRateLimitReached

        val verificationEmailResendRateLimitReached = ErrorUi.Dialog(
            titleResId = R.string.error_verification_email_resend_rate_limit_reached_title,
            contentResId = R.string.error_verification_email_resend_rate_limit_reached_content,
            error = "error.users.verification_email_resending_rate_limit_reached"
        )
        errorsMap[verificationEmailResendRateLimitReached.error] =
            verificationEmailResendRateLimitReached

        // error.homes.no_country is a separate key from error.alerts.no_country above. It maps to
        // the address-not-recognized title.
        val errorHomeEditAddressNotRecognized = ErrorUi.Dialog(
            titleResId = R.string.error_home_edit_address_not_recognized,
            error = "error.homes.no_country"
        )
        errorsMap[errorHomeEditAddressNotRecognized.error] =
            errorHomeEditAddressNotRecognized

        // The key is a full sentence joined from two literals. It matches only when the incoming
        // error text is exactly this message, including the apostrophe and spacing.
        val errorHomeOfflineConflict = ErrorUi.Snackbar(
            R.string.error_home_offline_conflict,
            "The home can't be offline " +
                    "because it's in a future or current exchange",
        )
        errorsMap[errorHomeOfflineConflict.error] =
            errorHomeOfflineConflict

        val partnerEmailConflict = ErrorUi.Snackbar(
            R.string.error_partner_email_conflict,
            "partner_email_conflict"
        )
        errorsMap[partnerEmailConflict.error] = partnerEmailConflict

    }

    /**
     * This fallback is returned for null or unknown keys and for a preapproved-exchange error
     * without a conversation id. It is a Snackbar using R.string.error, whereas the map entry for
     * the same error string is a Dialog. Because it is a var, reassigning it changes the fallback
     * for every later lookup.
     */
    var defaultError = ErrorUi.Snackbar(
        contentResId = R.string.error,
        error = "error.standard.message"
    )
}
