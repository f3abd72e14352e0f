/*
 * Shows a home's amenities as a scrollable list under a top bar with a back button. The screen
 * reads the home view state from the shared view model, asks the view model to fetch the home when
 * its detail is still null, and passes the amenity list to a stateless content composable. That
 * composable maps each amenity to an icon and a title. A preview renders the content with three
 * sample amenities.
 */
package com.gardevel.android.components.home.view.amenities

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.HomeViewDetailItem
import com.gardevel.android.components.home.common.extensions.toAmenityUi
import com.gardevel.android.ui.theme.HomeExchangeTheme
import listing.model.Amenity
import dates.ContextHelper
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

@Composable
fun HomeViewAmenitiesScreen(
    homeViewModel: HomeViewModel,
    onBack: () -> Unit,
) {
    val state by homeViewModel.homeViewUiState.collectAsStateWithLifecycle()
    // The id is taken from the state at first composition and kept across recreation by
    // rememberSaveable, so later changes to state.homeId do not replace it.
    val homeId by rememberSaveable { mutableStateOf(state.homeId) }

    val context = LocalContext.current
    // Loads the home when its details are not available yet
    LaunchedEffect(Unit) {
        // With Unit as the key, this check runs once when the screen enters composition, not on
        // every state update.
        if (state.commonProperties.home.detail == null) {
            // The context's current locale is passed along with the saved id.
            homeViewModel.fetchOtherUserHome(homeId, ContextHelper.currentLocale(context))
        }
    }

    // The content gets the Scaffold's inner padding so the list starts below the top bar.
    Scaffold(
        topBar = {
            HomeExchangeSmallTopBar(
                title = {
                    Text(
                        maxLines = 1,
                        text = stringResource(R.string.amenities),
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.titleMedium,
                    )
                },
                navigationIcon = {
                    ImageWithVector(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
                        onClick = onBack,
                    )
                },
            )
        }
    ) { innerPadding ->
        HomeViewAmenitiesContent(
            Modifier.padding(innerPadding),
            amenities = state.commonProperties.amenities,
        )
    }
}

@Composable
fun HomeViewAmenitiesContent(
    modifier: Modifier = Modifier,
    amenities: List<Amenity>
) {
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        // No item key is given, so rows are tracked by position, and an empty list shows no rows.
        // Each amenity becomes a drawable id and a string id through toAmenityUi, and the title
        // string is resolved here.
        items(amenities) { amenity ->
            val amenityUi = amenity.toAmenityUi()
            HomeViewDetailItem(amenityUi.drawableRes, stringResource(amenityUi.titleRes))
        }
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun HomeViewAmenitiesContentPreview() {
    HomeExchangeTheme {
        HomeViewAmenitiesContent(
            amenities = listOf(
                Amenity.WIFI,
                Amenity.AC,
                Amenity.GARDEN,
            )
        )
    }
}
