/*
 * Shows the availability types for a new home as single-choice rows in a RecyclerView. Every
 * reassignment of items hands the old and new lists to autoNotify, matched by each type's title,
 * with addPayload marking rows whose checked state changed. A tap on an unchecked row calls
 * onChecked, which rebuilds the list with only that type checked. Rows whose checked state changed
 * then get a partial bind that only flips the radio button. checkedOption reads the current choice
 * back from the list.
 */
package com.gardevel.android.ui.homecreation.availabilities.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemNewHomeAvailabilityOptionBinding
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.autoNotify
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import kotlin.properties.Delegates

/*
 * Displays the options availables for a new Home. with the possibility to select only one options
 */
class NewHomeAvailabilityOptionAdapter(
    includeUnavailable : Boolean
) : RecyclerView.Adapter<NewHomeAvailabilityOptionAdapter.NewHomeAvailabilityOptionViewHolder>() {

    /**
     * State of one row; the diff matches rows by type.title, not by isChecked.
     */
    data class NewHomeAvailabilityOption(
        val isChecked : Boolean,
        val type : NewHomeAvailabilityType
    )

    /**
     * color is a theme attribute: null means primary text and no tinted background, and a null
     * content hides the description line.
     */
    enum class NewHomeAvailabilityType(
        @AttrRes val color : Int?,
        @StringRes val title : Int,
        @StringRes val content : Int?
    ) {
        ANY(
            R.attr.calendar_available_all_types,
            R.string.new_home_availability_type_any,
            R.string.new_home_availability_type_any_description
        ),
        RECIPROCAL(
            R.attr.calendar_available_reciprocal,
            R.string.new_home_availability_type_reciprocal,
            R.string.new_home_availability_type_reciprocal_description,
        ),
        GUESTPOINTS(
            R.attr.calendar_available_guestpoints,
            R.string.new_home_availability_type_gp,
            R.string.new_home_availability_type_gp_description,
        ),
        UNAVAILABLE(
            null,
            R.string.new_home_availability_type_remove,
            null
        )
    }

    companion object {
        /**
         * Bundle key whose presence alone marks a selection-only change; the stored boolean is
         * never read.
         */
        private const val PAYLOAD_SELECTION_UPDATE = "com.gardevel.android.presentation.homecreation.refacto.availabilities.dialog" +
                ".SelectionUpdate"
    }

    /**
     * Each assignment, including the one in init, runs this observer, so items must only ever be
     * replaced, never mutated, for the view to stay in sync.
     */
    private var items : List<NewHomeAvailabilityOption> by Delegates.observable(emptyList()) { _, oldList, newList ->
        this.autoNotify(
            oldList,
            newList,
            addPayload(oldList, newList)
        ) { old, new -> old.type.title == new.type.title }
    }

    init {
        // Rows follow enum declaration order and start unchecked, so checkedOption is null until
        // the first tap; UNAVAILABLE is kept only when includeUnavailable is true.
        this.items = NewHomeAvailabilityType.values()
            .filter {
                it != NewHomeAvailabilityType.UNAVAILABLE || includeUnavailable
            }
            .map { NewHomeAvailabilityOption(false, it) }
    }

    private fun addPayload(
        oldList : List<NewHomeAvailabilityOption>,
        newList : List<NewHomeAvailabilityOption>,
    ) : (Int, Int) -> Bundle? = { oldPosition, newPosition ->
        val oldItem = oldList[oldPosition]
        val newItem = newList[newPosition]
        when {
            // Only a change in isChecked yields a payload; for example, switching from ANY to
            // RECIPROCAL gives a payload for those two positions. Any other difference returns
            // null.
            oldItem.isChecked != newItem.isChecked -> Bundle().apply { putBoolean(PAYLOAD_SELECTION_UPDATE, true) }
            else -> null
        }
    }

    /**
     * Setting isChecked to true only for the matching type leaves at most one row checked, and the
     * reassignment triggers the observer above.
     */
    private fun onChecked() : (NewHomeAvailabilityOption) -> Unit = { item ->
        this.items = this.items.map { it.copy(isChecked = item.type == it.type) }
    }

    /**
     * Returns the first checked type, or null when nothing has been chosen yet.
     */
    val checkedOption : NewHomeAvailabilityType? get() = this.items.firstOrNull { it.isChecked }?.type

    override fun getItemCount() = this.items.size

    override fun onCreateViewHolder(parent : ViewGroup,
                                    viewType : Int) = NewHomeAvailabilityOptionViewHolder(
                                                        ItemNewHomeAvailabilityOptionBinding.inflate(LayoutInflater.from(parent.context),
                                                                                                     parent,
                                                                                                     false),
                                                        onChecked()
    )

    override fun onBindViewHolder(holder : NewHomeAvailabilityOptionViewHolder,
                                  position : Int) {
        holder.bind(this.items[position])
    }

    override fun onBindViewHolder(holder : NewHomeAvailabilityOptionViewHolder,
                                  position : Int,
                                  payloads : MutableList<Any>) {
        // Only the first payload is inspected; a non-Bundle or empty payload list falls through to
        // a full bind.
        val bundle = payloads.getOrNull(0) as? Bundle
        when {
            // The checked state is read from the current items, not from the payload, so the radio
            // button matches the list.
            bundle?.containsKey(PAYLOAD_SELECTION_UPDATE) == true -> holder.updateCheck(this.items[position].isChecked)
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class NewHomeAvailabilityOptionViewHolder(
        private val binding : ItemNewHomeAvailabilityOptionBinding,
        private val onCheckedListener : (NewHomeAvailabilityOption) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(option : NewHomeAvailabilityOption) {
            this.binding.apply {
                // The listener is set again on each full bind with that bind's option captured.
                // The radio-state guard ignores taps on the row that is already checked.
                itemNewHomeAvailabilityOptionTouchView.setOnClickListener {
                    if (!this.itemNewHomeAvailabilityOptionRb.isChecked) {
                        this@NewHomeAvailabilityOptionViewHolder.onCheckedListener.invoke(option)
                    }
                }
                this.itemNewHomeAvailabilityOptionRb.isChecked = option.isChecked
                this.itemNewHomeAvailabilityOptionLabelTv.apply {
                    text = itemView.context.getString(option.type.title)
                    // Coloured types get accent text on a tinted background with 4px rounded
                    // corners. A null color clears the background, which matters because holders
                    // are recycled.
                    this.setTextColor(themeColor(itemView.context, if (option.type.color != null) R.attr.accentText else R.attr.primaryText))
                    this.background = option.type.color?.let {
                        MaterialShapeDrawable(
                            ShapeAppearanceModel().toBuilder()
                                .setAllCorners(CornerFamily.ROUNDED, 4.px.toFloat())
                                .build()
                        ).apply { setTint(themeColor(itemView.context, it)) }
                    }
                }
                // The description is shown only when content is non-null and is set to gone
                // otherwise, so a recycled row never keeps stale text.
                option.type.content?.let {
                    this.itemNewHomeAvailabilityOptionDescriptionTv.apply {
                        text = itemView.context.getString(it)
                        visible()
                    }
                } ?: this.itemNewHomeAvailabilityOptionDescriptionTv.gone()
            }
        }

        /**
         * Used by the payload bind. It keeps the click listener from the last full bind, whose
         * captured option has the same type.
         */
        fun updateCheck(isChecked : Boolean) {
            this.binding.itemNewHomeAvailabilityOptionRb.isChecked = isChecked
        }
    }
}
