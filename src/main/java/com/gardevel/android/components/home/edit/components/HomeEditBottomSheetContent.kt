/*
 * Builds the bottom-sheet bodies that edit one aspect of a home at a time, plus a completion sheet
 * shown afterwards. Almost every editor seeds a local Compose state from the values it receives.
 * Its child controls change only that local copy, and the copy is handed to onSave when the Save
 * button of HomeEditGenericContentBottomSheet is pressed. onCloseBottomSheet is passed straight
 * through and never touches the copy. Most editors also send a fixed screen-view event name to
 * SendScreenAnalytics, using the manager read from LocalAnalyticsManager. Editors whose remember
 * calls take the incoming value as a key start over when that value changes; the others keep their
 * edits while they stay in composition.
 */
package com.gardevel.android.components.home.edit.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme as Material3Theme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.text.isDigitsOnly

import com.gardevel.android.R
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.common.CustomOutlineTextField
import com.gardevel.android.components.common.CustomOutlineTextFieldWithCopyPast
import com.gardevel.android.components.common.GenericBottomSheet
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.IncreaseDecreaseComponents
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.common.RadioButtonComponents
import com.gardevel.android.components.common.SingleSelectionCard
import com.gardevel.android.components.common.SwitchComponents
import com.gardevel.android.components.extensions.updateSelection
import com.gardevel.android.components.homeCreation.HomeCreationBeds
import app.home2.HomeDescriptionEntry
import com.gardevel.android.components.homeCreation.HomeTypeOfPlace
import com.gardevel.android.components.homeCreation.LocationType
import com.gardevel.android.components.homeCreation.components.HomeAllergiesSelection
import com.gardevel.android.components.homeCreation.components.HomeAmenitiesCollapsibleContent
import com.gardevel.android.components.homeCreation.components.HomeAmenitiesContent
import com.gardevel.android.components.homeCreation.components.HomeBedsSelection
import com.gardevel.android.components.homeCreation.components.HomeLocationInput
import com.gardevel.android.components.homeCreation.components.HomeSurfaceInput
import com.gardevel.android.components.homeCreation.components.HomeTypeSelection
import com.gardevel.android.components.languagePicker.LanguagePicker
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider
import com.gardevel.android.ui.theme.gray

import analytics.AnalyticsEvent
import analytics.AnalyticsManager
import app.location.Location
import extensions.currentLocale
import listing.model.AmenityCategory
import listing.model.DescriptionType
import listing.model.HomeType
import listing.model.Amenity

/**
 * Edits bed counts on a local HomeCreationBeds value. Because remember has no key, a new beds
 * argument does not reset a sheet already on screen. Only Save hands the local value out.
 */
@Composable
fun HomeBedsBottomSheetContent(
    isLoading: Boolean,
    beds: HomeCreationBeds,
    onSave: (HomeCreationBeds) -> Unit,
    onCloseBottomSheet: () -> Unit
) {
    val analyticsManager = LocalAnalyticsManager.current
    var bedsSelected by remember { mutableStateOf(beds) }

    SendScreenAnalytics {
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent("HomeEditBedsScreen"))
    }
    HomeEditGenericContentBottomSheet(
        title = stringResource(R.string.home_beds_edit_subtitle),
        onCloseBottomSheet = onCloseBottomSheet,
        isLoading = isLoading,
        onSave = { onSave(bedsSelected) }
    ) {
        // Each plus or minus tap from HomeBedsSelection replaces the whole local value with the
        // result of update for that bed type. That assignment is what makes the selection
        // recompose with the new counts.
        HomeBedsSelection(homeCreationBeds = bedsSelected) { isIncrement, bedType ->
            bedsSelected = bedsSelected.update(isIncrement, bedType)
        }
    }
}

/**
 * Preview with a default HomeCreationBeds and no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
private fun HomeBedsBottomSheetContentPreview() {
    HomeExchangeTheme {
        HomeBedsBottomSheetContent(false, HomeCreationBeds(), {}, {})
    }
}

@Preview(showBackground = true)
@Composable
private fun HomeCompletedBottomSheetContentPreview() {
    HomeExchangeTheme {
        HomeCompletedBottomSheetContent { }
    }
}

/**
 * Success sheet with no edit state. Only the close icon reacts, by calling onClose. It has no Save
 * button because it does not go through HomeEditGenericContentBottomSheet.
 */
