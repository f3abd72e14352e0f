/*
 * Turns a DashboardState into an ordered list of dashboard rows and binds each row to its own
 * holder kind. updateDashboardItems builds the rows and assigns them to items, which diffs them
 * against the previous list. A Homes or Alerts row that survives the diff gets a list-update
 * payload, so the payload bind calls updateList instead of binding in full. The companion's
 * view-type constants tie each row kind to one holder.
 */
package com.gardevel.android.ui.search.content.widgets.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemDashboardAlertsBinding
import com.gardevel.android.databinding.ItemDashboardFillingPanelBinding
import com.gardevel.android.databinding.ItemDashboardHomesBinding
import com.gardevel.android.databinding.ItemDashboardLhsBannerBinding
import com.gardevel.android.ui.ktextensions.widgets.autoNotify
import com.gardevel.android.ui.search.content.model.DashboardState
import com.gardevel.android.ui.search.content.model.FillingPanelAction
import com.gardevel.android.ui.search.content.widgets.dashboard.listener.DashboardListener
import com.gardevel.android.ui.search.content.widgets.homes.listener.HomeListener
import app.alert.model.Alert
import app.home2.HomeResponse
import kotlin.properties.Delegates

/**
 * The rows of the search screen's dashboard, built from its [DashboardState]: the filling panel and
 * the welcome banner first, then the alerts and one horizontal row of homes per section. A section
 * that has not loaded or holds nothing gets no row.
 */
