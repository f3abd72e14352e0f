/*
 * Renders the residence filter as a lazy list item. It passes the current selection list and
 * routes selection changes to the view model's updateSelectedResidence.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.gardevel.android.components.residence.Residence

class SearchFiltersResidenceContent(
    private val fragment: SearchFiltersFragment,
    private val selectedResidence: State<List<SearchFilterDataAll.SearchFilterResidence>>
) : LazyComposeLambda {
    @Composable
    override operator fun invoke(lazyItemScope: LazyItemScope) {
        // Reading selectedResidence.value here ties recomposition of this item to changes in that
        // State.
        Residence(
            selectedResidenceList = selectedResidence.value,
            onResidenceSelected = fragment.viewModel::updateSelectedResidence
        )
    }
}
