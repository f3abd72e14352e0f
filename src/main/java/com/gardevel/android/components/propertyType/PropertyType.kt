/*
 * Defines the house and apartment property-type filter options and a composable card that renders
 * one option for multiple selection. Each option pairs a property-type slug with icon, title and
 * message resources. PropertyType passes the option, the current selection list and the toggle
 * callback to MultipleSelectionCard. It then fills the card with a row holding the icon and title,
 * followed by the optional message.
 */
package com.gardevel.android.components.propertyType

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.MultipleSelectionCard
import com.gardevel.android.components.searchFilters.SearchFilterDataAll
import com.gardevel.android.components.searchFilters.SearchFilterDataAll.SearchFilterData
import com.gardevel.android.components.searchFilters.SearchFilterPropertyType
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.neutral600

/**
 * The house and apartment options use distinct ids, 0 and 1, and take their slugs from
 * SearchFilterPropertyType.
 */
val house = SearchFilterData(
    id = 0,
    slug = SearchFilterPropertyType.HOUSE.slug,
    icon = R.drawable.ic_home_house,
    title = R.string.filter_house,
    message = R.string.search_filter_home_message,
)

val apartment = SearchFilterData(
    id = 1,
    slug = SearchFilterPropertyType.APARTMENT.slug,
    icon = R.drawable.ic_home_flat,
    title = R.string.filter_apartment,
    message = R.string.search_filter_apartment_message,
)

val propertyTypeList =  listOf(
    house,
    apartment
)

/**
 * Selection is not held here: the selected list and the callback go straight to
 * MultipleSelectionCard, which receives the option as its data.
 */
@Composable
fun PropertyType(
    propertyType: SearchFilterData,
    selectedPropertyTypeList: List<SearchFilterDataAll>,
    onPropertySelected: (SearchFilterDataAll) -> Unit,
) {
    // The fixed 100dp height keeps cards the same size whether or not the message line is present.
    MultipleSelectionCard(
        modifier = Modifier.height(100.dp),
        data = propertyType,
        selectedList = selectedPropertyTypeList,
        onCheckedChange = onPropertySelected
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is nullable on SearchFilterData; when it is null, the row shows only
                // the title.
                propertyType.icon?.let {
                    ImageWithPainterResource(
                        modifier = Modifier.size(24.dp),
                        resId = it
                    )
                }
                Text(
                    text = stringResource(propertyType.title),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.subtitle1
                )
            }
            // The message is optional too; without it, only the icon-and-title row sits inside the
            // 16dp padding.
            propertyType.message?.let {
                Text(
                    text = stringResource(it),
                    color = neutral600,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
    }
}

/**
 * Renders the house option unselected, inside the app theme, with a no-op callback.
 */
@Composable
private fun PropertyTypePreview() {
    HomeExchangeTheme {
        PropertyType(
            propertyType = house,
            selectedPropertyTypeList = emptyList(),
            onPropertySelected = { }
        )
    }
}