@Composable
fun HomeCompletedBottomSheetContent(
    onClose: () -> Unit
) {
    val analyticsManager = LocalAnalyticsManager.current
    SendScreenAnalytics {
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent("HomeCompletionSuccessScreen"))
    }
    // background is applied before both paddings, so the surface colour also fills the 24dp margin
    // and the navigation-bar inset beneath the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .padding(24.dp)
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Close icon
        ImageWithPainterResource(
            modifier = Modifier
                .align(Alignment.End)
                .clickable { onClose() },
            resId = R.drawable.ic_close_bold,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface),
        )
        // Image
        ImageWithPainterResource(
            modifier = Modifier.size(150.dp),
            resId = R.drawable.img_celebrate
        )
        // Title
        Text(
            text = stringResource(R.string.completion_success_title),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.h5,
        )
        // Description
        Text(
            modifier = Modifier.padding(bottom = 32.dp),
            text = stringResource(R.string.completion_success_home),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Edits two contact filters. The collection-only switch is drawn only when isCollection is true,
 * but its value is still sent to onSave. When that switch is hidden, the value stays at the
 * incoming collectionMembersOnly.
 */
@Composable
fun HomeContactPreferencesBottomSheetContent(
    verifiedMemberOnly: Boolean,
    collectionMembersOnly: Boolean,
    isCollection: Boolean,
    isLoading: Boolean,
    onCloseBottomSheet: () -> Unit,
    onSave: (Boolean, Boolean) -> Unit,
) {
    val analyticsManager = LocalAnalyticsManager.current
    // Local copies of the switch values; they are only handed out when the sheet is saved.
    val verifiedMemberOnlySwitch = remember { mutableStateOf(verifiedMemberOnly) }
    val collectionMembersOnlySwitch = remember { mutableStateOf(collectionMembersOnly) }

    SendScreenAnalytics {
        analyticsManager.track(
            AnalyticsEvent.ScreenViewEvent("HomeEditContactPreferencesScreen"),
        )
    }
    HomeEditGenericContentBottomSheet(
        title = stringResource(R.string.home_contact_preferences_title),
        isLoading = isLoading,
        onSave = remember(onSave) {
            {
                // Reads both state objects at tap time. The remembered lambda is rebuilt only when
                // onSave changes, yet it still sends the latest switch positions.
                onSave(
                    verifiedMemberOnlySwitch.value,
                    collectionMembersOnlySwitch.value,
                )
            }
        },
        onCloseBottomSheet = onCloseBottomSheet,
    ) {
        Text(
            text = stringResource(R.string.contact_preferences_description),
            modifier = Modifier.padding(bottom = 8.dp),
            color = Material3Theme.colorScheme.onSurface,
            style = Material3Theme.typography.bodyLarge,
        )

        // The values saved are the ones held in this composable. The row reports each tap back
        // through onSwitchUpdate, which is how they stay in step.
        HomeContactPreferencesSwitch(
            title = stringResource(R.string.contact_preferences_verified_members_title),
            description = stringResource(R.string.contact_preferences_verified_members_subtitle),
            isChecked = verifiedMemberOnlySwitch.value,
            onSwitchUpdate = { update -> verifiedMemberOnlySwitch.value = update },
        )
        if (isCollection) {
            HomeContactPreferencesSwitch(
                title = stringResource(R.string.contact_preferences_collection_members_only_title),
                description = stringResource(R.string.contact_preferences_collection_members_only_subtitle),
                isChecked = collectionMembersOnlySwitch.value,
                onSwitchUpdate = { update -> collectionMembersOnlySwitch.value = update },
            )
        }
    }
}


@Preview
@Composable
private fun HomeContactPreferencesBottomSheetContentPreview() {
    HomeExchangeTheme {
        Column {
            HomeContactPreferencesBottomSheetContent(
                verifiedMemberOnly = false,
                collectionMembersOnly = false,
                isCollection = false,
                isLoading = false,
                onSave = { _, _ -> },
                onCloseBottomSheet = { },
            )
        }
    }
}

/**
 * One labelled switch row followed by a divider. It draws from its own copy, seeded once from
 * isChecked. A later isChecked from the caller does not move the switch; only taps do, and each
 * tap is reported through onSwitchUpdate.
 */
@Composable
private fun HomeContactPreferencesSwitch(
    title: String,
    description: String,
    isChecked: Boolean,
    onSwitchUpdate: (Boolean) -> Unit,
) {
    val isSwitchChecked = remember { mutableStateOf(isChecked) }
    // Updates the local display first and then notifies the caller, so the switch flips at once
    // whatever the caller does with the value. The lambda is rebuilt only when onSwitchUpdate
    // changes.
    val onChange: (Boolean) -> Unit =
        remember(onSwitchUpdate) {
            {
                isSwitchChecked.value = it
                onSwitchUpdate(it)
            }
        }
    // The text column takes weight 1f. The switch therefore keeps its natural width at the end of
    // the row, and long descriptions wrap instead of pushing it out.
    Row(
        modifier = Modifier
            .padding(vertical = 24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = title,
                color = Material3Theme.colorScheme.onSurface,
                style = Material3Theme.typography.titleMedium,
            )
            Text(
                text = description,
                color = Material3Theme.colorScheme.onSurface,
                style = Material3Theme.typography.bodyLarge,
            )
        }
        SwitchComponents(
            checked = isSwitchChecked.value,
            onCheckedChange = onChange,
        )
    }

    // The divider is emitted after the Row, as a sibling, so it lands in the caller's column below
    // each switch row.
    HorizontalDivider(color = divider)
}

/**
 * Edits one kind of description text per locale. descriptionType picks which field of each
 * HomeDescriptionEntry is read and written, which label is shown and which screen name is tracked.
 * The locale picker chooses which entry of the local list is shown. onSave receives the whole
 * list, including entries for other locales.
 */
