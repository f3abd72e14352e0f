/*
 * Feeds a RecyclerView with the home-space form: a header, a surface input, a size-unit option,
 * section titles and counter rows for rooms, beds and put-up beds. initSpaceViews builds a list of
 * NewHomeSpaceView items, and the toggle and update methods replace that list with mapped copies.
 * Each assignment to spaceViews runs autoNotify with the old and new lists, matching items by id
 * through isSameView and tagging changes with a Bundle from addPayload. The payload-aware
 * onBindViewHolder reads that Bundle to patch a holder in place, and otherwise falls back to a
 * full bind. View types are NewHomeSpaceViewType ordinals, so getItemViewType and
 * onCreateViewHolder agree.
 */
package com.gardevel.android.ui.homecreation.space.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemNewHomeSpaceBinding
import com.gardevel.android.databinding.ItemNewHomeSpaceHeaderBinding
import com.gardevel.android.databinding.ItemNewHomeSpaceSizeOptionBinding
import com.gardevel.android.databinding.ItemNewHomeSpaceSurfaceBinding
import com.gardevel.android.databinding.ItemNewHomeSpaceTitleBinding
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import com.gardevel.android.ui.homecreation.space.NewHomeSpaceSurface
import com.gardevel.android.ui.homecreation.space.NewHomeSpaceType
import com.gardevel.android.ui.homecreation.space.widget.views.NewHomeSpaceHeaderViewHolder
import com.gardevel.android.ui.homecreation.space.widget.views.NewHomeSpaceItemViewHolder
import com.gardevel.android.ui.homecreation.space.widget.views.NewHomeSpaceSizeOptionViewHolder
import com.gardevel.android.ui.homecreation.space.widget.views.NewHomeSpaceSurfaceViewHolder
import com.gardevel.android.ui.homecreation.space.widget.views.NewHomeSpaceTitleViewHolder
import com.gardevel.android.ui.ktextensions.widgets.autoNotify
import kotlin.properties.Delegates

/**
 * User actions leave through the four callbacks, and onCreateViewHolder hands each one to a single
 * holder kind: counter rows, collapsible titles, the size option and the surface input.
 */
