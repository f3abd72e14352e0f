/*
 * A lazy-list item that shows RevertSearch only when shouldDisplayReverseSearch is true. It reads
 * two observed states, the chosen location and the prediction list, inside invoke, so
 * recomposition follows their changes. Its three callbacks come from calling handler functions
 * with the view model, the view and the filters on each composition.
 */
package com.gardevel.android.ui.search.request.filters

import androidx.compose.foundation.layout.A
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

import com.gardevel.android.components.reverseSearch.RevertSearch

import places.PlacePrediction

data class ReverseSearchContent(
    private val shouldDisplayReverseSearch: Boolean,
    private val filters: SearchFilters,
    private val predictions: State<List<PlacePrediction>>,
    private val reverseSearchLocation: State<PlacePrediction?>,
    private val view: ComposeView,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override operator fun invoke(
        scopeComposable: LazyItemScope,
    ) {
        // When false, the item emits nothing and no callbacks are built.
        if (shouldDisplayReverseSearch) {
            // A null location is shown as empty text rather than failing.
            RevertSearch(
                modifier = Modifier.A(),
                reverseSearchText = reverseSearchLocation.value?.description ?: "",
                predictions = predictions.value,
                onReverseSearchSelected = ::onReverseSearchSelected.invoke(filters.viewModel),
                onReverseSearchDismissed = ::onReverseSearchDismissed.invoke(view, filters),
                onReverseSearchClear = ::onReverseSearchClear.invoke(filters, view)
            )
        }
    }
}
