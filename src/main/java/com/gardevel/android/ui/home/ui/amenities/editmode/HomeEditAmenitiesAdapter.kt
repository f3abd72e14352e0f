/*
 * Drives a grid RecyclerView for editing a home's amenities from one flat list of section titles,
 * amenity cells and an allergies header. initAmenities or initAllergies builds that list from the
 * selected options, and onAmenitySelected and toggleAllergies rebuild it. Every assignment to
 * amenitiesViews hands the old and new lists to autoNotify, with isSameView as the identity test
 * and addPayload as the payload source. A selection toggle can then reach the payload-aware
 * onBindViewHolder and rebind only the checked state. Amenity cells take one column and every
 * other row takes the full spanCount, so edge flags count from each section's header.
 */
package com.gardevel.android.ui.home.ui.amenities.editmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ViewHolder
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemHomeEditAmenityAllergiesHeaderBinding
import com.gardevel.android.databinding.ItemHomeEditAmenityBinding
import com.gardevel.android.databinding.ItemHomeEditAmenityTitleBinding
import listing.model.AmenityCategory
import com.gardevel.android.model.AmenityOption
import com.gardevel.android.ui.home.ui.amenities.editmode.HomeEditAmenitiesAdapter.HomeEditAmenityView.AllergiesHeader
import com.gardevel.android.ui.home.ui.amenities.editmode.HomeEditAmenitiesAdapter.HomeEditAmenityView.Amenity
import com.gardevel.android.ui.home.ui.amenities.editmode.HomeEditAmenitiesAdapter.HomeEditAmenityView.Title
import com.gardevel.android.ui.ktextensions.widgets.autoNotify
import kotlin.properties.Delegates

/**
 * spanCount must equal the grid's column count, since spanSize and the edge checks use it; a
 * spanCount of zero makes the modulo in the edge checks throw ArithmeticException.
 * allergiesCollapseListener is only handed to allergies header holders, and
 * amenitySelectionListener only to amenity holders.
 */
