/*
 * Binds one amenity tile in the edit list. The amenity content is mapped to an icon and title
 * resource, and the selection flag is copied onto the icon, the label and the root so their
 * selected-state drawables apply. updateSelection refreshes only that flag and the click listener,
 * without loading the image or text again.
 */
package com.gardevel.android.ui.home.ui.amenities.editmode

import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.databinding.ItemHomeEditAmenityBinding
import com.gardevel.android.ui.home.data.toAmenityUi
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.getPx
import com.gardevel.android.ui.ktextensions.widgets.visible

class HomeEditAmenityViewHolder(
    private val binding: ItemHomeEditAmenityBinding,
    private val amenityListener: (HomeEditAmenitiesAdapter.HomeEditAmenityView.Amenity) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(amenity: HomeEditAmenitiesAdapter.HomeEditAmenityView.Amenity, isStart: Boolean, isEnd: Boolean) {
        val item = amenity.content.toAmenityUi()
        binding.root.apply {
            // Only the horizontal padding changes: the first tile gets getPx(24) on its left and
            // getPx(8) on its right, and the last tile the reverse. Top and bottom padding keep
            // their current values.
            setPadding(
                if (isStart) edgePadding else defaultSpacing,
                paddingTop,
                if (isEnd) edgePadding else defaultSpacing,
                paddingBottom
            )
        }
        binding.itemHomeEditAmenityIv.run {
            setImageDrawable(itemView.context.drawable(item.drawableRes))
            visible()
            isSelected = amenity.isSelected
        }
        binding.itemHomeEditAmenityTv.run {
            text = itemView.context.getString(item.titleRes)
            isSelected = amenity.isSelected
        }
        binding.root.isSelected = amenity.isSelected
        itemView.setOnClickListener { amenityListener.invoke(amenity) }
    }

    fun updateSelection(amenity: HomeEditAmenitiesAdapter.HomeEditAmenityView.Amenity) {
        binding.itemHomeEditAmenityIv.isSelected = amenity.isSelected
        binding.itemHomeEditAmenityTv.isSelected = amenity.isSelected
        binding.root.isSelected = amenity.isSelected
        // The listener is registered again so that clicks pass this newer amenity instance, with
        // its current selection, instead of the one captured at bind time.
        itemView.setOnClickListener { amenityListener.invoke(amenity) }

    }

    /**
     * Property initialisers run in the constructor, so both values exist before any bind call
     * reads them.
     */
    private val edgePadding = getPx(24)
    private val defaultSpacing = getPx(8)
}
