/*
 * Draws one search option as a card. A null or empty content shows the option's title in the
 * primary text color on the accent background. Otherwise the content text is shown in button text
 * color on the primary color, marking the option as set. The click listener is registered again on
 * every bind, so a recycled row always reports the item it last showed. alpha fades the whole row.
 */
package com.gardevel.android.ui.search.content.widgets.options

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemSearchOptionBinding
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.search.content.widgets.options.data.SearchOption

class SearchOptionsViewHolder(
    private val binding: ItemSearchOptionBinding,
    private val onClickListener: (SearchOption) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SearchOption) = with(binding) {
        if (item.content.isNullOrEmpty()) {
            searchOptionContentTv.text = itemView.context.getString(item.titleResId)
            searchOptionContentTv.setTextColor(itemView.context.themeColor(R.attr.primaryText))
            searchOptionCv.setCardBackgroundColor(itemView.context.themeColor(R.attr.accentBackground))
        } else {
            searchOptionContentTv.text = item.content
            searchOptionContentTv.setTextColor(itemView.context.themeColor(R.attr.button_primary_text))
            searchOptionCv.setCardBackgroundColor(itemView.context.themeColor(R.attr.primary))
        }
        searchOptionCv.setSafeOnClickListener { onClickListener.invoke(item) }
    }

    fun alpha(alpha: Float) {
        itemView.alpha = alpha
    }

}