class HomeEditAmenitiesAdapter(
    private val allergiesCollapseListener: ((Boolean) -> Unit)? = null,
    private val amenitySelectionListener: (HomeEditAmenityView.Amenity) -> Unit,
    private val spanCount: Int
) : RecyclerView.Adapter<ViewHolder>() {

    companion object {
        /**
         * The key is the only thing the payload-aware onBindViewHolder checks for, so its value
         * only has to match between addPayload and that method.
         */
        private const val PAYLOAD_SELECTION_CHANGED = "PAYLOAD_SELECTION_CHANGED"
    }

    /**
     * The observer runs on every assignment, including the whole-list replacements in the init
     * methods; the starting value is an empty list.
     */
    private var amenitiesViews: List<HomeEditAmenityView> by Delegates.observable(listOf()) { _, oldValue, newValue ->
        autoNotify(oldValue, newValue, addPayload(oldValue, newValue)) { oldViewData, newViewData ->
            isSameView(oldViewData, newViewData)
        }
    }

    // Produces a partial-update payload when only the selection state of an amenity changed
    fun addPayload(
        oldValue: List<HomeEditAmenityView>,
        newValue: List<HomeEditAmenityView>
    ): (Int, Int) -> Bundle? {
        // The lambda gets positions in the old and new lists. For example, the same option going
        // from selected to unselected yields a Bundle holding the flag; title and header pairs
        // always yield null.
        return { oldPos, newPos ->
            val oldItem = oldValue[oldPos]
            val newItem = newValue[newPos]
            if (oldItem is Amenity && newItem is Amenity) {
                if (oldItem.isSelected != newItem.isSelected) {
                    Bundle().apply {
                        putBoolean(PAYLOAD_SELECTION_CHANGED, true)
                    }
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * viewType stores the ordinal of HomeEditAmenityViewType, which getItemViewType returns and
     * onCreateViewHolder switches on.
     */
    sealed class HomeEditAmenityView(val viewType: Int) {
        data class Title(@StringRes val res: Int, val section: HomeEditAmenitySection) :
            HomeEditAmenityView(
                HomeEditAmenityViewType.TITLE.ordinal
            )

        /**
         * Data-class equality covers content, section and isSelected, so indexOf and the match in
         * onAmenitySelected depend on all three.
         */
        data class Amenity(
            val content: AmenityOption,
            val section: HomeEditAmenitySection,
            val isSelected: Boolean = false
        ) :
            HomeEditAmenityView(HomeEditAmenityViewType.AMENITY.ordinal)

        data class AllergiesHeader(val isCollapsed: Boolean) :
            HomeEditAmenityView(HomeEditAmenityViewType.ALLERGIES_HEADER.ordinal)
    }

    enum class HomeEditAmenitySection {
        FAVORITES, UNIQUE, KIDS_FRIENDLY, REMOTE_FRIENDLY, ECO_FRIENDLY, ALLERGIES
    }

    enum class HomeEditAmenityViewType {
        TITLE, AMENITY, ALLERGIES_HEADER
    }

    /**
     * Animal options go into the ALLERGIES section; an option counts as selected when it is in the
     * given list, so passing an empty list yields all unselected.
     */
    private fun animalsAmenities(selected: List<AmenityOption>) =
        AmenityOption.byCategory(AmenityCategory.ANIMAL)
            .map { Amenity(it, HomeEditAmenitySection.ALLERGIES, selected.contains(it)) }

    private fun environmentFriendlyAmenities(selected: List<AmenityOption>) =
        AmenityOption.byCategory(AmenityCategory.ECO_FRIENDLY)
            .map { Amenity(it, HomeEditAmenitySection.ECO_FRIENDLY, selected.contains(it)) }

    /**
     * Favorites merge two categories into one section under a single title.
     */
    private fun favoriteAmenities(selected: List<AmenityOption>) =
        AmenityOption.byCategories(
            listOf(
                AmenityCategory.PRACTICAL,
                AmenityCategory.MULTIMEDIA
            )
        ).map {
            Amenity(it, HomeEditAmenitySection.FAVORITES, selected.contains(it))
        }

    // True when the amenity sits in the last column of its section's grid
    private fun isEndEdge(amenity: Amenity): Boolean {
        // indexOf returns the first item equal by data-class equality.
        val numAmenity = amenitiesViews.indexOf(amenity)
        val indexOfFirstAmenity =
            amenitiesViews.indexOfFirst { it.isHeaderOfSection(amenity.section) }
        // Example with spanCount 3 and the section header at index 4: an amenity at index 7 gives
        // (7 - 5) % 3 = 2, which equals 2, so it is an end edge.
        return (numAmenity - (indexOfFirstAmenity + 1)) % spanCount == spanCount - 1
    }

    /**
     * The allergies header counts as the header of the ALLERGIES section, because allergy
     * amenities are placed right after it.
     */
    private fun HomeEditAmenityView.isHeaderOfSection(section: HomeEditAmenitySection): Boolean {
        return (this is Title && this.section == section) ||
                (this is AllergiesHeader && section == HomeEditAmenitySection.ALLERGIES)
    }

    /**
     * Amenities match by option ordinal alone, so a selection change still counts as the same item
     * and can use the payload. Any two allergies headers match regardless of their collapse state,
     * and titles match by equality.
     */
    fun isSameView(oldView: HomeEditAmenityView, newView: HomeEditAmenityView): Boolean =
        if (oldView is Amenity && newView is Amenity) {
            oldView.content.ordinal == newView.content.ordinal
        } else oldView is AllergiesHeader && newView is AllergiesHeader || oldView == newView

    // True when the amenity sits in the first column of its section's grid
    private fun isStartEdge(amenity: Amenity): Boolean {
        val numAmenity = amenitiesViews.indexOf(amenity)
        val indexOfFirstAmenity =
            amenitiesViews.indexOfFirst { it.isHeaderOfSection(amenity.section) }
        // With spanCount 3 and the header at index 4, an amenity at index 8 gives (8 - 5) % 3 = 0,
        // so it is a start edge.
        return (numAmenity - (indexOfFirstAmenity + 1)) % spanCount == 0
    }

    private fun kidsFriendlyAmenities(selected: List<AmenityOption>) =
        AmenityOption.byCategory(AmenityCategory.KIDS_FRIENDLY)
            .map { Amenity(it, HomeEditAmenitySection.KIDS_FRIENDLY, selected.contains(it)) }

    private fun remoteFriendlyAmenities(selected: List<AmenityOption>) =
        AmenityOption.byCategory(AmenityCategory.REMOTE_FRIENDLY)
            .map { Amenity(it, HomeEditAmenitySection.REMOTE_FRIENDLY, selected.contains(it)) }

    private fun uniqueAmenities(selected: List<AmenityOption>) =
        AmenityOption.byCategories(
            listOf(
                AmenityCategory.VARIOUS,
                AmenityCategory.TRANSPORTATION,
                AmenityCategory.OUTDOOR,
                AmenityCategory.PERSONAL
            )
        ).map {
            Amenity(it, HomeEditAmenitySection.UNIQUE, selected.contains(it))
        }

    override fun getItemCount(): Int = amenitiesViews.size

    /**
     * Each row reports its stored ordinal, which picks the holder created in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = amenitiesViews[position].viewType

    /**
     * The header starts collapsed when no selected option is in the ANIMAL category; otherwise the
     * animal amenities follow it. The list is replaced, so any rows from initAmenities are
     * dropped.
     */
    fun initAllergies(selectedAmenities: List<AmenityOption>) {
        val data = mutableListOf<HomeEditAmenityView>()

        val hasAnimals =
            selectedAmenities.any { it.category == AmenityCategory.ANIMAL }
        data.add(AllergiesHeader(!hasAnimals))
        if (hasAnimals) {
            data.addAll(animalsAmenities(selectedAmenities))
        }

        amenitiesViews = data
    }

    /**
     * The section order is fixed. Each Title is added before its amenities so isHeaderOfSection
     * finds the right header for the edge checks.
     */
    fun initAmenities(selectedAmenities: List<AmenityOption>) {
        val data = mutableListOf<HomeEditAmenityView>()

        data.add(Title(R.string.new_home_amenities_section_favorites, HomeEditAmenitySection.FAVORITES))
        data.addAll(favoriteAmenities(selectedAmenities))

        data.add(Title(R.string.new_home_amenities_section_unique, HomeEditAmenitySection.UNIQUE))
        data.addAll(uniqueAmenities(selectedAmenities))

        data.add(Title(R.string.new_home_amenities_section_kids_friendly, HomeEditAmenitySection.KIDS_FRIENDLY))
        data.addAll(kidsFriendlyAmenities(selectedAmenities))

        data.add(Title(R.string.new_home_amenities_section_remote_friendly, HomeEditAmenitySection.REMOTE_FRIENDLY))
        data.addAll(remoteFriendlyAmenities(selectedAmenities))

        data.add(Title(R.string.new_home_amenities_section_eco_friendly, HomeEditAmenitySection.ECO_FRIENDLY))
        data.addAll(environmentFriendlyAmenities(selectedAmenities))

        amenitiesViews = data
    }

    /**
     * Only amenity rows currently in the list are checked. A collapsed allergies list has no
     * required rows and counts as complete; otherwise at least one required row must be selected.
     */
    fun isAllergiesCompleted(): Boolean {
        val requiredAmenities = amenitiesViews
            .filterIsInstance<Amenity>()
            .filter { it.content.category in AmenityCategory.requiredCategories() }
        if (requiredAmenities.isEmpty()) {
            return true
        }
        return requiredAmenities.any { it.isSelected }
    }

    /**
     * The argument must equal the item now in the list, including its isSelected; a stale copy
     * matches nothing and the list stays the same.
     */
    fun onAmenitySelected(amenityView: Amenity) {
        val willSelected = !amenityView.isSelected
        amenitiesViews = amenitiesViews.map {
            if (it == amenityView) {
                amenityView.copy(isSelected = willSelected)
            } else {
                it
            }
        }
    }

    /**
     * The safe casts skip binding when a holder and its row type disagree.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is HomeEditAmenitiesTitleViewHolder ->
                (amenitiesViews[position] as? Title)?.let(holder::bind)
            is HomeEditAmenityViewHolder ->
                (amenitiesViews[position] as? Amenity)?.let {
                    holder.bind(it, isStartEdge(it), isEndEdge(it))
                }
            is HomeEditAllergiesHeaderViewHolder ->
                (amenitiesViews[position] as? AllergiesHeader)?.let { holder.bind(it) }
        }
    }

    /**
     * Any viewType outside the three enum ordinals throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            HomeEditAmenityViewType.TITLE.ordinal ->
                HomeEditAmenitiesTitleViewHolder(
                    ItemHomeEditAmenityTitleBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            HomeEditAmenityViewType.AMENITY.ordinal ->
                HomeEditAmenityViewHolder(
                    ItemHomeEditAmenityBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    amenitySelectionListener
                )
            HomeEditAmenityViewType.ALLERGIES_HEADER.ordinal ->
                HomeEditAllergiesHeaderViewHolder(
                    ItemHomeEditAmenityAllergiesHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    allergiesCollapseListener
                )
            else -> throw Exception("View type $viewType is not supported")
        }

    /**
     * Amenity cells fill one column and every other row fills spanCount, so each header starts a
     * new row that the edge checks count from.
     */
    fun spanSize(position: Int): Int =
        if (amenitiesViews[position].viewType == HomeEditAmenityViewType.AMENITY.ordinal) {
            1
        } else {
            spanCount
        }

    /**
     * Collapsing removes every ALLERGIES amenity. Expanding inserts unselected animal amenities
     * right after the header unless one of them is already present. With no header, index is -1
     * and they go in at position 0.
     */
    fun toggleAllergies(isCollapsed: Boolean) {
        val list: MutableList<HomeEditAmenityView> = if (isCollapsed) {
            amenitiesViews.filterNot { view ->
                view is Amenity && view.section == HomeEditAmenitySection.ALLERGIES
            }.toMutableList()
        } else {
            val list = amenitiesViews.toMutableList()
            val animals = animalsAmenities(listOf())
            val isContained = list.any { it is Amenity && animals.contains(it) }
            if (!isContained) {
                val index = list.indexOfFirst { it is AllergiesHeader }
                list.addAll(index + 1, animals)
                list
            } else {
                list
            }
        }

        // Assigning twice notifies twice: first for the inserted or removed rows, then for the
        // header's new isCollapsed value.
        amenitiesViews = list

        amenitiesViews = amenitiesViews.map {
            if (it is AllergiesHeader) {
                it.copy(isCollapsed = isCollapsed)
            } else {
                it
            }
        }
    }

    /**
     * Only the first payload is read, and only an amenity holder with the selection flag gets
     * updateSelection. Everything else goes to super, which does the full bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val payload = payloads.getOrNull(0) as? Bundle
        val amenity = amenitiesViews[position]
        if (payload != null && payload.containsKey(PAYLOAD_SELECTION_CHANGED) && holder is HomeEditAmenityViewHolder) {
            (amenity as? Amenity)?.let { holder.updateSelection(it) }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
