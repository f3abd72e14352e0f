/*
 * Renders a grid of amenity choices for a new home as one RecyclerView list made of a header,
 * section titles, amenity cells, "see more" rows, an allergies title and a selection count. The
 * whole screen state lives in the observable amenitiesViews list. Each public mutator builds a new
 * list and assigns it, except initAmenities for sections other than favorites and unique. Each
 * assignment passes the old and new lists to autoNotify, together with an id comparison and a
 * payload function. Payload binds refresh only the changed part of a row holder, while full binds
 * dispatch by holder type. spanSize and the start/end edge checks use spanCount to place amenity
 * cells in rows, and every other row takes the full width.
 */
package com.gardevel.android.ui.homecreation.amenities.widget

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemNewHomeAmenityAllergiesTitleBinding
import com.gardevel.android.databinding.ItemNewHomeAmenityBinding
import com.gardevel.android.databinding.ItemNewHomeAmenityCountBinding
import com.gardevel.android.databinding.ItemNewHomeAmenityHeaderBinding
import com.gardevel.android.databinding.ItemNewHomeAmenityMoreBinding
import com.gardevel.android.databinding.ItemNewHomeAmenityTitleBinding
import com.gardevel.android.ui.homecreation.amenities.widget.views.NewHomeAmenitiesAllergiesTitleViewHolder
import com.gardevel.android.ui.homecreation.amenities.widget.views.NewHomeAmenitiesCountViewHolder
import com.gardevel.android.ui.homecreation.amenities.widget.views.NewHomeAmenitiesHeaderViewHolder
import com.gardevel.android.ui.homecreation.amenities.widget.views.NewHomeAmenitiesSeeMoreViewHolder
import com.gardevel.android.ui.homecreation.amenities.widget.views.NewHomeAmenitiesTitleViewHolder
import com.gardevel.android.ui.homecreation.amenities.widget.views.NewHomeAmenityViewHolder
import com.gardevel.android.ui.ktextensions.widgets.autoNotify
import listing.model.AmenityCategory
import listing.model.ExchangeRule
import kotlinx.parcelize.Parcelize
import kotlin.properties.Delegates

/**
 * Listeners are handed to the holders built in onCreateViewHolder: the collapse listener goes to
 * both title holders, the see-more listener to see-more rows, and the selection listener to
 * amenity cells. The edge checks take a value modulo spanCount, so spanCount must not be zero.
 */
