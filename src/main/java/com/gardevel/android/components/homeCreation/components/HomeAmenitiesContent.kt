/*
 * Splits the list with chunked and gives every card equal weight, so rows line up in columns.
 * Titles and icons come from the amenitiesUi map; an amenity missing from it still gets a card,
 * with its enum name and no image. No selection state lives here, so the highlight changes only
 * when the caller passes a new selectedAmenities.
 */
package com.gardevel.android.components.homeCreation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.SingleSelectionCard
import com.gardevel.android.components.home.common.models.amenitiesUi
import listing.model.Amenity

/**
 * The amenities offered in a creation or edit step, two cards a row with the amenity's icon and
 * name; a card is selected when its amenity is in [selectedAmenities], and a tap reports the
 * amenity so the caller can add or remove it.
 */
@Composable
fun HomeAmenitiesContent(
    modifier: Modifier = Modifier,
    amenities: List<Amenity>,
    selectedAmenities: List<Amenity>,
    onAmenitySelected: (Amenity) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // For example, five amenities give rows of 2, 2 and 1.
        amenities.chunked(2).forEach { rowAmenities ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                rowAmenities.forEach { amenity ->
                    val amenityUi = amenitiesUi[amenity]
                    // Weight 1 on each card splits the row evenly after the 8 dp gap.
                    SingleSelectionCard(
                        modifier = Modifier.weight(1f),
                        isSelected = amenity in selectedAmenities,
                        onClick = { onAmenitySelected(amenity) },
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(12.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            amenityUi?.let { ImageWithPainterResource(resId = it.drawableRes) }
                            Text(
                                text = amenityUi?.let { stringResource(it.titleRes) } ?: amenity.name,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }
                // An odd last amenity keeps half the row width.
                if (rowAmenities.size == 1) Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}
