/*
 * Shows the breadcrumb steps of the contact flow: four fixed entries, built at construction with
 * the first one selected. Every change replaces the items list with mapped copies. The observable
 * setter then passes the old and new lists to autoNotify, which matches entries by contentResId. A
 * payload is produced when an entry's selection or text differs, so that row is only recoloured
 * and relabelled. Taps come back from the view holder, run selectStep, and then reach
 * onHeaderItemClick.
 */
package com.gardevel.android.ui.contact.ui.header

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemContactBreacrumbBinding
import com.gardevel.android.ui.contact.data.ContactStep
import com.gardevel.android.ui.ktextensions.widgets.autoNotify
import kotlin.properties.Delegates

class ContactHeaderAdapter(private val onHeaderItemClick: (ContactStep) -> Unit) :
    RecyclerView.Adapter<ContactHeaderViewHolder>() {

    /**
     * Assigning this list is the only way rows refresh. The observer diffs each new list against
     * the previous one, so entries with the same contentResId count as the same row.
     */
    private var items: List<ContactHeaderView> by Delegates.observable(emptyList()) { _, oldItems, newItems ->
        autoNotify(oldItems, newItems, compare = { o, n -> o.contentResId == n.contentResId },
            payload = { oldPosition, newPosition ->
                if (oldItems[oldPosition].isSelected != newItems[newPosition].isSelected
                    || oldItems[oldPosition].content != newItems[newPosition].content
                ) {
                    // Any non-empty payload sends the row down the partial update path, and the
                    // value stored under the key is never read.
                    Bundle().apply { putBoolean(PAYLOAD_UPDATE, true) }
                } else {
                    null
                }
            })
    }

    init {
        items = listOf(
            ContactHeaderView(
                contactStep = ContactStep.DATES,
                topDrawableResId = R.drawable.ic_contact_dates,
                contentResId = R.string.contact_breadcrumb_dates,
                isSelected = true
            ),
            ContactHeaderView(
                contactStep = ContactStep.GUESTS,
                topDrawableResId = R.drawable.ic_contact_guests,
                contentResId = R.string.contact_breadcrumb_guests,
                isSelected = false
            ),
            ContactHeaderView(
                contactStep = ContactStep.EXCHANGE_TYPE,
                topDrawableResId = R.drawable.ic_exchange_type_reciprocal,
                contentResId = R.string.contact_breadcrumb_exchange_type,
                isSelected = false
            ),
            ContactHeaderView(
                contactStep = ContactStep.MESSAGE,
                topDrawableResId = R.drawable.ic_contact_message,
                contentResId = R.string.contact_breadcrumb_message,
                isSelected = false,
                hideSeparator = true
            ),
        )
    }

    /**
     * Marks the tapped step locally before notifying the listener, so the highlight moves even if
     * the listener does nothing.
     */
    private fun onHeaderSelected(): (ContactHeaderView) -> Unit = {
        selectStep(it.contactStep)
        onHeaderItemClick(it.contactStep)
    }


    override fun getItemCount(): Int = items.size

    fun selectStep(step: ContactStep) {
        // Selection is cumulative: every entry whose step ordinal is at or below the given one is
        // highlighted. For example, with ordinals 0 to 3 and a step of ordinal 2, the first three
        // entries are selected and the last is not.
        items = items.map { it.copy(isSelected = it.contactStep.ordinal <= step.ordinal) }
    }

    /**
     * Null or blank content makes the row fall back to its string resource label.
     */
    fun updateContent(content: String?, contactStep: ContactStep) {
        items = items.map {
            if (it.contactStep == contactStep) {
                it.copy(content = content)
            } else {
                it.copy()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactHeaderViewHolder {
        return ContactHeaderViewHolder(
            binding = ItemContactBreacrumbBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onSelect = onHeaderSelected(),
        )
    }

    override fun onBindViewHolder(holder: ContactHeaderViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * With payloads, only colours, text and the click listener are refreshed. Otherwise the base
     * call routes to the full bind above.
     */
    override fun onBindViewHolder(holder: ContactHeaderViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            holder.update(items[position])
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    companion object {
        private const val PAYLOAD_UPDATE = "PAYLOAD_UPDATE"
    }

    data class ContactHeaderView(
        val contactStep: ContactStep,
        @DrawableRes val topDrawableResId: Int,
        @StringRes val contentResId: Int,
        val content: String? = null,
        val isSelected: Boolean = false,
        val hideSeparator: Boolean = false,
    )
}
