/*
 * Shows a home's bed counts as a scrollable list under a top bar whose back arrow calls onBack.
 * HomeViewBedsScreen collects the HomeViewModel's UI state with lifecycle awareness, requests the
 * home once if its user is still missing, and passes the beds to HomeViewBedsContent. That
 * function drops empty bed types and renders one detail row per remaining type.
 */
package com.gardevel.android.components.home.view.beds

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.HomeViewDetailItem
import com.gardevel.android.components.homeCreation.HomeCreationBeds
import com.gardevel.android.ui.theme.HomeExchangeTheme
import dates.ContextHelper

@Composable
fun HomeViewBedsContent(
    modifier: Modifier = Modifier,
    beds: HomeCreationBeds
) {
    // Only bed types with at least one bed are listed
    val propertiesToDisplay = beds.properties.filter {
        it.value > 0
    }.toList()
    LazyColumn(modifier = modifier.fillMaxSize()) {
        // Indexes into the filtered list, so row positions match only the bed types that passed
        // the filter.
        items(propertiesToDisplay.size) {
            val (property, value) = propertiesToDisplay[it]
            // The count serves both to pick the plural form and as the format argument, so a count
            // of 1 selects the singular text with "1" filled in.
            HomeViewDetailItem(drawableResId = property.drawableResId,
                text = pluralStringResource(property.textResId, value, value))
        }
    }
}

@Preview
@Composable
fun HomeViewBedsContentPreview() {
    HomeExchangeTheme {

    }
}

@Composable
fun HomeViewBedsScreen(homeViewModel: HomeViewModel, onBack: () -> Unit) {
    val homeViewState = homeViewModel.homeViewUiState.collectAsStateWithLifecycle()
    // rememberSaveable keeps the id read on first composition across recreation, so later state
    // emissions do not change which home is fetched.
    val homeId by rememberSaveable { mutableStateOf(homeViewState.value.homeId) }
    val context = LocalContext.current
    // Keyed on Unit, so the check runs once when the screen enters composition, not on every state
    // change.
    LaunchedEffect(Unit) {
        if (homeViewState.value.commonProperties.home.user==null) {
            homeViewModel.fetchOtherUserHome(homeId, ContextHelper.currentLocale(context))
        }
    }
    Scaffold(topBar = {
        HomeExchangeSmallTopBar(
            title = { },
            navigationIcon = {
                ImageWithVector(
                    imageVector = Icons.Default.ArrowBack,
                    onClick = onBack,
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                )
            }
        )
    }) {
        // The Scaffold padding keeps the list from sliding under the top bar.
        HomeViewBedsContent(
            modifier = Modifier.padding(it),
            beds = homeViewState.value.commonProperties.beds
        )
    }

}
