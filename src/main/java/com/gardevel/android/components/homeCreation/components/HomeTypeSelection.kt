/*
 * Draws the building-type cards in one row above a column of full-width type-of-place cards, and
 * each card is highlighted when its value equals the one passed in. No choice is stored here, so a
 * highlight moves only when the caller recomposes with the value a tap reported.
 */
package com.gardevel.android.components.homeCreation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.SingleSelectionCard
import com.gardevel.android.components.homeCreation.HomeTypeOfPlace
import listing.model.HomeType

/**
 * The two choices that describe a home: house or apartment, then the whole place or a private
 * room. Each choice is a selectable card; a tap reports the picked value, the caller keeps the
 * selection.
 */
@Composable
fun HomeTypeSelection(
    homeType: HomeType,
    homeTypeOfPlace: HomeTypeOfPlace,
    verticalArrangement: Arrangement.Vertical? = null,
    onHomeTypeSelected: (HomeType) -> Unit,
    onTypeOfPlaceSelected: (HomeTypeOfPlace) -> Unit,
) {
    // With no arrangement given, the two groups are spaced 8 dp apart.
    Column(verticalArrangement = verticalArrangement ?: Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each Triple ties a HomeType to its icon and label; only these two types get a card,
            // so any other homeType leaves both unselected.
            listOf(
                Triple(HomeType.HOUSE, R.drawable.ic_home_house, R.string.home_type_house),
                Triple(HomeType.APARTMENT, R.drawable.ic_home_flat, R.string.home_type_apartment),
            ).forEach { (type, icon, title) ->
                SingleSelectionCard(
                    modifier = Modifier.weight(1f),
                    isSelected = homeType == type,
                    onClick = { onHomeTypeSelected(type) },
                ) {
                    // Icon over label, centred in the card with 16 dp padding; the weight(1f) on
                    // each card gives the two cards equal widths.
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        ImageWithPainterResource(resId = icon)
                        Text(text = stringResource(title), style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
        }
        // One card per HomeTypeOfPlace entry in declaration order, with each entry's title read as
        // a string resource.
        HomeTypeOfPlace.entries.forEach { place ->
            SingleSelectionCard(
                modifier = Modifier.fillMaxWidth(),
                isSelected = homeTypeOfPlace == place,
                onClick = { onTypeOfPlaceSelected(place) },
            ) {
                Text(
                    text = stringResource(place.title),
                    modifier = Modifier.padding(16.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}
