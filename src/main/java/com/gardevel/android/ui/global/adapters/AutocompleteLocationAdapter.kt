/*
 * Supplies rows for a location autocomplete field from its own list, not from ArrayAdapter's
 * internal storage. loadItems replaces that list and can keep a fixed "anywhere" entry at the top.
 * The filter never narrows anything: any non-null query passes the whole list through, and
 * publishing only triggers a refresh.
 */
package com.gardevel.android.ui.global.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import app.location.Location
import com.gardevel.android.R as AppResources
import com.gardevel.android.ui.ktextensions.bold

class AutocompleteLocationAdapter(context: Context, private val showAnywhere: Boolean = false) :
    ArrayAdapter<Location>(context, AppResources.layout.item_location_autocomplete),
    Filterable {
    /**
     * getItem and getCount read only this list. Entries added through the superclass's add or
     * addAll are never shown.
     */
    private val items: MutableList<Location> = mutableListOf()

    init {
        if (showAnywhere) {
            items.add(0, getAnywhereLocation())
        }
    }

    private fun getAnywhereLocation() =
        Location(
            label = context.getString(
                AppResources.string.search_suggestion_anywhere
            )
        )

    override fun getItem(position: Int) = items[position]

    override fun getCount() = items.size

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * This gives the text placed in the field when a suggestion is picked. A non-Location
             * value or a null label yields an empty string.
             */
            override fun convertResultToString(resultValue: Any?) = (resultValue as? Location)?.label ?: ""

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // A null constraint leaves count at 0. publishResults ignores the results either
                // way.
                if (constraint != null) {
                    filterResults.values = items
                    filterResults.count = items.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) = notifyDataSetChanged()
        }
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View = (
        convertView ?: LayoutInflater.from(parent.context)
            .inflate(AppResources.layout.item_location_autocomplete, parent, false)
    ).apply {

        val item = getItem(position)
        // The label goes through bold with the item's input, or with an empty string when input is
        // null. A null label leaves the text null.
        findViewById<TextView>(AppResources.id.location_autocomplete_tv)?.text = item.label?.bold(item.input ?: "")
    }

    fun loadItems(data: List<Location>) {
        items.clear()
        items.addAll(data)
        // The entry is added again after clear, so loading [A, B] gives [Anywhere, A, B].
        if (showAnywhere) {
            items.add(0, getAnywhereLocation())
        }
        notifyDataSetChanged()
    }
}
