/*
 * Collects the home edit UI state and passes its image list and selected position to the shared
 * gallery content. Image scrolling is not limited. When first composed with no home id in the
 * state, it loads the current user's home for the device locale. The preview renders the same
 * content with no images.
 */
package com.gardevel.android.components.home.edit.gallery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.gallery.HomeImageGalleryContent
import com.gardevel.android.ui.theme.HomeExchangeTheme
import extensions.currentLocale

/** Embedds the gallery screen reusable composition. */
@Composable
internal fun HomeEditImageGalleryScreen(
    homeViewModel: HomeViewModel,
    onBack: () -> Unit
) {
    val uiState by homeViewModel.homeEditUiState.collectAsStateWithLifecycle()
    // Saved once at first composition and kept across recreation, so later state emissions do not
    // change the id used for fetching.
    val homeId by rememberSaveable { mutableStateOf(uiState.homeId) }
    val context = LocalContext.current
    // Refresh home data when enters first time
    LaunchedEffect(Unit) {
        // Only a missing home id triggers a fetch, so re-entering with a loaded home does not
        // reload it.
        if (
            uiState.commonProperties.home.id == null
        ) {
            homeViewModel.fetchCurrentUserHome(homeId, context.currentLocale())
        }
    }

    HomeImageGalleryContent(
        isImagesScrollLimited = false,
        imagePosition = uiState.commonProperties.selectedImagePosition,
        images = uiState.commonProperties.home.images ?: emptyList(),
        onBack = onBack
    )
}

@Composable
@Preview(showBackground = true)
private fun HomeImageGalleryContentPreview() {
    HomeExchangeTheme {
        HomeImageGalleryContent(
            isImagesScrollLimited = false,
            imagePosition = 0,
            images = emptyList(),
            onBack = { }
        )
    }
}
