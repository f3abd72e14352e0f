/*
 * Turns a conversation's list of Message objects into RecyclerView rows, with an optional
 * fraud-warning row in front of them. getItemViewType picks one of five row kinds: the warning, an
 * automatic or individual message from the current user or from someone else, or a person's
 * message from the current user or from someone else. onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder hands the holder its message and its index in dataSet. The
 * showFraudWarning flag is the only mutable adapter state; getItemCount and getOffsetPosition both
 * read it, so every adapter position is shifted by one while the warning is visible. The holders
 * share the date, clock and automatic-text helpers defined on the adapter.
 */
package com.gardevel.android.ui.exchange.conversation.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemMessageAutoBinding
import com.gardevel.android.databinding.ItemMessageAutoMeBinding
import com.gardevel.android.databinding.ItemMessageFraudWarningBinding
import com.gardevel.android.databinding.ItemMessagePersonMeBinding
import com.gardevel.android.databinding.ItemMessagePersonOtherBinding
import com.gardevel.android.ui.conversations.data.MessageAuto
import com.gardevel.android.ui.emoji.EmojiManager
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.ktextensions.circleTransform
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.utils.BitmapUiUtils
import dates.DateFormatter
import message.Message
import translations.RatingTranslation
import java.util.Calendar
import java.util.Locale

/**
 * currentUserId is compared with each author's id to pick the "me" layouts, so a null
 * currentUserId also counts as "me" for a message whose author or author id is null.
 * translationListener receives a message text plus a callback that it must call with the
 * translations.
 */
