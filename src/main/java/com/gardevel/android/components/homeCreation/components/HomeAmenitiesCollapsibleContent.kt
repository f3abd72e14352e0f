/*
 * Wraps the amenity grid in a header row that toggles it, and filters the amenities to the given
 * categories. The open flag survives recreation through rememberSaveable and is seeded only on
 * first composition, so later selections neither open nor close the section.
 */
package com.gardevel.android.components.homeCreation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import listing.model.Amenity
import listing.model.AmenityCategory

/**
 * A titled section of amenities of [categories] that opens and closes on a tap on its title; the
 * title counts the selected ones. It starts open when something in it is selected.
 */
@Composable
fun HomeAmenitiesCollapsibleContent(
    modifier: Modifier = Modifier,
    title: String,
    categories: List<AmenityCategory>,
    selectedAmenities: List<Amenity>,
    onAmenitySelected: (Amenity) -> Unit,
) {
    var isExpanded by rememberSaveable { mutableStateOf(selectedAmenities.isNotEmpty()) }
    // Empty when nothing is selected, otherwise a space and the count in brackets, e.g. " (3)". It
    // counts every amenity in selectedAmenities, whether or not it belongs to these categories.
    val count = if (selectedAmenities.isNotEmpty()) " (${selectedAmenities.size})" else ""

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { isExpanded = !isExpanded },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title + count,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold),
            )
            // Decorative: contentDescription is null, so accessibility services read only the
            // title.
            Icon(
                imageVector = if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
            )
        }
        // A collapsed section does not compose the grid at all.
        if (isExpanded) {
            HomeAmenitiesContent(
                amenities = Amenity.byCategory(categories),
                selectedAmenities = selectedAmenities,
                onAmenitySelected = onAmenitySelected,
            )
        }
    }
}