class DashboardAdapter(
    private val homeListener: HomeListener,
    private val dashboardListener: DashboardListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One value per homes row. Its name is the row's id and, lowercased, the end of the row's tag.
     */
    enum class DashboardSection {
        DREAM_HOMES,
        REVERSE_SEARCH,
        FANS,
        FAVORITES,
        NEW_HOMES
    }

    /**
     * id is the diff key and viewType picks the holder. The single rows use their class name as
     * id, and a homes row uses its section name, so each section keeps one id across updates.
     */
    sealed class DashboardView(val id: String, val viewType: Int) {
        /**
         * This is a data class, so a changed action makes an unequal item under the same id. That
         * item is bound in full, because the payload lambda returns null for it.
         */
        data class FillingPanel(val action: FillingPanelAction?) :
            DashboardView(FillingPanel::class.java.name, VIEW_TYPE_FILLING_PANEL)

        object LhsBanner : DashboardView(LhsBanner::class.java.name, VIEW_TYPE_LHS_BANNER)

        data class Alerts(val data: List<Alert>) :
            DashboardView(Alerts::class.java.name, VIEW_TYPE_ALERTS)

        /**
         * displaySeeMore is true only for a favorites row that has more homes in total than it
         * holds; the tag is built in updateDashboardItems.
         */
        data class Homes(
            @StringRes val titleResId: Int,
            val data: List<HomeResponse>,
            val section: DashboardSection,
            val displaySeeMore: Boolean,
            val tag: String
        ) : DashboardView(section.name, VIEW_TYPE_HOMES)
    }

    /**
     * Rows are matched by id; a row of the same kind in both lists is refreshed in place through
     * its holder's updateList, which keeps its horizontal scroll position.
     */
    private var items: List<DashboardView> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new, { oldPos, newPos ->
            val oldItem = old[oldPos]
            val newItem = new[newPos]
            // Only same-kind list rows get the payload. Any other pair with the same id returns
            // null and is bound in full.
            if ((oldItem is DashboardView.Homes && newItem is DashboardView.Homes) ||
                (oldItem is DashboardView.Alerts && newItem is DashboardView.Alerts)
            ) Bundle().apply { putBoolean(PAYLOAD_LIST_UPDATE, true) } else null
        }) { prev, next -> prev.id == next.id }
    }

    /**
     * Rebuilds every row from scratch in a fixed order: filling panel, banner, alerts, then the
     * dream, reverse-search, fans, favorites and new homes rows.
     */
    fun updateDashboardItems(state: DashboardState) {
        val rows = mutableListOf<DashboardView>()
        state.fillingPanelAction?.let { rows.add(DashboardView.FillingPanel(it)) }
        if (state.displayLhsWelcomeBanner) rows.add(DashboardView.LhsBanner)
        // Null alerts and an empty alert list both give no row.
        state.alerts?.takeIf { it.isNotEmpty() }?.let { rows.add(DashboardView.Alerts(it)) }
        fun addHomes(@StringRes title: Int, homes: List<HomeResponse>?, section: DashboardSection, seeMore: Boolean = false) {
            if (!homes.isNullOrEmpty()) {
                // For example, section FANS gets the tag dashboard_fans.
                rows.add(DashboardView.Homes(title, homes, section, seeMore, "dashboard_" + section.name.lowercase()))
            }
        }
        addHomes(R.string.dashboard_title_dream_homes, state.dreamHomes, DashboardSection.DREAM_HOMES)
        addHomes(R.string.dashboard_title_reverse_search, state.reverseSearchHomes, DashboardSection.REVERSE_SEARCH)
        addHomes(R.string.dasboard_title_they_love_my_home, state.fansHomes, DashboardSection.FANS)
        // A null favorites state adds nothing. With 12 homes in total and 5 in the row, seeMore is
        // true; with 5 of 5 it is false.
        state.favoriteHomes?.let {
            // The row shows the first page only; "see more" opens the whole list when there is more.
            addHomes(R.string.dashboard_title_favorites, it.homes, DashboardSection.FAVORITES, it.totalHomes > it.homes.size)
        }
        addHomes(R.string.dashboard_title_new_homes, state.newHomes, DashboardSection.NEW_HOMES)
        items = rows
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each view type maps to one holder and any other value throws, so a new row kind needs a
        // constant, a branch here and a branch in both binds.
        return when (viewType) {
            VIEW_TYPE_FILLING_PANEL -> DashboardFillingPanelViewHolder(
                ItemDashboardFillingPanelBinding.inflate(inflater, parent, false), dashboardListener
            )
            VIEW_TYPE_LHS_BANNER -> DashboardLhsBannerViewHolder(
                ItemDashboardLhsBannerBinding.inflate(inflater, parent, false), dashboardListener
            )
            VIEW_TYPE_ALERTS -> DashboardAlertsViewHolder(
                ItemDashboardAlertsBinding.inflate(inflater, parent, false), dashboardListener
            )
            VIEW_TYPE_HOMES -> DashboardHomesViewHolder(
                ItemDashboardHomesBinding.inflate(inflater, parent, false), homeListener, dashboardListener
            )
            else -> throw Exception("Type $viewType is not supported")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Payloads can arrive merged, so any Bundle with the key is enough; an empty payload list
        // means a full bind.
        if (payloads.filterIsInstance<Bundle>().any { it.containsKey(PAYLOAD_LIST_UPDATE) }) {
            // If the holder is of the wrong kind, the as? cast yields null and the row is left as
            // it was.
            when (val item = items[position]) {
                is DashboardView.Homes -> (holder as? DashboardHomesViewHolder)?.updateList(item)
                is DashboardView.Alerts -> (holder as? DashboardAlertsViewHolder)?.updateList(item)
                else -> onBindViewHolder(holder, position)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is DashboardView.FillingPanel -> (holder as? DashboardFillingPanelViewHolder)?.bind(item)
            is DashboardView.LhsBanner -> (holder as? DashboardLhsBannerViewHolder)?.bind()
            is DashboardView.Alerts -> (holder as? DashboardAlertsViewHolder)?.bind(item)
            is DashboardView.Homes -> (holder as? DashboardHomesViewHolder)?.bind(item)
        }
    }

    /**
     * The view types are distinct ints, one per DashboardView subclass. The payload key only has
     * to match between the diff callback and the payload bind.
     */
    companion object {
        private const val VIEW_TYPE_FILLING_PANEL = 1
        private const val VIEW_TYPE_LHS_BANNER = 2
        private const val VIEW_TYPE_ALERTS = 3
        private const val VIEW_TYPE_HOMES = 4
        private const val PAYLOAD_LIST_UPDATE = "PAYLOAD_LIST_UPDATE"
    }
}
