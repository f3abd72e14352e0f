/*
 * Lists the two suggestion rows, and their declaration order sets their adapter order, with LOCAL
 * first.
 */
package com.gardevel.android.ui.search.request.address.widgets.history

enum class SearchSuggestion {
    LOCAL, INTERNATIONAL
}