@Composable
fun HomeDescriptionBottomSheetContent(
    isLoading: Boolean,
    descriptions: List<HomeDescriptionEntry>,
    descriptionType: DescriptionType,
    onSave: (List<HomeDescriptionEntry>) -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    val context = LocalContext.current
    val analyticsManager = LocalAnalyticsManager.current
    // Starts on the locale from context.currentLocale(). The state is not keyed, so a language
    // picked later survives recomposition.
    val currentLocale = remember { mutableStateOf(context.currentLocale()) }
    var descriptionsState by remember { mutableStateOf(descriptions) }
    // Text shown in the field: the chosen field of the first entry whose locale equals the picked
    // one. It is an empty string when no entry matches, for example right after picking a new
    // language.
    val currentText = descriptionsState.firstOrNull { it.locale == currentLocale.value }
        ?.let { description ->
            when (descriptionType) {
                DescriptionType.TITLE -> description.title
                DescriptionType.GOOD_PLACE -> description.goodPlace
                DescriptionType.GOOD_FEATURE -> description.goodFeature
                DescriptionType.OTHER -> description.other
            }
        }
        .orEmpty()
    // Type-specific label for the row above the field. The sheet title itself is the same for all
    // four types.
    val title = when (descriptionType) {
        DescriptionType.TITLE -> stringResource(R.string.home_publication_title_edit)
        DescriptionType.GOOD_PLACE -> stringResource(R.string.home_description2_edit_title)
        DescriptionType.GOOD_FEATURE -> stringResource(R.string.home_description1_edit_title)
        DescriptionType.OTHER -> stringResource(R.string.home_description3_edit_title)
    }

    // The tracked screen name follows descriptionType, so this one composable reports four
    // different screens.
    SendScreenAnalytics(
        onResume = {
            analyticsManager.track(
                AnalyticsEvent.ScreenViewEvent(
                    when (descriptionType) {
                        DescriptionType.TITLE -> "HomeEditTitleScreen"
                        DescriptionType.GOOD_PLACE -> "HomeEditDescriptionPlaceScreen"
                        DescriptionType.GOOD_FEATURE -> "HomeEditDescriptionFeatureScreen"
                        DescriptionType.OTHER -> "HomeEditDescriptionOtherScreen"
                    },
                ),
            )
        },
    )

    HomeEditGenericContentBottomSheet(
        title = stringResource(R.string.home_details_edit_title),
        isLoading = isLoading,
        onSave = remember(onSave) {
            {
                onSave(descriptionsState)
            }
        },
        onCloseBottomSheet = onCloseBottomSheet,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.subtitle1,
            )
            // The languages offered are every non-null locale already in the list plus the current
            // one, with duplicates removed. For example, entries for A and B with current C give
            // A, B, C, while current A gives A, B. Picking a locale only changes which entry is
            // shown and edited.
            LanguagePicker(
                current = currentLocale.value,
                languages = (descriptionsState.mapNotNull { it.locale } + currentLocale.value).distinct(),
                onCurrentChanged = { newLocale ->
                    currentLocale.value = newLocale
                },
            )
        }
        // Titles are capped at 100 characters by the field; other types get Int.MAX_VALUE. Setting
        // maxLines to Int.MAX_VALUE lets the field grow with the text from a four-line minimum.
        CustomOutlineTextFieldWithCopyPast(
            modifier = Modifier.fillMaxWidth(),
            value = currentText,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Default,
            ),
            maxLines = Int.MAX_VALUE,
            minLines = 4,
            maximumCharacters = if (descriptionType == DescriptionType.TITLE) 100 else Int.MAX_VALUE,
            onValueChange = { text ->
                // Updates the description of the selected locale, or adds one if it is missing
                val index = descriptionsState.indexOfFirst { it.locale == currentLocale.value }
                if (index != -1) {
                    // An entry for this locale exists, so it is copied with only the chosen field
                    // replaced. The other three fields for that locale are kept.
                    val description = descriptionsState[index]
                    val newDescription = when (descriptionType) {
                        DescriptionType.TITLE -> description.copy(title = text)
                        DescriptionType.GOOD_PLACE -> description.copy(goodPlace = text)
                        DescriptionType.GOOD_FEATURE -> description.copy(goodFeature = text)
                        DescriptionType.OTHER -> description.copy(other = text)
                    }
                    // A new list is assigned instead of changing the old one in place, so the
                    // state holder sees a new value and the sheet recomposes.
                    descriptionsState = descriptionsState.toMutableList().also { it[index] = newDescription }
                } else {
                    // No entry for this locale yet, so a new one holding only this field is
                    // appended. Typing Hi as a title for such a locale adds an entry with that
                    // locale and title Hi. The next keystroke finds that entry and takes the copy
                    // branch above.
                    val newDescriptions = descriptionsState.toMutableList()
                    val newDescription = when (descriptionType) {
                        DescriptionType.TITLE -> HomeDescriptionEntry(locale = currentLocale.value, title = text)
                        DescriptionType.GOOD_PLACE -> HomeDescriptionEntry(locale = currentLocale.value, goodPlace = text)
                        DescriptionType.GOOD_FEATURE -> HomeDescriptionEntry(locale = currentLocale.value, goodFeature = text)
                        DescriptionType.OTHER -> HomeDescriptionEntry(locale = currentLocale.value, other = text)
                    }
                    newDescriptions.add(newDescription)
                    descriptionsState = newDescriptions
                }
            },
        )
        // Counter under the title field, fed by the length of the text shown for the picked
        // locale.
        if (descriptionType == DescriptionType.TITLE) {
            Text(
                text = stringResource(R.string.home_edit_title_characters_count, currentText.length),
                modifier = Modifier.padding(top = 8.dp).align(Alignment.End),
                color = gray,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}

/**
 * Edits allergy amenities behind a yes/no choice. The choice is held as the localized resource
 * text for yes or no. The check below therefore matches only when the option passed back equals
 * the text of R.string.no.
 */
@Composable
fun HomeEditAllergiesBottomSheetContent(
    saved: List<Amenity>,
    isLoading: Boolean,
    onSave: (List<Amenity>) -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    val context = LocalContext.current
    val analyticsManager = LocalAnalyticsManager.current
    val selectedAmenities = remember {
        mutableStateOf(saved)
    }
    // The initial answer comes from the saved list: empty gives no, anything else gives yes. The
    // state is not keyed, so this is worked out once while the sheet stays in composition.
    var selectedOption by remember {
        mutableStateOf(
            context.getString(
                if (saved.isEmpty()) R.string.no else R.string.yes,
            ),
        )
    }

    SendScreenAnalytics {
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent("HomeEditAllergiesScreen"))
    }

    HomeEditGenericContentBottomSheet(
        title = stringResource(R.string.home_allergies_title),
        isLoading = isLoading,
        onSave = { onSave(selectedAmenities.value) },
        onCloseBottomSheet = onCloseBottomSheet,
    ) {
        HomeAllergiesSelection(
            selectedOption = selectedOption,
            selectedAllergiesAmenities = selectedAmenities.value,
            onSelectedOption = { newOption ->
                selectedOption = newOption
                if (newOption == context.getString(R.string.no)) {
                    // Answering no empties the selection, so Save then sends an empty list.
                    // Answering yes keeps the current selection, which is empty if no was picked
                    // just before.
                    selectedAmenities.value = emptyList()
                }
            },
            onAmenitySelected = { amenity -> selectedAmenities.value = updateSelection(selectedAmenities.value, amenity) },
        )
    }
}

