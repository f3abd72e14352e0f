/*
 * Binds a section title row that can collapse the rows below it. bind sets the text, shows the
 * toggle icon and divider only for collapsible titles, and sets the icon's rotation at once. A
 * click reports the new collapsed state to collapseListener and animates the icon to match.
 */
package com.gardevel.android.ui.homecreation.space.widget.views

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.databinding.ItemNewHomeSpaceTitleBinding
import com.gardevel.android.ui.homecreation.space.widget.NewHomeSpaceAdapter.NewHomeSpaceView
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone

class NewHomeSpaceTitleViewHolder(
        private val binding: ItemNewHomeSpaceTitleBinding,
        private val collapseListener: (Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private fun setClickListener(title: NewHomeSpaceView.Title) {
        binding.run {
            root.setOnClickListener {
                // The flag comes from the title captured at the last bind or updateClickListener,
                // so after a collapse the caller must pass the updated title or the next click
                // repeats the same state; e.g. isCollapsed false sends true and turns the icon to
                // 180 degrees.
                val areSiblingsCollapsed = !title.isCollapsed
                collapseListener(areSiblingsCollapsed)
                // Rotate the toggle icon
                itemNewHomeSpaceTitleToggleIv.apply {
                    animate().apply {
                        // Any rotation still running is cancelled so a quick second click starts
                        // from where the icon is.
                        cancel()
                        rotation(if (areSiblingsCollapsed) 180f else 0f)
                        duration = 300
                    }.start()
                }
            }
        }
    }

    fun bind(item: NewHomeSpaceView.Title) = binding.run {
        itemNewHomeSpaceTitleTv.text = itemView.context.getString(item.resId)
        itemNewHomeSpaceTitleToggleIv.apply {
            visibleOrGone(item.isCollapsible)
            rotation = if (item.isCollapsed) 180f else 0f
        }
        itemNewHomeSpaceTitleDivider.visibleOrGone(item.isCollapsible)
        setClickListener(item)
    }

    fun updateClickListener(item: NewHomeSpaceView.Title) {
        setClickListener(item)
    }
}
