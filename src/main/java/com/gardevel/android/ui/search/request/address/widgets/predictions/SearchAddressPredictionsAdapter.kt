/*
 * Feeds a RecyclerView with place predictions followed by at most one extra row for a home matched
 * by id. Predictions sit in an observable list that diffs itself by placeId on each assignment.
 * The home row is tracked apart from that list and notified by hand at the position just after the
 * predictions. setData and resetData both assign the list before the home, so the home's position
 * comes from the new list size.
 */
package com.gardevel.android.ui.search.request.address.widgets.predictions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.gardevel.android.databinding.ItemSearchAddressPredictionBinding
import com.gardevel.android.ui.ktextensions.widgets.autoNotify

import app.home2.HomeResponse

import places.PlacePrediction

import kotlin.properties.Delegates

class SearchAddressPredictionsAdapter(
    private val onPlaceClickListener: (PlacePrediction) -> Unit,
    private val onHomeMatchingIdClickListener: (HomeResponse) -> Unit,
) : RecyclerView.Adapter<ViewHolder>() {

    companion object {
        private const val PREDICTION_TYPE = 0
        private const val HOME_MATCHING_ID_TYPE = 1
    }

    private var homeMatchingId: HomeResponse? = null

    /**
     * Each assignment runs autoNotify on the old and new lists, treating items with an equal
     * placeId as the same row.
     */
    private var items: List<PlacePrediction> by Delegates.observable(listOf()) { _, oldList, newList ->
        autoNotify(oldList, newList) { old, new ->
            old.placeId == new.placeId
        }
    }

    override fun getItemCount(): Int = items.size + if (homeMatchingId != null) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // Only the last position, index items.size, is the home row; with 3 predictions and a
        // home, positions 0 to 2 are predictions and position 3 is the home.
        return if (position == items.size && homeMatchingId != null) {
            HOME_MATCHING_ID_TYPE
        }
        else {
            PREDICTION_TYPE
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        when {
            holder is SearchAddressPredictionsViewHolder -> { holder.bind(items[position]) }
            // The null check guards the !!, because the mutable property homeMatchingId cannot be
            // smart-cast.
            holder is HomeMatchingIdViewHolder && homeMatchingId != null -> { holder.bind(homeMatchingId!!) }
        }
    }

    /**
     * Both row types inflate the same layout, and any other view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            PREDICTION_TYPE -> {
                val binding = ItemSearchAddressPredictionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SearchAddressPredictionsViewHolder(binding, onPlaceClickListener)
            }
            HOME_MATCHING_ID_TYPE -> {
                val binding = ItemSearchAddressPredictionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HomeMatchingIdViewHolder(binding, onHomeMatchingIdClickListener)
            }
            else -> throw RuntimeException("This viewHolder type $viewType is not valid")
        }

    fun setData(places: List<PlacePrediction>, homeMatchingId: HomeResponse?) {
        val oldMatchingHome = this.homeMatchingId

        items = places
        this.homeMatchingId = homeMatchingId
        // The matching home item sits right after the updated predictions
        val size = items.size

        // Home notifications depend only on how the home changed: non-null to null removes, null
        // to non-null inserts, and two unequal homes mark the row changed. Equal homes, or null
        // both times, send nothing. For example, 4 predictions with a newly present home insert at
        // position 4.
        if (oldMatchingHome != null && homeMatchingId == null) {
            notifyItemRemoved(size)
        }
        else if (oldMatchingHome == null && homeMatchingId != null) {
            notifyItemInserted(size)
        }
        else if (oldMatchingHome != homeMatchingId) {
            notifyItemChanged(size)
        }
    }

    fun resetData() {
        val oldMatchingHome = homeMatchingId
        items = listOf()
        homeMatchingId = null
        if (oldMatchingHome != null) {
            // items is already empty here, so the removed home row is at position 0.
            notifyItemRemoved(items.size)
        }
    }

}
