/*
 * Collects the composable sections of the search filters screen. Each section takes its values as
 * Compose States and reads .value itself, so a change recomposes only that section. Selection
 * sections report the tapped item together with the opposite of its current membership, so the
 * caller is told whether to add or remove it. Count rows report plus or minus as a Boolean, and
 * checkboxes report the new checked value. No section keeps a selection of its own; what is shown
 * always comes from the States passed in.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.location.Location
import com.gardevel.android.R
import com.gardevel.android.components.amenities.AccessibilityAmenities
import com.gardevel.android.components.amenities.AmenitiesLocations
import com.gardevel.android.components.amenities.BasicsAmenities
import com.gardevel.android.components.amenities.EcoFriendlyAmenities
import com.gardevel.android.components.amenities.KidsFriendlyAmenities
import com.gardevel.android.components.amenities.PetAllergic
import com.gardevel.android.components.amenities.PracticalAmenities
import com.gardevel.android.components.amenities.RemoteFriendlyAmenities
import com.gardevel.android.components.guestPointSliderRange.GuestPointSliderRange
import com.gardevel.android.components.placeType.PlaceType
import com.gardevel.android.components.placeType.placeTypeList
import com.gardevel.android.components.propertyType.PropertyType
import com.gardevel.android.components.propertyType.propertyTypeList
import com.gardevel.android.components.quality.Quality
import com.gardevel.android.components.residence.Residence
import com.gardevel.android.components.reverseSearch.ReverseSearchAutoComplete
import com.gardevel.android.components.searchFilters.SearchFilterDataAll.SearchFilterAmenities
import com.gardevel.android.components.searchFilters.SearchFilterDataAll.SearchFilterData
import com.gardevel.android.components.searchFilters.SearchFilterDataAll.SearchFilterResidence
import com.gardevel.android.components.quality.CollectionFilter as LuxuryCollectionFilter

// Sections of the search filters screen. Each takes the view model state it shows and reports the
// user's change through its callback; the selection lists stay in the view model.

private val sectionModifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp)

/**
 * Search of homes around a place: the field with its predictions while the reverse search is
 * offered; clearing the field removes the place.
 */
@Composable
fun ReverseSearchModule(
    shouldDisplayReverseSearch: State<Boolean>,
    isElligibleCollection: State<Boolean>,
    isMemberCollection: State<Boolean>,
    reverseSearchPlace: State<Location?>,
    predictions: State<List<Location>>,
    removeReverseSearchPlace: () -> Unit,
    fetchPredictions: (String) -> Unit,
    selectReverseSearchPlace: (Location) -> Unit,
) {
    // Returning before the Column emits nothing, so the section takes no space while the reverse
    // search is off.
    if (!shouldDisplayReverseSearch.value) return
    Column(modifier = sectionModifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = stringResource(R.string.filter_reverse_search), style = MaterialTheme.typography.titleMedium)
        // selectedLocation is the chosen place's label, or no text when reverseSearchPlace is
        // null. Query text goes to fetchPredictions, and results come back only through the
        // predictions State.
        ReverseSearchAutoComplete(
            locations = predictions.value,
            selectedLocation = reverseSearchPlace.value?.label.orEmpty(),
            onQueryChanged = fetchPredictions,
            onSelectedLocation = selectReverseSearchPlace,
            onClearSearch = removeReverseSearchPlace,
        )
    }
}

/**
 * The collection row, shown to members and to eligible members; its info icon opens the
 * collection page.
 */
@Composable
fun CollectionFilter(
    modifier: Modifier = Modifier,
    isElligibleCollection: State<Boolean>,
    isMemberCollection: State<Boolean>,
    onInfoClicked: () -> Unit,
) {
    // The row shows when either flag is true. Eligible but not a member shows
    // collection_unlock_filter, any member shows filter_collection_only, and with both flags false
    // nothing is emitted.
    if (!isElligibleCollection.value && !isMemberCollection.value) return
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width the icon button leaves, which pushes the button
        // to the end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(if (isMemberCollection.value) R.string.filter_collection_only else R.string.collection_unlock_filter),
            style = MaterialTheme.typography.bodyMedium
        )
        // The icon has no content description. The whole IconButton is the tap target and calls
        // onInfoClicked.
        IconButton(onClick = onInfoClicked) { Icon(Icons.Default.Info, contentDescription = null) }
    }
}

/**
 * The caller's callback is wired to onValueChangedFinished, so it runs when GuestPointSliderRange
 * reports a finished change rather than on each drag step. The range passed in is
 * guestPointRange.value.
 */
