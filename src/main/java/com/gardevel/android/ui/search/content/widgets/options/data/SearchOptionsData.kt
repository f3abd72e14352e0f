package com.gardevel.android.ui.search.content.widgets.options.data

import com.gardevel.android.R

/**
 * A data source for the search options.
 *
 * This object provides the list of search options: dates, travellers and filters.
 */
object SearchOptionsData {
    /**
     * List order is the display order: dates, travellers, then filters. Content is left null for
     * all three, so each option starts with only its title.
     */
    val options = listOf(
        SearchOption(R.string.search_option_date, type = SearchOptionType.DATES),
        SearchOption(R.string.search_option_travellers, type = SearchOptionType.TRAVELLERS),
        SearchOption(R.string.search_option_filters, type = SearchOptionType.FILTERS)
    )
}
