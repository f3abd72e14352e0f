/*
 * Shows the header row of the new-home space list, whose only job is to pick its title text.
 */
package com.gardevel.android.ui.homecreation.space.widget.views

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemNewHomeSpaceHeaderBinding
import com.gardevel.android.ui.homecreation.space.widget.NewHomeSpaceAdapter.NewHomeSpaceView

class NewHomeSpaceHeaderViewHolder(
        private val binding: ItemNewHomeSpaceHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(header: NewHomeSpaceView.Header) {
        // A private room gets its own title string, and any other header uses the general new-home
        // space title.
        binding.itemNewHomeSpaceHeaderTitleTv.text = itemView.context.getString(if (header.isPrivateRoom) {
            R.string.new_home_space_title_private_room
        } else {
            R.string.new_home_space_title
        })
    }
}
