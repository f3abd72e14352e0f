/*
 * Compose building blocks for the home screens: detail and basic-info rows, titled descriptions,
 * amenity icons, a completion ring, a guest review and a map. Every piece takes its data as
 * parameters and reports taps through callbacks, leaving all changes to the caller. HomeMap is the
 * only piece that keeps state: a camera position and a flag set when the map has loaded.
 * HomePositionCircle is a map composable, so it can only be drawn inside a map's content, for
 * example when passed as HomeMap's homePin.
 */
package com.gardevel.android.components.home.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.home.common.extensions.toAmenityUi
import com.gardevel.android.components.home.common.models.HomeBasicInfoUi
import com.gardevel.android.components.home.common.models.HomeDescriptionUi
import com.gardevel.android.components.home.common.models.HomeRatingUi
import com.gardevel.android.components.user.UserProfileImage
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import listing.model.Amenity

/**
 * A single zoom level is used for both the first camera and every later move, so changing position
 * never changes the zoom.
 */
private const val HOME_MAP_ZOOM = 13f
/**
 * Circle takes its radius in meters, so the circle covers the same ground area at any zoom and
 * only its size on screen changes.
 */
private const val HOME_POSITION_RADIUS_METERS = 500.0

/**
 * One icon and text line of a home detail list (amenities, rules, beds).
 */
@Composable
fun HomeViewDetailItem(@DrawableRes drawableResId: Int, text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icons are 24dp here, in HomeBasicInfo and in HomeAmenitiesListing, so rows of different
        // lists line up.
        ImageWithPainterResource(modifier = Modifier.size(24.dp), resId = drawableResId)
        Text(text = text, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyLarge)
    }
}

/**
 * The basic facts of a home (type, residence, sleeps, rooms, size), one icon and text per line.
 */
@Composable
fun HomeBasicInfo(modifier: Modifier = Modifier, info: List<HomeBasicInfoUi>) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // One row per entry, in list order; an empty list draws an empty column.
        info.forEach { item ->
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                ImageWithPainterResource(modifier = Modifier.size(24.dp), resId = item.drawableResId)
                Text(text = item.text, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}

/**
 * A row of amenity icons, as the amenities and rules sections show them.
 */
/** Each description of a home under its title, one below the other. */
@Composable
fun HomeDescriptions(modifier: Modifier = Modifier, descriptions: List<HomeDescriptionUi>) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        descriptions.forEach { description ->
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // titleResId must name a string resource; it is resolved here against the current
                // configuration.
                Text(
                    text = stringResource(description.titleResId),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleSmall,
                )
                Text(
                    text = description.text,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * A single non-wrapping row of icons with no text; each amenity gets its drawable through
 * toAmenityUi.
 */
@Composable
fun HomeAmenitiesListing(attributes: List<Amenity>) {
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        attributes.forEach { amenity ->
            ImageWithPainterResource(modifier = Modifier.size(24.dp), resId = amenity.toAmenityUi().drawableRes)
        }
    }
}

/**
 * Round progress of a home's completion with its percentage in the middle; [progress] is 0..1.
 */
@Composable
fun HomeCompletionProgress(
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.bodySmall,
    color: Color = MaterialTheme.colorScheme.primary,
    progress: Float,
) {
    // The Box centres the percentage text over the ring, and its size comes only from the caller's
    // modifier.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // fillMaxSize makes the ring as large as the Box, so the modifier passed in sizes both
        // ring and text area.
        CircularProgressIndicator(progress = progress, modifier = Modifier.fillMaxSize(), color = color)
        // toInt truncates rather than rounds: 0.456 becomes 45.6 and shows "45%", while 1f shows
        // "100%".
        Text(text = "${(progress * 100).toInt()}%", style = textStyle, color = MaterialTheme.colorScheme.onSurface)
    }
}

/**
 * One review left on a home: the guest's picture and name, the stay date and the comment, with a
 * link to show the translation unless [hideTranslation].
 */
@Composable
fun HomeComment(
    modifier: Modifier = Modifier,
    rating: HomeRatingUi,
    hideTranslation: Boolean,
    firstName: String,
    onUserProfileClick: (Int) -> Unit,
    onTranslateComment: (HomeRatingUi) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // A tap on the picture forwards only guestId, not the whole rating.
            UserProfileImage(
                modifier = Modifier.size(40.dp),
                imageUrl = rating.guestProfileImage,
                userId = rating.guestId,
                onClick = { onUserProfileClick(rating.guestId) },
            )
            Column {
                Text(text = rating.guestFirstName, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.titleSmall)
                Text(text = rating.startDate, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
        // Which text appears depends only on showTranslatedComment; this composable never changes
        // that flag itself, it only reports the tap below.
        Text(
            text = if (rating.showTranslatedComment) rating.translatedComment else rating.comment,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The link is left out when the caller hides it or when the comment is empty or only
        // whitespace, since there is then nothing to translate.
        if (!hideTranslation && rating.comment.isNotBlank()) {
            // The whole rating goes to the callback so the caller can find the comment and update
            // its translation state.
            Text(
                modifier = Modifier.clickable { onTranslateComment(rating) },
                text = stringResource(com.gardevel.android.R.string.inbox_conversation_translate_message),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * A map centred on [position]; [homePin] draws the home on it. Taps on the map call [onMapClicked].
 */
@Composable
fun HomeMap(
    modifier: Modifier = Modifier,
    position: LatLng,
    shouldAnimate: Boolean = false,
    onMapClicked: () -> Unit = {},
    homePin: @Composable () -> Unit,
) {
    // This initializer runs only on first composition; later changes to position are applied by
    // the effect below.
    val cameraPositionState = rememberCameraPositionState {
        this.position = CameraPosition.fromLatLngZoom(position, HOME_MAP_ZOOM)
    }
    // Camera updates can only be built once the map has loaded.
    var isMapLoaded by remember { mutableStateOf(false) }
    // Keyed on both values, so the effect reruns when the position changes and again when loading
    // finishes. For example, a move requested before load does nothing until onMapLoaded sets the
    // flag, and then the animation runs.
    LaunchedEffect(position, isMapLoaded) {
        if (!shouldAnimate) {
            // Assigning the position directly jumps the camera and works whether or not the map
            // has loaded.
            cameraPositionState.position = CameraPosition.fromLatLngZoom(position, HOME_MAP_ZOOM)
        } else if (isMapLoaded) {
            // animate suspends until the move ends; a new position restarts the effect, which
            // cancels the running animation and starts one toward the new point.
            cameraPositionState.animate(CameraUpdateFactory.newLatLngZoom(position, HOME_MAP_ZOOM))
        }
    }
    // Zoom buttons are hidden. The tapped LatLng from onMapClick is dropped, so the caller learns
    // only that a tap happened.
    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        uiSettings = MapUiSettings(zoomControlsEnabled = false),
        onMapLoaded = { isMapLoaded = true },
        onMapClick = { onMapClicked() },
    ) {
        // homePin runs in the map's content scope, which is why it can hold map elements such as
        // Circle.
        homePin()
    }
}

/**
 * The approximate area of the home: a circle around [position], not an exact marker.
 */
@Composable
fun HomePositionCircle(position: LatLng) {
    // The fill is the theme's primary colour at 30% alpha, so the map shows through, with a
    // full-colour outline around it.
    Circle(
        center = position,
        radius = HOME_POSITION_RADIUS_METERS,
        fillColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f),
        strokeColor = MaterialTheme.colorScheme.primary,
        strokeWidth = 2f,
    )
}