@Preview
@Composable
private fun HomeEditAllergiesBottomSheetContentPreview() {
    HomeExchangeTheme {
        HomeEditAllergiesBottomSheetContent(
            saved = emptyList(),
            isLoading = false,
            onCloseBottomSheet = {},
            onSave = {},
        )
    }
}

/**
 * Edits amenities in five collapsible sections: the favorites and unique category groups, then
 * kids, remote and eco friendly. All sections share one selection list, and each section receives
 * only the part whose category belongs to it.
 */
@Composable
fun HomeEditAmenitiesBottomSheetContent(
    saved: List<Amenity>,
    isLoading: Boolean,
    onSave: (List<Amenity>) -> Unit,
    onCloseBottomSheet: () -> Unit
) {
    val analyticsManager: AnalyticsManager = LocalAnalyticsManager.current
    // Seeded once from saved. The state is not keyed, so a new saved list does not reset an open
    // sheet.
    var selectedAmenities by remember { mutableStateOf(saved) }

    // Both lists are fetched on every recomposition. They serve both as a section's categories and
    // as the filter for that section's selected amenities.
    val favorites = AmenityCategory.favorites()
    val unique = AmenityCategory.uniques()

    SendScreenAnalytics {
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent("HomeEditAmenitiesScreen"))
    }

    // Reads the delegated state when tapped. The lambda is rebuilt only when onSave changes, yet
    // it still saves the latest selection.
    val onSaveRemember = remember(onSave) { { onSave(selectedAmenities) } }

    HomeEditGenericContentBottomSheet(
        title = stringResource(id = R.string.home_amenities_title),
        isLoading = isLoading,
        onSave = onSaveRemember,
        onCloseBottomSheet = onCloseBottomSheet,
    ) {
        // animateContentSize animates the height change as sections expand or collapse. Each
        // toggle removes the amenity if it is present and adds it otherwise. An amenity whose
        // category fits none of the five sections is in none of the filtered lists passed down,
        // yet it stays in the list that Save sends.
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.animateContentSize()
        ) {
            // Favorites Amenities
            HomeAmenitiesCollapsibleContent(
                title = stringResource(id = R.string.new_home_amenities_section_favorites),
                categories = favorites,
                selectedAmenities = selectedAmenities.filter { favorites.contains(it.category) },
                onAmenitySelected = remember {
                    { amenity: Amenity ->
                        selectedAmenities = if (selectedAmenities.contains(amenity)) selectedAmenities - amenity else selectedAmenities + amenity
                    }
                }
            )

            // Unique Amenities
            HomeAmenitiesCollapsibleContent(
                modifier = Modifier.padding(top = 24.dp),
                title = stringResource(id = R.string.new_home_amenities_section_unique),
                categories = unique,
                selectedAmenities = selectedAmenities.filter { unique.contains(it.category) },
                onAmenitySelected = remember {
                    { amenity: Amenity ->
                        selectedAmenities = if (selectedAmenities.contains(amenity)) selectedAmenities - amenity else selectedAmenities + amenity
                    }
                }
            )

            // Kids Friendly
            HomeAmenitiesCollapsibleContent(
                modifier = Modifier.padding(top = 24.dp),
                title = stringResource(id = R.string.new_home_amenities_section_kids_friendly),
                categories = listOf(AmenityCategory.KIDS_FRIENDLY),
                selectedAmenities = selectedAmenities.filter { it.category == AmenityCategory.KIDS_FRIENDLY },
                onAmenitySelected = remember {
                    { amenity: Amenity ->
                        selectedAmenities = if (selectedAmenities.contains(amenity)) selectedAmenities - amenity else selectedAmenities + amenity
                    }
                }
            )

            // Remote Friendly
            HomeAmenitiesCollapsibleContent(
                modifier = Modifier.padding(top = 24.dp),
                title = stringResource(id = R.string.new_home_amenities_section_remote_friendly),
                categories = listOf(AmenityCategory.REMOTE_FRIENDLY),
                selectedAmenities = selectedAmenities.filter { it.category == AmenityCategory.REMOTE_FRIENDLY },
                onAmenitySelected = remember {
                    { amenity: Amenity ->
                        selectedAmenities = if (selectedAmenities.contains(amenity)) selectedAmenities - amenity else selectedAmenities + amenity
                    }
                }
            )

            // Eco Friendly
            HomeAmenitiesCollapsibleContent(
                modifier = Modifier.padding(top = 24.dp),
                title = stringResource(id = R.string.new_home_amenities_section_eco_friendly),
                categories = listOf(AmenityCategory.ECO_FRIENDLY),
                selectedAmenities = selectedAmenities.filter { it.category == AmenityCategory.ECO_FRIENDLY },
                onAmenitySelected = remember {
                    { amenity: Amenity ->
                        selectedAmenities = if (selectedAmenities.contains(amenity)) selectedAmenities - amenity else selectedAmenities + amenity
                    }
                }
            )
        }
    }
}

/**
 * Preview of the amenities editor with nothing selected.
 */
@Preview
@Composable
private fun HomeEditAmenitiesBottomSheetContentPreview() {
    HomeExchangeTheme {
        HomeEditAmenitiesBottomSheetContent(
            isLoading = false,
            saved = listOf(),
            onSave = {},
            onCloseBottomSheet = {}
        )
    }
}

