package com.gardevel.android.ui.search.content.widgets.options.data

/**
 * An enum class representing the different types of search options.
 *
 * This enum class is used to distinguish between different
 * types of search options, such as dates, travellers,
 * and filters.
 */
enum class SearchOptionType {
    /**
     * Each option in SearchOptionsData uses a distinct type, one entry per constant.
     */
    DATES,
    TRAVELLERS,
    FILTERS
}
