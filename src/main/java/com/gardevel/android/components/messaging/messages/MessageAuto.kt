/*
 * Pairs each automatic conversation message code with the string resource for its text and a
 * colour resource for its display. Entries are fixed constants, and the numeric type is the key
 * that links a message's typeAuto value to an entry.
 */
package com.gardevel.android.components.messaging.messages

import com.gardevel.android.R as AppResources

/**
 * The type values are unique across all entries, so matching entries by type gives at most one
 * result; colorResId falls back to grey500 when an entry omits it.
 */
enum class MessageAuto(val type: Int, val messageResId: Int, val colorResId: Int = AppResources.color.grey500) {
    /**
     * The first four entries, for approval, finalization and the two cancellations, override the
     * default colour with yellow700, green700 and red500.
     */
    TYPE_AUTO_MESSAGE_APPROVED(
        1,
        AppResources.string.conversation_auto_message_approuved,
        AppResources.color.yellow700,
    ),
    TYPE_AUTO_MESSAGE_FINALIZED(
        2,
        AppResources.string.conversation_auto_message_finalized,
        AppResources.color.green700
    ),
    TYPE_AUTO_MESSAGE_CANCEL_APPROVAL(
        3,
        AppResources.string.conversation_auto_message_cancel_approval,
        AppResources.color.red500,
    ),
    TYPE_AUTO_MESSAGE_CANCEL(
        4,
        AppResources.string.conversation_auto_message_cancel,
        AppResources.color.red500
    ),
    /**
     * From here on no entry passes a colour, so every later message uses grey500.
     */
    TYPE_AUTO_MESSAGE_RELEASE_DEPOSIT(
        5,
        AppResources.string.conversation_auto_message_release_deposit,
    ),
    TYPE_AUTO_MESSAGE_KEEP_DEPOSIT(
        6,
        AppResources.string.conversation_auto_message_keep_deposit,
    ),
    TYPE_AUTO_MESSAGE_RELEASE_GP(
        7,
        AppResources.string.conversation_auto_message_release_gp,
    ),
    TYPE_AUTO_MESSAGE_KEEP_GP(
        8,
        AppResources.string.conversation_auto_message_keep_gp,
    ),
    TYPE_AUTO_MESSAGE_CHANGE_STARTON(
        9,
        AppResources.string.conversation_auto_message_change_start_on,
        ),
    TYPE_AUTO_MESSAGE_CHANGE_ENDON(
        10,
        AppResources.string.conversation_auto_message_change_end_on,
    ),
    TYPE_AUTO_MESSAGE_CHANGE_DEPOSIT(
        11,
        AppResources.string.conversation_auto_message_change_deposit,
    ),
    TYPE_AUTO_MESSAGE_CHANGE_INSURANCE(
        12,
        AppResources.string.conversation_auto_message_change_insurance,
    ),
    TYPE_AUTO_MESSAGE_CHANGE_NBGUEST(
        13,
        AppResources.string.conversation_auto_message_change_number_guests,
    ),
    TYPE_AUTO_MESSAGE_CHANGE_GP(
        14,
        AppResources.string.conversation_auto_message_change_gp,
    ),
    TYPE_AUTO_MESSAGE_CHANGE_TO_SIMPLE(
        15,
        AppResources.string.conversation_auto_message_change_to_simple,
    ),
    TYPE_AUTO_MESSAGE_CHANGE_TO_RECIPROCAL(
        16,
        AppResources.string.conversation_auto_message_change_to_reciprocal,
    ),
    /**
     * The codes jump from 16 to 20, so no entry has type 17, 18 or 19.
     */
    TYPE_AUTO_MESSAGE_CHANGE_SERVICE_PLUS(
        20,
        AppResources.string.auto_message_change_service_plus,
    ),
    TYPE_AUTO_MESSAGE_CHANGE_EXCHANGE_DATES(
        21,
        AppResources.string.conversation_auto_message_change_exchange_dates,
    )
}