class NewHomeAmenitiesAdapter(
    private val seeMoreListener: ((NewHomeAmenitySection) -> Unit)? = null,
    private val amenitySelectionListener: (NewHomeAmenityView.Amenity) -> Unit,
    private val collapseListener: ((section: NewHomeAmenitySection, isCollapsed: Boolean) -> Unit)? = null,
    private val spanCount: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each ordinal serves as the Int view type. NewHomeAmenityView stores it, getItemViewType
     * returns it and onCreateViewHolder matches on it, so all three must keep using ordinal.
     */
    enum class NewHomeAmenityViewType {
        HEADER,
        TITLE,
        AMENITY,
        SEE_MORE,
        ALLERGIES_TITLE,
        COUNT
    }

    /**
     * Every assignment, even of an equal list, runs the observer with the previous and the new
     * list. Items are matched by id alone. Amenity ids are built only from the section, and
     * SeeMore ids only from the class, so items that differ in content can still be matched as the
     * same item.
     */
    private var amenitiesViews: List<NewHomeAmenityView> by Delegates.observable(emptyList()) { _, oldList, newList ->
        autoNotify(oldList, newList, addPayload(oldList, newList)) { oldItem, newItem ->
            isSameView(oldItem, newItem)
        }
    }

    /**
     * Returns a function from an (old index, new index) pair to a Bundle payload, or null when
     * none of the listed partial changes applies. The branches are checked in order. A Title whose
     * itemsSelected and isCollapsed both changed gets only the selection key.
     */
    private fun addPayload(
        oldList: List<NewHomeAmenityView>,
        newList: List<NewHomeAmenityView>
    ) = fun(
        oldToIdx: Int,
        newToIdx: Int
    ): Bundle? {
        // The first index addresses the old list and the second the new one. They can differ when
        // rows were inserted or removed before this item.
        val oldItem = oldList[oldToIdx]
        val newItem = newList[newToIdx]
        return when {
            (oldItem is NewHomeAmenityView.Amenity && newItem is NewHomeAmenityView.Amenity && oldItem.isSelected != newItem.isSelected)
                    || (oldItem is NewHomeAmenityView.Title && newItem is NewHomeAmenityView.Title && oldItem.itemsSelected != newItem.itemsSelected)
                    || (oldItem is NewHomeAmenityView.Count && newItem is NewHomeAmenityView.Count && oldItem.selectionCount != newItem.selectionCount) -> {
                Bundle().apply {
                    putBoolean(PAYLOAD_SELECTION_CHANGED, true)
                }
            }
            // Reached only when itemsSelected is unchanged, because a selection change on a Title
            // is caught by the first branch.
            oldItem is NewHomeAmenityView.Title && newItem is NewHomeAmenityView.Title && oldItem.isCollapsed != newItem.isCollapsed -> {
                Bundle().apply {
                    putBoolean(PAYLOAD_COLLAPSING_STATE_CHANGED, true)
                }
            }
            oldItem is NewHomeAmenityView.AllergiesTitle && newItem is NewHomeAmenityView.AllergiesTitle && oldItem.isInErrorState != newItem.isInErrorState -> {
                Bundle().apply {
                    putBoolean(PAYLOAD_ALLERGIES_ERROR_STATE_CHANGED, true)
                }
            }
            else -> null
        }
    }

    /**
     * Builds the initially visible amenity cells for a section from the current selection.
     * ALLERGIES draws on the ANIMAL category.
     */
    private fun amenitiesFromSection(
        section: NewHomeAmenitySection,
        selectedAmenities: Set<ExchangeRule>
    ) = when (section) {
        NewHomeAmenitySection.FAVORITES -> favoriteAmenities(selectedAmenities)
        NewHomeAmenitySection.UNIQUE -> uniqueAmenities(selectedAmenities)
        NewHomeAmenitySection.KIDS_FRIENDLY -> kidsFriendlyAmenities(selectedAmenities)
        NewHomeAmenitySection.REMOTE_FRIENDLY -> remoteFriendlyAmenities(selectedAmenities)
        NewHomeAmenitySection.ECO_FRIENDLY -> environmentFriendlyAmenities(selectedAmenities)
        NewHomeAmenitySection.ALLERGIES -> animalsAmenities(selectedAmenities)
    }

    /**
     * Produces one cell for each rule that ExchangeRule.forCategory returns for ANIMAL, tagged
     * with the ALLERGIES section. A cell is marked selected when its rule is in the set.
     */
    private fun animalsAmenities(selectedAmenities: Set<ExchangeRule>) =
        ExchangeRule.forCategory(AmenityCategory.ANIMAL).map {
            NewHomeAmenityView.Amenity(
                content = it,
                section = NewHomeAmenitySection.ALLERGIES,
                isSelected = selectedAmenities.contains(it)
            )
        }

    private fun environmentFriendlyAmenities(selectedAmenities: Set<ExchangeRule>) =
        ExchangeRule.forCategory(AmenityCategory.ECO_FRIENDLY).map {
            NewHomeAmenityView.Amenity(
                content = it,
                section = NewHomeAmenitySection.ECO_FRIENDLY,
                isSelected = selectedAmenities.contains(it)
            )
        }

    /**
     * A fixed set of six rules in a fixed order, chosen regardless of their category. addAmenities
     * uses it directly, and showSection uses it when favorites are expanded again.
     */
    private fun favoriteAmenities(selectedAmenities: Set<ExchangeRule>) = listOf(
        NewHomeAmenityView.Amenity(
            content = ExchangeRule.WIFI,
            section = NewHomeAmenitySection.FAVORITES,
            isSelected = selectedAmenities.contains(ExchangeRule.WIFI)
        ),
        NewHomeAmenityView.Amenity(
            content = ExchangeRule.WASHING_MACHINE,
            section = NewHomeAmenitySection.FAVORITES,
            isSelected = selectedAmenities.contains(ExchangeRule.WASHING_MACHINE)
        ),
        NewHomeAmenityView.Amenity(
            content = ExchangeRule.FRIDGE,
            section = NewHomeAmenitySection.FAVORITES,
            isSelected = selectedAmenities.contains(ExchangeRule.FRIDGE)
        ),
        NewHomeAmenityView.Amenity(
            content = ExchangeRule.MICROWAVE,
            section = NewHomeAmenitySection.FAVORITES,
            isSelected = selectedAmenities.contains(ExchangeRule.MICROWAVE)
        ),
        NewHomeAmenityView.Amenity(
            content = ExchangeRule.OVEN,
            section = NewHomeAmenitySection.FAVORITES,
            isSelected = selectedAmenities.contains(ExchangeRule.OVEN)
        ),
        NewHomeAmenityView.Amenity(
            content = ExchangeRule.TV,
            section = NewHomeAmenitySection.FAVORITES,
            isSelected = selectedAmenities.contains(ExchangeRule.TV)
        )
    )

    /**
     * A cell is at the end of a row when its offset from the first row after its section header,
     * taken modulo spanCount, is the last column. With the header at 3, spanCount 3 and the cell
     * at 6: (6 - 3 - 1) % 3 = 2, which is the end. When no header exists, as in lists built by
     * initAmenities, indexOfFirst gives -1 and the offset is the plain index. indexOf uses data
     * class equality and returns the first equal item.
     */
    private fun isEndEdge(amenity: NewHomeAmenityView.Amenity) =
        ((amenitiesViews.indexOf(amenity)
                - amenitiesViews.indexOfFirst {
            isHeaderOfSection(
                it,
                amenity.section
            )
        } - 1) % spanCount) == spanCount - 1

    /**
     * The allergies section has its own title type, so ALLERGIES matches an AllergiesTitle rather
     * than a Title.
     */
    private fun isHeaderOfSection(
        view: NewHomeAmenityView,
        section: NewHomeAmenitySection
    ) = (view is NewHomeAmenityView.Title && view.section == section)
            || (view is NewHomeAmenityView.AllergiesTitle
            && section == NewHomeAmenitySection.ALLERGIES)

    /**
     * Used as the item identity check for autoNotify. Content is compared separately through the
     * payload function.
     */
    private fun isSameView(amenityView: NewHomeAmenityView, other: NewHomeAmenityView) =
        amenityView.id == other.id

    override fun getItemCount(): Int = amenitiesViews.size

    /**
     * A cell starts a row when its offset after the header is a multiple of spanCount. With the
     * header at 3, the cell at 7 and spanCount 3: (7 - 4) % 3 = 0, so it starts a row. Without a
     * header, index 0 counts as the start.
     */
    private fun isStartEdge(amenity: NewHomeAmenityView.Amenity): Boolean {
        val amenityIndex = amenitiesViews.indexOf(amenity)
        val sectionHeaderIndex = amenitiesViews.indexOfFirst {
            isHeaderOfSection(
                it,
                amenity.section
            )
        }
        return (amenityIndex - (sectionHeaderIndex + 1)) % spanCount == 0
    }

    /**
     * Reinserts a section's cells just below its header in the given mutable list. It is used when
     * a section is expanded.
     */
    private fun showSection(
        mutableData: MutableList<NewHomeAmenityView>,
        section: NewHomeAmenitySection,
        selectedAmenities: Set<ExchangeRule>
    ) {
        val amenities = amenitiesFromSection(section, selectedAmenities)
        // Skips the insert when any of the section's cells is already present, so expanding twice
        // does not duplicate cells. contains compares whole data objects, isSelected included.
        if (mutableData.none { it is NewHomeAmenityView.Amenity && amenities.contains(it) }) {
            val headerLocation = mutableData.indexOfFirst {
                isHeaderOfSection(
                    it,
                    section
                )
            }
            // When no header is found, indexOfFirst gives -1, so the cells are inserted at index
            // 0.
            mutableData.addAll(headerLocation + 1, amenities)
        }
    }

    private fun kidsFriendlyAmenities(selectedAmenities: Set<ExchangeRule>) =
        ExchangeRule.forCategory(AmenityCategory.KIDS_FRIENDLY).map {
            NewHomeAmenityView.Amenity(
                content = it,
                section = NewHomeAmenitySection.KIDS_FRIENDLY,
                isSelected = selectedAmenities.contains(it)
            )
        }

    private fun remoteFriendlyAmenities(selectedAmenities: Set<ExchangeRule>) =
        ExchangeRule.forCategory(AmenityCategory.REMOTE_FRIENDLY).map {
            NewHomeAmenityView.Amenity(
                content = it,
                section = NewHomeAmenitySection.REMOTE_FRIENDLY,
                isSelected = selectedAmenities.contains(it)
            )
        }

    private fun uniqueAmenities(selectedAmenities: Set<ExchangeRule>) = listOf(
        NewHomeAmenityView.Amenity(
            content = ExchangeRule.SWIMMING_POOL,
            section = NewHomeAmenitySection.UNIQUE,
            isSelected = selectedAmenities.contains(ExchangeRule.SWIMMING_POOL)
        ),
        NewHomeAmenityView.Amenity(
            content = ExchangeRule.BALCONY_TERRACE,
            section = NewHomeAmenitySection.UNIQUE,
            isSelected = selectedAmenities.contains(ExchangeRule.BALCONY_TERRACE)
        ),
        NewHomeAmenityView.Amenity(
            content = ExchangeRule.GARDEN,
            section = NewHomeAmenitySection.UNIQUE,
            isSelected = selectedAmenities.contains(ExchangeRule.GARDEN)
        ),
        NewHomeAmenityView.Amenity(
            content = ExchangeRule.BIKE,
            section = NewHomeAmenitySection.UNIQUE,
            isSelected = selectedAmenities.contains(ExchangeRule.BIKE)
        ),
        NewHomeAmenityView.Amenity(
            content = ExchangeRule.FIREPLACE,
            section = NewHomeAmenitySection.UNIQUE,
            isSelected = selectedAmenities.contains(ExchangeRule.FIREPLACE)
        ),
        NewHomeAmenityView.Amenity(
            content = ExchangeRule.JACUZZI,
            section = NewHomeAmenitySection.UNIQUE,
            isSelected = selectedAmenities.contains(ExchangeRule.JACUZZI)
        )
    )

    /**
     * Returns a new list in which only the header of the given section gets the new isCollapsed
     * flag. For ALLERGIES that header is the AllergiesTitle. Every other item is passed through as
     * the same instance.
     */
    private fun updateCollapseState(
        data: List<NewHomeAmenityView>,
        section: NewHomeAmenitySection,
        isCollapsed: Boolean
    ): List<NewHomeAmenityView> {
        val newList = mutableListOf<NewHomeAmenityView>()
        data.forEach {
            newList.add(
                when {
                    it is NewHomeAmenityView.Title && it.section == section -> it.copy(isCollapsed = isCollapsed)
                    it is NewHomeAmenityView.AllergiesTitle && section == NewHomeAmenitySection.ALLERGIES -> it.copy(
                        isCollapsed = isCollapsed
                    )
                    else -> it
                }
            )
        }
        return newList
    }

    /**
     * Rebuilds the whole list in a fixed order: the header, then favorites and unique (each with a
     * title, six cells and a see-more row), then kids, remote and eco sections that may be
     * collapsed, then the allergies title, the animal cells and an optional count. Title counts
     * come from the categories in the selected set, not from the visible cells. For example,
     * favorites counts every PRACTICAL or MULTIMEDIA rule.
     */
    fun addAmenities(
        selectedAmenities: Set<ExchangeRule>,
        petsAllowed: Boolean?,
        allergyError: Boolean,
        isPrivateRoom: Boolean
    ) {
        amenitiesViews = mutableListOf<NewHomeAmenityView>().apply {
            add(NewHomeAmenityView.Header(isPrivateRoom = isPrivateRoom))
            //Favorite amenities
            add(
                NewHomeAmenityView.Title(
                    res = R.string.new_home_amenities_section_favorites,
                    section = NewHomeAmenitySection.FAVORITES,
                    itemsSelected = selectedAmenities.count {
                        it.category == AmenityCategory.PRACTICAL
                                || it.category == AmenityCategory.MULTIMEDIA
                    }
                )
            )
            addAll(favoriteAmenities(selectedAmenities))
            add(NewHomeAmenityView.SeeMore(NewHomeAmenitySection.FAVORITES))

            //Unique amenities
            add(
                NewHomeAmenityView.Title(
                    res = R.string.new_home_amenities_section_unique,
                    section = NewHomeAmenitySection.UNIQUE,
                    itemsSelected = selectedAmenities.count {
                        it.category == AmenityCategory.VARIOUS
                                || it.category == AmenityCategory.TRANSPORTATION
                                || it.category == AmenityCategory.OUTDOOR
                                || it.category == AmenityCategory.PERSONAL
                    }
                )
            )
            addAll(uniqueAmenities(selectedAmenities))
            add(NewHomeAmenityView.SeeMore(NewHomeAmenitySection.UNIQUE))

            //Kids friendly amenities
            val kidsCollapsed =
                amenitiesViews.none { it is NewHomeAmenityView.Amenity && it.content.category == AmenityCategory.KIDS_FRIENDLY }
                        && selectedAmenities.none { it.category == AmenityCategory.KIDS_FRIENDLY }
            // Inside apply, amenitiesViews still holds the previous list. kidsCollapsed is
            // therefore true only when the list on screen showed no kids cell and nothing of that
            // category is selected, so a section the user expanded stays expanded after a rebuild.
            add(
                NewHomeAmenityView.Title(
                    res = R.string.new_home_amenities_section_kids_friendly,
                    section = NewHomeAmenitySection.KIDS_FRIENDLY,
                    itemsSelected = selectedAmenities.count { it.category == AmenityCategory.KIDS_FRIENDLY },
                    isCollapsed = kidsCollapsed
                )
            )
            // A collapsed section gets only its title, so it has no cells to lay out.
            if (!kidsCollapsed) {
                addAll(kidsFriendlyAmenities(selectedAmenities))
            }

            //Remote friendly amenities
            val remoteCollapsed =
                amenitiesViews.none { it is NewHomeAmenityView.Amenity && it.content.category == AmenityCategory.REMOTE_FRIENDLY }
                        && selectedAmenities.none { it.category == AmenityCategory.REMOTE_FRIENDLY }
            // Uses the same rule as the kids section: collapsed only if no remote cell was shown
            // before and no remote rule is selected.
            add(
                NewHomeAmenityView.Title(
                    res = R.string.new_home_amenities_section_remote_friendly,
                    section = NewHomeAmenitySection.REMOTE_FRIENDLY,
                    itemsSelected = selectedAmenities.count { it.category == AmenityCategory.REMOTE_FRIENDLY },
                    isCollapsed = remoteCollapsed
                )
            )
            if (!remoteCollapsed) {
                addAll(remoteFriendlyAmenities(selectedAmenities))
            }

            //Environment friendly amenities
            val ecoCollapsed =
                amenitiesViews.none { it is NewHomeAmenityView.Amenity && it.content.category == AmenityCategory.ECO_FRIENDLY }
                        && selectedAmenities.none { it.category == AmenityCategory.ECO_FRIENDLY }
            // Uses the same rule again: collapsed only if no eco cell was shown before and no eco
            // rule is selected.
            add(
                NewHomeAmenityView.Title(
                    res = R.string.new_home_amenities_section_eco_friendly,
                    section = NewHomeAmenitySection.ECO_FRIENDLY,
                    itemsSelected = selectedAmenities.count { it.category == AmenityCategory.ECO_FRIENDLY },
                    isCollapsed = ecoCollapsed
                )
            )
            if (!ecoCollapsed) {
                addAll(environmentFriendlyAmenities(selectedAmenities))
            }

            // Animal allergies
            add(
                NewHomeAmenityView.AllergiesTitle(
                    isCollapsed = petsAllowed?.not(),
                    isInErrorState = allergyError
                )
            )

            // Animal cells appear only when petsAllowed is true. When it is false the title is
            // collapsed. When it is null, isCollapsed is null and no cells are added.
            if (petsAllowed == true) {
                addAll(animalsAmenities(selectedAmenities))
            }

            // The count row is omitted when nothing is selected. Its number is the size of the
            // whole set, including rules that have no visible cell.
            if (selectedAmenities.isNotEmpty()) {
                add(NewHomeAmenityView.Count(selectionCount = selectedAmenities.size))
            }
        }
    }

    /**
     * Returns the enum ordinal stored on the item, which onCreateViewHolder matches.
     */
    override fun getItemViewType(position: Int): Int {
        return amenitiesViews[position].viewType
    }

    /**
     * Replaces the whole list with flat cells for every rule in the section's categories, with no
     * header or title rows. The edge checks therefore fall back to plain indices. For any other
     * section, and for null, the list is left as it is.
     */
    fun initAmenities(selectedSection: NewHomeAmenitySection?, selectedAmenities: Set<ExchangeRule>) {
        when (selectedSection) {
            NewHomeAmenitySection.FAVORITES -> amenitiesViews =
                ExchangeRule.forCategories(listOf(AmenityCategory.PRACTICAL, AmenityCategory.MULTIMEDIA))
                    .map {
                    NewHomeAmenityView.Amenity(
                        content = it,
                        section = NewHomeAmenitySection.FAVORITES,
                        isSelected = selectedAmenities.contains(it)
                    )
                }
            NewHomeAmenitySection.UNIQUE -> amenitiesViews =
                ExchangeRule.forCategories(listOf(AmenityCategory.VARIOUS, AmenityCategory.TRANSPORTATION, AmenityCategory.OUTDOOR, AmenityCategory.PERSONAL))
                    .map {
                    NewHomeAmenityView.Amenity(
                        content = it,
                        section = NewHomeAmenitySection.UNIQUE,
                        isSelected = selectedAmenities.contains(it)
                    )
                }
            else -> Unit
        }
    }

    /**
     * Flips selection based on the passed view's isSelected. The cell is found by data class
     * equality, so the passed view must equal the current item. A stale copy matches no cell, yet
     * the matching Title and Count are still adjusted by one. For example, a Title with
     * itemsSelected 2 becomes 3 on selecting.
     */
    fun onAmenitySelected(amenityView: NewHomeAmenityView.Amenity, updateCount: Boolean) {
        val amenitySelected = amenityView.isSelected.not()
        amenitiesViews = amenitiesViews.map { newHomeAmenitySection ->
            when {
                newHomeAmenitySection == amenityView -> amenityView.copy(isSelected = amenitySelected)
                newHomeAmenitySection is NewHomeAmenityView.Title && newHomeAmenitySection.section == amenityView.section ->
                    newHomeAmenitySection.copy(itemsSelected = newHomeAmenitySection.itemsSelected.plus(if (amenitySelected) 1 else -1))
                newHomeAmenitySection is NewHomeAmenityView.Count -> newHomeAmenitySection.copy(selectionCount = newHomeAmenitySection.selectionCount.plus(if (amenitySelected) 1 else -1))
                else -> newHomeAmenitySection
            }
        }

        // countView is read after the map above, so its selectionCount is already adjusted.
        // Deselecting from 1 makes it 0 and removes the row, and the first selection adds a row
        // with 1. This second assignment triggers a second notify pass.
        if (updateCount) {
            val data = amenitiesViews.toMutableList()
            val countView = amenitiesViews.find { it is NewHomeAmenityView.Count } as? NewHomeAmenityView.Count
            when {
                countView == null && amenitySelected -> data.add(NewHomeAmenityView.Count(selectionCount = 1))
                countView != null && countView.selectionCount == 0 && amenitySelected.not() -> data.remove(
                    countView
                )
            }
            amenitiesViews = data
        }
    }

    /**
     * Each branch checks the item's type again before binding, so a holder whose item type does
     * not match is left as it is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NewHomeAmenitiesHeaderViewHolder -> {
                val header = amenitiesViews[position]
                if (header is NewHomeAmenityView.Header) holder.bind(header)
            }
            is NewHomeAmenitiesTitleViewHolder -> {
                val title = amenitiesViews[position]
                if (title is NewHomeAmenityView.Title) holder.bind(title)
            }
            is NewHomeAmenitiesSeeMoreViewHolder -> {
                val seeMore = amenitiesViews[position]
                if (seeMore is NewHomeAmenityView.SeeMore) holder.bind(seeMore)
            }
            is NewHomeAmenityViewHolder -> {
                val amenityView = amenitiesViews[position]
                // The edge flags are recomputed on every bind with indexOf and indexOfFirst, both
                // of which scan the list.
                if (amenityView is NewHomeAmenityView.Amenity) holder.bind(
                    amenityView,
                    isStartEdge(amenityView),
                    isEndEdge(amenityView)
                )
            }
            is NewHomeAmenitiesAllergiesTitleViewHolder -> {
                val allergyTitle = amenitiesViews[position]
                if (allergyTitle is NewHomeAmenityView.AllergiesTitle) holder.bind(allergyTitle)
            }
            is NewHomeAmenitiesCountViewHolder -> {
                val count = amenitiesViews[position]
                if (count is NewHomeAmenityView.Count) holder.bind(count)
            }
        }
    }


    /**
     * Each view type gets a fresh binding that is not attached to the parent. Any value that is
     * not one of the six ordinals throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NewHomeAmenityViewType.HEADER.ordinal -> {
                val binding = ItemNewHomeAmenityHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NewHomeAmenitiesHeaderViewHolder(binding)
            }
            NewHomeAmenityViewType.TITLE.ordinal -> {
                val binding = ItemNewHomeAmenityTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NewHomeAmenitiesTitleViewHolder(binding, collapseListener)
            }
            NewHomeAmenityViewType.SEE_MORE.ordinal -> {
                val binding = ItemNewHomeAmenityMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NewHomeAmenitiesSeeMoreViewHolder(binding, seeMoreListener)
            }
            NewHomeAmenityViewType.AMENITY.ordinal -> {
                val binding = ItemNewHomeAmenityBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NewHomeAmenityViewHolder(binding, amenitySelectionListener)
            }
            NewHomeAmenityViewType.ALLERGIES_TITLE.ordinal -> {
                val binding = ItemNewHomeAmenityAllergiesTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NewHomeAmenitiesAllergiesTitleViewHolder(binding, collapseListener)
            }
            NewHomeAmenityViewType.COUNT.ordinal -> {
                val binding = ItemNewHomeAmenityCountBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NewHomeAmenitiesCountViewHolder(binding)
            }
            else -> {
                throw Exception("View type $viewType is not supported")
            }
        }
    }

    /**
     * Chooses where to scroll after a section is extended. When a later section exists in enum
     * order, that section's header index is returned, for example the KIDS_FRIENDLY title for
     * UNIQUE. This gives -1 when that header is not in the list. For the last section the count
     * row is used if present, otherwise the last cell of the section, or -1 when the section has
     * none.
     */
    fun scrollPositionForExtendedSection(fromSection: NewHomeAmenitySection) = when {
        NewHomeAmenitySection.values().getOrNull(fromSection.ordinal + 1) != null
        -> amenitiesViews.indexOfFirst {
            isHeaderOfSection(
                it,
                NewHomeAmenitySection.values()[fromSection.ordinal + 1]
            )
        }
        fromSection == NewHomeAmenitySection.ALLERGIES && amenitiesViews.any { it is NewHomeAmenityView.Count }
        -> amenitiesViews.indexOfFirst { it is NewHomeAmenityView.Count }
        else -> amenitiesViews.indexOfLast { it is NewHomeAmenityView.Amenity && it.section == fromSection }
    }

    /**
     * Amenity cells take one column. Every other row spans all spanCount columns, so it always
     * sits alone on its row.
     */
    fun spanSize(position: Int): Int {
        return if (amenitiesViews[position].viewType == NewHomeAmenityViewType.AMENITY.ordinal) {
            1
        } else {
            spanCount
        }
    }

    /**
     * Collapsing drops every cell of the section. Expanding copies the list and reinserts the
     * section's cells through showSection. Either way the header flag is then updated in the same
     * pass, so only one assignment and one notify happen.
     */
    fun toggleSection(
        section: NewHomeAmenitySection,
        selectedAmenities: Set<ExchangeRule>,
        isCollapsed: Boolean
    ) {
        val newData =
            if (isCollapsed) {
                mutableListOf<NewHomeAmenityView>().apply {
                    amenitiesViews.forEach { view ->
                        if (!(view is NewHomeAmenityView.Amenity && view.section == section)) {
                            add(view)
                        }
                    }
                }
            } else {
                amenitiesViews.toMutableList()
                    .apply { showSection(this, section, selectedAmenities) }
            }
        amenitiesViews = updateCollapseState(newData, section, isCollapsed)
    }

    /**
     * Payloads may hold several Bundles. The keys are checked in the same priority as addPayload,
     * and only the first matching key is handled. An empty payload list, or one without these
     * keys, falls through to super, which runs the full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        val view = amenitiesViews[position]
        when {
            payloads.filterIsInstance(Bundle::class.java).any {
                it.containsKey(
                    PAYLOAD_SELECTION_CHANGED
                )
            } -> {
                when {
                    holder is NewHomeAmenityViewHolder && view is NewHomeAmenityView.Amenity -> {
                        holder.updateSelection(view)
                    }
                    holder is NewHomeAmenitiesTitleViewHolder
                            && view is NewHomeAmenityView.Title -> {
                        holder.updateSelectionCount(view.itemsSelected)
                    }
                    holder is NewHomeAmenitiesCountViewHolder && view is NewHomeAmenityView.Count -> {
                        // The count holder has no partial update here, so it is bound again in
                        // full.
                        holder.bind(view)
                    }
                }
            }
            payloads.filterIsInstance(Bundle::class.java)
                .any { it.containsKey(PAYLOAD_COLLAPSING_STATE_CHANGED) } -> {
                when {
                    holder is NewHomeAmenitiesTitleViewHolder && view is NewHomeAmenityView.Title -> {
                        // A collapse change on a Title refreshes only its click listener. The
                        // AllergiesTitle never receives this key from addPayload.
                        holder.updateClickListener(view)
                    }
                }
            }
            payloads.filterIsInstance(Bundle::class.java)
                .any { it.containsKey(PAYLOAD_ALLERGIES_ERROR_STATE_CHANGED) } -> {
                when {
                    holder is NewHomeAmenitiesAllergiesTitleViewHolder && view is NewHomeAmenityView.AllergiesTitle -> {
                        holder.updateErrorState(view)
                    }
                }
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * The declaration order carries meaning: scrollPositionForExtendedSection looks up ordinal +
     * 1, and Title and Amenity ids embed the ordinal. Reordering the entries changes both.
     */
    @Parcelize
    enum class NewHomeAmenitySection(val isCollapsible: Boolean) : Parcelable {
        FAVORITES(isCollapsible = false),
        UNIQUE(isCollapsible = false),
        KIDS_FRIENDLY(isCollapsible = true),
        REMOTE_FRIENDLY(isCollapsible = true),
        ECO_FRIENDLY(isCollapsible = true),
        ALLERGIES(isCollapsible = true);
    }

    /**
     * viewType is the NewHomeAmenityViewType ordinal, and id is the identity used by isSameView.
     * Header, SeeMore, AllergiesTitle and Count use only their class name, so one id stands for
     * each of these kinds.
     */
    sealed class NewHomeAmenityView(val viewType: Int, val id: String) {
        data class Header(val isPrivateRoom: Boolean) :
            NewHomeAmenityView(
                NewHomeAmenityViewType.HEADER.ordinal,
                Header::class.java.name
            )

        /**
         * When isCollapsed is not given it defaults to true. addAmenities leaves it at that
         * default for the favorites and unique titles.
         */
        data class Title(
            @StringRes val res: Int,
            val section: NewHomeAmenitySection,
            val itemsSelected: Int = 0,
            val isCollapsed: Boolean = true
        ) : NewHomeAmenityView(
            NewHomeAmenityViewType.TITLE.ordinal,
            Title::class.java.name + section.ordinal
        )

        data class SeeMore(val section: NewHomeAmenitySection) : NewHomeAmenityView(
            NewHomeAmenityViewType.SEE_MORE.ordinal,
            SeeMore::class.java.name
        )

        /**
         * The id is built from the section alone, so every cell of one section shares the same id.
         */
        data class Amenity(
            val content: ExchangeRule,
            val section: NewHomeAmenitySection,
            val isSelected: Boolean = false
        ) : NewHomeAmenityView(
            NewHomeAmenityViewType.AMENITY.ordinal,
            Amenity::class.java.name + section.ordinal
        )

        /**
         * isCollapsed is null when petsAllowed is unknown, as set by addAmenities.
         */
        data class AllergiesTitle(
            val isCollapsed: Boolean?,
            val isInErrorState: Boolean = false
        ) : NewHomeAmenityView(
            NewHomeAmenityViewType.ALLERGIES_TITLE.ordinal,
            AllergiesTitle::class.java.name
        )

        data class Count(val selectionCount: Int) : NewHomeAmenityView(
            NewHomeAmenityViewType.COUNT.ordinal,
            Count::class.java.name
        )
    }

    /**
     * Only the presence of these keys is checked, and the stored value is always true.
     */
    companion object {
        private const val PAYLOAD_SELECTION_CHANGED = "PAYLOAD_SELECTION_CHANGED"
        private const val PAYLOAD_COLLAPSING_STATE_CHANGED = "PAYLOAD_COLLAPSING_STATE_CHANGED"
        private const val PAYLOAD_ALLERGIES_ERROR_STATE_CHANGED =
            "PAYLOAD_ALLERGIES_ERROR_STATE_CHANGED"
    }
}
