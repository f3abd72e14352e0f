/*
 * Builds the amenities step of home creation as one scrollable Compose column. It shows a title, a
 * favorites grid and a unique grid with their selection counts, collapsible kids, remote and eco
 * sections, an allergies choice and a total selected count. HomeCreationAmenitiesScreen owns the
 * bottom-sheet state and its visibility flag, and wires every callback to HomeCreationViewModel.
 * HomeCreationAmenitiesContent only renders what it receives and sends taps back up, except for a
 * local flag that chooses which full catalog the sheet lists. A change of selectedOption restarts
 * an effect that either scrolls the column or calls back to update allergy amenities.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.ScrollState
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.common.HomeExchangeModalBottomSheet
import com.gardevel.android.components.homeCreation.components.HomeAmenitiesCollapsibleContent
import com.gardevel.android.components.homeCreation.components.HomeAmenitiesContent
import com.gardevel.android.components.homeCreation.components.HomeAllergiesSelection
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.gray
import listing.model.Amenity
import listing.model.AmenityCategory
import kotlinx.coroutines.launch

/**
 * Receives the whole selection in selectedAmenities and filters it per section during composition.
 * radioButtonOptions must not be empty, because first() and last() below throw
 * NoSuchElementException on an empty list. The caller decides whether the sheet shows; this
 * function only decides which catalog appears in it.
 */