@Composable
fun GuestPointRangeModule(
    guestPointRange: State<ClosedFloatingPointRange<Float>>,
    onValuesChanged: (ClosedFloatingPointRange<Float>) -> Unit,
) {
    Column(modifier = sectionModifier) {
        GuestPointSliderRange(guestPointRange = guestPointRange.value, onValueChangedFinished = onValuesChanged)
    }
}

/** House or apartment; a tap reports the type and whether it becomes selected. */
@Composable
fun PropertyTypeModule(
    selectedPropertyTypes: State<List<SearchFilterData>>,
    onPropertyTypeSelected: (SearchFilterDataAll, Boolean) -> Unit,
) {
    Column(modifier = sectionModifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = stringResource(R.string.filter_home_type), style = MaterialTheme.typography.titleMedium)
        // The Boolean is computed inside the click lambda, so it uses the list at tap time. If
        // selectedPropertyTypes.value already contains the tapped type (by equals), false is sent
        // to deselect it; otherwise true is sent.
        propertyTypeList.forEach { propertyType ->
            PropertyType(propertyType, selectedPropertyTypes.value) { type ->
                onPropertyTypeSelected(type, !selectedPropertyTypes.value.contains(type))
            }
        }
    }
}

/** Whole home or private room; a tap reports the type and whether it becomes selected. */
@Composable
fun TypeOfPlaceModule(
    selectedTypeOfPlace: State<List<SearchFilterData>>,
    onTypeOfPlaceSelected: (SearchFilterDataAll, Boolean) -> Unit,
) {
    Column(modifier = sectionModifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = stringResource(R.string.search_filter_place_type), style = MaterialTheme.typography.titleMedium)
        // Uses the same toggle rule as property types, applied to placeTypeList and the place type
        // selection.
        placeTypeList.forEach { placeType ->
            PlaceType(placeType, selectedTypeOfPlace.value) { type ->
                onTypeOfPlaceSelected(type, !selectedTypeOfPlace.value.contains(type))
            }
        }
    }
}

/** Primary or secondary residence; a tap reports the type and whether it becomes selected. */
@Composable
fun ResidenceTypeModule(
    selectedResidenceType: State<List<SearchFilterResidence>>,
    onResidenceTypeSelected: (SearchFilterDataAll, Boolean) -> Unit,
) {
    Column(modifier = sectionModifier) {
        // Uses the same toggle rule. contains compares with equals, so a residence equal to a
        // selected one counts as selected.
        Residence(selectedResidenceList = selectedResidenceType.value) { type ->
            onResidenceTypeSelected(type, !selectedResidenceType.value.contains(type))
        }
    }
}

/** A title holding the count, with minus and plus; onChange gets true for plus and false for minus (not below 0). */
@Composable
private fun RoomCountRow(title: String, count: Int, onChange: (Boolean) -> Unit) {
    Row(
        modifier = sectionModifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(modifier = Modifier.weight(1f), text = title, style = MaterialTheme.typography.bodyMedium)
        // Minus is disabled at 0, so with a count of 0 only plus can fire. With a count of 2,
        // minus sends false and the caller decides the new count. Nothing here caps the upper end.
        IconButton(onClick = { onChange(false) }, enabled = count > 0) { Icon(Icons.Default.Remove, contentDescription = null) }
        IconButton(onClick = { onChange(true) }) { Icon(Icons.Default.Add, contentDescription = null) }
    }
}

@Composable
fun BedRoomCountModule(numberOfRoom: State<Int>, onRoomSelected: (Boolean) -> Unit) {
    // The count is passed twice: once to choose the plural form and once as the format argument. A
    // count of 1 therefore gives the singular text with 1 in it.
    RoomCountRow(pluralStringResource(R.plurals.search_filter_bedrooms, numberOfRoom.value, numberOfRoom.value), numberOfRoom.value, onRoomSelected)
}

@Composable
fun BathRoomCountModule(numberOfBathrooms: State<Int>, onRoomSelected: (Boolean) -> Unit) {
    RoomCountRow(pluralStringResource(R.plurals.search_filter_bathrooms, numberOfBathrooms.value, numberOfBathrooms.value), numberOfBathrooms.value, onRoomSelected)
}

