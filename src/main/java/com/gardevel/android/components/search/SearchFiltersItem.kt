package com.gardevel.android.components.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.search.SearchRequest
import com.gardevel.android.components.searchDestination.model.SearchDestinationType

/**
 * List item for the dates, guests and sort filters; sheet visibility lives in
 * shouldShowBottomSheet so show and hide lambdas write the same state that is read back.
 */
class SearchFiltersItem(
    private val sheetState: SheetState,
    private val fragment: SearchFragment,
    private val selectedSortType: State<SortType>,
    private val searchDestinationType: State<SearchDestinationType>,
    private val searchRequest: State<SearchRequest>,
    private val shouldShowBottomSheet: MutableState<Boolean>,
) : @Composable (LazyItemScope.() -> Unit) {

    @Composable
    override fun invoke(item: LazyItemScope) {
        SearchDatesGuestsFilters(
            modifier = Modifier.fillMaxWidth(),
            sheetState = sheetState,
            selectedSortType = selectedSortType.value,
            searchDestinationType = searchDestinationType.value,
            selectedDates = searchRequest.value,
            shouldShowBottomSheet = shouldShowBottomSheet.value,
            showBottomSheet = { shouldShowBottomSheet.value = true },
            selectSortType = { sortType ->
                fragment.viewModel.updateSelectedSortType(sortType)
                fragment.viewModel.processEvent(
                    SearchHomesEvent.WithSort(sortType, false)
                )
            },
            hideBottomSheet = { shouldShowBottomSheet.value = false },
            showSearchFiltersFragment = {
                fragment.showSearchFiltersFragment()
            },
            showCalendarFragment = {
                fragment.showSearchDestinationCalendarFragment()
            },
            showGuestsFragment = {
                fragment.showSearchDestinationGuestsFragment()
            }
        )
    }
}