class NewHomeSpaceAdapter(
    private val spaceItemListener: (NewHomeSpaceType, Int) -> Unit,
    private val collapseListener: (Boolean) -> Unit,
    private val usaSizeListener: (Boolean) -> Unit,
    private val surfaceListener: (Pair<Int?, SurfaceUnit?>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the Bundle keys written by addPayload and read by the payload-aware
     * onBindViewHolder; only the presence of a key is checked, and the stored boolean is never
     * read.
     */
    companion object {
        private const val PAYLOAD_USA_SIZE_UPDATE = "PAYLOAD_USA_SIZE"
        private const val PAYLOAD_COLLAPSE_STATE_UPDATE = "PAYLOAD_COLLAPSE_STATE"
        private const val PAYLOAD_SPACE_OR_SURFACE_UPDATE = "PAYLOAD_SPACE_OR_SURFACE_UPDATE"
    }

    /**
     * This is the single source of the rows shown. It is never mutated in place: every method
     * assigns a new list, so the observer sees both versions and autoNotify can compare them.
     */
    private var spaceViews: List<NewHomeSpaceView> by Delegates.observable(listOf()) { _, oldList, newList ->
        autoNotify(oldList, newList, addPayload(oldList, newList)) { oldItem, newItem ->
            isSameView(oldItem, newItem)
        }
    }

    // Builds the partial-update payload for a changed item, or null for a full rebind
    @VisibleForTesting
    internal fun addPayload(oldList: List<NewHomeSpaceView>, newList: List<NewHomeSpaceView>): (Int, Int) -> Bundle? =
        { oldItemPosition: Int, newItemPosition: Int ->
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            when {
                // Branches are tried in order and the first match wins, so a TranslatableSpace
                // whose isUsaSize and value both changed gets only the USA-size key.
                oldItem is NewHomeSpaceView.TranslatableSpace
                        && newItem is NewHomeSpaceView.TranslatableSpace
                        && oldItem.isUsaSize != newItem.isUsaSize -> Bundle().apply {
                    putBoolean(PAYLOAD_USA_SIZE_UPDATE, true)
                }
                oldItem is NewHomeSpaceView.Title
                        && newItem is NewHomeSpaceView.Title
                        && oldItem.isCollapsed != newItem.isCollapsed -> Bundle().apply {
                    putBoolean(PAYLOAD_COLLAPSE_STATE_UPDATE, true)
                }
                // Without parentheses && binds tighter than ||, so this reads as (Space pair with
                // changed value) or (TranslatableSpace pair with changed value) or (Surface pair
                // with changed value), which is the intended grouping.
                oldItem is NewHomeSpaceView.Space
                        && newItem is NewHomeSpaceView.Space
                        && oldItem.value != newItem.value
                        || oldItem is NewHomeSpaceView.TranslatableSpace
                        && newItem is NewHomeSpaceView.TranslatableSpace
                        && oldItem.value != newItem.value
                        || oldItem is NewHomeSpaceView.Surface
                        && newItem is NewHomeSpaceView.Surface
                        && oldItem.value != newItem.value -> Bundle().apply {
                    putBoolean(PAYLOAD_SPACE_OR_SURFACE_UPDATE, true)
                }
                else -> null
            }
        }

    /**
     * Identity is the id built in each subclass: the class name plus a string resource id for
     * titles and counters, and the class name alone for SizeOption, Header and Surface. A counter
     * whose value changed is therefore still the same item and gets a payload instead of a remove
     * and insert.
     */
    @VisibleForTesting
    internal fun isSameView(oldView: NewHomeSpaceView, newView: NewHomeSpaceView) =
        oldView.id == newView.id

    /**
     * Builds the four put-up bed counter rows in a fixed order, taking each count from
     * selectedTypes or 0 when absent; the default empty map gives four rows at 0.
     */
    private fun putUpBeds(selectedTypes: Map<NewHomeSpaceType, Int> = mapOf()) = listOf(
        NewHomeSpaceView.Space(
            NewHomeSpaceType.SINGLE_PUT_UP_BEDS,
            R.string.new_home_space_single_put_up_beds,
            selectedTypes.getOrDefault(NewHomeSpaceType.SINGLE_PUT_UP_BEDS, 0)
        ),
        NewHomeSpaceView.Space(
            NewHomeSpaceType.DOUBLE_PUT_UP_BEDS,
            R.string.new_home_space_double_put_up_beds,
            selectedTypes.getOrDefault(NewHomeSpaceType.DOUBLE_PUT_UP_BEDS, 0)
        ),
        NewHomeSpaceView.Space(
            NewHomeSpaceType.CHILDREN_PUT_UP_BEDS,
            R.string.new_home_space_children_put_up_beds,
            selectedTypes.getOrDefault(NewHomeSpaceType.CHILDREN_PUT_UP_BEDS, 0)
        ),
        NewHomeSpaceView.Space(
            NewHomeSpaceType.BABY_PUT_UP_BEDS,
            R.string.new_home_space_baby_put_up_beds,
            selectedTypes.getOrDefault(NewHomeSpaceType.BABY_PUT_UP_BEDS, 0)
        )
    )

    /**
     * True only when some type in NewHomeSpaceType.putUpBedsTypes has a count above 0. A put-up
     * type present with 0 is dropped by filterValues, so a map holding only put-up types at 0
     * yields false and the section starts collapsed.
     */
    private fun shouldAddPutUpBeds(selectedTypes: Map<NewHomeSpaceType, Int>) =
        selectedTypes.filterValues { it > 0 }
            .keys
            .intersect(NewHomeSpaceType.putUpBedsTypes.toSet())
            .isNotEmpty()

    /**
     * Returns the enum ordinal stored in the item, which onCreateViewHolder maps back; Space and
     * TranslatableSpace both use SPACE and so share one holder class.
     */
    override fun getItemViewType(position: Int) = spaceViews[position].viewType

    override fun getItemCount() = spaceViews.size

    /**
     * Rebuilds the whole list. With no put-up beds saved, the result has 14 rows: header, surface
     * title, surface, size option, rooms title, bedrooms, bathrooms, beds title, five bed counters
     * and the collapsible put-up title. When put-up beds are present, their four counters follow
     * at the end for 18 rows.
     */
    fun initSpaceViews(
        spaces: Map<NewHomeSpaceType, Int>,
        surface: NewHomeSpaceSurface?,
        isImperial: Boolean,
        isPrivateRoom: Boolean
    ) {
        val spaceViewsList = mutableListOf<NewHomeSpaceView>()
        spaceViewsList += NewHomeSpaceView.Header(isPrivateRoom)
        val surfaceTitle = if (isPrivateRoom) {
            R.string.new_home_space_surface_private_room_title
        } else {
            R.string.new_home_space_surface_title
        }
        spaceViewsList += NewHomeSpaceView.Title(surfaceTitle)
        val surfaceValue = surface?.value
        // A missing surface still yields a Surface row, with no value and METRIC as the unit.
        val surfaceUnit = surface?.unit ?: SurfaceUnit.METRIC
        spaceViewsList += NewHomeSpaceView.Surface(surfaceValue, surfaceUnit)
        spaceViewsList += NewHomeSpaceView.SizeOption(isImperial)
        spaceViewsList += NewHomeSpaceView.Title(R.string.new_home_space_rooms_title)
        // Rooms default to 1 when absent. For a private room the bedroom counter is pinned to min
        // 1 and max 1, otherwise it runs from 0 to Int.MAX_VALUE; bathrooms have a minimum of 1.
        val bedrooms = spaces.getOrDefault(NewHomeSpaceType.BEDROOMS, 1)
        val bedroomsMax = if (isPrivateRoom) 1 else Int.MAX_VALUE
        val bathrooms = spaces.getOrDefault(NewHomeSpaceType.BATHROOMS, 1)
        spaceViewsList += listOf(
            NewHomeSpaceView.Space(
                NewHomeSpaceType.BEDROOMS,
                R.string.new_home_space_bedrooms,
                bedrooms,
                if (isPrivateRoom) 1 else 0,
                bedroomsMax
            ),
            NewHomeSpaceView.Space(NewHomeSpaceType.BATHROOMS, R.string.new_home_space_bathrooms, bathrooms, 1)
        )
        spaceViewsList += NewHomeSpaceView.Title(R.string.new_home_space_beds_title)
        val singleBeds = spaces.getOrDefault(NewHomeSpaceType.SINGLE_BEDS, 0)
        val doubleBeds = spaces.getOrDefault(NewHomeSpaceType.DOUBLE_BEDS, 0)
        val bigDoubleBeds = spaces.getOrDefault(NewHomeSpaceType.BIG_DOUBLE_BEDS, 0)
        val childrenBeds = spaces.getOrDefault(NewHomeSpaceType.CHILDREN_BEDS, 0)
        val cribs = spaces.getOrDefault(NewHomeSpaceType.CRIBS, 0)
        // Double and big double beds are TranslatableSpace rows so toggleUsaSize can switch them;
        // they start with isUsaSize set from isImperial.
        spaceViewsList += listOf(
            NewHomeSpaceView.Space(NewHomeSpaceType.SINGLE_BEDS, R.string.new_home_space_single_beds, singleBeds),
            NewHomeSpaceView.TranslatableSpace(
                NewHomeSpaceType.DOUBLE_BEDS,
                R.string.new_home_space_double_beds,
                R.string.new_home_space_double_beds_usa,
                R.string.new_home_space_double_beds_size,
                isImperial,
                doubleBeds
            ),
            NewHomeSpaceView.TranslatableSpace(
                NewHomeSpaceType.BIG_DOUBLE_BEDS,
                R.string.new_home_space_big_double_beds,
                R.string.new_home_space_big_double_beds_usa,
                R.string.new_home_space_big_double_beds_size,
                isImperial,
                bigDoubleBeds
            ),
            NewHomeSpaceView.Space(
                NewHomeSpaceType.CHILDREN_BEDS,
                R.string.new_home_space_children_beds,
                childrenBeds
            ),
            NewHomeSpaceView.Space(NewHomeSpaceType.CRIBS, R.string.new_home_space_cribs, cribs)
        )
        // The put-up section is open only when the saved data already holds put-up beds, which
        // keeps the title's collapsed flag in step with whether the four rows are present.
        val isPutUpBedsCollapsed = !shouldAddPutUpBeds(spaces)
        spaceViewsList += NewHomeSpaceView.Title(R.string.new_home_space_put_up_beds_title, true, isPutUpBedsCollapsed)
        if (shouldAddPutUpBeds(spaces)) {
            spaceViewsList += putUpBeds(spaces)
        }
        spaceViews = spaceViewsList
    }

    /**
     * In a full bind each holder kind takes only its matching item type; a mismatch fails the safe
     * cast and skips binding instead of throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NewHomeSpaceHeaderViewHolder -> {
                (spaceViews[position] as? NewHomeSpaceView.Header)?.run { holder.bind(this) }
            }
            is NewHomeSpaceTitleViewHolder -> {
                (spaceViews[position] as? NewHomeSpaceView.Title)?.run { holder.bind(this) }
            }
            is NewHomeSpaceItemViewHolder -> {
                when (val item = spaceViews[position]) {
                    is NewHomeSpaceView.Space -> holder.bind(item)
                    is NewHomeSpaceView.TranslatableSpace -> holder.bind(item)
                    else -> Unit
                }
            }
            is NewHomeSpaceSizeOptionViewHolder -> {
                (spaceViews[position] as? NewHomeSpaceView.SizeOption)?.run { holder.bind(this) }
            }
            is NewHomeSpaceSurfaceViewHolder -> {
                (spaceViews[position] as? NewHomeSpaceView.Surface)?.run { holder.bind(this) }
            }
        }
    }

    /**
     * Each branch inflates the row layout without attaching it to parent, as RecyclerView
     * requires, and passes the listener that holder needs; the header gets none, and an unknown
     * view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        NewHomeSpaceViewType.TITLE.ordinal -> {
            val binding = ItemNewHomeSpaceTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NewHomeSpaceTitleViewHolder(binding, collapseListener)
        }
        NewHomeSpaceViewType.SPACE.ordinal -> {
            val binding = ItemNewHomeSpaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NewHomeSpaceItemViewHolder(binding, spaceItemListener)
        }
        NewHomeSpaceViewType.HEADER.ordinal -> {
            val binding = ItemNewHomeSpaceHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NewHomeSpaceHeaderViewHolder(binding)
        }
        NewHomeSpaceViewType.SIZE_OPTION.ordinal -> {
            val binding = ItemNewHomeSpaceSizeOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NewHomeSpaceSizeOptionViewHolder(binding, usaSizeListener)
        }
        NewHomeSpaceViewType.SURFACE.ordinal -> {
            val binding = ItemNewHomeSpaceSurfaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NewHomeSpaceSurfaceViewHolder(binding, surfaceListener)
        }
        else -> {
            throw Exception("View type $viewType is not supported")
        }
    }

    /**
     * Returns the positions of every Title in the current list; right after initSpaceViews these
     * are 1, 4, 7 and 13.
     */
    fun titleIndexes(): List<Int> =
        spaceViews.mapIndexed { index, view -> Pair(index, view) }
            .filter { it.second is NewHomeSpaceView.Title }
            .map { it.first }

    /**
     * Collapsing drops every Space row whose type is a put-up type. Expanding appends fresh put-up
     * rows built from selectedBeds at the end of the list, which places them under the put-up
     * title because initSpaceViews adds that title last. Every collapsible Title then takes the
     * new flag, which addPayload turns into the collapse payload.
     */
    fun togglePutUpBeds(isCollapsed: Boolean, selectedBeds: Map<NewHomeSpaceType, Int>) {
        spaceViews = if (isCollapsed) {
            spaceViews.filterNot { it is NewHomeSpaceView.Space && NewHomeSpaceType.putUpBedsTypes.contains(it.type) }
        } else {
            spaceViews + putUpBeds(selectedBeds)
        }.map {
            if (it is NewHomeSpaceView.Title && it.isCollapsible) it.copy(isCollapsed = isCollapsed) else it
        }
    }

    /**
     * TranslatableSpace rows change isUsaSize and get the USA-size payload. The SizeOption row
     * receives the flag positionally as isUsaSizeSelected, and because addPayload has no branch
     * for SizeOption, its payload is null.
     */
    fun toggleUsaSize(isToggled: Boolean) {
        spaceViews = spaceViews.map {
            when (it) {
                is NewHomeSpaceView.TranslatableSpace -> it.copy(isUsaSize = isToggled)
                is NewHomeSpaceView.SizeOption -> it.copy(isToggled)
                else -> it
            }
        }
    }

    /**
     * A null argument keeps the current field, so updateSurface(50, null) changes only the value;
     * a changed value then carries the space-or-surface payload.
     */
    fun updateSurface(value: Int?, unit: SurfaceUnit?) {
        spaceViews = spaceViews.map {
            when (it) {
                is NewHomeSpaceView.Surface -> it.copy(value = value ?: it.value, unit = unit ?: it.unit)
                else -> it
            }
        }
    }

    /**
     * Both Space and TranslatableSpace items (double and big double beds) matching the type are
     * updated.
     */
    fun updateValue(type: NewHomeSpaceType, value: Int) {
        // Each row of the given type is copied with the new value, and rows of other types are
        // returned as they are, so only the matching items produce a diff.
        spaceViews = spaceViews.map {
            when {
                it is NewHomeSpaceView.Space && type == it.type -> it.copy(value = value)
                it is NewHomeSpaceView.TranslatableSpace && type == it.type -> it.copy(value = value)
                else -> it
            }
        }
    }

    /**
     * Only the first payload is read. A USA-size or collapse key patches the holder in place
     * through toggleUsaSize or updateClickListener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val payload = payloads.getOrNull(0) as? Bundle
        val spaceView = spaceViews[position]
        when {
            payload?.containsKey(PAYLOAD_USA_SIZE_UPDATE) == true -> {
                (spaceView as? NewHomeSpaceView.TranslatableSpace)?.run {
                    (holder as? NewHomeSpaceItemViewHolder)?.toggleUsaSize(this)
                }
            }
            payload?.containsKey(PAYLOAD_COLLAPSE_STATE_UPDATE) == true -> {
                (spaceView as? NewHomeSpaceView.Title)?.run {
                    (holder as? NewHomeSpaceTitleViewHolder)?.updateClickListener(this)
                }
            }
            // This branch is reached when there is no payload, a payload that is not a Bundle, or
            // a Bundle without any known key; RecyclerView's default then falls back to the
            // two-argument full bind. A Bundle holding the space-or-surface key matches no branch,
            // so the holder keeps its current content.
            payload?.containsKey(PAYLOAD_SPACE_OR_SURFACE_UPDATE) != true -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    /**
     * Declaration order matters only through ordinal, which both getItemViewType and
     * onCreateViewHolder use.
     */
    enum class NewHomeSpaceViewType { HEADER, SIZE_OPTION, SURFACE, TITLE, SPACE }

    /**
     * Base for every row: viewType selects the holder class and id drives isSameView.
     */
    sealed class NewHomeSpaceView(val viewType: Int, val id: String) {

        /**
         * Only the put-up title is built collapsible in initSpaceViews, and its isCollapsed flag
         * then follows togglePutUpBeds.
         */
        data class Title(
            @StringRes val resId: Int,
            val isCollapsible: Boolean = false,
            val isCollapsed: Boolean = false
        ) : NewHomeSpaceView(
            viewType = NewHomeSpaceViewType.TITLE.ordinal,
            id = NewHomeSpaceView.Title::class.java.name + resId
        )

        data class Space(
            val type: NewHomeSpaceType,
            @StringRes val nameResId: Int,
            val value: Int = 0,
            val min: Int = 0,
            val max: Int = Int.MAX_VALUE
        ) : NewHomeSpaceView(
            viewType = NewHomeSpaceViewType.SPACE.ordinal,
            id = NewHomeSpaceView.Space::class.java.name + nameResId
        )

        /**
         * A counter row with a second name resource for USA sizing and a caption resource;
         * toggleUsaSize flips isUsaSize.
         */
        data class TranslatableSpace(
            val type: NewHomeSpaceType,
            @StringRes val nameResId: Int,
            @StringRes val usaNameResId: Int,
            @StringRes val captionResId: Int,
            val isUsaSize: Boolean,
            val value: Int = 0
        ) : NewHomeSpaceView(
            viewType = NewHomeSpaceViewType.SPACE.ordinal,
            id = NewHomeSpaceView.TranslatableSpace::class.java.name + nameResId
        )

        data class SizeOption(val isUsaSizeSelected: Boolean) : NewHomeSpaceView(
            viewType = NewHomeSpaceViewType.SIZE_OPTION.ordinal,
            id = NewHomeSpaceView.SizeOption::class.java.name
        )

        data class Header(val isPrivateRoom: Boolean) : NewHomeSpaceView(
            viewType = NewHomeSpaceViewType.HEADER.ordinal,
            id = NewHomeSpaceView.Header::class.java.name
        )

        /**
         * value is null when no surface has been entered. The id is the class name alone, so any
         * two Surface rows match in isSameView.
         */
        data class Surface(val value: Int? = null, val unit: SurfaceUnit) : NewHomeSpaceView(
            viewType = NewHomeSpaceViewType.SURFACE.ordinal,
            id = NewHomeSpaceView.Surface::class.java.name
        )
    }
}
