/*
 * Fills one swipeable conversation row with preview text, sender name, date, unread marker, status
 * label and avatar, and wires its tap, options and swipe actions to the ConversationListListener.
 * getMessageTextAndColor picks the status label and color, and bind applies it. A plain tap goes
 * to onItemClicked, the more option to onItemOptions, and delete, archive and unarchive go through
 * private helpers that close the swipe layout before reporting a ConversationSwipeAction. bind
 * starts by closing the swipe layout, because a reused holder may still be open from the row it
 * showed before.
 */
package com.gardevel.android.ui.conversations.ui.widgets

import android.graphics.Typeface
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemConversationBinding
import com.gardevel.android.ui.conversations.data.ConversationSwipeAction
import com.gardevel.android.ui.conversations.listeners.ConversationListListener
import com.gardevel.android.ui.emoji.EmojiManager
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.ktextensions.circleTransform
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import com.gardevel.android.ui.utils.BitmapUiUtils
import dates.DateFormatter
import conversation.Conversation

class ConversationViewHolder(
    private val binding: ItemConversationBinding,
    private val currentUserId: Int?,
    private val listener: ConversationListListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The flags are checked in a fixed order and the first true one wins. For example, a
     * conversation that is both deleted and finalised shows the deleted label in message_red.
     * Deleted, offline and cancelled use message_red, and a conversation with none of the flags
     * set reads as under discussion.
     */
    private fun getMessageTextAndColor(conversation: Conversation): Pair<String, Int> {
        val context = itemView.context
        val (textRes, textColor) = when {
            conversation.isDeleted -> {
                Pair(
                    context.getString(R.string.inbox_message_status_home_deleted),
                    context.themeColor(R.attr.message_red)
                )
            }

            conversation.isOffline -> {
                Pair(
                    context.getString(R.string.inbox_message_status_home_offline),
                    context.themeColor(R.attr.message_red)
                )
            }

            conversation.isCancelled -> {
                Pair(
                    context.getString(R.string.inbox_message_status_cancelled),
                    context.themeColor(R.attr.message_red)
                )
            }

            conversation.isFinalised -> {
                Pair(
                    context.getString(R.string.inbox_message_status_finalised),
                    context.themeColor(R.attr.message_finalized)
                )
            }

            conversation.isPreapproved -> {
                Pair(
                    context.getString(R.string.inbox_message_status_preapproved),
                    context.themeColor(R.attr.secondary)
                )
            }

            conversation.isRequestReceived -> {
                Pair(
                    context.getString(R.string.inbox_message_status_request_received),
                    context.themeColor(R.attr.tertiaryText)
                )
            }

            conversation.isRequestSent -> {
                Pair(
                    context.getString(R.string.inbox_message_status_request_sent),
                    context.themeColor(R.attr.tertiaryText)
                )
            }

            else -> {
                Pair(
                    context.getString(R.string.inbox_message_status_under_discussion),
                    context.themeColor(R.attr.tertiaryText)
                )
            }
        }
        return Pair(textRes, textColor)
    }

    fun bind(
        conversation: Conversation
    ) = binding.run {
        // A swipe left open on the previously bound conversation would otherwise stay visible on
        // this one. Passing false closes it without a smooth animation.
        itemConversationSwipeView.close(false)

        val isMessageUnread = conversation.isUnread
        val infoPair = getMessageTextAndColor(conversation)
        // Newlines become spaces so the preview has no line breaks. The text passes through
        // EmojiManager and is then parsed as legacy-mode HTML, so tags in a message render as
        // markup.
        messagePreview.text = HtmlCompat.fromHtml(
            EmojiManager.processString(conversation.lastMessage?.text?.replace("\n", " ")),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        messagePreview.typeface = if (isMessageUnread) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // The conversation must carry a user here, because the non-null assertion throws if it is
        // null. A null name shows as an empty string.
        userName.text = conversation.user!!
            .name ?: ""
        // The date text is only written when the last message has a date.
        conversation.lastMessage?.date?.let {
            lastMsgDate.text = DateFormatter.formatDate(it)
        }
        redDotsUnread.visibleOrGone(isMessageUnread)
        messageStatus.run {
            text = infoPair.first
            setTextColor(infoPair.second)
        }
        // A blank avatar URL falls back to the placeholder
        conversation.user?.avatarUrl?.ifBlank { null }?.also {
            // The avatar URL is turned into a thumbnail URL before loading. The round placeholder
            // drawable is passed to circleTransform twice.
            GlideApp.with(itemView)
                .loadWithTimeout(BitmapUiUtils.createUserThumbnailUrl(it))
                .circleTransform(
                    itemView.context.drawable(R.drawable.ic_person_round_placeholder),
                    itemView.context.drawable(R.drawable.ic_person_round_placeholder)
                )
                .into(userImg)
        } ?: run {
            // Reached when the user, the URL or the non-blank URL is missing. Setting the
            // placeholder directly also replaces whatever image the recycled holder showed before.
            userImg.setImageDrawable(itemView.context.drawable(R.drawable.ic_person_round_placeholder))
        }

        // isMessageUnread is captured at bind time. A tap on an unread row drops the red dot and
        // bold preview right away, before the listener is told about the click.
        itemConversationMainLayout.setSafeOnClickListener {
            if (isMessageUnread) {
                redDotsUnread.gone()
                messagePreview.typeface = Typeface.DEFAULT
            }

            listener.onItemClicked(conversation, currentUserId)
        }

        // Swiping is disabled for conversations marked as swipe-locked, so their actions can't be
        // revealed by a swipe.
        itemConversationSwipeView.isSwipeEnabled = !conversation.isSwipeLocked

        // The delete action is only shown and wired for conversations that allow deletion.
        if (conversation.canDelete) {
            itemConversationDeleteLayout.visible()
            itemConversationDeleteLayout.setSafeOnClickListener {
                deleteConversation(conversation)
            }
        } else {
            itemConversationDeleteLayout.gone()
        }

        // The same archive layout serves both directions. Its label and click action are reset on
        // every bind so they match the conversation's current archived state.
        if (conversation.isArchived) {
            itemConversationArchiveTv.text =
                itemView.context.getString(R.string.inbox_message_unarchive)
            itemConversationArchiveLayout.setSafeOnClickListener {
                unarchiveConversation(conversation)
            }
        } else {
            itemConversationArchiveTv.text =
                itemView.context.getString(R.string.inbox_message_archive)
            itemConversationArchiveLayout.setSafeOnClickListener {
                archiveConversation(conversation)
            }
        }

        itemConversationMoreLayout.setSafeOnClickListener {
            listener.onItemOptions(conversation)
        }
    }

    /**
     * The swipe layout is closed with true before the action is reported to the listener.
     * unarchiveConversation and deleteConversation follow the same order.
     */
    private fun archiveConversation(data: Conversation) {
        binding.itemConversationSwipeView.close(true)
        listener.onItemAction(ConversationSwipeAction.Archive(data))
    }

    private fun unarchiveConversation(data: Conversation) {
        binding.itemConversationSwipeView.close(true)
        listener.onItemAction(ConversationSwipeAction.Unarchive(data))
    }

    private fun deleteConversation(data: Conversation) {
        binding.itemConversationSwipeView.close(true)
        listener.onItemAction(ConversationSwipeAction.Delete(data))
    }

}
