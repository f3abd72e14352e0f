/*
 * Text callback that passes each typed constraint directly to the view model's prediction lookup,
 * with no filtering of its own.
 */
package com.gardevel.android.ui.search.request.filters

import com.gardevel.android.components.searchFilters.SearchFiltersViewModel

class PredictionsHandler(private val viewModel: SearchFiltersViewModel) : (String) -> Unit {
    override fun invoke(constraint: String) {
        viewModel.getPredictions(constraint)
    }
}
