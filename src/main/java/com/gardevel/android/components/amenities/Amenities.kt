/*
 * Filter sections of the search screen, built from SearchFilterAmenitiesEnum. Every public section
 * except the eco-friendly one only supplies a title resource and an AmenitiesType to AmenityGroup.
 * AmenityGroup picks the enum entries of that type, converts them to SearchFilterAmenities and
 * draws one chip for each. No section keeps state: the caller's selection list drives the chips,
 * and its callback decides whether a tapped amenity is added or removed. The eco-friendly section
 * works on a single Boolean instead.
 */
package com.gardevel.android.components.amenities

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.searchFilterModel.SearchFilterAmenitiesEnum
import com.gardevel.android.components.searchFilters.AmenitiesType
import com.gardevel.android.components.searchFilters.SearchFilterDataAll
import com.gardevel.android.components.searchFilters.SearchFilterDataAll.SearchFilterAmenities

// The amenity groups of the search filters. Each shows the amenities of its type as chips, the
// selected ones checked, and hands the tapped amenity to onUpdate; the selection stays with the caller.

private val groupModifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp)

/** The amenity of the filters for one entry of the amenities list, built as the view model builds it. */
private fun SearchFilterAmenitiesEnum.toFilter() =
    SearchFilterAmenities(id = ordinal, slug = slug, icon = image, title = displayName, type = type)

/**
 * FlowRow wraps the chips onto further lines when the width runs out, and it needs the
 * ExperimentalLayoutApi opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun AmenityGroup(
    title: Int,
    type: AmenitiesType,
    selectedAmenities: List<SearchFilterAmenities>,
    onUpdate: (SearchFilterDataAll) -> Unit,
) {
    Column(modifier = groupModifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // title is a string resource id, resolved here.
        Text(text = stringResource(title), style = MaterialTheme.typography.titleMedium)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Chips follow the enum's declaration order; toFilter builds new objects on every
            // recomposition, with the ordinal as id.
            SearchFilterAmenitiesEnum.entries.filter { it.type == type }.map { it.toFilter() }.forEach { amenity ->
                val selected = selectedAmenities.firstOrNull { it.slug == amenity.slug }
                // Selection is matched by slug, so a stored amenity counts as selected even when
                // its other fields differ from the fresh one. A tap hands back the stored instance
                // when the chip is selected and the fresh one otherwise; e.g. tapping an
                // unselected chip passes the new object, and tapping it again passes the one the
                // caller kept.
                FilterChip(
                    selected = selected != null,
                    onClick = { onUpdate(selected ?: amenity) },
                    label = { Text(text = stringResource(amenity.title)) }
                )
            }
        }
    }
}

@Composable
fun BasicsAmenities(selectedAmenities: List<SearchFilterAmenities>, onUpdate: (SearchFilterDataAll) -> Unit) =
    AmenityGroup(R.string.filter_amenities_basics, AmenitiesType.Basics, selectedAmenities, onUpdate)

@Composable
fun PracticalAmenities(selectedAmenities: List<SearchFilterAmenities>, onUpdate: (SearchFilterDataAll) -> Unit) =
    AmenityGroup(R.string.filter_amenities_practical, AmenitiesType.Practical, selectedAmenities, onUpdate)

@Composable
fun KidsFriendlyAmenities(selectedAmenities: List<SearchFilterAmenities>, onUpdate: (SearchFilterDataAll) -> Unit) =
    AmenityGroup(R.string.new_home_amenities_section_kids_friendly, AmenitiesType.KidsFriendly, selectedAmenities, onUpdate)

@Composable
fun RemoteFriendlyAmenities(selectedAmenities: List<SearchFilterAmenities>, onUpdate: (SearchFilterDataAll) -> Unit) =
    AmenityGroup(R.string.new_home_amenities_section_remote_friendly, AmenitiesType.RemoteFriendly, selectedAmenities, onUpdate)

@Composable
fun AccessibilityAmenities(selectedAmenities: List<SearchFilterAmenities>, onUpdate: (SearchFilterDataAll) -> Unit) =
    AmenityGroup(R.string.filter_amenities_accessibility, AmenitiesType.Accessibility, selectedAmenities, onUpdate)

/** The animals a guest is allergic to: homes with them are left out of the search. */
@Composable
fun PetAllergic(selectedAmenities: List<SearchFilterAmenities>, onUpdate: (SearchFilterDataAll) -> Unit) =
    AmenityGroup(R.string.home_allergies_title, AmenitiesType.Allergic, selectedAmenities, onUpdate)

/**
 * The surroundings group reuses AmenityGroup with the Location type; only the parameter names
 * differ.
 */
@Composable
fun AmenitiesLocations(selectedSurroundings: List<SearchFilterAmenities>, updateSelectedSurroundings: (SearchFilterDataAll) -> Unit) =
    AmenityGroup(R.string.home_surroundings_title, AmenitiesType.Location, selectedSurroundings, updateSelectedSurroundings)

/** Eco-friendly homes only: a checkbox with its label (the whole row toggles it) and what it means. */
@Composable
fun EcoFriendlyAmenities(checked: Boolean, onUpdate: (Boolean) -> Unit) {
    Column {
        // The whole padded row toggles, so a tap on the label works like a tap on the box; both
        // paths give onUpdate the opposite of checked.
        Row(
            modifier = groupModifier.clickable { onUpdate(!checked) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(checked = checked, onCheckedChange = onUpdate)
            Text(text = stringResource(R.string.new_home_amenities_section_eco_friendly), style = MaterialTheme.typography.bodyMedium)
        }
        // The explanation sits below the row with the same 24 dp horizontal inset but no vertical
        // padding.
        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = stringResource(R.string.search_filter_eco_friendly_message),
            style = MaterialTheme.typography.bodySmall
        )
    }
}
