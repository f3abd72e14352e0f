/*
 * Shows a home's location on a full-screen map with a round back button over it.
 * HomeLocationMapScreen reads the home from HomeViewModel. It takes the edit state or the view
 * state depending on edit mode, turns the home into a LatLng and passes it to the stateless
 * HomeLocationMapContent, which draws the map and the pin. The preview feeds that content a fixed
 * point so it needs no view model.
 */
package com.gardevel.android.components.home.common.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.maps.model.LatLng
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.HomeMap
import com.gardevel.android.components.home.common.HomePositionCircle
import com.gardevel.android.components.home.common.extensions.toLatLngApproximatePosition
import com.gardevel.android.ui.theme.HomeExchangeTheme

@Composable
fun HomeLocationMapContent(
    homeLocation: LatLng,
    onBack: () -> Unit
) {
    // Box stacks its children in declaration order, so the Button declared after HomeMap draws on
    // top of the map. In the button's modifier, padding comes before clip and background, so the
    // 24dp margin stays transparent and only the 48dp circle is filled.
    Box(modifier = Modifier.fillMaxSize()) {
        // The same homeLocation sets both the map position and the pin, so the two cannot point at
        // different places.
        HomeMap(
            modifier = Modifier.fillMaxSize(),
            position = homeLocation,
            shouldAnimate = true,
            homePin = { HomePositionCircle(position = homeLocation) }
        )
        // Round back button kept below the status bar
        Button(
            modifier = Modifier
                .statusBarsPadding()
                .padding(24.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.background)
                .size(48.dp),
            onClick = onBack,
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.background),
            contentPadding = PaddingValues(0.dp),
            content = {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        )
    }
}

@Preview
@Composable
fun HomeLocationMapContentPreview() {
    HomeExchangeTheme {
        HomeLocationMapContent(homeLocation = LatLng(0.0, 0.0), onBack = {})
    }
}

/**
 * All three flows are collected, so a change in any of them recomposes this screen, even though
 * only one of them supplies the location. Collection pauses while the lifecycle is below STARTED.
 */
@Composable
fun HomeLocationMapScreen(
    homeViewModel: HomeViewModel,
    onBack: () -> Unit,
) {
    val isHomeEditMode by homeViewModel.isHomeEditMode.collectAsStateWithLifecycle()
    val homeEditUiState by homeViewModel.homeEditUiState.collectAsStateWithLifecycle()
    val homeViewUiState by homeViewModel.homeViewUiState.collectAsStateWithLifecycle()
    HomeLocationMapContent(
        (if (isHomeEditMode) homeEditUiState.commonProperties else homeViewUiState.commonProperties)
            .home.toLatLngApproximatePosition(), onBack
    )
}
