/*
 * Defines composable preview lambdas for the home-creation form components, each rendering one
 * component with fixed sample values and empty change handlers. No state is shared between them,
 * and none depends on another, so any can be shown alone. Most take no arguments, but the surface
 * and internet previews take a parameter that the caller must supply to pick the variant shown.
 */
package com.gardevel.android.components.homeCreation.components

import androidx.compose.runtime.Composable
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit

/**
 * Each change handler here is an empty lambda, so editing the rendered fields never updates what
 * is shown; the text stays the literal values passed in.
 */
val BaseInformationPreview = @Composable {
    BaseInformation(
        onTitleChange = {},
        titleText = "ChaletAlpin",
        onIntroductionChange = {},
        introductionText =
            "Nestled in the heart of Aime 2000, Chalet Alpin offers a luxurious chalet experience. Classified as a 3-star furnished tourist accommodation with 42m², " +
                "this cozy retreat is perfect for a cozy night with friends, a festive occasion with the family, or a memorable weekend in the mountains.",
    )
}

val LocationComponentPreview = @Composable {
    LocationComponent(
        restrictedIn = "Aime 2000",
        fullAddress = "12 Rue des Exemples",
        zipCode = "73210 Aime",
        onFullAddressChange = {},
        onZipCodeChange = {},
        restrictedInRequired = true,
    )
}

val VisitingInformationLayoutPreview = @Composable {
    VisitingInformationLayout(
        checkInPrecision = "6 p.m.",
        onCheckInPrecisionChange = {},
        checkoutPrecision = "10 am",
        onCheckOutPrecisionChange = {},
        onCheckOutFormatChange = {},
        onCheckInFormatChange = {},
    )
}

/**
 * Guest counts are passed as strings, not numbers, matching how AllowedGuestsLayout receives them,
 * while later previews such as floor and rooms use Ints.
 */
val AllowedGuestsLayoutPreview = @Composable {
    AllowedGuestsLayout(
        minimumAge = "1",
        onMinimumAgeChange = {},
        adults = "2",
        onAdultsChange = {},
        teens = "2",
        onTeensChange = {},
        children = "0",
        onChildrenChange = {},
    )
}

/**
 * An empty list shows the benefits layout with no entries selected.
 */
val BenefitsLayoutPreview = @Composable {
    BenefitsLayout(
        onBenefitsChange = {},
        benefits = listOf(),
    )
}

/**
 * No initial pictures are passed, only no-op handlers for onPicturesChange and myDispatch.
 */
val HomePictureLayoutPreview = @Composable {
    HomePictureLayout(onPicturesChange = {}, myDispatch = {})
}

val GoogleMapComponentPreview = @Composable {
    GoogleMapComponent(
        addressName = "55450 Aime",
        longitude = 6.520924,
        latitude = 45.54699,
        homeName = "Chalet Alpin",
    )
}

val FloorComponentPreview = @Composable {
    FloorComponent(
        onFloorChange = {},
        onElevatorChange = {},
        floor = 1,
        elevator = 1,
    )
}

/**
 * The SurfaceUnit argument goes straight to surfaceUnit, and surface is empty, so separate renders
 * differ only in the unit shown.
 */
val SurfaceComponentPreview = @Composable { surfaceUnit: SurfaceUnit ->
    SurfaceComponent(
        onSurfaceUnitChange = {},
        onSurfaceChange = {},
        surface = "",
        surfaceUnit = surfaceUnit,
    )
}

/**
 * popText is forwarded unchanged, and every other field starts empty, so only that text varies
 * between renders.
 */
val InternetLayoutPreview = @Composable { popText: String ->
    InternetLayout(
        onInternetTypeChange = {},
        internetType = "",
        onDownloadSpeedChange = {},
        downloadSpeed = "",
        onUploadSpeedChange = {},
        uploadSpeed = "",
        popText = popText,
    )
}

val HomeTypeComponentPreview = @Composable {
    HomeTypeComponent(
        onTypeOfHomeChange = {},
        onTypeOfLivingSpaceChange = {},
        homeType = "Chalet",
        typeOfLivingSpace = "Entire place",
    )
}

val HomeConfigurationComponentPreview = @Composable {
    HomeConfigurationComponent(
        onToiletChange = {},
        toilets = 1,
        onBathroomChange = {},
        bathrooms = 1,
        onBedroomChange = {},
        bedRooms = 2,
    )
}

val LocalizationComponentPreview = @Composable {
    LocalizationComponent(
        selectDropdownItem = "France",
        onSelectDropdownItemChange = {},
        selectDropdownItem1 = "Euro",
        onSelectDropdownItem1Change = {},
    )
}

val PricingComponentPreview = @Composable {
    PricingComponent(
        onForeignCurrencyChange = {},
        foreignCurrency = "90",
        onLocalCurrencyChange = {},
        localCurrency ="90",
    )
}