// region Public Composable Functions
/**
 * Reusable generic content bottom sheet for home edit screens, with a scrollable body
 * followed by a Save button.
 *
 * @param title Title displayed in the bottom sheet header.
 * @param isLoading When true, shows loading state on the Save button.
 * @param isEnabled Whether the Save button is enabled. Default true.
 * @param onSave Called when the user taps Save.
 * @param onCloseBottomSheet Called when the user closes the bottom sheet.
 * @param content Sheet body content. The receiver is ColumnScope.
 */
@Composable
fun HomeEditGenericContentBottomSheet(
    title: String,
    isLoading: Boolean,
    isEnabled: Boolean = true,
    onSave: () -> Unit,
    onCloseBottomSheet: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // GenericBottomSheet supplies the title and the close action. The 24dp horizontal padding
    // covers the whole sheet, body and button alike.
    GenericBottomSheet(
        modifier = Modifier.padding(horizontal = 24.dp),
        title = title,
        onCloseBottomSheet = onCloseBottomSheet,
    ) {
        // weight(1f, fill = false) lets the body take only the height it needs, but never more
        // than the space left beside the button. Long content therefore scrolls inside this column
        // while the Save button stays in view.
        Column(modifier = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()).padding(top = 24.dp, bottom = 32.dp)) {
            content()
        }

        // Within these editors, this button is where each onSave ends up being called. isEnabled
        // lets a caller block it, as the address editor does.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            text = stringResource(R.string.common_validate),
            isLoading = isLoading,
            enabled = isEnabled,
            onClick = onSave,
        )
    }
}

/**
 * Rules bottom sheet content using the generic BottomSheet structure
 */
@Composable
fun HomeEditRulesBottomSheetContent(savedAmenitiesList: List<Amenity>, isLoading: Boolean, onSaveAmenities: (List<Amenity>) -> Unit, onCloseBottomSheet: () -> Unit) {
    val analyticsManager = LocalAnalyticsManager.current
    // Local rule selection, seeded once from savedAmenitiesList. Each tap replaces it with the
    // result of updateSelection, and Save sends it.
    var selectedAmenities by remember { mutableStateOf(savedAmenitiesList) }

    SendScreenAnalytics {
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent("HomeEditRulesScreen"))
    }

    // The amenity list is built inside content, so Amenity.byCategory runs again whenever the body
    // recomposes.
    HomeEditGenericContentBottomSheet(
        title = stringResource(R.string.home_home_rules_title),
        isLoading = isLoading,
        onSave = { onSaveAmenities(selectedAmenities) },
        onCloseBottomSheet = onCloseBottomSheet,
        content = {
            val amenities = Amenity.byCategory(AmenityCategory.rules())
            HomeAmenitiesContent(
                amenities = amenities,
                selectedAmenities = selectedAmenities,
                onAmenitySelected = { amenity -> selectedAmenities = updateSelection(selectedAmenities, amenity) },
            )
        },
    )
}
// endregion

// region Preview Functions
@Composable
private fun HomeEditRulesBottomSheetContentPreview() {
    // Renders the rules editor with nothing selected.
    HomeExchangeTheme {
        HomeEditRulesBottomSheetContent(savedAmenitiesList = emptyList(), isLoading = false, onSaveAmenities = {}, onCloseBottomSheet = {})
    }
}
// endregion

// region Surroundings
@Composable
fun HomeEditSurroundingsBottomSheetContent(
    saved: List<Amenity>,
    isLoading: Boolean,
    onSave: (List<Amenity>) -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    val analyticsManager = LocalAnalyticsManager.current
    // Seeded once from saved. The state is not keyed, so a new saved list does not reset an open
    // sheet.
    var selectedAmenities by remember { mutableStateOf(saved) }
    SendScreenAnalytics {
        analyticsManager.track(
            AnalyticsEvent.ScreenViewEvent("HomeEditSurroundingsScreen")
        )
    }
    // The save lambda reads the delegated state at tap time, so a lambda remembered against onSave
    // still sends the current selection.
    HomeEditGenericContentBottomSheet(
        title = stringResource(R.string.home_surroundings_title),
        isLoading = isLoading,
        onSave = remember(onSave) { { onSave(selectedAmenities) } },
        onCloseBottomSheet = onCloseBottomSheet,
    ) {
        Text(
            text = stringResource(R.string.new_home_summary_surrounding_max_selection),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body1
        )
        // Only SURROUNDING amenities are offered. Unlike the rules editor, updateSelection also
        // receives the number 2 here.
        val amenities = Amenity.forCategory(AmenityCategory.SURROUNDING)
        HomeAmenitiesContent(
            amenities = amenities,
            selectedAmenities = selectedAmenities,
            onAmenitySelected = { amenity -> selectedAmenities = updateSelection(selectedAmenities, amenity, 2) },
        )
    }
}

@Composable
@Preview
private fun HomeEditSurroundingsBottomSheetContentPreview() {
    HomeExchangeTheme {
        HomeEditSurroundingsBottomSheetContent(
            saved = emptyList(),
            isLoading = false,
            onSave = {},
            onCloseBottomSheet = {},
        )
    }
}
// endregion

