/*
 * Sets the list header title, picking one of two strings by whether the home is a private room.
 */
package com.gardevel.android.ui.homecreation.amenities.widget.views

import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemNewHomeAmenityHeaderBinding
import com.gardevel.android.ui.homecreation.amenities.widget.NewHomeAmenitiesAdapter

class NewHomeAmenitiesHeaderViewHolder(
    private val binding: ItemNewHomeAmenityHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(header: NewHomeAmenitiesAdapter.NewHomeAmenityView.Header) {
        binding.itemNewHomeAmenityHeaderTitleTv.text =
            itemView.context.getString(
                if (header.isPrivateRoom)
                    R.string.new_home_amenities_title_private_room
                else
                    R.string.new_home_amenities_title
            )
    }
}
