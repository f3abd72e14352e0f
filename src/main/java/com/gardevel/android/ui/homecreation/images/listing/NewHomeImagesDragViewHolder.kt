/*
 * Binds the drag hint row: each bind sets a left drawable on its text view, tinted with the
 * theme's tertiary text color.
 */
package com.gardevel.android.ui.homecreation.images.listing

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemNewHomeImagesDragBinding
import com.gardevel.android.ui.ktextensions.colorFilter
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.leftDrawable

class NewHomeImagesDragViewHolder(
    private val binding: ItemNewHomeImagesDragBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        // If the drawable lookup gives null, the safe call skips tinting and null is passed on.
        binding.newHomeImagesDragTv.leftDrawable(drawable(itemView.context, R.drawable.ic_drag_and_drop)?.apply {
            colorFilter(themeColor(itemView.context, R.attr.tertiaryText))
        })
    }
}