class MessagesAdapter(
    private val dataSet: List<Message>,
    private val currentUserId: Int?,
    private val translationListener: (messageText: String, translationListener: (List<RatingTranslation>) -> Unit) -> Unit,
    private val fraudWarningClickListener: () -> Unit
) :

    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The TYPE_MSG_* values are the view types that getItemViewType returns and onCreateViewHolder
     * switches on, so each value must stay unique among them.
     */
    companion object {
        private const val MESSAGE_TYPE = 0
        private const val AUTO_TYPE = 1
        private const val TYPE_MSG_AUTO_OTHER = 0
        private const val TYPE_MSG_AUTO_ME = 1
        private const val TYPE_MSG_PERSON_OTHER = 2
        private const val TYPE_MSG_PERSON_ME = 3
        private const val TYPE_MSG_FRAUD_WARNING = 4
    }

    /**
     * While true, the warning row sits at adapter position 0 and message i sits at position i + 1.
     */
    private var showFraudWarning = false

    /**
     * The text gets an automatic label only when autoType is set; otherwise the raw message text
     * is shown in the view's current colour.
     */
    private fun fillAutoMessageTV(textView: TextView, message: Message, context: Context) {
        if (message.autoType == null) {
            textView.text = message.text
        } else {
            val date = DateFormatter.parse(message.date)
            val calendar = Calendar.getInstance()
            calendar.time = date
            val hourInt = calendar.get(Calendar.HOUR_OF_DAY)
            val minuteInt = calendar.get(Calendar.MINUTE)
            val hour = String.format(Locale.getDefault(), "%02d", hourInt)
            val minute = String.format(Locale.getDefault(), "%02d", minuteInt)

            // With a list of automatic types, the text is the localized "changed" prefix with the
            // author name, followed by every matching label joined by ", ", followed by " - HH:mm"
            // after the last one. For example, types [a, b] at 14:07 give "prefix A, B - 14:07".
            if (message.autoMessageTypes.isNotEmpty()) {
                val stringBuilder = StringBuilder(
                    context.getString(
                        R.string.conversation_auto_message_changed,
                        message.author?.name ?: ""
                    )
                )
                stringBuilder.append(" ")
                for (i in message.autoMessageTypes.indices) {
                    val typesMessages = MessageAuto.values()
                    // Every MessageAuto value whose type equals the entry is appended, so an entry
                    // with no matching value adds no label, but its separator is still written.
                    for (type in typesMessages) {
                        if (type.type == message.autoMessageTypes[i]) {
                            stringBuilder.append(context.getString(type.messageResId))
                        }
                    }
                    if (i < message.autoMessageTypes.size - 1) {
                        stringBuilder.append(", ")
                    } else {
                        stringBuilder.append(" - ")
                        stringBuilder.append(hour).append(":").append(minute)
                    }
                }

                textView.text = stringBuilder.toString()
                textView.setTextColor(themeColor(context, R.attr.message_auto))
            } else {
                // Single-type case: the text and colour come from the MessageAuto value whose type
                // equals autoType. If no value matches, this method sets neither the text nor the
                // colour.
                val typesMessages = MessageAuto.values()
                for (type in typesMessages) {
                    if (type.type == message.autoType) {
                        textView.text = "${
                            context.getString(
                                type.messageResId,
                                message.author!!.name
                            )
                        } - $hour:$minute"
                        textView.setTextColor(themeColor(context, type.colorResId))
                    }
                }
            }
        }
    }

    /**
     * Writes the message time as zero-padded 24-hour HH:mm, for example 9:05 becomes "09:05".
     */
    private fun fillClockTV(textView: TextView, message: Message) {
        val date = DateFormatter.parse(message.date)
        val calendar = Calendar.getInstance()
        calendar.time = date
        val hourInt = calendar.get(Calendar.HOUR_OF_DAY)
        val minuteInt = calendar.get(Calendar.MINUTE)
        val hour = String.format(Locale.getDefault(), "%02d", hourInt)
        val minute = String.format(Locale.getDefault(), "%02d", minuteInt)

        textView.text = String.format("%s:%s", hour, minute)
    }

    /**
     * Shows a day header above a message only when the next entry in dataSet falls on a different
     * calendar day, or when this is the last entry. The header reads "today" for the current date
     * and a formatted date otherwise. position must be a dataSet index, not an adapter position.
     */
    private fun fillDateTV(textView: TextView, message: Message, position: Int, context: Context) {
        val date = DateFormatter.parse(message.date)
        val calendar = Calendar.getInstance()
        calendar.time = date

        // solo seguir si no es el ultimo mensaje
        if (position < dataSet.size - 1) {
            val nextMessage = dataSet[position + 1]
            val dateNextMessage = DateFormatter.parse(nextMessage.date)
            val calendarNextMessage = Calendar.getInstance()
            calendarNextMessage.clear()
            calendarNextMessage.time = dateNextMessage
            // Year, month and day are all compared, so messages at 23:59 and 00:01 on consecutive
            // days get separate headers even though they are only minutes apart.
            if (calendar.get(Calendar.YEAR) == calendarNextMessage.get(Calendar.YEAR) &&
                calendar.get(Calendar.MONTH) == calendarNextMessage.get(Calendar.MONTH) &&
                calendar.get(Calendar.DAY_OF_MONTH) == calendarNextMessage.get(Calendar.DAY_OF_MONTH)
            ) {

                textView.gone()

            } else {
                textView.visible()

                val currentCalendar = Calendar.getInstance()

                if ((calendar.get(Calendar.DAY_OF_MONTH)) == (currentCalendar.get(
                        Calendar.DAY_OF_MONTH
                    )) &&
                    (calendar.get(Calendar.MONTH)) == (currentCalendar.get(Calendar.MONTH)) &&
                    (calendar.get(Calendar.YEAR)) == (currentCalendar.get(Calendar.YEAR))
                ) {
                    textView.text = context.getString(R.string.common_today)
                } else {
                    textView.text = DateFormatter.formatDate(date)
                }
            }
        } else {
            // The last entry has no next message to compare with, so it always shows its date, and
            // it shows it formatted even when that date is today.
            textView.visible()
            textView.text = DateFormatter.formatDate(date)
        }
    }

    /**
     * Maps an adapter position to a dataSet index; with the warning shown, adapter position 3
     * reads dataSet[2].
     */
    private fun getOffsetPosition(position: Int) = if (showFraudWarning) {
        position - 1
    } else {
        position
    }

    /**
     * Counts one extra row for the warning so that RecyclerView asks for position 0 as well as
     * every message.
     */
    override fun getItemCount(): Int {
        var itemCount = dataSet.size
        if (showFraudWarning) {
            itemCount += 1
        }
        return itemCount
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is checked before any dataSet access because, while the warning is shown, it
        // has no message behind it.
        return if (showFraudWarning && position == 0) {
            TYPE_MSG_FRAUD_WARNING
        } else {
            val offsetPosition = getOffsetPosition(position)
            val message = dataSet[offsetPosition]

            val thisMe = currentUserId == message.author?.id
            // A message is treated as automatic only if autoType is set, kind is not 0, and the
            // text is null or blank; `?.isBlank() != false` is true both for a null text and for a
            // blank one.
            val autoType =
                message.autoType != null && message.kind != 0 &&
                    (message.text?.isBlank() != false)

            val individualMessage = message.kind == 1

            // individual messages are shown like automatic ones
            val autoMessage = autoType || individualMessage

            // The four branches cover every combination of the two booleans, so -1 is never
            // returned.
            val type = when {
                thisMe && autoMessage -> TYPE_MSG_AUTO_ME
                thisMe && !autoMessage -> TYPE_MSG_PERSON_ME
                !thisMe && autoMessage -> TYPE_MSG_AUTO_OTHER
                !thisMe && !autoMessage -> TYPE_MSG_PERSON_OTHER

                // types covered with more detail above
                else -> -1
            }
            type
        }
    }

    /**
     * Every message holder receives the offset index both to read its message and to pass on to
     * fillDateTV, which looks up dataSet[index + 1].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AutoChatOtherViewHolder -> {
                holder.bind(dataSet[getOffsetPosition(position)], getOffsetPosition(position))
            }

            is AutoChatMeViewHolder -> {
                holder.bind(dataSet[getOffsetPosition(position)], getOffsetPosition(position))
            }

            is PersonChatMeViewHolder -> {
                holder.bind(dataSet[getOffsetPosition(position)], getOffsetPosition(position))
            }

            is PersonChatOtherViewHolder -> {
                holder.bind(dataSet[getOffsetPosition(position)], getOffsetPosition(position))
            }

            is FraudWarningViewHolder -> {
                holder.bind()
            }

            else -> throw Exception("Holder ${holder.javaClass.name} is not supported")
        }
    }

    /**
     * Each view type from getItemViewType maps to exactly one holder class. Only the other
     * person's text rows get translationListener, because only they offer translation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_MSG_AUTO_OTHER -> {
                AutoChatOtherViewHolder(
                    ItemMessageAutoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            TYPE_MSG_AUTO_ME -> {
                AutoChatMeViewHolder(
                    ItemMessageAutoMeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            TYPE_MSG_PERSON_OTHER -> {
                PersonChatOtherViewHolder(
                    ItemMessagePersonOtherBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    translationListener
                )
            }

            TYPE_MSG_PERSON_ME -> {
                PersonChatMeViewHolder(
                    ItemMessagePersonMeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            TYPE_MSG_FRAUD_WARNING -> {
                FraudWarningViewHolder(
                    ItemMessageFraudWarningBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false

                    ),
                    clickListener = fraudWarningClickListener
                )
            }

            else -> super.createViewHolder(parent, viewType)
        }
    }

    /**
     * The flag is updated before notifying, because RecyclerView reads getItemCount and
     * getItemViewType again as soon as it handles the insert or removal at position 0.
     */
    fun toggleFraudWarning(showFraudWarning: Boolean) {
        this.showFraudWarning = showFraudWarning
        if (showFraudWarning) {
            notifyItemInserted(0)
        } else {
            notifyItemRemoved(0)
        }
    }

    /**
     * Binds another user's text message with its date header, its clock, the author's avatar and a
     * translate toggle.
     */
    inner class PersonChatOtherViewHolder(
        private val binding: ItemMessagePersonOtherBinding,
        private val translationListener: (messageText: String, translationListener: (List<RatingTranslation>) -> Unit) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Tracks whether the bubble currently shows a translation; it belongs to the holder, not
         * to the message.
         */
        var isTranslated = false
        fun bind(message: Message, position: Int) {
            binding.messagePersonOtherChatBubbleTv.text =
                HtmlCompat.fromHtml(EmojiManager.processString(message.text), 0)
            // The first tap requests a translation and shows the first result once the callback
            // arrives; an empty result leaves the bubble unchanged. A second tap restores the
            // original text, parsed as HTML but without emoji processing. The label switches
            // immediately in both cases.
            binding.messagePersonOtherTranslateTv.setOnClickListener {
                if (!isTranslated) {
                    translationListener(message.text) { result ->
                        if (result.isNotEmpty()) {
                            binding.messagePersonOtherChatBubbleTv.text =
                                HtmlCompat.fromHtml(result[0].text, 0)
                        }
                    }
                    binding.messagePersonOtherTranslateTv.text =
                        itemView.context.string(R.string.inbox_conversation_translate_message_copy)
                } else {
                    binding.messagePersonOtherChatBubbleTv.text =
                        HtmlCompat.fromHtml(message.text, 0)
                    binding.messagePersonOtherTranslateTv.text =
                        itemView.context.string(R.string.inbox_conversation_translate_message)
                }
                // The flip happens right after the request is sent, not when the result arrives,
                // so a second tap before the callback runs still restores the original text.
                isTranslated = !isTranslated
            }

            fillDateTV(
                binding.messagePersonOtherDatesTv,
                message,
                position,
                itemView.context
            )

            fillClockTV(binding.messagePersonOtherClockTv, message)

            // If null or isBlank -> placeholder, else -> image
            val imageUrl = message.author?.photos?.firstOrNull { photo ->
                !photo?.key.isNullOrBlank()
            }?.key


            if (imageUrl != null) {
                // The same round placeholder is passed for both drawable arguments, so every
                // fallback image looks like the one used when there is no photo.
                GlideApp.with(itemView)
                    .loadWithTimeout(BitmapUiUtils.createUserThumbnailUrl(imageUrl))
                    .circleTransform(
                        itemView.context.drawable(R.drawable.ic_person_round_placeholder),
                        itemView.context.drawable(R.drawable.ic_person_round_placeholder)
                    )
                    .into(binding.messagePersonOtherUserIv)
            } else {
                binding.messagePersonOtherUserIv.setImageDrawable(
                    itemView.context.drawable(R.drawable.ic_person_round_placeholder)
                )
            }
        }
    }

    /**
     * Binds the current user's text message with its date header and its clock; it has no avatar
     * and no translation.
     */
    private inner class PersonChatMeViewHolder(
        private val binding: ItemMessagePersonMeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: Message, position: Int) {
            // Emoji processing runs before HTML parsing, so its output is interpreted as HTML
            // markup.
            binding.messagePersonMeChatBubble.text =
                HtmlCompat.fromHtml(EmojiManager.processString(message.text), 0)

            fillDateTV(
                binding.messagePersonMeDatesTv,
                message,
                position,
                itemView.context
            )

            fillClockTV(binding.messagePersonMeClockTv, message)
        }
    }

    /**
     * Binds an automatic or individual message from another user: a day header plus text that
     * already ends with the time, so there is no separate clock.
     */
    private inner class AutoChatOtherViewHolder(
        private val binding: ItemMessageAutoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(message: Message, position: Int) {
            fillDateTV(
                binding.messageAutoDatesTv,
                message,
                position,
                itemView.context
            )
            fillAutoMessageTV(binding.messageAutoTv, message, itemView.context)
        }
    }

    /**
     * Same as AutoChatOtherViewHolder, but with the current user's layout.
     */
    private inner class AutoChatMeViewHolder(
        private val binding: ItemMessageAutoMeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(message: Message, position: Int) {
            fillDateTV(
                binding.messageAutoMeDatesTv,
                message,
                position,
                itemView.context
            )
            fillAutoMessageTV(binding.messageAutoMeTv, message, itemView.context)
        }
    }

    /**
     * Holder for the warning row at position 0; it carries no message data.
     */
    private inner class FraudWarningViewHolder(
        private val binding: ItemMessageFraudWarningBinding,
        private val clickListener: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Binding only sets the button's click listener, which calls the adapter's
         * fraudWarningClickListener.
         */
        fun bind() {
            binding.messageFraudWarningBtn.setOnClickListener { clickListener() }
        }
    }
}
