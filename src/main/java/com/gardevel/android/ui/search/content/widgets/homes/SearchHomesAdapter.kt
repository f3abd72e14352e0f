/*
 * Adapts a list of home search results into RecyclerView rows: home cards, an optional dual-search
 * header, a trailing loader and a "see more" tile for dashboard sections. All state lives in the
 * private items list, and the public load, toggle, reset and update methods each build a new list
 * and assign it. Every assignment goes through the observable delegate, which hands the old and
 * new lists to autoNotify with id equality and payloads from addPayload. Items the payload marks
 * are rebound through the three-argument onBindViewHolder, which does a partial update; all other
 * rows get a full bind.
 */
package com.gardevel.android.ui.search.content.widgets.homes

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemDashboardSeeMoreBinding
import com.gardevel.android.databinding.ItemDualSearchHeaderBinding
import com.gardevel.android.databinding.ItemSearchHomeBinding
import com.gardevel.android.ui.ktextensions.getHomeCardWidthSearch
import com.gardevel.android.ui.ktextensions.getPx
import com.gardevel.android.ui.ktextensions.getWidthRelativelyToScreenSize
import com.gardevel.android.ui.ktextensions.widgets.autoNotify
import com.gardevel.android.ui.ktextensions.widgets.inflate
import com.gardevel.android.ui.search.content.widgets.dashboard.DashboardAdapter.DashboardSection
import com.gardevel.android.ui.search.content.widgets.homes.holders.DashboardSeeMoreViewHolder
import com.gardevel.android.ui.search.content.widgets.homes.holders.DualSearchHeaderViewHolder
import com.gardevel.android.ui.search.content.widgets.homes.holders.SearchHomeViewHolder
import com.gardevel.android.ui.search.content.widgets.homes.listener.HomeListener
import com.gardevel.android.ui.search.content.widgets.homes.listener.SearchListener
import com.gardevel.android.ui.utils.BitmapUiUtils
import kotlin.properties.Delegates
import app.home2.HomeResponse