@Composable
fun HomeGuestPointsBottomSheetContent(
    guestPoints: Int,
    estimatedGuestPoints: Int,
    maxGuestPoints: Int,
    isReciprocalExchangeFree: Boolean,
    isLoading: Boolean,
    onSave: (guestPoints: Int, isReciprocalExchangeFree: Boolean) -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    val analyticsManager = LocalAnalyticsManager.current
    // Holds the points as a primitive Int. A negative value marks an empty field, and that is what
    // Save passes on if the field is left cleared.
    var guestPointsSelection by remember { mutableIntStateOf(guestPoints) }
    var isReciprocalExchangeFreeSelection by remember { mutableStateOf(isReciprocalExchangeFree) }
    SendScreenAnalytics(onResume = {
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent("HomeEditGuestpointsScreen"))
    })
    // Save sends the points and the reciprocity switch together. For example, a cleared field with
    // the switch on gives onSave(-1, true).
    HomeEditGenericContentBottomSheet(
        title = stringResource(R.string.common_guest_points),
        isLoading = isLoading,
        onSave = { onSave(guestPointsSelection, isReciprocalExchangeFreeSelection) },
        onCloseBottomSheet = onCloseBottomSheet
    ) {
        Text(
            text = stringResource(R.string.home_guestpoints_edit_subtitle, estimatedGuestPoints),
            color = Material3Theme.colorScheme.onSurface,
            style = Material3Theme.typography.bodyMedium
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 100dp-wide field followed by the per-night label. Typing 12 stores 12. Typing 12a
            // fails isDigitsOnly and is dropped, so the field keeps showing 12.
            CustomOutlineTextField(
                modifier = Modifier
                    .width(100.dp)
                    .padding(end = 16.dp),
                // A negative value stands for an empty field.
                value = if (guestPointsSelection < 0) "" else guestPointsSelection.toString(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onValueChange = { value ->
                    if (value.isDigitsOnly()) {
                        // Clearing the field stores -1, the empty marker. Digits only, so a minus
                        // sign or letters leave the value as it was. A digit string too long for
                        // Int also leaves the value as it was.
                        value.ifEmpty { "-1" }.toIntOrNull()?.let { guestPointsSelection = it }
                    }
                }
            )
            Text(
                text = stringResource(R.string.gp_per_night),
                color = Material3Theme.colorScheme.onSurface,
                style = Material3Theme.typography.labelSmall,
            )
        }
        // maxGuestPoints only feeds this hint text, just as estimatedGuestPoints only feeds the
        // subtitle above.
        Text(
            text = stringResource(R.string.home_guespoints_edit_info, maxGuestPoints),
            color = gray,
            style = Material3Theme.typography.bodyMedium
        )

        HorizontalDivider(
            modifier = Modifier.padding(vertical = 24.dp),
            color = divider
        )

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.home_edit_reciprocity_optin),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp),
                color = Material3Theme.colorScheme.onSurface,
                style = Material3Theme.typography.bodyMedium
            )
            // A local switch; its value reaches the caller only through Save.
            SwitchComponents(
                checked = isReciprocalExchangeFreeSelection,
                onCheckedChange = { isReciprocalExchangeFreeSelection = it }
            )
        }
    }
}

@Preview
@Composable
private fun HomeGuestPointsBottomSheetContentPreview() {
    HomeExchangeTheme {
        HomeGuestPointsBottomSheetContent(
            guestPoints = 1,
            estimatedGuestPoints = 2,
            maxGuestPoints = 4,
            isReciprocalExchangeFree = true,
            onSave = {_, _ ->},
            isLoading = false,
            onCloseBottomSheet = {}
        )
    }
}

/**
 * Edits the address. Search queries go straight to onFetchLocations and their results come back as
 * locations. Only the picked Location is held locally, and that is what Save sends.
 */
@Composable
internal fun HomeLocationBottomSheetContent(
    currentLocation: Location,
    locations: List<Location>,
    isLoading: Boolean,
    isAddressVerified: Boolean,
    onFetchLocations: (query: String, coordinatesOnly: Boolean) -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onCloseBottomSheet: () -> Unit,
    onSave: (Location) -> Unit,
) {
    val analyticsManager = LocalAnalyticsManager.current

    // Seeded once from currentLocation, not keyed.
    val selectedLocation: MutableState<Location> = remember { mutableStateOf(currentLocation) }
    // Saving is only possible once a different, resolved location has been picked
    val isSaveEnabled = selectedLocation.value != currentLocation && selectedLocation.value.id != null

    SendScreenAnalytics {
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent(screenName = "HomeEditAddressScreen"))
    }

    // Save stays disabled when the selection equals the location the sheet opened with, or when
    // the picked result has a null id. Picking a different result that has an id enables it.
    HomeEditGenericContentBottomSheet(
        title = stringResource(R.string.home_address_title),
        onSave = { onSave(selectedLocation.value) },
        isEnabled = isSaveEnabled,
        isLoading = isLoading,
        onCloseBottomSheet = onCloseBottomSheet,
    ) {
        // isLoading is fixed to false for the input, so the sheet's loading flag shows only on the
        // Save button. Clearing the search replaces the selection with a default Location().
        HomeLocationInput(
            allLocations = locations,
            selectedLocation = selectedLocation.value,
            isLoading = false,
            showTitle = false,
            isAddressVerified = isAddressVerified,
            onFetchLocations = onFetchLocations,
            onAddressSelected = { location: Location -> selectedLocation.value = location },
            onClearSearchIconCLicked = { selectedLocation.value = Location() },
            onPrivacyPolicyClick = onPrivacyPolicyClick,
        )
    }
}

/**
 * A radio list over every LocationType entry. The chosen entry is kept locally and sent by Save.
 */
@Composable
internal fun HomeLocationTypeBottomSheetContent(
    savedLocationType: LocationType,
    isLoading: Boolean,
    onSave: (LocationType) -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    val analyticsManager = LocalAnalyticsManager.current

    val selectedLocationType: MutableState<LocationType> = remember { mutableStateOf(savedLocationType) }

    SendScreenAnalytics {
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent(screenName = "HomeEditLocationTypeScreen"))
    }

    HomeEditGenericContentBottomSheet(
        title = stringResource(R.string.new_home_location_title),
        onSave = { onSave(selectedLocationType.value) },
        isLoading = isLoading,
        onCloseBottomSheet = onCloseBottomSheet,
    ) {
        // Each option's label is the string resource held in locationType.id.
        RadioButtonComponents(
            selectedRadioButton = selectedLocationType.value,
            radioOptions = LocationType.entries,
            textContent = { locationType ->
                Text(text = stringResource(locationType.id))
            },
            onSelectedRadioButton = { value ->
                selectedLocationType.value = value
            },
        )
    }
}

