/*
 * Builds the location step of home creation: a scrollable column with a title, an address search
 * field and a radio group of location types. Fetch, select, clear and type-change actions all go
 * to HomeCreationViewModel, while the current selection comes back in as parameters.
 * HomeCreationLocationScreen only forwards its arguments to that content. Separately,
 * HomeMapLocation draws a small fixed map centred on one Location with a resized marker icon.
 * getCurrentUserLocation asks the fused location provider for one high-accuracy fix and passes its
 * address string to a callback.
 */
package com.gardevel.android.components.homeCreation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionsRequired
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.gardevel.android.R
import com.gardevel.android.components.common.RadioButtonComponents
import com.gardevel.android.components.homeCreation.components.HomeLocationInput
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.getAddressFromLocation
import com.gardevel.android.ui.ktextensions.getPx
import app.location.Location

/**
 * Marker width in the unit getPx converts from; the marker height is derived from this and the
 * drawable's aspect ratio.
 */
private const val MARKER_SIZE = 28

@SuppressLint("MissingPermission")
@Composable
fun HomeCreationLocationContent(
    homeCreationViewModel: HomeCreationViewModel,
    selectedLocation: Location,
    selectedLocationType: LocationType?,
    locations: List<Location>,
    onPrivacyPolicyClick: () -> Unit,
) {
    // entries lists every LocationType in declaration order, so the radio options always follow
    // the enum order.
    val locationsTypes = LocationType.entries

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.new_home_location_title),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.h6,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Clearing the search selects a default-constructed Location rather than null, so
        // selectedLocation stays non-null after a clear.
        HomeLocationInput(
            allLocations = locations,
            selectedLocation = selectedLocation,
            onFetchLocations = homeCreationViewModel::fetchLocations,
            onAddressSelected = homeCreationViewModel::updateSelectedLocation,
            onClearSearchIconCLicked = {
                homeCreationViewModel.updateSelectedLocation(
                    location = Location()
                )
            },
            onPrivacyPolicyClick = onPrivacyPolicyClick
        )
        Text(
            text = stringResource(R.string.new_home_location_section_localisation),
            style = MaterialTheme.typography.subtitle1.copy(
                fontWeight = FontWeight.Bold
            )
        )
        // Each option is labelled with its enum name, and a null option shows an empty label.
        RadioButtonComponents(
            radioOptions = locationsTypes,
            selectedRadioButton = selectedLocationType,
            textContent = { option -> Text(text = option?.name.orEmpty()) },
            onSelectedRadioButton = homeCreationViewModel::updateSelectedLocationType
        )
    }
}

@Composable
fun HomeCreationLocationScreen(
    homeCreationViewModel: HomeCreationViewModel,
    selectedLocation: Location,
    selectedLocationType: LocationType?,
    locations: List<Location>,
    onPrivacyPolicyClick: () -> Unit,
) {
    HomeCreationLocationContent(
        homeCreationViewModel = homeCreationViewModel,
        selectedLocation = selectedLocation,
        selectedLocationType = selectedLocationType,
        locations = locations,
        onPrivacyPolicyClick = onPrivacyPolicyClick
    )
}

@Composable
fun HomeMapLocation(location: Location) {
    // Latitude and longitude are read on every recomposition, so a new Location recentres the map
    // on the next composition.
    val currentLocation = LatLng(location.latitude, location.longitude)
    val cameraPositionState: CameraPositionState = rememberCameraPositionState()
    val cameraPosition = CameraPosition.fromLatLngZoom(currentLocation, 12.5f)
    // Assigning the position on every recomposition forces zoom 12.5 on the new point and
    // overwrites any zoom the user applied since the last recomposition.
    cameraPositionState.position = cameraPosition
    val ctx = LocalContext.current
    // Rotation and scroll gestures are off, so the map cannot be dragged away from the location it
    // shows.
    GoogleMap(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp),
        cameraPositionState = cameraPositionState,
        uiSettings = MapUiSettings(
            rotationGesturesEnabled = false,
            scrollGesturesEnabled = false,
        ),
    ) {
        // The camera target was set from currentLocation just above, so the marker sits on the
        // given location.
        val markerState = MarkerState(cameraPositionState.position.target)
        // The bitmap is rebuilt whenever this content composes. If it is null, the icon is null
        // and the map falls back to its default marker.
        val customMarkerImage: Bitmap? = getBitmapMarker(ctx)
        Marker(
            state = markerState,
            icon = customMarkerImage?.let { BitmapDescriptorFactory.fromBitmap(it) },
        )
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LocationPermissions(multiplePermissionState: MultiplePermissionsState) {
    PermissionsRequired(multiplePermissionState, {}, {}) {}
}

/**
 * Returns null when the marker drawable cannot be loaded.
 */
private fun getBitmapMarker(ctx:Context):Bitmap?{
    val drawable = ctx.drawable(R.drawable.ic_marker_default)
    return drawable?.run {
        // Height over width keeps the aspect ratio. For example, a 48-wide, 64-high drawable gives
        // 1.333. If getPx(28) returned 56, the bitmap would be 56 by 74, because the height is
        // truncated by toInt.
        val ratio: Float = intrinsicHeight / intrinsicWidth.toFloat()
        drawable.toBitmap(
            width = getPx(MARKER_SIZE),
            height = (getPx(MARKER_SIZE) * ratio).toInt()
        )
    }
}

/**
 * Location permission is not checked here. Callers must already hold it before calling, or the
 * provider request will not return a location.
 */
@SuppressLint("MissingPermission")
fun getCurrentUserLocation(
    context: Context,
    onFetchLocations: (String) -> Unit,
) {
    // This is a one-shot request for the current fix at high accuracy, not a stream of updates.
    val locationResult = LocationServices.getFusedLocationProviderClient(context).getCurrentLocation(
        Priority.PRIORITY_HIGH_ACCURACY,
        CancellationTokenSource().token
    )
    // A null result, such as when no fix is available, is dropped silently, so onFetchLocations is
    // not called.
    locationResult.addOnSuccessListener { fetchedLocation ->
        fetchedLocation?.let {
            onFetchLocations(context.getAddressFromLocation(fetchedLocation))
        }
    }
}