@Composable
fun HomeCreationAmenitiesContent(
    isPrivateRoom: Boolean,
    shouldShowBottomSheet: Boolean,
    sheetState: SheetState,
    scrollState: ScrollState,
    selectedOption: String,
    onSelectedOption: (option: String) -> Unit,
    radioButtonOptions: List<String>,
    selectedAmenities: List<Amenity>,
    onAmenitySelected: (Amenity) -> Unit,
    onSeeMoreFavoriteAmenities: () -> Unit,
    onSeeMoreUniqueAmenities: () -> Unit,
    onCloseBottomSheet: () -> Unit,
    updateSelectedAllergiesAmenities: () -> Unit
) {
    val context = LocalContext.current
    // The favorites "see more" link sets this flag before calling its callback, and the unique
    // link does the same. The sheet header and list then match the link that opened it. It is held
    // with remember, so it survives recomposition but resets when the composable leaves
    // composition.
    var isSeeMoreUniqueAmenities by remember {
        mutableStateOf(false)
    }

    // Scrolls down on the first option and updates the allergy amenities on the last one
    LaunchedEffect(selectedOption) {
        // The effect also runs on first composition with the initial option. With options ["Yes",
        // "No"], picking "Yes" animates to scrollState.maxValue, the bottom of the column. An
        // empty selectedOption, as in the preview, matches neither branch.
        if (selectedOption == radioButtonOptions.first()) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
        // For two Strings, contentEquals compares characters and gives the same result as ==. With
        // a one-element list, both branches fire for the same option.
        if (selectedOption contentEquals radioButtonOptions.last()) {
            updateSelectedAllergiesAmenities()
        }
    }

    // Uses the caller's scrollState, so the effect's animateScrollTo moves this same column.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(
                if (isPrivateRoom) R.string.new_home_amenities_title_private_room
                else R.string.new_home_amenities_title
            ),
            style = MaterialTheme.typography.titleLarge
        )

        // Spacing is added, not merged. Title to spacer is 16dp, the spacer is 8dp, and spacer to
        // the next item is 16dp, so 40dp separates the title from the favorites header.
        Spacer(modifier = Modifier.height(8.dp))

        // Favorites
        val practicalAmenities =
            selectedAmenities.filter { it.category == AmenityCategory.PRACTICAL }
        val multimediaAmenities =
            selectedAmenities.filter { it.category == AmenityCategory.MULTIMEDIA }
        // The header count comes from the selected PRACTICAL and MULTIMEDIA amenities, not from
        // the grid's catalog. For example, 2 practical plus 1 multimedia selected gives "(3)".
        val favoriteAmenities = practicalAmenities + multimediaAmenities
        val containsFavoriteAmenity = favoriteAmenities.isNotEmpty()
        var amenitiesTitle = stringResource(R.string.new_home_amenities_section_favorites)
        // When nothing is selected the suffix is empty, so no "(0)" ever appears.
        amenitiesTitle += if (containsFavoriteAmenity) " (" + favoriteAmenities.count() + ")" else ""
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = amenitiesTitle,
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold)
            )
        }
        // Shows at most the first six amenities of the favorites catalog. It gets the full
        // unfiltered selection list along with the select callback.
        com.gardevel.android.components.homeCreation.components.HomeAmenitiesContent(
            amenities = getFavoriteAmenities().take(6),
            selectedAmenities = selectedAmenities,
            onAmenitySelected = onAmenitySelected
        )
        Text(
            text = stringResource(R.string.new_home_amenities_see_more),
            modifier = Modifier.align(Alignment.End).clickable {
                // Setting the flag to false first makes the sheet list the favorites catalog.
                isSeeMoreUniqueAmenities = false
                onSeeMoreFavoriteAmenities()
            },
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelMedium
        )

        // Unique
        val uniqueAmenityCategories = listOf(
            AmenityCategory.VARIOUS,
            AmenityCategory.TRANSPORTATION,
            AmenityCategory.OUTDOOR,
            AmenityCategory.PERSONAL
        )
        // Counts selected amenities in the four unique categories listed above. The grid below,
        // however, draws from AmenityCategory.uniques().
        val uniqueAmenities =
            selectedAmenities.filter { uniqueAmenityCategories.contains(it.category) }
        val containsUniqueAmenity = uniqueAmenities.isNotEmpty()
        // Built before amenitiesTitle is reassigned, because the same var already holds the
        // favorites header.
        var amenitiesCount = if (containsUniqueAmenity) " (" + uniqueAmenities.count() + ")" else ""
        amenitiesTitle = stringResource(R.string.new_home_amenities_section_unique)
        amenitiesTitle += amenitiesCount
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = amenitiesTitle,
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold)
            )
        }
        // Shows the same six-item cap as the favorites grid, but from the unique catalog.
        com.gardevel.android.components.homeCreation.components.HomeAmenitiesContent(
            amenities = getUniqueAmenities().take(6),
            selectedAmenities = selectedAmenities,
            onAmenitySelected = onAmenitySelected
        )
        Text(
            text = stringResource(R.string.new_home_amenities_see_more),
            modifier = Modifier.align(Alignment.End).clickable {
                // Setting the flag to true first makes the sheet list the unique catalog and its
                // title.
                isSeeMoreUniqueAmenities = true
                onSeeMoreUniqueAmenities()
            },
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelMedium
        )

        // Kids & Remote & Eco & Allergies
        val kidsFriendlyAmenities =
            selectedAmenities.filter { it.category == AmenityCategory.KIDS_FRIENDLY }
        // Unlike the grids, each collapsible section receives only the selected amenities of its
        // own category.
        HomeAmenitiesCollapsibleContent(
            title = stringResource(R.string.new_home_amenities_section_kids_friendly),
            categories = listOf(AmenityCategory.KIDS_FRIENDLY),
            selectedAmenities = kidsFriendlyAmenities,
            onAmenitySelected = onAmenitySelected
        )
        val remoteFriendlyAmenities =
            selectedAmenities.filter { it.category == AmenityCategory.REMOTE_FRIENDLY }
        HomeAmenitiesCollapsibleContent(
            title = stringResource(R.string.new_home_amenities_section_remote_friendly),
            categories = listOf(AmenityCategory.REMOTE_FRIENDLY),
            selectedAmenities = remoteFriendlyAmenities,
            onAmenitySelected = onAmenitySelected
        )
        val ecoFriendlyAmenities =
            selectedAmenities.filter { it.category == AmenityCategory.ECO_FRIENDLY }
        HomeAmenitiesCollapsibleContent(
            title = stringResource(R.string.new_home_amenities_section_eco_friendly),
            categories = listOf(AmenityCategory.ECO_FRIENDLY),
            selectedAmenities = ecoFriendlyAmenities,
            onAmenitySelected = onAmenitySelected
        )
        // ANIMAL is the category passed as the allergy selection. Choosing an option there goes up
        // through onSelectedOption, comes back as a new selectedOption and restarts the effect
        // above.
        val selectedAnimalAmenities = selectedAmenities.filter { it.category == AmenityCategory.ANIMAL }
        HomeAllergiesSelection(
            selectedOption = selectedOption,
            selectedAllergiesAmenities = selectedAnimalAmenities,
            true,
            onSelectedOption = onSelectedOption,
            onAmenitySelected = onAmenitySelected
        )

        // Skipped entirely for an empty selection. The size serves as both the plural quantity and
        // the format argument, so 3 selected picks the resource's "other" form and formats 3 into
        // it.
        if (selectedAmenities.isNotEmpty()) {
            val selectedAmenitiesCount = context.resources.getQuantityString(
                R.plurals.new_home_amenities_selected_count,
                selectedAmenities.size, selectedAmenities.size
            )
            Text(
                text = selectedAmenitiesCount,
                modifier = Modifier.padding(bottom = 8.dp).align(Alignment.CenterHorizontally),
                color = gray,
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold)
            )
        }

        // The sheet exists in composition only while the flag is true. Its removal after the hide
        // animation is handled by the caller's onCloseBottomSheet.
        if (shouldShowBottomSheet) {
            HomeExchangeModalBottomSheet(sheetState, onCloseBottomSheet) {
                // The scroll state is remembered inside the sheet, so the list starts at the top
                // each time the sheet is composed again.
                Column(
                    modifier = Modifier.padding(24.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(
                                if (isSeeMoreUniqueAmenities) R.string.new_home_amenities_section_unique
                                else R.string.new_home_amenities_section_favorites
                            ),
                            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold)
                        )

                        // The close icon calls the same onCloseBottomSheet that is given to
                        // HomeExchangeModalBottomSheet.
                        ImageWithVector(
                            modifier = Modifier.clickable {
                                onCloseBottomSheet()
                            },
                            imageVector = Icons.Default.Close,
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
                        )
                    }
                    // Here the full catalog is shown, without the six-item cap used by the inline
                    // grids.
                    com.gardevel.android.components.homeCreation.components.HomeAmenitiesContent(
                        amenities = if (isSeeMoreUniqueAmenities) getUniqueAmenities() else getFavoriteAmenities(),
                        selectedAmenities = selectedAmenities,
                        onAmenitySelected = onAmenitySelected
                    )
                }
            }
        }
    }
}