/**
 * Preview starting on CENTER.
 */
@Composable
private fun HomeLocationTypeBottomSheetContentPreview() {
    HomeExchangeTheme {
        HomeLocationTypeBottomSheetContent(
            savedLocationType = LocationType.CENTER,
            isLoading = false,
            onSave = {},
            onCloseBottomSheet = {},
        )
    }
}

/**
 * Two mutually exclusive cards backed by a single Boolean: true means primary home and false means
 * secondary.
 */
@Composable
fun HomeResidenceTypeBottomSheetContent(
  isLoading: Boolean,
  isPrimaryHome: Boolean,
  onSave: (Boolean) -> Unit,
  onCloseBottomSheet: () -> Unit
) {
  val analyticsManager: AnalyticsManager = LocalAnalyticsManager.current

  // Keyed on isPrimaryHome, so a new value from the caller replaces any unsaved choice.
  val isPrimaryHomeSelected = remember(isPrimaryHome) { mutableStateOf(isPrimaryHome) }

  SendScreenAnalytics {
    analyticsManager.track(
      event = AnalyticsEvent.ScreenViewEvent(screenName = "HomeEditResidenceTypeScreen")
    )
  }

  HomeEditGenericContentBottomSheet(
    title = stringResource(R.string.residence_type_title),
    isLoading = isLoading,
    onSave = { onSave(isPrimaryHomeSelected.value) },
    onCloseBottomSheet = onCloseBottomSheet,
    content = {
      Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
      ) {
        // Keyed on the state object, which stays the same while isPrimaryHome does, so the click
        // lambdas are reused across recompositions.
        val primaryHomeClick = remember(isPrimaryHomeSelected) { { isPrimaryHomeSelected.value = true } }

        SingleSelectionCard(
          modifier = Modifier.fillMaxWidth(),
          isSelected = isPrimaryHomeSelected.value,
          onClick = primaryHomeClick,
          content = {
            Text(
              text = stringResource(R.string.residence_type_primary_title),
              style = Material3Theme.typography.bodyMedium,
              fontWeight = FontWeight.Medium,
              color = Material3Theme.colorScheme.onTertiary,
            )
          }
        )

        // Each card sets the Boolean outright instead of toggling it. Tapping the already selected
        // card therefore changes nothing.
        val secondaryHomeClick = remember(isPrimaryHomeSelected) { { isPrimaryHomeSelected.value = false } }

        SingleSelectionCard(
          modifier = Modifier.fillMaxWidth(),
          isSelected = !isPrimaryHomeSelected.value,
          onClick = secondaryHomeClick,
          content = {
            Text(
              text = stringResource(R.string.residence_type_secondary_title),
              style = Material3Theme.typography.bodyMedium,
              fontWeight = FontWeight.Medium,
              color = Material3Theme.colorScheme.onTertiary,
            )
          }
        )
      }
    }
  )
}

@Composable
private fun HomeResidenceTypeBottomSheetContentPreview() {
  HomeExchangeTheme(
    content = {
      HomeResidenceTypeBottomSheetContent(
        isLoading = false,
        isPrimaryHome = true,
        onSave = {},
        onCloseBottomSheet = {},
      )
    }
  )
}

/**
 * Edits bedroom and bathroom counts with plus and minus steppers. Both counts go to onSave
 * together.
 */
@Composable
fun HomeRoomsBottomSheetContent(
    isLoading: Boolean,
    bedrooms: Int,
    bathrooms: Int,
    onSave: (Int, Int) -> Unit,
    onCloseBottomSheet: () -> Unit
) {
    val analyticsManager = LocalAnalyticsManager.current

    // The local selection starts over whenever the incoming counts change
    var bedroomsSelected by remember(bedrooms) { mutableIntStateOf(bedrooms) }
    var bathroomsSelected by remember(bathrooms) { mutableIntStateOf(bathrooms) }

    SendScreenAnalytics {
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent("HomeEditRoomsScreen"))
    }

    val bottomSheetTitle = stringResource(R.string.home_bedrooms_bathrooms_title)

    HomeEditGenericContentBottomSheet(
        title = bottomSheetTitle,
        isLoading = isLoading,
        onSave = {
            onSave(
                bedroomsSelected,
                bathroomsSelected
            )
        },
        onCloseBottomSheet = onCloseBottomSheet
    ) {
        Column(
            modifier = Modifier.padding(
                bottom = 16.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // canDecrease is false at 0, which tells the stepper not to go lower; the lambda
            // itself just adds 1 or -1. For example, starting from 2 bedrooms, two minus taps give
            // 0 and the minus control is then reported as disabled.
            IncreaseDecreaseComponents(
                canDecrease = bedroomsSelected > 0,
                value = bedroomsSelected,
                textId = R.plurals.search_filter_bedrooms,
                onValueChanged = { isIncrement ->
                    bedroomsSelected += if (isIncrement) 1 else -1
                }
            )

            IncreaseDecreaseComponents(
                canDecrease = bathroomsSelected > 0,
                value = bathroomsSelected,
                textId = R.plurals.search_filter_bathrooms,
                onValueChanged = { isIncrement ->
                    bathroomsSelected += if (isIncrement) 1 else -1
                }
            )
        }
    }
}

@Composable
@Preview
private fun HomeRoomsBottomSheetContentPreview() = HomeExchangeTheme {
    HomeRoomsBottomSheetContent(
        isLoading = false,
        bedrooms = 2,
        bathrooms = 1,
        onSave = { _, _ -> },
        onCloseBottomSheet = {}
    )
}

/**
 * Edits the surface area and its unit. Both go to onSave together.
 */
