/*
 * Binds one amenity tile: its padding depends on its place in the row, and its image, label and
 * selected state come from the amenity. Tapping reports the bound Amenity to amenityListener.
 * updateSelection refreshes only the selected state and listener for partial updates.
 */
package com.gardevel.android.ui.homecreation.amenities.widget.views

import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.databinding.ItemNewHomeAmenityBinding
import com.gardevel.android.ui.home.data.toAmenityUi
import com.gardevel.android.ui.homecreation.amenities.widget.NewHomeAmenitiesAdapter
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.getPx
import com.gardevel.android.ui.ktextensions.widgets.visible

class NewHomeAmenityViewHolder(
    private val binding: ItemNewHomeAmenityBinding,
    private val amenityListener: (amenity: NewHomeAmenitiesAdapter.NewHomeAmenityView.Amenity) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both spacings are computed once per holder and reused on every bind.
     */
    private val edgePadding = getPx(24)
    private val defaultSpacing = getPx(8)

    fun bind(
        amenity: NewHomeAmenitiesAdapter.NewHomeAmenityView.Amenity,
        isStartEdge: Boolean,
        isEndEdge: Boolean
    ) {
        val amenityUi = amenity.content.toAmenityUi()
        binding.root.run {
            // Tiles at the start or end of the row get the wider edgePadding on that side. Inner
            // sides get defaultSpacing, so two neighbouring tiles are separated by two times
            // defaultSpacing. Top and bottom padding are kept as they are.
            setPadding(
                if (isStartEdge) edgePadding else defaultSpacing,
                paddingTop,
                if (isEndEdge) edgePadding else defaultSpacing,
                paddingBottom
            )
        }

        binding.itemNewHomeAmenityIv.run {
            setImageDrawable(drawable(itemView.context, amenityUi.drawableRes))
            visible()
            isSelected = amenity.isSelected
        }

        // The icon, outline, label and root all get the same isSelected, so their selected-state
        // drawables and colours switch together.
        binding.itemNewHomeAmenityOutlineView.isSelected = amenity.isSelected

        binding.itemNewHomeAmenityTv.run {
            text = itemView.context.getString(amenityUi.titleRes)
            isSelected = amenity.isSelected
        }

        binding.root.isSelected = amenity.isSelected

        // The listener captures this Amenity instance, so it reports the selection state as of the
        // last bind or updateSelection.
        itemView.setOnClickListener {
            amenityListener.invoke(amenity)
        }
    }

    /**
     * Only the selected state and click listener change here. The image, text and padding stay as
     * the last bind left them.
     */
    fun updateSelection(amenity: NewHomeAmenitiesAdapter.NewHomeAmenityView.Amenity) {
        binding.itemNewHomeAmenityIv.isSelected = amenity.isSelected
        binding.itemNewHomeAmenityTv.isSelected = amenity.isSelected
        binding.itemNewHomeAmenityOutlineView.isSelected = amenity.isSelected
        binding.root.isSelected = amenity.isSelected
        itemView.setOnClickListener {
            amenityListener.invoke(amenity)
        }
    }
}
