/*
 * Builds a residence-type filter from two fixed options, primary and secondary, each pairing an id
 * with a string resource for its title. The Residence composable lays the options out in a
 * two-column grid and wraps each in a MultipleSelectionCard. The caller owns the selection: it
 * passes in the current selected list and a callback, and both go unchanged to every card. The
 * preview renders the grid with nothing selected.
 */
package com.gardevel.android.components.residence

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.MultipleSelectionCard
import com.gardevel.android.components.searchFilters.SearchFilterDataAll
import com.gardevel.android.ui.theme.HomeExchangeTheme

val primaryResidence = SearchFilterDataAll.SearchFilterResidence(
    id = 0, title = R.string.residence_type_primary
)
val secondaryResidence = SearchFilterDataAll.SearchFilterResidence(
    id = 1, title = R.string.residence_type_secondary
)
/**
 * The order of this list is the order in the grid, so with two fixed columns primary takes the
 * left cell and secondary the right, on one row.
 */
val residenceTypeList: List<SearchFilterDataAll.SearchFilterResidence> =
    listOf(primaryResidence, secondaryResidence)

@Composable
fun Residence(
    selectedResidenceList: List<SearchFilterDataAll.SearchFilterResidence>,
    onResidenceSelected: (SearchFilterDataAll) -> Unit,
) {

    // The scroll state is remembered, so the grid position survives recomposition.
    val state = rememberLazyGridState()

    // The grid fills the available height but never grows past 200dp; one row of 56dp cards fits
    // well within that.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxHeight()
            .heightIn(max = 200.dp),
        state = state,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Every card gets the same full selected list and the same callback, which accepts the
        // base SearchFilterDataAll type.
        items(residenceTypeList) { residence ->
            MultipleSelectionCard(
                modifier = Modifier
                    .width(160.dp)
                    .height(56.dp),
                data = residence,
                selectedList = selectedResidenceList,
                onCheckedChange = onResidenceSelected,
                content = {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The title is a resource id, resolved to text in the current locale on
                        // each composition.
                        Text(
                            text = stringResource(residence.title),
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }

                },

            )
        }
    }
}

@Preview
@Composable
fun ResidencePreview() {
    HomeExchangeTheme {
        // The empty list and the callback that ignores changes give a static render.
        Residence(selectedResidenceList = emptyList(), onResidenceSelected = {})
    }
}
