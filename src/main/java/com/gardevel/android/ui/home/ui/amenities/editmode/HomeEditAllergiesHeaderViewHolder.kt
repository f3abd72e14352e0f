/*
 * Shows the allergies header as a yes/no radio pair: "yes" is checked when the section is expanded
 * and "no" when it is collapsed, and a click reports the chosen collapsed state to the optional
 * listener.
 */
package com.gardevel.android.ui.home.ui.amenities.editmode

import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.databinding.ItemHomeEditAmenityAllergiesHeaderBinding

class HomeEditAllergiesHeaderViewHolder(
    val binding: ItemHomeEditAmenityAllergiesHeaderBinding,
    private val allergiesCollapseListener: ((Boolean) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HomeEditAmenitiesAdapter.HomeEditAmenityView.AllergiesHeader) = binding.run {
        itemHomeEditAmenityAllergiesYesRb.run {
            isChecked = !item.isCollapsed
            // The check reads the state after the click, so the listener only hears about a button
            // that is now checked.
            setOnClickListener { if (isChecked) allergiesCollapseListener?.invoke(false) }
        }
        itemHomeEditAmenityAllergiesNoRb.run {
            isChecked = item.isCollapsed
            setOnClickListener { if (isChecked) allergiesCollapseListener?.invoke(true) }
        }
    }
}
