/*
 * Feeds the search list's filter row with the current sort, destination type and request, and
 * routes its clicks. Sort clicks and sheet dismissals flip a shared show-sheet flag. A chosen sort
 * goes to the view model. Filter, dates and guests clicks each open a fragment screen.
 */
package com.gardevel.android.components.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.gardevel.android.ui.search.content.model.SearchHomesEvent
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.search.SearchRequest
import com.gardevel.android.components.searchDestination.model.SearchDestinationType

/**
 * shouldShowBottomSheet is shared with whatever shows or hides the sort sheet: true after a sort
 * click, false after dismissal, and awaitSheetHide hides the sheet once it reads false.
 */
class SearchFiltersItem(
    private val sheetState: SheetState,
    private val fragment: SearchFragment,
    private val selectedSortType: State<SortType>,
    private val searchDestinationType: State<SearchDestinationType>,
    private val searchRequest: State<SearchRequest>,
    private val shouldShowBottomSheet: MutableState<Boolean>,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        // The selected sort type is stored in the view model before the WithSort event is
        // processed, so the event runs with the new sort already recorded.
        SearchDatesGuestsFilters(
            initialSortType = selectedSortType.value,
            initialDestinationType = searchDestinationType.value,
            searchRequest = searchRequest.value,
            showSortSheet = shouldShowBottomSheet.value,
            contentPadding = PaddingValues(0.dp),
            onSortClick = { shouldShowBottomSheet.value = true },
            onSortSelected = { sortType ->
                fragment.viewModel.updateSelectedSortType(sortType)
                fragment.viewModel.processEvent(
                    SearchHomesEvent.WithSort(sortType, false)
                )
            },
            onModalBottomSheetDismiss = { shouldShowBottomSheet.value = false },
            onFilterClick = {
                fragment.showSearchFiltersFragment()
            },
            onDatesClick = {
                fragment.showSearchDestinationCalendarFragment()
            },
            onGuestsOptionsClick = {
                fragment.showSearchDestinationGuestsFragment()
            }
        )
    }
}
