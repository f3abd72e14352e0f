/*
 * Builds a RecyclerView list of amenities, each paired with a selected flag, and draws it in one
 * of three styles. The style depends on isEditMode and on whether amenityTypes covers every
 * AmenityType. The rows live in one observable property, and every assignment, from init or from
 * update, passes the old and new lists to autoNotify along with a payload function. When only a
 * row's selected flag changed, that payload is a Bundle, and the payload-aware bind recolors the
 * row through the holder's update. Clicks reach the optional listener as the row's
 * HomeAmenityView.
 */
package com.gardevel.android.ui.home.ui.amenities

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemHomeDetailsBinding
import com.gardevel.android.ui.home.data.toAmenityUi
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.autoNotify
import com.gardevel.android.ui.ktextensions.widgets.visible
import kotlin.properties.Delegates
import listing.model.Amenity
import listing.model.AmenityType

class HomeAmenitiesAdapter(
  private val selectedAmenities: List<Amenity>,
  private val amenityTypes: List<AmenityType>,
  private val isEditMode: Boolean,
  private val listener: HomeAmenitiesListener?
) : RecyclerView.Adapter<HomeAmenitiesAdapter.HomeAmenitiesViewHolder>() {

  data class HomeAmenityView(val data: Amenity, val isSelected: Boolean)

  /**
   * The predicate treats two rows as the same item when their Amenity data are equal, whatever
   * their isSelected values.
   */
  private var amenities: List<HomeAmenityView> by
    Delegates.observable(emptyList()) { _, oldValue, newValue ->
      autoNotify(oldValue, newValue, addPayload(oldValue, newValue)) { oldItem, newItem ->
        oldItem.data == newItem.data
      }
    }

  init {
    // A read-only view over only some types shows just the chosen amenities, all marked selected.
    // Otherwise it lists what Amenity.fromTypes returns for amenityTypes and marks a row selected
    // when selectedAmenities contains it. For example, in edit mode with three of ten amenities
    // selected, ten rows appear and three are selected.
    val data =
      if (!isEditMode && !amenityTypes.containsAll(AmenityType.all())) {
        selectedAmenities.map { HomeAmenityView(data = it, isSelected = true) }
      } else {
        Amenity.fromTypes(amenityTypes).map {
          HomeAmenityView(data = it, isSelected = selectedAmenities.contains(it))
        }
      }
    // Assigning the property runs the observer, with the empty initial list as the old value.
    amenities = data
  }

  override fun getItemCount() = amenities.size

  fun update(amenity: HomeAmenityView) {
    // This uses data-class equality, so both data and isSelected must match. An argument carrying
    // an outdated isSelected matches no row, and the list is reassigned unchanged. Every equal row
    // is flipped.
    amenities =
      amenities
        .map { if (it == amenity) it.copy(isSelected = !it.isSelected) else it }
        .toMutableList()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeAmenitiesViewHolder {
    return HomeAmenitiesViewHolder(
      ItemHomeDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
  }

  override fun onBindViewHolder(holder: HomeAmenitiesViewHolder, position: Int) {
    // This repeats the mode test from init. Edit mode shows a tinted check on every row. Full type
    // coverage shows rule styling, with strike-through on unselected rows. Any other case shows
    // the plain title and icon.
    when {
      isEditMode -> holder.bindEditMode(amenities[position])
      amenityTypes.containsAll(AmenityType.all()) -> holder.bindRulesNonEditMode(amenities[position])
      else -> holder.bindNonEditMode(amenities[position])
    }
  }

  override fun onBindViewHolder(
    holder: HomeAmenitiesViewHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    // Only the first payload is inspected. An empty payload list or a non-Bundle payload falls
    // back to super, which does a full bind.
    when (payloads.getOrNull(0)) {
      is Bundle -> holder.update(amenities[position])
      else -> super.onBindViewHolder(holder, position, payloads)
    }
  }

  // Produces a payload only when the selection state of an item changed
  private fun addPayload(
    oldList: List<HomeAmenityView>,
    newList: List<HomeAmenityView>
  ) = fun(oldItemPosition: Int, newItemPosition: Int) =
    oldList[oldItemPosition].let {
      // For example, an unselected old row with a selected new row gives a Bundle with
      // PAYLOAD_IS_ACTIVE set to true, while an unchanged flag gives null. The payload path never
      // reads the stored value back; it reads amenities at the position instead.
      val newItem = newList[newItemPosition]
      if (it.isSelected != newItem.isSelected) {
        return@let Bundle().apply { putBoolean(PAYLOAD_IS_ACTIVE, newItem.isSelected) }
      } else {
        return@let null
      }
    }

  inner class HomeAmenitiesViewHolder(private val binding: ItemHomeDetailsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindEditMode(amenity: HomeAmenityView) {
      val amenityUi = amenity.data.toAmenityUi()
      val context = itemView.context
      val textColor =
        context.themeColor(if (amenity.isSelected) R.attr.primaryText else R.attr.tertiaryText)

      binding.homeDetailsTextView.apply {
        text = context.string(amenityUi.titleRes)
        setTextColor(textColor)
      }

      binding.homeDetailsIcon.apply {
        setImageDrawable(context.drawable(amenityUi.drawableRes))
        setColorFilter(textColor)
      }

      binding.homeDetailsCheck.apply {
        setImageDrawable(context.drawable(R.drawable.ic_check))
        setColorFilter(
          context.themeColor(if (amenity.isSelected) R.attr.success else R.attr.tertiaryText)
        )
        visible()
      }

      // The listener receives the row object captured at bind time, including its isSelected
      // value.
      itemView.setOnClickListener { listener?.onAmenityClicked(amenity) }
    }

    fun bindNonEditMode(amenity: HomeAmenityView) {
      binding.apply {
        val amenityUi = amenity.data.toAmenityUi()
        val context = itemView.context
        homeDetailsTextView.text = context.string(amenityUi.titleRes)
        homeDetailsIcon.setImageDrawable(context.drawable(amenityUi.drawableRes))
      }
    }

    fun bindRulesNonEditMode(amenity: HomeAmenityView) {
      binding.apply {
        val amenityUi = amenity.data.toAmenityUi()
        val context = itemView.context
        homeDetailsTextView.apply {
          text = context.string(amenityUi.titleRes)
          if (amenity.isSelected) {
            setTextColor(context.themeColor(R.attr.primaryText))
            paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
          } else {
            setTextColor(context.themeColor(R.attr.tertiaryText))
            // The flag is set for unselected items and cleared for selected ones, keeping the
            // other paint flags, so a recycled view shows the right state.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
          }
        }
        homeDetailsIcon.apply {
          setImageDrawable(context.drawable(amenityUi.drawableRes))
          setColorFilter(
            if (amenity.isSelected) context.themeColor(R.attr.primaryText)
            else context.themeColor(R.attr.tertiaryText)
          )
        }
      }
    }

    /**
     * Only the text, icon and check colors change here; the title, drawables and check visibility
     * stay as the earlier full bind set them. The click listener is set again so the next click
     * reports the new isSelected, which the adapter's update needs in order to match the row.
     */
    fun update(amenityView: HomeAmenityView) {
      val context = itemView.context
      val textColor =
        context.themeColor(if (amenityView.isSelected) R.attr.primaryText else R.attr.tertiaryText)
      binding.apply {
        homeDetailsTextView.setTextColor(textColor)
        homeDetailsIcon.setColorFilter(textColor)
        homeDetailsCheck.setColorFilter(
          context.themeColor(if (amenityView.isSelected) R.attr.success else R.attr.tertiaryText)
        )
      }

      itemView.setOnClickListener { listener?.onAmenityClicked(amenityView) }
    }
  }

  interface HomeAmenitiesListener {
    fun onAmenityClicked(amenity: HomeAmenityView)
  }

  companion object {
    /**
     * Key under which the new selected flag is stored in the Bundle payload.
     */
    private const val PAYLOAD_IS_ACTIVE = "PAYLOAD_IS_ACTIVE"
  }
}
