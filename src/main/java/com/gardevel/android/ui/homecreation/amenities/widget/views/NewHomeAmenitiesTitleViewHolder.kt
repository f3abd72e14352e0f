/*
 * Binds a section title row with its text, a rotating collapse arrow and an animated
 * selected-count switcher. The click listener captures the Title it was built from. After each
 * toggle, the adapter must pass the new state through updateClickListener or bind, or later clicks
 * would report the same state again. updateSelectionCount changes only the count, animating it up
 * or down without a full rebind.
 */
package com.gardevel.android.ui.homecreation.amenities.widget.views

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemNewHomeAmenityTitleBinding
import com.gardevel.android.ui.homecreation.amenities.widget.NewHomeAmenitiesAdapter
import com.gardevel.android.ui.ktextensions.widgets.fadeGone
import com.gardevel.android.ui.ktextensions.widgets.fadeVisible
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone

class NewHomeAmenitiesTitleViewHolder(
    private val binding: ItemNewHomeAmenityTitleBinding,
    private val collapseListener: ((NewHomeAmenitiesAdapter.NewHomeAmenitySection, Boolean) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The click reports the opposite of the captured isCollapsed and rotates the arrow to match
     * that new state. The arrow shows 180° for collapsed and 0° for expanded, as in bind.
     */
    private fun setTitleClickListener(title: NewHomeAmenitiesAdapter.NewHomeAmenityView.Title) {
        binding.root.setOnClickListener {
            collapseListener?.invoke(title.section, !title.isCollapsed)
            binding.itemNewHomeAmenityTitleToggleIv.apply {
                animate().apply {
                    // Cancelling any running rotation first means quick repeated clicks start from
                    // the current angle instead of stacking animations.
                    cancel()
                    // If the section was expanded (isCollapsed false), it is about to collapse, so
                    // the arrow turns to 180°. Otherwise it turns back to 0°.
                    rotation(if (!title.isCollapsed) 180f else 0f)
                    setDuration(300)
                    start()
                }
            }
        }
    }

    fun bind(title: NewHomeAmenitiesAdapter.NewHomeAmenityView.Title) {
        binding.apply {
            itemNewHomeAmenityTitleTv.text = itemView.context.getString(title.res)
            itemNewHomeAmenityTitleToggleIv.run {
                visibleOrGone(title.section.isCollapsible)
                // The rotation is set directly here without animation, so a rebind shows the
                // current state at once.
                rotation = if (title.isCollapsed) 180f else 0f
            }
            itemNewHomeAmenityCountTs.run {
                // A count of zero or less hides the switcher. setCurrentText shows the number
                // without running the switch animations.
                if (title.itemsSelected > 0) {
                    setCurrentText(title.itemsSelected.toString())
                    visible()
                } else {
                    gone()
                }
            }
            itemNewHomeAmenityTitleDivider.visibleOrGone(title.section.isCollapsible)
        }

        // Non-collapsible sections get no listener here, and any listener left on a recycled
        // holder by an earlier bind is cleared.
        if (title.section.isCollapsible) {
            setTitleClickListener(title)
        } else {
            binding.root.setOnClickListener(null)
        }
    }

    /**
     * Rewires the click with a fresh Title so the next toggle reports the updated collapsed state.
     * Text and visibility are not touched.
     */
    fun updateClickListener(title: NewHomeAmenitiesAdapter.NewHomeAmenityView.Title) {
        setTitleClickListener(title)
    }

    fun updateSelectionCount(itemCount: Int) {
        binding.itemNewHomeAmenityCountTs.run {
            if (itemCount > 0) {
                // The shown number is read back from the visible child. Empty or non-numeric text
                // becomes null and counts as 0, so a first count of 2 animates as a rise from 0.
                val currentCount = (currentView as TextView).text.toString().toIntOrNull()

                // Slide the new count in from the top when it grows, from the bottom when it shrinks
                if (itemCount > currentCount ?: 0) {
                    // For example, going from 3 to 5 slides in from the top, while going from 5 to
                    // 2, or staying at 5, slides in from the bottom.
                    inAnimation =
                        AnimationUtils.loadAnimation(itemView.context, R.anim.slide_fade_in_from_top)
                    outAnimation =
                        AnimationUtils.loadAnimation(itemView.context, R.anim.slide_fade_out_to_bottom)
                } else {
                    inAnimation =
                        AnimationUtils.loadAnimation(itemView.context, R.anim.slide_fade_in_from_bottom)
                    outAnimation =
                        AnimationUtils.loadAnimation(itemView.context, R.anim.slide_fade_out_to_top)
                }
                // A hidden switcher fades in with the number already set. A visible one uses
                // setText, which runs the in and out animations between the old and new values.
                if (visibility == View.GONE) {
                    fadeVisible()
                    setCurrentText(itemCount.toString())
                } else {
                    setText(itemCount.toString())
                }
            } else if (visibility == View.VISIBLE) {
                // Fading out only when visible stops repeated zero counts from restarting the fade
                // on a view that is already gone.
                fadeGone()
            }
        }
    }
}
