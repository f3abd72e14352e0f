/*
 * Shared error-code strings. STANDARD_ERROR is the fallback returned by each code() shown here
 * when payload fields are missing. The other constants are literal strings that can be compared
 * against an AppError code, so they must match the text exactly.
 */
package com.gardevel.core.data.errors.models

object ErrorCodes {

    /**
     * Fallback in AlertsLimitReached, AppErrorSignIn and ExchangeAlreadyPreApprovedError, so their
     * code() never returns null even when every field is null.
     */
    const val STANDARD_ERROR = "error.standard.message"
    /**
     * Unlike the other keys, this is a full English sentence, so any match needs the whole message
     * text, apostrophes included.
     */
    const val HOME_OFFLINE_CONFLICT = "The home can't be offline because it's in a future or current exchange"

    // Messages
    const val MESSAGES_VERFIFIED_MEMBERS_ONLY = "error.msg.contact_by_verified_only"
    const val MESSAGES_WITH_YOURSELF = "error.msg.cant_trade_with_yourself"
    const val MESSAGES_UNCOMPLETE_HOME = "error.msg.uncomplete_home"
    const val MESSAGES_RETURN_BEFORE_DEPARTURE = "error.msg.return_before_departure_impossible"
    const val MESSAGES_ON_AVAILABLE_DATES_ONLY = "error.msg.contact_on_available_dates_only"
    const val MESSAGES_OFFLINE_HOME = "error.msg.offline_home"
    const val MESSAGES_NOT_AVAILABLE = "error.msg.not_available"
    const val MESSAGES_NO_RECIPROCAL_IF_OFFLINE = "error.msg.no_reciprocal_if_home_offline"
    const val MESSAGES_EXCHANGE_TYPE_NOT_AVAILABLE = "error.msg.exchange_type_not_available"

    // User
    const val USER_EMAIL_NOT_VALID = "zero-bounce.email.error"
    /**
     * These three user codes are bare snake_case strings with no dotted prefix.
     */
    const val USER_EMAIL_NOT_UNIQUE = "email_not_unique"
    const val USER_PASSWORD_POLICY = "password_policy"
    const val USER_PARTNER_EMAIL_CONFLICT = "partner_email_conflict"

    // Exchanges
    const val EXCHANGES_NO_MODIFICATION = "error.exchanges.not_possible_to_modify"
    const val EXCHANGES_NO_MODIFICATION_AFTER_FINALIZATION = "error.exchanges.not_possible_to_modify_after_finalisation"
    const val EXCHANGES_PREAPPROVE_CONFLICT = "error.exchanges.host_already_have_preapproved_exchange"
    const val EXCHANGES_ALREADY_RECIPROCAL = "error.exchanges.already_reciprocal"
    const val EXCHANGES_ALREADY_FINALIZED = "error.exchanges.already_finalised"
    const val EXCHANGES_ALREADY_APPROVED_OR_FINALISED = "error.exchanges.already_approved_or_finalised"
    /**
     * This key starts with app. rather than error., unlike its neighbours, so a prefix test on
     * error. would not catch it.
     */
    const val EXCHANGES_FINALIZATION_ERROR = "app.exchanges.finalization_error"
    const val EXCHANGES_DEPOSIT_ALREADY_HANDLED = "error.exchanges.deposit_decision_already_taken"
    const val EXCHANGES_GP_ALREADY_HANDLED = "error.exchanges.gp_refund_decision_already_taken"
    const val CANCELLATION_ERROR = "error.cancellation"

    // Conversations
    const val CONVERSATION_INEXISTANT = "app.msg.inexistent"
    const val CONVERSATION_NO_DELETE_IF_NOT_OVER = "error.conversations.impossible_to_delete_if_not_over"

    // Reverse search
    const val REVERSE_SEARCH_MATCH_LEVEL_NOT_SUPPORTED = "reverse.search.match.level.not.supported"

    // Verification
    const val VERIFICATION_EMAIL_LIMIT_REACHED = "error.users.verification_email_rate_limit_reached"
    const val VERIFICATION_EMAIL_RESEND_LIMIT_REACHED = "error.users.verification_email_resending_rate_limit_reached"

    // Email
    const val EMAIL_NOT_VERIFIED = "email.error.validation"

    // Alerts
    const val ALERTS_LIMITS_REACHED = "nb_alerts_limit_reached"
    /**
     * These alert keys are dotted, while ALERTS_LIMITS_REACHED above is snake_case.
     */
    const val ALERTS_NO_COUNTRY = "error.alerts.no_country"
    const val ALERTS_BOUNDS_NOT_VALID = "error.alerts.bounds_not_valid"

    // Home
    const val HOME_ADDRESS_NO_COUNTRY = "error.homes.no_country"

    // Sign In
    const val SIGN_IN_FAILED = "sign_in_failed"

    // Auth
    const val INVALID_GRANT = "invalid_grant"
}
