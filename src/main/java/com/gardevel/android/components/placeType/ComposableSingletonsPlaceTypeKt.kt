package com.gardevel.android.components.placeType

import androidx.compose.runtime.Composable

// Sample place type selector showing the whole-unit place chosen among the private-room option
internal val placeTypeSample: @Composable () -> Unit = {
    PlaceType(
        chosenPlaceType = wholeUnitPlace,
        allPlaceTypes = listOf(privateRoomPlace),
        onSelectPlaceType = {},
    )
}
