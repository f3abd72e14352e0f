/*
 * Shows the allergies question as a yes/no pair: "yes" is checked when the section is expanded and
 * "no" when it is collapsed. A click reports the ALLERGIES section to collapseListener, with true
 * when the section should collapse. bind sets both buttons and then applies the error look.
 * updateErrorState can also be called alone to refresh the error look without rewiring the
 * buttons.
 */
package com.gardevel.android.ui.homecreation.amenities.widget.views

import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemNewHomeAmenityAllergiesTitleBinding
import com.gardevel.android.ui.homecreation.amenities.widget.NewHomeAmenitiesAdapter
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone

class NewHomeAmenitiesAllergiesTitleViewHolder(
    val binding: ItemNewHomeAmenityAllergiesTitleBinding,
    private val collapseListener: ((NewHomeAmenitiesAdapter.NewHomeAmenitySection, Boolean) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: NewHomeAmenitiesAdapter.NewHomeAmenityView.AllergiesTitle) {
        binding.itemNewHomeAmenityAllergiesYesRb.apply {
            isChecked = item.isCollapsed == false
            setOnClickListener {
                // The click listener runs after the click has changed isChecked, so the guard
                // reports only a click that leaves this button checked.
                if (isChecked) {
                    collapseListener?.invoke(NewHomeAmenitiesAdapter.NewHomeAmenitySection.ALLERGIES, false)
                }
            }
        }
        binding.itemNewHomeAmenityAllergiesNoRb.apply {
            isChecked = item.isCollapsed == true
            setOnClickListener {
                if (isChecked) {
                    collapseListener?.invoke(NewHomeAmenitiesAdapter.NewHomeAmenitySection.ALLERGIES, true)
                }
            }
        }
        updateErrorState(item)
    }

    fun updateErrorState(item: NewHomeAmenitiesAdapter.NewHomeAmenityView.AllergiesTitle) {
        // The same flag drives both the title colour and the error text, so they always switch
        // together.
        binding.itemNewHomeAmenityAllergiesTitleTv.setTextColor(
            themeColor(itemView.context, if (item.isInErrorState) R.attr.error else R.attr.primaryText)
        )
        binding.itemNewHomeAmenityAllergiesErrorTv.visibleOrGone(item.isInErrorState)
    }
}
