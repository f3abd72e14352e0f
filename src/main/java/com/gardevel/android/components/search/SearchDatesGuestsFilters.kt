/*
 * Builds a horizontally scrolling row of four outlined buttons whose taps go straight to the
 * caller, plus a sort sheet that the caller opens and closes through showSortSheet. The component
 * keeps no state of its own: the current sort comes in as initialSortType, a choice goes out
 * through onSortSelected, and the row redraws only when the caller passes the new value. The dates
 * label is recomputed on every composition.
 */
package com.gardevel.android.components.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.search.SearchRequest
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeModalBottomSheet
import com.gardevel.android.components.extensions.computeDatesByDestination
import com.gardevel.android.components.searchDestination.model.SearchDestinationType
import com.gardevel.android.components.searchDestination.model.getSearchDestinationType

/**
 * Row of the search shortcuts (dates, travellers, filters, sort) above the results; the sort
 * choices open in a bottom sheet while showSortSheet is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchDatesGuestsFilters(
    initialSortType: SortType,
    initialDestinationType: SearchDestinationType,
    searchRequest: SearchRequest,
    showSortSheet: Boolean,
    contentPadding: PaddingValues,
    onSortClick: () -> Unit,
    onSortSelected: (SortType) -> Unit,
    onModalBottomSheetDismiss: () -> Unit,
    onFilterClick: () -> Unit,
    onDatesClick: () -> Unit,
    onGuestsOptionsClick: () -> Unit,
) {
    // Supplies resources to computeDatesByDestination.
    val context = LocalContext.current
    // The dates of the chosen destination type, else those of the request, else the plain label.
    val datesText = computeDatesByDestination(initialDestinationType, context, null)
        ?: computeDatesByDestination(searchRequest.getSearchDestinationType(), context, null)
        ?: stringResource(R.string.search_option_date)
    // A LazyRow, so the four buttons scroll sideways when they are wider than the screen;
    // contentPadding insets the first and last buttons.
    LazyRow(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        item { OutlinedButton(onClick = onDatesClick) { Text(text = datesText) } }
        item {
            OutlinedButton(onClick = onGuestsOptionsClick) {
                Text(text = stringResource(R.string.search_option_travellers))
            }
        }
        item {
            OutlinedButton(onClick = onFilterClick) {
                Text(text = stringResource(R.string.search_option_filters))
            }
        }
        item {
            // The button shows the label of the active sort, taken from its id resource.
            OutlinedButton(onClick = onSortClick) { Text(text = stringResource(initialSortType.id)) }
        }
    }

    if (showSortSheet) {
        // Remembered inside the if, so the state is dropped when the sheet closes and created
        // again, fully expanded, the next time it opens.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        HomeExchangeModalBottomSheet(
            sheetState = sheetState,
            onCloseBottomSheet = onModalBottomSheetDismiss
        ) {
            // One row per SortType, in declaration order; the active one has its radio button
            // selected.
            SortType.entries.forEach { sortType ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The choice is reported before the sheet is asked to close, so the
                            // caller sees the new sort first.
                            onSortSelected(sortType)
                            onModalBottomSheetDismiss()
                        }
                        .padding(horizontal = 24.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The radio button repeats the row's action, so tapping either one selects and
                    // closes the same way.
                    RadioButton(
                        selected = sortType == initialSortType,
                        onClick = {
                            onSortSelected(sortType)
                            onModalBottomSheetDismiss()
                        }
                    )
                    Text(text = stringResource(sortType.id), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
