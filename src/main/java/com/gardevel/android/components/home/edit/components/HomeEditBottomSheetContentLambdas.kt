/*
 * Holds ready-made composable lambdas, each drawing either one text label or one of the
 * home-editing bottom sheets filled with fixed values. Every sheet lambda hands its sheet empty
 * callbacks, so confirm, change and back events go nowhere and no state is kept or shared between
 * the lambdas. Each lambda is a val on the object, so it is created once and can be used from any
 * composition in any order. Theme colors, typography and string resources are read only when a
 * lambda runs inside composition.
 */
package com.gardevel.android.components.home.edit.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gardevel.android.R as AppResources
import com.gardevel.android.components.homeCreation.HomeCreationBeds
import com.gardevel.android.components.homeCreation.LocationType
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import listing.model.Amenity
import listing.model.DescriptionType
import app.home2.HomeDescriptionEntry

/**
 * Kept internal, so these lambdas are visible only inside this module.
 */
internal object HomeEditBottomSheetContentLambdas {
    /**
     * Draws the text full width with 16dp padding on every side. It differs from
     * secondaryResidenceLabel only in the string resource it shows.
     */
    val primaryResidenceLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(AppResources.string.residence_type_primary),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.b.a(),
            style = MaterialTheme.typography.bodyLarge,
        )
    }

    /**
     * Uses the same layout and style as primaryResidenceLabel, so a change to one should usually
     * be made to the other too.
     */
    val secondaryResidenceLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(AppResources.string.residence_type_secondary),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.b.a(),
            style = MaterialTheme.typography.bodyLarge,
        )
    }

    /**
     * A null locationType draws nothing, so the caller needs no null check of its own.
     */
    val locationTypeLabel: @Composable (LocationType?) -> Unit = { locationType ->
        if (locationType != null) {
            // locationType.id goes straight to stringResource, so each LocationType id must name a
            // string resource.
            Text(
                text = stringResource(locationType.id),
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontWeight = FontWeight.b.c(),
                ),
            )
        }
    }

    /**
     * onGoHome is empty, so the sheet's go-home action does nothing here.
     */
    val homeCompletedSheetContent: @Composable () -> Unit = {
        HomeCompletedBottomSheetContent(
            onGoHome = { },
        )
    }

    /**
     * Sets enabled, loading and error all to false. The type click callback takes two arguments
     * and ignores both.
     */
    val homeTypeSheetContent: @Composable () -> Unit = {
        HomeTypeBottomSheetContent(
            isEnabled = false,
            isLoading = false,
            hasError = false,
            onTypeClick = { _, _ ->  },
            onBackClick = { },
        )
    }

    /**
     * Passes two sample entries keyed by the language codes "en" and "fr", starts on
     * DescriptionType.GOOD_PLACE, and sets isVisible to false.
     */
    val descriptionSheetContent: @Composable () -> Unit = {
        HomeDescriptionBottomSheetContent(
            isVisible = false,
            entries = listOf(
                HomeDescriptionEntry("en", "Title"),
                HomeDescriptionEntry("fr", "Titre"),
            ),
            initialType = DescriptionType.GOOD_PLACE,
            onEntryChange = { },
            onBackClick = { },
        )
    }

    /**
     * Opens with the main-residence choice selected (isMainResidence = true) while the sheet is
     * disabled.
     */
    val residenceTypeSheetContent: @Composable () -> Unit = {
        HomeResidenceTypeBottomSheetContent(
            isEnabled = false,
            isMainResidence = true,
            onConfirm = { },
            onBackClick = { },
        )
    }

    /**
     * Starts at 1 bedroom and 2 bathrooms. The two values given to onConfirm are dropped.
     */
    val roomsSheetContent: @Composable () -> Unit = {
        HomeRoomsBottomSheetContent(
            isEnabled = false,
            initialBedroomCount = 1,
            initialBathroomCount = 2,
            onConfirm = { _, _ -> },
            onBackClick = { },
        )
    }

    /**
     * Starts at 150 in SurfaceUnit.METRIC. Both confirmed values are ignored.
     */
    val surfaceSheetContent: @Composable () -> Unit = {
        HomeSurfaceBottomSheetContent(
            isEnabled = false,
            initialValue = 150,
            initialUnit = SurfaceUnit.METRIC,
            onConfirm = { _, _ -> },
            onBackClick = { },
        )
    }

    /**
     * Starts with one double bed, one twin bed and one bedroom.
     */
    val bedsSheetContent: @Composable () -> Unit = {
        HomeBedsBottomSheetContent(
            isEnabled = false,
            initialBeds = HomeCreationBeds(
                doubleBed = 1,
                twinsBed = 1,
                bedroom = 1,
            ),
            onConfirm = { },
            onBackClick = { },
        )
    }

    /**
     * Preselects a single amenity, MOUNTAINS, passed as the location list.
     */
    val surroundingsSheetContent: @Composable () -> Unit = {
        HomeEditSurroundingsBottomSheetContent(
            location = listOf(Amenity.MOUNTAINS),
            isEnabled = false,
            onConfirm = { },
            onBackClick = { },
        )
    }

    /**
     * Preselects two amenities, HOME_CINEMA and WASHING_MACHINE.
     */
    val amenitiesSheetContent: @Composable () -> Unit = {
        HomeEditAmenitiesBottomSheetContent(
            activities = listOf(
                Amenity.HOME_CINEMA,
                Amenity.WASHING_MACHINE,
            ),
            isEnabled = false,
            onConfirm = { },
            onBackClick = { },
        )
    }

    /**
     * Uses the same Amenity enum for house rules and preselects CAT_TO_FEED.
     */
    val rulesSheetContent: @Composable () -> Unit = {
        HomeEditRulesBottomSheetContent(
            rules = listOf(Amenity.CAT_TO_FEED),
            isEnabled = false,
            onConfirm = { },
            onBackClick = { },
        )
    }

    /**
     * Allergies are also Amenity values; CAT is preselected here.
     */
    val allergiesSheetContent: @Composable () -> Unit = {
        HomeEditAllergiesBottomSheetContent(
            allergies = listOf(Amenity.CAT),
            isEnabled = false,
            onConfirm = { },
            onBackClick = { },
        )
    }

    /**
     * Starts on LocationType.CENTER.
     */
    val locationTypeSheetContent: @Composable () -> Unit = {
        HomeLocationTypeBottomSheetContent(
            initialLocationType = LocationType.CENTER,
            isEnabled = false,
            onConfirm = { },
            onBackClick = { },
        )
    }

    /**
     * Passes 1_000 ecology points, 30 social points and 50 food points, and sets
     * canDefineCustomPricing to true.
     */
    val guestPointsSheetContent: @Composable () -> Unit = {
        HomeGuestPointsBottomSheetContent(
            ecologyPoints = 1_000,
            socialPoints = 30,
            foodPoints = 50,
            canDefineCustomPricing = true,
            isEnabled = false,
            onConfirm = { _, _ -> },
            onBackClick = { },
        )
    }

    /**
     * Calling and email are allowed while messaging and booking are off. The arguments are named,
     * so putting onBackClick before onConfirm has no effect.
     */
    val contactPreferencesSheetContent: @Composable () -> Unit = {
        HomeContactPreferencesBottomSheetContent(
            canCall = true,
            canSendMessage = false,
            canEmail = true,
            canBook = false,
            onBackClick = { },
            onConfirm = { _, _ -> },
        )
    }
}
