/*
 * Defines the two place-type filter options and a selectable card showing one of them. Each option
 * is a SearchFilterData pairing an id with a title string resource. The card hands it to
 * MultipleSelectionCard together with the current selection and reports taps through
 * onPlaceTypeSelected, leaving the selection list itself to the caller.
 */
package com.gardevel.android.components.placeType

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.MultipleSelectionCard
import com.gardevel.android.components.searchFilters.SearchFilterDataAll
import com.gardevel.android.components.searchFilters.SearchFilterDataAll.SearchFilterData

/**
 * The ids tell the two place types apart: the filters send is_private_room = true for id 1
 * (the last entry) and false for id 0 (the first entry).
 */
val wholeUnitPlace = SearchFilterData(
    id = 0,
    title = R.string.new_home_type_whole_unit,
)

val privateRoomPlace = SearchFilterData(
    id = 1,
    title = R.string.new_home_type_private_room,
)

val placeTypeList = listOf(
    wholeUnitPlace,
    privateRoomPlace,
)

@Composable
fun PlaceType(
    placeType: SearchFilterData,
    selectedPlaceTypeList: List<SearchFilterDataAll>,
    onPlaceTypeSelected: (SearchFilterDataAll) -> Unit,
) {
    // Height is fixed at 56dp whatever the title length.
    MultipleSelectionCard(
        modifier = Modifier.height(56.dp),
        data = placeType,
        selectedList = selectedPlaceTypeList,
        onCheckedChange = onPlaceTypeSelected
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // Colors and typography come from the Material 2 theme, colors.onSurface and
            // subtitle1, not from Material 3.
            Text(
                text = stringResource(placeType.title),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}