@Composable
fun HomeSurfaceBottomSheetContent(
    isLoading: Boolean,
    surface: Int,
    surfaceUnit: SurfaceUnit,
    onSave: (surface: Int, surfaceUnit: SurfaceUnit) -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    val analyticsManager = LocalAnalyticsManager.current
    // Each value is keyed on its own argument, so a new surface or a new unit from the caller
    // discards the unsaved edit of that value only.
    val surfaceInput = remember(surface) { mutableIntStateOf(surface) }
    val surfaceUnitInput = remember(surfaceUnit) { mutableStateOf(surfaceUnit) }

    SendScreenAnalytics {
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent("HomeEditSurfaceScreen"))
    }

    HomeEditGenericContentBottomSheet(
        title = stringResource(R.string.home_surface_area_title),
        onSave = { onSave(surfaceInput.intValue, surfaceUnitInput.value) },
        onCloseBottomSheet = onCloseBottomSheet,
        isLoading = isLoading,
    ) {
        // The input receives the unit's label for display but reports a SurfaceUnit back. Starting
        // from the preview's 130 and METRIC, Save sends (130, METRIC) if nothing is touched.
        HomeSurfaceInput(
            surface = surfaceInput.intValue,
            surfaceUnit = surfaceUnitInput.value.label,
            onSurfaceUnitSelected = { surfaceUnitInput.value = it },
            onSurfaceChanged = { surfaceInput.intValue = it },
        )
    }
}

/**
 * Preview of the title editor seeded with a sample title.
 */
@Preview()
@Composable
private fun HomeTitleBottomSheetContentPreview() {
    HomeExchangeTheme {
        HomeTitleBottomSheetContent(
            isLoading = false,
            title = "Test title",
            onSave = { },
            onCloseBottomSheet = {}
        )
    }
}

@Preview()
@Composable
private fun HomeSurfaceBottomSheetContentPreview() {
    HomeExchangeTheme {
        HomeSurfaceBottomSheetContent(
            isLoading = false,
            surface = 130,
            surfaceUnit = SurfaceUnit.METRIC,
            onSave = { _, _ -> },
            onCloseBottomSheet = {}
        )
    }
}

/**
 * Maps two Booleans onto two selectors: apartment or house, and private room or whole unit.
 */
@Composable
fun HomeTypeBottomSheetContent(
    isLoading: Boolean,
    isApartment: Boolean,
    isPrivateRoom: Boolean,
    onSave: (isApartment: Boolean, isPrivateRoom: Boolean) -> Unit,
    onCloseBottomSheet: () -> Unit
) {
    val analyticsManager = LocalAnalyticsManager.current
    // Keyed on the incoming flags, so new values from the caller reset the matching selection.
    val isApartmentSelected = remember(isApartment) { mutableStateOf(isApartment) }
    val isPrivateRoomSelected = remember(isPrivateRoom) { mutableStateOf(isPrivateRoom) }

    SendScreenAnalytics {
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent("HomeEditTypeScreen"))
    }

    // Keyed on both state objects and on onSave. The lambda reads .value at tap time, so it sends
    // the choice as it stands when Save is pressed.
    HomeEditGenericContentBottomSheet(
        title = stringResource(R.string.home_type_title),
        isLoading = isLoading,
        onSave = remember(isApartmentSelected, onSave, isPrivateRoomSelected) { { onSave( isApartmentSelected.value, isPrivateRoomSelected.value )} },
        onCloseBottomSheet = onCloseBottomSheet,
    ) {
        // A selected home type sets the flag to whether it equals APARTMENT, so any other type is
        // stored as false and shown back as HOUSE. The place type works the same way with
        // PRIVATE_ROOM.
        HomeTypeSelection(
            homeType = if (isApartmentSelected.value) HomeType.APARTMENT else HomeType.HOUSE,
            homeTypeOfPlace = if (isPrivateRoomSelected.value) HomeTypeOfPlace.PRIVATE_ROOM else HomeTypeOfPlace.WHOLE_UNIT,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            onHomeTypeSelected = remember(isApartmentSelected) { { isApartmentSelected.value = it == HomeType.APARTMENT } },
            onTypeOfPlaceSelected = remember(isPrivateRoomSelected) { { isPrivateRoomSelected.value = it == HomeTypeOfPlace.PRIVATE_ROOM } },
        )
    }
}

// --- Preview ---
@Preview
@Composable
private fun HomeTypeBottomSheetContentPreview() {
    // Preview starting as a private room in a house.
    com.gardevel.android.ui.theme.HomeExchangeTheme {
        HomeTypeBottomSheetContent(
            isLoading = false,
            isApartment = false, // Preset state for preview
            isPrivateRoom = true,
            onSave = { _, _ -> },
            onCloseBottomSheet = {}
        )
    }
}

/**
 * Title of the home: one text field of at most 100 characters, saved through [onSave].
 */
@Composable
fun HomeTitleBottomSheetContent(
    isLoading: Boolean,
    title: String,
    onSave: (String) -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    // Keyed on title, so a new title from the caller replaces unsaved typing. Unlike most editors
    // here, this one sends no screen-view event.
    var titleInput by remember(title) { mutableStateOf(title) }
    HomeEditGenericContentBottomSheet(
        title = stringResource(R.string.home_publication_title_edit),
        isLoading = isLoading,
        onSave = { onSave(titleInput) },
        onCloseBottomSheet = onCloseBottomSheet,
    ) {
        // Text longer than 100 characters is rejected whole rather than cut, so a 120-character
        // paste leaves the previous title in place. maximumCharacters gives the field the same 100
        // limit.
        CustomOutlineTextFieldWithCopyPast(
            modifier = Modifier.fillMaxWidth(),
            value = titleInput,
            maximumCharacters = 100,
            onValueChange = { text -> if (text.length <= 100) titleInput = text },
        )
    }
}
