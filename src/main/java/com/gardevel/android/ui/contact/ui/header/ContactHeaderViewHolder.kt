/*
 * Draws one breadcrumb step. bind sets the minimum width, icon and separator, then calls update,
 * which applies the selection colour, label and click handler. The adapter also calls update on
 * its own for payload changes.
 */
package com.gardevel.android.ui.contact.ui.header

import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemContactBreacrumbBinding
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.getScreenWidth
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone

class ContactHeaderViewHolder(
    private val binding: ItemContactBreacrumbBinding,
    private val onSelect: (ContactHeaderAdapter.ContactHeaderView) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ContactHeaderAdapter.ContactHeaderView) {
        // Each item gets at least a quarter of the screen width, so the four steps together span
        // at least the screen width.
        binding.rootView.minWidth = itemView.context.getScreenWidth() / 4
        binding.itemContactBreadcrumbIv.setImageDrawable(drawable(itemView.context, item.topDrawableResId))
        binding.itemContactBreadcrumbSeparatorView.visibleOrGone(item.hideSeparator.not())
        update(item)
    }

    fun update(item: ContactHeaderAdapter.ContactHeaderView) {
        val textColor = if (item.isSelected) {
            themeColor(itemView.context, R.attr.primary)
        } else {
            themeColor(itemView.context, R.attr.primaryText)
        }

        binding.itemContactBreadcrumbIv.setColorFilter(textColor)
        binding.itemContactBreadcrumbTv.setTextColor(textColor)
        binding.itemContactBreadcrumbTv.text = if (item.content.isNullOrBlank()) {
            itemView.context.getString(item.contentResId)
        } else {
            item.content
        }
        // Registered again on every update so a click passes the latest item, not the one from an
        // earlier bind.
        binding.root.setOnClickListener {
            onSelect(item)
        }
    }
}
