/*
 * Pairs each inbox filter with a status string and two string resources, one for its label and one
 * for when the filter has nothing to show. Each filter also maps to its own count in a
 * ConversationsStats.
 */
package com.gardevel.android.ui.conversations.data

import androidx.annotation.StringRes
import com.gardevel.android.R
import app.conversation.ConversationsStats

/**
 * Enum class representing different status of conversation
 */
enum class ConversationStatus(val status: String, @StringRes val resId: Int, @StringRes val emptyResId: Int) {

    /**
     * The status string is what callers get for a constant, so it need not match the constant
     * name.
     */
    MESSAGE_FILTER_ALL("ALL", R.string.inbox_filter_all, R.string.no_message_title),
    MESSAGE_FILTER_FAVORITES("FAVORITES", R.string.inbox_filter_favorites_quantity, R.string.inbox_filter_favorite_messages_empty),
    MESSAGE_FILTER_UNREAD("UNREAD", R.string.inbox_filter_unread_quantity, R.string.inbox_filter_unread_messages_empty),
    /**
     * The status string here is UNANSWERED, although the constant is named UNREPLIED.
     */
    MESSAGE_FILTER_UNREPLIED( "UNANSWERED", R.string.inbox_filter_unreplied_quantity, R.string.inbox_filter_unanswered_messages_empty),
    MESSAGE_FILTER_ARCHIVED( "ARCHIVED", R.string.inbox_filter_archived_quantity, R.string.inbox_filter_archived_messages_empty),
    MESSAGE_FILTER_SENT("SENT", R.string.inbox_filter_sent_quantity, R.string.inbox_filter_sent_messages_empty),
    MESSAGE_FILTER_PREAPPROVED( "PREAPPROVED", R.string.inbox_filter_preapproved_quantity, R.string.inbox_filter_preapproved_exchanges_empty),
    MESSAGE_FILTER_FINALIZED(  "FINALIZED", R.string.inbox_filter_finalised_quantity, R.string.inbox_filter_finalized_exchanges_empty),
    /**
     * The status string is spelled CANCELED with one L, while the constant name uses two.
     */
    MESSAGE_FILTER_CANCELLED( "CANCELED", R.string.inbox_filter_canceled_quantity, R.string.inbox_filter_canceled_messages_empty),
    MESSAGE_FILTER_DELETED( "DELETED", R.string.inbox_filter_deleted_quantity, R.string.inbox_filter_deleted_messages_empty);


    /**
     * The when covers all ten constants with no else branch, so adding a constant without a branch
     * here fails to compile. The return type is inferred from the 0 literal and the stats fields.
     * For example, UNREAD returns conversationsStats.unread.
     */
    fun numberOfMessages(conversationsStats: ConversationsStats) = when(this){
        // ALL reads no field from the stats and always yields 0.
        MESSAGE_FILTER_ALL -> 0
        MESSAGE_FILTER_FAVORITES -> conversationsStats.favorited
        MESSAGE_FILTER_UNREAD -> conversationsStats.unread
        MESSAGE_FILTER_FINALIZED -> conversationsStats.finalized
        MESSAGE_FILTER_PREAPPROVED -> conversationsStats.preapproved
        MESSAGE_FILTER_ARCHIVED -> conversationsStats.archived
        MESSAGE_FILTER_UNREPLIED -> conversationsStats.unanswered
        MESSAGE_FILTER_SENT -> conversationsStats.sent
        MESSAGE_FILTER_CANCELLED -> conversationsStats.cancelled
        MESSAGE_FILTER_DELETED -> conversationsStats.deleted
    }

 }
