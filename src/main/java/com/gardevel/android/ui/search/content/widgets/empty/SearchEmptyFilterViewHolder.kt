/*
 * Shows one active search filter as a text label with a close icon at its end, and reports a tap
 * on that icon to the owner. bind turns each SearchFilter subtype into localized text through the
 * item's context, sizes and attaches the icon, and installs a touch listener that calls the
 * constructor's callback only when a finger lifts over the icon. The listener is replaced on every
 * bind, so a recycled holder reports the filter it currently shows.
 */
package com.gardevel.android.ui.search.content.widgets.empty

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.components.searchFilterModel.SearchFilterAdditional
import com.gardevel.android.components.searchFilterModel.SearchFilterPropertyType
import com.gardevel.android.databinding.ItemSearchEmptyFilterBinding
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.getSpToPx
import com.gardevel.android.ui.search.request.filters.data.SearchFilter

class SearchEmptyFilterViewHolder(
        private val binding: ItemSearchEmptyFilterBinding,
        private val onClickListener: (SearchFilter) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The lint suppression covers the touch listener below, which handles the tap itself without
     * calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bind(filter: SearchFilter) {
        with(itemView.context) {
            // This when has no else branch, so any new SearchFilter subtype, or new
            // SearchFilterAdditional or SearchFilterPropertyType value, needs its own branch here
            // or the code stops compiling. For Bedrooms and Bathrooms the count picks the plural
            // form and also fills the placeholder, so a value of 2 gives the plural wording with 2
            // in it.
            binding.itemSearchEmptyFilterTv.text = when (filter) {
                is SearchFilter.CollectionOnly -> getString(R.string.filter_collection_only)
                is SearchFilter.ReverseSearch -> getString(R.string.reverse_search)
                is SearchFilter.ExchangeType -> getString(filter.type.title)
                is SearchFilter.AdditionalFilter -> when (filter.value) {
                    SearchFilterAdditional.MIN_RESPONSE_RATE -> getString(R.string.filter_response_rate)
                    SearchFilterAdditional.HOME_VERIFIED -> getString(R.string.filter_verified_only)
                    SearchFilterAdditional.NO_PUT_UP_BED -> getString(R.string.search_no_bed_up)
                }
                is SearchFilter.HomeType -> when (filter.value) {
                    SearchFilterPropertyType.HOUSE -> getString(R.string.home_type_house)
                    SearchFilterPropertyType.APARTMENT -> getString(R.string.home_type_apartment)
                }
                is SearchFilter.ResidenceType -> if (filter.isPrimary) getString(R.string.residence_type_primary)
                    else getString(R.string.residence_type_secondary)
                is SearchFilter.Amenity -> getString(filter.value.displayName)
                is SearchFilter.MinGP -> getString(R.string.search_no_results_filter_gp_min, filter.min)
                is SearchFilter.MaxGP -> getString(R.string.search_no_results_filter_gp_max, filter.max)
                is SearchFilter.Bedrooms -> resources.getQuantityString(R.plurals.home_nb_bedrooms, filter.value, filter.value)
                is SearchFilter.Bathrooms -> resources.getQuantityString(R.plurals.home_nb_bathrooms, filter.value, filter.value)
                is SearchFilter.EcoHomes -> getString(R.string.search_filter_eco_friendly_message)
                is SearchFilter.TypeOfPlace -> if (filter.isPrivateRoom) getString(R.string.new_home_type_private_room) else getString(R.string.new_home_type_whole_unit)
            }

            // One size is used for both width and height, so the icon is square.
            val size = getSpToPx(16)
            // setCompoundDrawables draws with the drawable's current bounds, so setBounds is
            // needed for the icon to have a size; if drawable returns null, the label shows no
            // icon.
            binding.itemSearchEmptyFilterTv.setCompoundDrawables(null, null, drawable(R.drawable.ic_close)?.apply { setBounds(0,0, size, size) }, null)

            // A tap released over the trailing close icon removes the filter
            itemView.setOnTouchListener {_, event ->
                when {
                    // Consuming DOWN is what makes Android deliver the later UP of the same
                    // gesture to this listener; returning false here would stop the close icon
                    // from reacting.
                    event.action == MotionEvent.ACTION_DOWN -> true
                    event.action == MotionEvent.ACTION_UP -> {
                        // rawX is in screen coordinates, so the icon's edge is taken from the
                        // label's position on screen as well.
                        val location = IntArray(2)
                        binding.itemSearchEmptyFilterTv.getLocationOnScreen(location)
                        // totalPaddingEnd covers the end padding plus the icon, so this is the
                        // icon's left edge on screen: with the label at screen x 100, width 300
                        // and totalPaddingEnd 40, the edge is 360, so a lift at 370 removes the
                        // filter and one at 350 does not.
                        if (event.rawX >= location[0] + binding.itemSearchEmptyFilterTv.width - binding.itemSearchEmptyFilterTv.totalPaddingEnd) {
                            onClickListener.invoke(filter)
                            true
                        } else {
                            // Lifts elsewhere are not consumed, so the view's own touch handling
                            // still receives them.
                            false
                        }
                    }
                    else -> false
                }
            }
        }
    }

}