/** A checkbox with its label; the whole row toggles it. */
@Composable
private fun CheckRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // Tapping the row sends !checked, and tapping the Checkbox sends its own new value. Both
    // report the same next state to onCheckedChange.
    Row(
        modifier = sectionModifier.clickable { onCheckedChange(!checked) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(text = title, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
fun ExtraBedCheckModule(isExtraBedSharing: State<Boolean>, onClicked: (Boolean) -> Unit) {
    // The box shows the State as read now. It changes only when the caller writes a new value into
    // isExtraBedSharing.
    CheckRow(stringResource(R.string.search_no_bed_up), isExtraBedSharing.value, onClicked)
}

@Composable
fun EcoFriendlyModule(isEcoFriendly: State<Boolean>, onIsEcoFriendlyUpdated: (Boolean) -> Unit) {
    EcoFriendlyAmenities(isEcoFriendly.value, onIsEcoFriendlyUpdated)
}

/** Hands the tapped amenity on with whether it becomes selected. */
private fun toggled(selected: List<SearchFilterAmenities>, onSelected: (SearchFilterAmenities, Boolean) -> Unit): (SearchFilterDataAll) -> Unit =
    { amenity -> (amenity as? SearchFilterAmenities)?.let { onSelected(it, !selected.contains(it)) } }

@Composable
fun SurroundingsModule(
    selectedSurroundings: State<List<SearchFilterAmenities>>,
    onSurroundingsSelected: (SearchFilterAmenities, Boolean) -> Unit,
) {
    // toggled captures the list as it was at this composition and ignores any tapped item that is
    // not a SearchFilterAmenities. A new lambda holding the new list is built each time the
    // section recomposes.
    AmenitiesLocations(selectedSurroundings.value, toggled(selectedSurroundings.value, onSurroundingsSelected))
}

/** The amenity groups one under the other; they share one selection. */
@Composable
fun AmenitiesModule(
    selectedAmenities: State<List<SearchFilterAmenities>>,
    onAmenityselected: (SearchFilterAmenities, Boolean) -> Unit,
) {
    // One onUpdate serves all five groups. A tap in any group is checked against the same
    // selectedAmenities list and reported through the one onAmenityselected.
    val onUpdate = toggled(selectedAmenities.value, onAmenityselected)
    // The groups are emitted without a wrapping layout, so they stack, in this order, in whatever
    // container the caller places AmenitiesModule in.
    BasicsAmenities(selectedAmenities.value, onUpdate)
    PracticalAmenities(selectedAmenities.value, onUpdate)
    KidsFriendlyAmenities(selectedAmenities.value, onUpdate)
    RemoteFriendlyAmenities(selectedAmenities.value, onUpdate)
    AccessibilityAmenities(selectedAmenities.value, onUpdate)
}

@Composable
fun PetsAndAllergiesModule(
    selectedPetsAllergic: State<List<SearchFilterAmenities>>,
    onPetsAndAllergicSelected: (SearchFilterAmenities, Boolean) -> Unit,
) {
    // Pet and allergy entries use the same toggled rule with their own list, so an animal already
    // in selectedPetsAllergic is reported with false.
    PetAllergic(selectedPetsAllergic.value, toggled(selectedPetsAllergic.value, onPetsAndAllergicSelected))
}

/** Verified homes and response rate, and for collection members the collection homes only. */
@Composable
fun QuickShortcutsModule(
    isVerifiedHomesChecked: State<Boolean>,
    isResponseRateChecked: State<Boolean>,
    isLuxuryHomeChecked: State<Boolean>,
    isMemberCollection: State<Boolean>,
    onVerifiedHomeCheckChanged: (Boolean) -> Unit,
    onResponseRateCheckChanged: (Boolean) -> Unit,
    onLuxuryHomeCheckChanged: (Boolean) -> Unit,
) {
    // Only horizontal padding is applied here, unlike sectionModifier, so this section adds no
    // vertical padding of its own.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
        Quality(
            isVerifiedHomesChecked = isVerifiedHomesChecked.value,
            isResponseRateChecked = isResponseRateChecked.value,
            onVerifiedHomeValueChanged = onVerifiedHomeCheckChanged,
            onResponseRateValueChanged = onResponseRateCheckChanged,
        )
        // Inside this branch isMemberCollection.value is true, so canUnlockCollectionFilter is
        // always true here. Non-members never see the luxury filter from this module.
        if (isMemberCollection.value) {
            LuxuryCollectionFilter(
                isLuxuryChecked = isLuxuryHomeChecked.value,
                canUnlockCollectionFilter = isMemberCollection.value,
                onLuxuryValueChanged = onLuxuryHomeCheckChanged,
            )
        }
    }
}
