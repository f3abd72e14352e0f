/*
 * Shows how many amenities are selected, using a plural resource chosen by the count.
 */
package com.gardevel.android.ui.homecreation.amenities.widget.views

import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemNewHomeAmenityCountBinding
import com.gardevel.android.ui.homecreation.amenities.widget.NewHomeAmenitiesAdapter

class NewHomeAmenitiesCountViewHolder(
    private val binding: ItemNewHomeAmenityCountBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: NewHomeAmenitiesAdapter.NewHomeAmenityView.Count) {
        // selectionCount is passed twice: first to pick the plural form, then as the format
        // argument. For example, in English 1 uses the "one" form and 0 or 3 use the "other" form.
        binding.itemNewHomeAmenityCountTitleTv.text =
            itemView.context.resources.getQuantityString(
                R.plurals.new_home_amenities_selected_count,
                item.selectionCount,
                item.selectionCount
            )
    }
}