class SearchHomesAdapter(
    private val homeListener: HomeListener,
    private val homeType: SearchHomesType,
    private val searchListener: SearchListener? = null,
    private val seeMoreListener: ((DashboardSection) -> Unit)? = null,
    private val onItemSizeLoaded: ((View) -> Unit)? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every write to items, even one that changes a single field, passes through here. Rows are
     * matched by SearchHomesView.id, so a home keeps its identity across reloads through its home
     * id.
     */
    private var items: List<SearchHomesView> by Delegates.observable(emptyList(), { property, old, new ->
        autoNotify(
            old,
            new,
            addPayload(old, new)
        ) { prev, next -> prev.id == next.id }
    })

    // Marks an item of the same kind in both lists for a partial rebind.
    private fun addPayload(
        oldList: List<SearchHomesView>,
        newList: List<SearchHomesView>
    ): (Int, Int) -> Bundle? = { oldPos, newPos ->
        val old = oldList[oldPos]
        val new = newList[newPos]
        when {
            // The Bundle is returned for every Home-to-Home pair, whether or not any field
            // changed; the three-argument onBindViewHolder looks for this key to call
            // updateHomeCard instead of a full bind.
            old is SearchHomesView.Home && new is SearchHomesView.Home -> Bundle().apply {
                putBoolean(
                    PAYLOAD_HOME_UPDATE,
                    true
                )
            }
            // There is at most one DualSearch per list and it always has the same id, so the old
            // and new headers pair with each other and get this flag.
            old is SearchHomesView.DualSearch && new is SearchHomesView.DualSearch -> Bundle().apply {
                putBoolean(
                    PAYLOAD_DUAL_SEARCH_UPDATE,
                    true
                )
            }
            else -> null
        }
    }

    /**
     * This value is copied into each SearchHomeViewHolder when it is created, so a setTag call
     * only reaches holders created afterwards.
     */
    private var tag: String? = null

    /**
     * The getPx(400) result caps the size that getWidthRelativelyToScreenSize computes for card
     * dimensions in onCreateViewHolder.
     */
    private val maxDashboardHomeWidth = getPx(400)

    /**
     * Each call to onCreateViewHolder builds a fresh wrapper. Only the favorite callback adds
     * local work; user and home clicks go straight to the constructor listener.
     */
    private fun homeListener() = object : HomeListener {
        override fun onFavoriteClick(homeResponse: HomeResponse, isFavorite: Boolean) {
            // Every Home with a matching id gets a copy with the new isFavorite and the other
            // items pass through unchanged. The ids stay the same, so the card updates in place.
            items = items.map { currentItem ->
                if (currentItem is SearchHomesView.Home && currentItem.home.id == homeResponse.id) {
                    val home = currentItem.home.copy(isFavorite = isFavorite)
                    currentItem.copy(home = home)
                } else {
                    currentItem
                }
            }
            // The local list is updated before the outer listener runs, so the card already shows
            // the new state when the listener reacts.
            homeListener.onFavoriteClick(homeResponse, isFavorite)
        }

        override fun onUserClick(userId: Int) {
            homeListener.onUserClick(userId)
        }

        override fun onHomeClick(
            tag: String?,
            homeResponse: HomeResponse,
            sharedElements: Array<Pair<View, String>>,
            imagePosition: Int
        ) {
            homeListener.onHomeClick(tag, homeResponse, sharedElements, imagePosition)
        }
    }

    /**
     * Takes the first image of a Home at the position. Returns an empty string, never null, when
     * the position is out of range, the item is not a Home, there are no images or the link is
     * null.
     */
    fun getImageUrlAtPosition(position: Int): String? {
        val imageUrl = (items.getOrNull(position) as? SearchHomesView.Home)?.home?.images?.getOrNull(0)?.cdnLink
        return imageUrl?.let { BitmapUiUtils.createHomeThumbnailUrl(it) } ?: ""
    }

    override fun getItemCount(): Int = items.size

    /**
     * The ints come from SearchHomesViewType and are matched back in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    /**
     * Returns the index of the first Home with the same home id, or -1 when there is none.
     */
    fun homePosition(homeResponse: HomeResponse): Int {
        items.forEachIndexed { index, searchHomeViews ->
            if (searchHomeViews is SearchHomesView.Home && searchHomeViews.home.id == homeResponse.id) return index
        }
        return -1
    }

    /**
     * Replaces the whole list, so any loader or dual-search header is dropped. Dashboard cards
     * always have photo scrolling off and start at image 0.
     */
    fun loadDashboardViews(
        homes: List<HomeResponse>,
        dashboardSection: DashboardSection,
        hasMoreHomes: Boolean
    ) {
        val finalItems = mutableListOf<SearchHomesView>()
        homes.forEach { home ->
            finalItems.add(SearchHomesView.Home(home, false, 0))
        }
        // The SeeMore tile is only added when hasMoreHomes is true and always comes after the last
        // home.
        if (hasMoreHomes) {
            finalItems.add(SearchHomesView.SeeMore(dashboardSection))
        }
        items = finalItems
    }

    /**
     * Replaces the whole list. The dual-search header is added only when dualSearchTotalResults is
     * above 0, and alert creation always starts as not loading.
     */
    fun loadSearchViews(
        homes: List<HomeResponse>,
        isPhotosScrollingAllowed: Boolean = true,
        dualSearchPosition: Int = 0,
        dualSearchTotalResults: Int = 0,
        dualSearchShown: Boolean = false,
        isAlertCreated: Boolean = false,
        shouldDisplayAlert: Boolean = false
    ) {
        val finalItems = mutableListOf<SearchHomesView>()
        homes.forEach { home ->
            finalItems.add(SearchHomesView.Home(home, isPhotosScrollingAllowed, 0))
        }
        if (dualSearchTotalResults > 0) {
            val dualSearchHeader = SearchHomesView.DualSearch(
                dualSearchTotalResults = dualSearchTotalResults,
                emptyMainSearch = dualSearchPosition == 0,
                isShown = dualSearchShown,
                shouldDisplayAlert = shouldDisplayAlert,
                isAlertCreated = isAlertCreated,
                isAlertCreationLoading = false
            )
            // The position must lie in 0..homes.size or add throws. Example: with 3 homes,
            // position 3 puts the header after all of them and position 0 puts it first, which
            // also sets emptyMainSearch.
            finalItems.add(dualSearchPosition, dualSearchHeader)
        }
        items = finalItems
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = items[position]
        // The home flag is checked first. If the holder or item does not match the flag, nothing
        // is rebound. With no payloads, or none carrying a known key, the code falls back to the
        // full bind.
        if (payloads.filterIsInstance<Bundle>().any { it.containsKey(PAYLOAD_HOME_UPDATE) }) {
            (item as? SearchHomesView.Home)?.let { (holder as? SearchHomeViewHolder)?.updateHomeCard(it) }
        } else if (payloads.filterIsInstance<Bundle>().any { it.containsKey(PAYLOAD_DUAL_SEARCH_UPDATE) }) {
            (item as? SearchHomesView.DualSearch)?.let {
                (holder as? DualSearchHeaderViewHolder)?.setUpdatableContent(it)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The result is used as the dashboard card width, as the height of both home card types
        // and as the height of the SeeMore tile.
        val horizontalMargin = parent.context.getWidthRelativelyToScreenSize(maxWidth = maxDashboardHomeWidth)
        return when {
            viewType == SearchHomesViewType.SEARCH_HOME.type -> {
                val view = ItemSearchHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Dashboard cards use this value for both sides. Search cards use
                // getHomeCardWidthSearch for the width and keep the same height.
                view.root.layoutParams = ConstraintLayout.LayoutParams(
                    if (homeType == SearchHomesType.HOMES_DASHBOARD) horizontalMargin else parent.context.getHomeCardWidthSearch(),
                    horizontalMargin
                )
                SearchHomeViewHolder(view, homeListener(), homeType, tag, onItemSizeLoaded)
            }
            viewType == SearchHomesViewType.SEARCH_HOME_DUAL_HEADER.type -> {
                val view = ItemDualSearchHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                view.root.layoutParams = ConstraintLayout.LayoutParams(
                    parent.context.getHomeCardWidthSearch(),
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                DualSearchHeaderViewHolder(view, searchListener)
            }
            // The loader holder is a plain holder; the two-argument onBindViewHolder has no branch
            // for it, so it is never bound.
            viewType == SearchHomesViewType.SEARCH_LOADER.type -> {
                val view = parent.inflate(R.layout.item_loader)
                object : RecyclerView.ViewHolder(view) {}
            }
            viewType == SearchHomesViewType.SEE_MORE.type -> {
                val view = ItemDashboardSeeMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                view.root.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    horizontalMargin
                )
                DashboardSeeMoreViewHolder(view, seeMoreListener)
            }
            else -> throw Exception("Type $viewType is not supported")
        }
    }

    /**
     * Removes every DualSearch and leaves all other items in order.
     */
    fun resetHeaders() {
        items = items.filter { it !is SearchHomesView.DualSearch }
    }

    /**
     * Only the matching Home gets the new imagePosition. The id is unchanged, so the row stays
     * where it is and gets the home-update payload.
     */
    fun scrollToImagePosition(homeId: Int, imagePosition: Int) {
        items = items.map {
            if (it is SearchHomesView.Home && it.home.id == homeId) {
                it.copy(imagePosition = imagePosition)
            } else {
                it
            }
        }
    }

    fun setTag(tag: String) {
        this.tag = tag
    }

    /**
     * Any existing Loader is removed first, so the list holds at most one. When shown, it is
     * always the last item.
     */
    fun toggleLoader(show: Boolean) {
        items = if (show) {
            items.filterNot { it is SearchHomesView.Loader } + SearchHomesView.Loader
        } else {
            items.filterNot { it is SearchHomesView.Loader }
        }
    }

    /**
     * A null argument keeps the current value. Example: updateAlert(alertCreationLoading = true)
     * leaves isAlertCreated as it was. Every DualSearch in the list is updated.
     */
    fun updateAlert(alertCreated: Boolean? = null, alertCreationLoading: Boolean? = null) {
        items = items.map { item ->
            if (item is SearchHomesView.DualSearch) {
                item.copy(
                    isAlertCreated = alertCreated ?: item.isAlertCreated,
                    isAlertCreationLoading = alertCreationLoading ?: item.isAlertCreationLoading
                )
            } else item
        }
    }

    /**
     * A holder whose type does not match the item at the position is left as it is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchHomeViewHolder -> {
                (items[position] as? SearchHomesView.Home)?.let { holder.bind(it) }
            }
            is DualSearchHeaderViewHolder -> {
                (items[position] as? SearchHomesView.DualSearch)?.let { holder.bind(it) }
            }
            is DashboardSeeMoreViewHolder -> {
                (items[position] as? SearchHomesView.SeeMore)?.let { holder.bind(it) }
            }
        }
    }

    /**
     * Decides the home card width in onCreateViewHolder and is passed on to each
     * SearchHomeViewHolder.
     */
    enum class SearchHomesType(val type: Int) {
        HOMES_DASHBOARD(0),
        HOMES_SEARCH(1)
    }

    /**
     * The id drives identity matching. Home uses its home id as a string, while every other kind
     * uses its class name, so two items of the same non-home kind always match each other.
     */
    sealed class SearchHomesView(
        val id: String,
        val viewType: Int
    ) {
        data class Home(
            val home: HomeResponse,
            val isPhotosScrollingAllowed: Boolean,
            val imagePosition: Int
        ) : SearchHomesView(home.id.toString(), SearchHomesViewType.SEARCH_HOME.type)

        data class DualSearch(
            val dualSearchTotalResults: Int,
            val emptyMainSearch: Boolean,
            val isShown: Boolean,
            val shouldDisplayAlert: Boolean,
            val isAlertCreated: Boolean,
            val isAlertCreationLoading: Boolean
        ) : SearchHomesView(DualSearch::class.java.name, SearchHomesViewType.SEARCH_HOME_DUAL_HEADER.type)

        object Loader : SearchHomesView(Loader::class.java.name, SearchHomesViewType.SEARCH_LOADER.type)
        data class SeeMore(val section: DashboardSection) :
            SearchHomesView(SeeMore::class.java.name, SearchHomesViewType.SEE_MORE.type)
    }

    /**
     * These values must stay distinct, because onCreateViewHolder picks the layout and holder by
     * comparing against them.
     */
    enum class SearchHomesViewType(val type: Int) {
        SEARCH_HOME(1),
        SEARCH_HOME_DUAL_HEADER(2),
        SEARCH_LOADER(3),
        SEE_MORE(4)
    }

    /**
     * These keys are written into payload Bundles by addPayload and read back in the
     * three-argument onBindViewHolder.
     */
    companion object {
        const val PAYLOAD_HOME_UPDATE = "PAYLOAD_HOME_UPDATE"
        const val PAYLOAD_DUAL_SEARCH_UPDATE = "PAYLOAD_DUAL_SEARCH_UPDATE"
    }
}
