/*
 * Binds a "see more" row that underlines its label and reports its section to onSeeMoreListener
 * when tapped.
 */
package com.gardevel.android.ui.homecreation.amenities.widget.views

import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.databinding.ItemNewHomeAmenityMoreBinding
import com.gardevel.android.ui.homecreation.amenities.widget.NewHomeAmenitiesAdapter
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener

class NewHomeAmenitiesSeeMoreViewHolder(
    private val binding: ItemNewHomeAmenityMoreBinding,
    private val onSeeMoreListener: ((NewHomeAmenitiesAdapter.NewHomeAmenitySection) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(seeMore: NewHomeAmenitiesAdapter.NewHomeAmenityView.SeeMore) {
        // OR-ing the flag keeps any existing paint flags, and binding the same holder again leaves
        // the text unchanged.
        binding.itemNewHomeAmenityMoreTv.paintFlags = binding.itemNewHomeAmenityMoreTv.paintFlags or
                Paint.UNDERLINE_TEXT_FLAG

        // The listener is replaced on each bind, so a recycled holder reports the section of its
        // current item.
        itemView.setSafeOnClickListener {
            onSeeMoreListener?.invoke(seeMore.section)
        }
    }
}