/**
 * Both "see more" links toggle the preview's flag and closing does nothing, so only tapping a link
 * again removes the sheet. first() needs a non-empty favorites catalog.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun HomeCreationAmenitiesPreview() {
    var shouldShowBottomSheet by remember { mutableStateOf(false) }
    HomeExchangeTheme {
        HomeCreationAmenitiesContent(
            isPrivateRoom = false,
            shouldShowBottomSheet = shouldShowBottomSheet,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
            scrollState = rememberScrollState(),
            selectedOption = "",
            onSelectedOption = {},
            radioButtonOptions = listOf("Yes", "No"),
            selectedAmenities = listOf(getFavoriteAmenities().first()),
            onAmenitySelected = {},
            onSeeMoreFavoriteAmenities = { shouldShowBottomSheet = !shouldShowBottomSheet },
            onSeeMoreUniqueAmenities = { shouldShowBottomSheet = !shouldShowBottomSheet },
            onCloseBottomSheet = {},
            updateSelectedAllergiesAmenities = {}
        )
    }
}

/**
 * Holds the sheet state, visibility flag and coroutine scope that HomeCreationAmenitiesContent
 * reads but never owns. The selection and the selected option come from the caller. Amenity taps
 * go to updateSelectedAmenities.
 */
@Composable
fun HomeCreationAmenitiesScreen(
    selectedOption: String,
    scrollState: ScrollState,
    onSelectedOption: (option: String) -> Unit,
    selectedAmenities: List<Amenity>,
    homeCreationViewModel: HomeCreationViewModel
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    var shouldShowBottomSheet by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The order matters: the "yes" string scrolls the column and the "no" string triggers
    // removePetAmenities. Both strings are read from resources on each composition.
    val radioButtonOptions =
        listOf(context.getString(R.string.yes), context.getString(R.string.no))

    HomeCreationAmenitiesContent(
        isPrivateRoom = homeCreationViewModel.isPrivateRoom,
        shouldShowBottomSheet = shouldShowBottomSheet,
        sheetState = sheetState,
        scrollState = scrollState,
        selectedOption = selectedOption,
        onSelectedOption = onSelectedOption,
        radioButtonOptions = radioButtonOptions,
        selectedAmenities = selectedAmenities,
        onAmenitySelected = homeCreationViewModel::updateSelectedAmenities,
        onSeeMoreFavoriteAmenities = { shouldShowBottomSheet = !shouldShowBottomSheet },
        onSeeMoreUniqueAmenities = { shouldShowBottomSheet = !shouldShowBottomSheet },
        onCloseBottomSheet = {
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                // The hide animation runs first in the scope. The flag is cleared only afterwards,
                // and only if the sheet really ended up hidden. If the hide is cancelled while the
                // sheet is still visible, the flag stays true and the sheet remains.
                if (!sheetState.isVisible) {
                    shouldShowBottomSheet = false
                }
            }
        },
        updateSelectedAllergiesAmenities = homeCreationViewModel::removePetAmenities
    )
}

/**
 * Public, unlike the two helpers below. It returns the amenities for AmenityCategory.allergies().
 */
fun getAllergiesAmenities(): List<Amenity> =
    Amenity.forCategories(AmenityCategory.allergies())

/**
 * Called during composition, so it runs again on each recomposition of the grid and of the sheet.
 */
private fun getFavoriteAmenities(): List<Amenity> =
    Amenity.forCategories(AmenityCategory.favorites())

/**
 * Feeds both the six-item unique grid and the full list in the sheet.
 */
private fun getUniqueAmenities(): List<Amenity> =
    Amenity.forCategories(AmenityCategory.uniques())
