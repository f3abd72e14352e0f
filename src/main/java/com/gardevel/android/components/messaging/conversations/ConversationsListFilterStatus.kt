/*
 * Pairs each conversation-list filter with a status string, string resources for its title and its
 * empty-list message, and an empty-list image.
 */
package com.gardevel.android.components.messaging.conversations

import com.gardevel.android.R

/**
 * None of the entries passes emptyDrawable, so all ten show img_no_message when their list is
 * empty.
 */
enum class ConversationsListFilterStatus(
    val status: String,
    val titleId: Int,
    val emptyResId: Int,
    val emptyDrawable : Int =  R.drawable.img_no_message
) {
    MESSAGE_FILTER_ALL("ALL", R.string.inbox_filter_all,R.string.no_message_title),
    MESSAGE_FILTER_FAVORITES("FAVORITES", R.string.inbox_filter_favorites ,R.string.inbox_filter_favorite_messages_empty),
    MESSAGE_FILTER_UNREAD("UNREAD", R.string.inbox_filter_unread_quantity,R.string.inbox_filter_unread_messages_empty),
    /**
     * The status string here is "UNANSWERED", not the constant's name, so lookups by text must
     * compare against status rather than name.
     */
    MESSAGE_FILTER_UNREPLIED("UNANSWERED", R.string.inbox_filter_unreplied_quantity ,R.string.inbox_filter_unanswered_messages_empty),
    MESSAGE_FILTER_ARCHIVED("ARCHIVED", R.string.inbox_filter_archived , R.string.inbox_filter_archived_messages_empty),
    MESSAGE_FILTER_SENT("SENT", R.string.inbox_filter_sent_quantity, R.string.inbox_filter_sent_messages_empty),
    MESSAGE_FILTER_PREAPPROVED("PREAPPROVED", R.string.inbox_filter_preapproved , R.string.inbox_filter_preapproved_exchanges_empty),
    MESSAGE_FILTER_FINALIZED("FINALIZED", R.string.inbox_filter_finalised , R.string.inbox_filter_finalized_exchanges_empty),
    /**
     * Likewise, the status "CANCELED" has one L while the constant is spelled CANCELLED.
     */
    MESSAGE_FILTER_CANCELLED("CANCELED", R.string.inbox_filter_canceled, R.string.inbox_filter_canceled_messages_empty),
    MESSAGE_FILTER_DELETED("DELETED", R.string.inbox_filter_deleted_quantity, R.string.inbox_filter_deleted_messages_empty),
}
