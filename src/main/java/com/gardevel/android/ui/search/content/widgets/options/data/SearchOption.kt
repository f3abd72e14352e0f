package com.gardevel.android.ui.search.content.widgets.options.data

/**
 * A data class representing a search option.
 *
 * This data class is used to store information about a search option, such as the title, content, and type.
 */
data class SearchOption(
    val titleResId: Int,
    val content: String? = null,
    val type: SearchOptionType
)
