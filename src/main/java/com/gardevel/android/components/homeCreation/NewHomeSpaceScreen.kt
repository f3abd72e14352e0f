/*
 * Builds the space step of home creation as a form: area with its unit, a bed-size switch, bedroom
 * and bathroom counters and a bed list. HomeCreationSpaceContent holds no state of its own except
 * a scroll position. Every shown value arrives as a parameter, and every edit leaves through a
 * callback. So a control changes only when the caller recomposes it with new values.
 * HomeCreationSpaceScreen feeds it the private-room flag from the view model and binds each
 * callback to a view model update method.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.IncreaseDecreaseComponents
import com.gardevel.android.components.common.SwitchComponents
import com.gardevel.android.components.homeCreation.components.HomeBedsSelection
import com.gardevel.android.components.homeCreation.components.HomeSurfaceInput
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import com.gardevel.android.ui.theme.HomeExchangeTheme

/**
 * The isIncrement flag on the counter callbacks lets the receiver decide whether to add or
 * subtract one, rather than receiving a new count.
 */
@Composable
@Suppress("LongParameterList")
fun HomeCreationSpaceContent(
    isPrivateRoom: Boolean,
    surface: Int,
    usaSizeBeds: Boolean,
    surfaceUnit: String,
    numberOfBedrooms: Int,
    numberOfBathrooms: Int,
    homeCreationBeds: HomeCreationBeds,
    onBedValueChanged: (isIncrement: Boolean, type: BedType) -> Unit,
    onBedroomValueChanged: (isIncrement: Boolean) -> Unit,
    onBathroomValueChanged: (isIncrement: Boolean) -> Unit,
    onSurfaceChanged: (newSurface: Int) -> Unit,
    onUSASizeBedsChanged: (newValue: Boolean) -> Unit,
    onSurfaceUnitSelected: (newSurfaceUnit: SurfaceUnit) -> Unit
) {
    // Remembered, so the scroll position survives recomposition. The same instance drives the
    // column's scrolling and is handed to HomeBedsSelection, so both work on one scroll position.
    val scrollState = rememberScrollState()
    // spacedBy adds 16dp between every pair of children, and the Spacer is itself a child. So the
    // gap below the headline is 16 + 8 + 16 = 40dp, while other gaps are 16dp.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.new_home_space_title),
            style = MaterialTheme.typography.headlineSmall
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The surface label changes wording when the listing is a private room rather than a whole
        // home.
        Text(
            text = stringResource(
                if (isPrivateRoom) {
                    R.string.new_home_space_surface_private_room_title
                } else {
                    R.string.new_home_space_surface_title
                }
            ),
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
        )
        // surfaceUnit comes in as display text, while a selection is reported back as a
        // SurfaceUnit value.
        HomeSurfaceInput(
            surface = surface,
            surfaceUnit = surfaceUnit,
            onSurfaceUnitSelected = onSurfaceUnitSelected,
            onSurfaceChanged = onSurfaceChanged
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.new_home_space_usa_size),
                style = MaterialTheme.typography.bodyLarge
            )
            // Controlled switch: toggling only invokes the callback, and it shows the new state
            // once usaSizeBeds is passed back changed.
            SwitchComponents(
                checked = usaSizeBeds,
                onCheckedChange = onUSASizeBedsChanged
            )
        }
        Text(
            text = stringResource(R.string.new_home_space_rooms_title),
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
        )
        // For a private room both buttons are disabled, so the bedroom count stays at whatever
        // value was passed in.
        IncreaseDecreaseComponents(
            canIncrease = !isPrivateRoom,
            canDecrease = !isPrivateRoom,
            value = numberOfBedrooms,
            textId = R.plurals.search_filter_bedrooms,
            onValueChanged = onBedroomValueChanged
        )
        // No canIncrease or canDecrease is given, so the component's own defaults apply and the
        // private-room lock does not reach this counter.
        IncreaseDecreaseComponents(
            value = numberOfBathrooms,
            textId = R.plurals.search_filter_bathrooms,
            onValueChanged = onBathroomValueChanged
        )
        // The same usaSizeBeds flag that sets the switch goes to the bed list, so toggling it
        // affects both once the caller passes the new value.
        HomeBedsSelection(
            homeCreationBeds = homeCreationBeds,
            usaSizeBeds = usaSizeBeds,
            scrollState = scrollState,
            onBedValueChanged = onBedValueChanged
        )
    }
}

/**
 * Renders the content in the app theme with fixed sample data and no-op callbacks. isPrivateRoom
 * is true, which shows the private-room surface title and the locked bedroom counter.
 */
@Composable
fun HomeCreationSpaceContentPreview() {
    HomeExchangeTheme {
        HomeCreationSpaceContent(
            isPrivateRoom = true,
            surface = 10,
            usaSizeBeds = true,
            surfaceUnit = "m\u00b2",
            numberOfBedrooms = 2,
            numberOfBathrooms = 1,
            homeCreationBeds = HomeCreationBeds(
                double = 2,
                single = 1,
                doublePutUpBed = 1,
                children = 3,
                singlePutUpBed = 1
            ),
            onBedValueChanged = { _, _ -> },
            onBedroomValueChanged = { },
            onBathroomValueChanged = { },
            onSurfaceChanged = {},
            onUSASizeBedsChanged = {},
            onSurfaceUnitSelected = {},
        )
    }
}

/**
 * Only the private-room flag is read from the view model here; all other displayed values must be
 * supplied by the caller.
 */
@Composable
fun HomeCreationSpaceScreen(
    homeCreationViewModel: HomeCreationViewModel,
    surface: Int,
    usaSizeBeds: Boolean,
    surfaceUnit: String,
    numberOfBedrooms: Int,
    numberOfBathrooms: Int,
    homeCreationBeds: HomeCreationBeds
) {
    val isPrivateRoom = homeCreationViewModel.isPrivateRoom
    // Each callback is a method reference on the view model, so user edits go straight to its
    // update methods.
    HomeCreationSpaceContent(
        isPrivateRoom = isPrivateRoom,
        surface = surface,
        usaSizeBeds = usaSizeBeds,
        surfaceUnit = surfaceUnit,
        numberOfBedrooms = numberOfBedrooms,
        numberOfBathrooms = numberOfBathrooms,
        homeCreationBeds = homeCreationBeds,
        onBedValueChanged = homeCreationViewModel::updateBedTypeCount,
        onBedroomValueChanged = homeCreationViewModel::updateNumberOfBedRooms,
        onBathroomValueChanged = homeCreationViewModel::updateNumberOfBathRooms,
        onSurfaceChanged = homeCreationViewModel::updateHomeSurface,
        onUSASizeBedsChanged = homeCreationViewModel::updateUSASizeBed,
        onSurfaceUnitSelected = homeCreationViewModel::updateHomeSurfaceUnit,
    )
}
