/*
 * Lists the result orderings, each pairing a type string with a string resource id for its label.
 */
package com.gardevel.android.components.search

import com.gardevel.android.R as AppResources

enum class SortType(val type: String, val id: Int) {
    RECOMMENDED("relevance", AppResources.string.sort_recommended),
    NEW_HOMES("newest", AppResources.string.sort_new_homes),
    RECENT_UPDATED_AVAILABILITIES("most_recent_availabilities", AppResources.string.sort_recently_updated_availability)
}
