/*
 * Binds a list row whose one button forwards clicks to the callback given at construction, so the
 * owning adapter decides what the button does.
 */
package com.gardevel.android.ui.rating.ui.widget.views

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.databinding.ItemRatingCommentsBlockedBinding
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener

/**
 * View Holder that shows a "comments blocked" message with a call-to-action button
 */
class RatingCommentsBlockedViewHolder(private val binding: ItemRatingCommentsBlockedBinding, private val commentsBlockedCtaListener: () -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.itemRatingCommentsBlockedCtaBtn.setSafeOnClickListener {
            // The callback takes no arguments, so the row passes no data back to its owner.
            commentsBlockedCtaListener.invoke()
        }
    }
}
