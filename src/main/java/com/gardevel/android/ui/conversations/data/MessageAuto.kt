/*
 * Maps each numeric auto-message type code to a string resource for its text and a theme attribute
 * for its color. Fifteen of the eighteen constants share the message_auto attribute. Only
 * APPROVED, FINALIZED and CANCEL have their own attributes: message_preapprouved,
 * message_finalized and primary.
 */
package com.gardevel.android.ui.conversations.data

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import com.gardevel.android.R

/**
 * Enum class representing types of auto message
 */
enum class MessageAuto(val type : Int,
                       @StringRes val messageResId : Int,
                       @AttrRes val colorResId : Int
) {
    /**
     * The codes rise by one from 1 here through 16, then continue at 20.
     */
    TYPE_AUTO_MESSAGE_APPROVED( 1,R.string.conversation_auto_message_approuved,  R.attr.message_preapprouved),
    TYPE_AUTO_MESSAGE_FINALIZED(2,R.string.conversation_auto_message_finalized ,  R.attr.message_finalized),
    TYPE_AUTO_MESSAGE_CANCEL_APPROVAL(3, R.string.conversation_auto_message_cancel_approval,  R.attr.message_auto),
    /**
     * CANCEL is the only constant colored with the primary attribute.
     */
    TYPE_AUTO_MESSAGE_CANCEL(4, R.string.conversation_auto_message_cancel,  R.attr.primary),
    TYPE_AUTO_MESSAGE_RELEASE_DEPOSIT(5,R.string.conversation_auto_message_release_deposit, R.attr.message_auto),
    TYPE_AUTO_MESSAGE_KEEP_DEPOSIT(6, R.string.conversation_auto_message_keep_deposit,  R.attr.message_auto),
    TYPE_AUTO_MESSAGE_RELEASE_GP(7,R.string.conversation_auto_message_release_gp,  R.attr.message_auto),
    TYPE_AUTO_MESSAGE_KEEP_GP(8, R.string.conversation_auto_message_keep_gp,  R.attr.message_auto),
    TYPE_AUTO_MESSAGE_CHANGE_STARTON(9, R.string.conversation_auto_message_change_start_on, R.attr.message_auto),
    TYPE_AUTO_MESSAGE_CHANGE_ENDON(10, R.string.conversation_auto_message_change_end_on, R.attr.message_auto),
    TYPE_AUTO_MESSAGE_CHANGE_DEPOSIT(11, R.string.conversation_auto_message_change_deposit, R.attr.message_auto),
    TYPE_AUTO_MESSAGE_CHANGE_INSURANCE(12,R.string.conversation_auto_message_change_insurance,  R.attr.message_auto),
    TYPE_AUTO_MESSAGE_CHANGE_NBGUEST(13, R.string.conversation_auto_message_change_number_guests,  R.attr.message_auto),
    TYPE_AUTO_MESSAGE_CHANGE_GP(14, R.string.conversation_auto_message_change_gp,  R.attr.message_auto),
    TYPE_AUTO_MESSAGE_CHANGE_TO_SIMPLE(15,R.string.conversation_auto_message_change_to_simple, R.attr.message_auto),
    TYPE_AUTO_MESSAGE_CHANGE_TO_RECIPROCAL(16,R.string.conversation_auto_message_change_to_reciprocal,R.attr.message_auto),
    /**
     * The codes jump from 16 to 20 here, so no constant carries 17, 18 or 19.
     */
    TYPE_AUTO_MESSAGE_CHANGE_SERVICE_PLUS(20, R.string.auto_message_change_service_plus,  R.attr.message_auto),
    TYPE_AUTO_MESSAGE_CHANGE_EXCHANGE_DATES(21, R.string.conversation_auto_message_change_exchange_dates,  R.attr.message_auto),
 }
