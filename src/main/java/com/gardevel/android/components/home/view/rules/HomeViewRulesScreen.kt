/*
 * Shows a home's rules as a scrollable list of icon-and-text rows, headed by a top bar with a
 * centred title and a back arrow. HomeViewRulesScreen reads the view model's UI state and keeps
 * the home id in saveable state. On first entry, it asks the view model to fetch the home if the
 * state holds no home yet. It then passes the state's rules to HomeViewRulesContent, which maps
 * each Amenity to a drawable and a title string.
 */
package com.gardevel.android.components.home.view.rules

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.HomeViewDetailItem
import com.gardevel.android.components.home.common.extensions.toAmenityUi
import com.gardevel.android.ui.theme.HomeExchangeTheme
import listing.model.Amenity
import utils.getLocale

/**
 * Renders with an empty list, so the preview shows only the themed, empty column.
 */
@Preview(showSystemUi = true)
@Composable
fun HomeViewAmenitiesContentPreview() {
    HomeExchangeTheme {
        HomeViewRulesContent(
            modifier = Modifier.fillMaxSize(),
            amenities = emptyList()
        )
    }
}

/**
 * Draws one row per entry, in list order, and draws nothing for an empty list.
 */
@Composable
fun HomeViewRulesContent(
    modifier: Modifier = Modifier,
    amenities: List<Amenity>
) {
    // fillMaxSize is appended after the caller's modifier, so the Scaffold padding is applied
    // before the column fills the remaining space.
    LazyColumn(modifier = modifier.fillMaxSize()) {
        items(amenities) { amenity ->
            val amenityUi = amenity.toAmenityUi()
            HomeViewDetailItem(
                drawableResId = amenityUi.drawableRes,
                text = stringResource(id = amenityUi.titleRes)
            )
        }
    }
}

@Composable
fun HomeViewRulesScreen(
    homeViewModel: HomeViewModel,
    onBack: () -> Unit
) {
    // Each new state from the view model triggers recomposition, and collection pauses while the
    // lifecycle is below STARTED.
    val state by homeViewModel.homeViewUiState.collectAsStateWithLifecycle()
    // Captures the id from the first collected state only; it survives recreation and ignores
    // later changes to state.homeId.
    val homeId by rememberSaveable {
        mutableStateOf(state.homeId)
    }
    val context = LocalContext.current
    // A Unit key runs this once per entry into composition, not on each recomposition, so the
    // check reads the state at that moment.
    LaunchedEffect(key1 = Unit) {
        // Only fetch the home when it has not been loaded yet
        if (state.commonProperties.home.id == null) {
            // The language of the locale from context.getLocale() is passed along with the saved
            // id.
            homeViewModel.fetchOtherUserHome(homeId, context.getLocale().language)
        }
    }
    Scaffold(
        topBar = {
            HomeExchangeSmallTopBar(
                title = {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = stringResource(id = com.gardevel.android.R.string.home_facilities_and_rules),
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center,
                    )
                },
                navigationIcon = {
                    ImageWithVector(
                        imageVector = Icons.Filled.ArrowBack,
                        onClick = onBack,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                    )
                }
            )
        }
    ) { contentPadding ->
        HomeViewRulesContent(
            modifier = Modifier
                .padding(contentPadding),
            amenities = state.commonProperties.rules
        )
    }
}
