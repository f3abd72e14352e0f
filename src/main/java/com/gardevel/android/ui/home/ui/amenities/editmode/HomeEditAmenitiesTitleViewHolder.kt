/*
 * Binds a title row in the amenity edit list by resolving the item's string resource through the
 * view's context into the text view.
 */
package com.gardevel.android.ui.home.ui.amenities.editmode

import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.databinding.ItemHomeEditAmenityTitleBinding

class HomeEditAmenitiesTitleViewHolder(private val binding: ItemHomeEditAmenityTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(title: HomeEditAmenitiesAdapter.HomeEditAmenityView.Title) {
        binding.itemHomeEditAmenityTitleTv.text = itemView.context.getString(title.res)
    }
}
