/*
 * Supplies ConversationViewHolder rows to a swipe-enabled RecyclerView, with an optional loading
 * footer after the last conversation. loadItems replaces the list, and the observable delegate
 * passes the old and new lists to autoNotify, matching conversations by id. toggleLoader adds or
 * removes the footer slot at index items.size, and getItemCount and getItemViewType count that
 * slot while isLoading is set. The swipe item manager runs in Single mode.
 */
package com.gardevel.android.ui.conversations.ui.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.daimajia.swipe.util.Attributes
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemConversationBinding
import com.gardevel.android.ui.conversations.data.ConversationStatus
import com.gardevel.android.ui.conversations.listeners.ConversationListListener
import com.gardevel.android.ui.ktextensions.widgets.autoNotify
import com.gardevel.android.ui.ktextensions.widgets.inflate
import conversation.Conversation
import kotlin.properties.Delegates

class ConversationsListAdapter(
    private val currentUserId: Int?,
    private val listener: ConversationListListener
) :
    RecyclerSwipeAdapter<RecyclerView.ViewHolder>() {

    // Conversations are matched by id when computing list changes
    private var items: List<Conversation> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new, areItemsTheSame = { x, y -> x.id == y.id })
    }

    /**
     * While true, one extra position after the last conversation holds the loader.
     */
    private var isLoading = false

    private var filterType: ConversationStatus =
        ConversationStatus.MESSAGE_FILTER_ALL

    /**
     * Gives the swipe manager the id of the swipe layout inside each row, the same id for every
     * position.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int =
        R.id.item_conversation_swipe_view

    init {
        // Single mode lets only one row's swipe layout stay open at a time.
        mItemManger.mode = Attributes.Mode.Single
    }

    fun setFilterType(filterType: ConversationStatus) {
        this.filterType = filterType
    }

    /**
     * With 10 conversations and the loader on, the count is 11 and position 10 is the footer.
     */
    override fun getItemCount() = if (isLoading) items.size + 1 else items.size

    override fun getItemViewType(position: Int): Int {
        return if (isLoading && position == items.size) TYPE_FOOTER_LOADER else TYPE_ITEM
    }

    /**
     * Any view type other than TYPE_ITEM or TYPE_FOOTER_LOADER throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                ConversationViewHolder(
                    ItemConversationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    currentUserId,
                    listener
                )
            }

            // The footer holder is anonymous and nothing is ever bound to it.
            TYPE_FOOTER_LOADER -> object : RecyclerView.ViewHolder(parent.inflate(R.layout.item_loader)) {}
            else -> throw Exception("Type $viewType is not supported")
        }
    }

    /**
     * Footer holders are skipped. Conversation rows are registered with the swipe manager by
     * position before their content is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ConversationViewHolder) {
            mItemManger.bindView(holder.itemView, position)
            holder.bind(items[position])
        }
    }

    /**
     * Uses Conversation equality rather than the id match used for diffing, and returns -1 when
     * the entry is absent.
     */
    fun findPosition(conversationEntry: Conversation): Int = items.indexOf(conversationEntry)

    /**
     * Each call notifies an insert or a removal at items.size whatever the previous state was, so
     * calls must alternate between true and false.
     */
    fun toggleLoader(isLoading: Boolean) {
        if (isLoading) {
            this.isLoading = true
            notifyItemInserted(items.size)
        } else {
            this.isLoading = false
            notifyItemRemoved(items.size)
        }
    }

    /**
     * Assigning the property triggers the observable delegate, which computes and dispatches the
     * change notifications.
     */
    fun loadItems(items: List<Conversation>) {
        this.items = items
    }

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_FOOTER_LOADER = 1
    }

}
