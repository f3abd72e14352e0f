/*
 * Shows a home's images for editing, where the user can reorder them, mark some for deletion,
 * delete the marked ones or add more from the device gallery. HomeEditImagesScreen reads
 * HomeEditUiState from HomeViewModel and renders HomeEditImagesContent inside a Scaffold. User
 * gestures go back to the view model as HomeAction values through handleAction, and picked gallery
 * images go to uploadImages. Errors reported through the state's event are shown in a snackbar and
 * then cleared with resetEvent.
 */
package com.gardevel.android.components.home.edit.images

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeCenterTopBar
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.extensions.getInputStream
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.models.HomeAction
import com.gardevel.android.components.home.common.models.HomeEditUiState
import com.gardevel.android.components.home.common.models.HomeEvent
import com.gardevel.android.components.homeCreation.HomeCreationImageContent
import com.gardevel.android.components.shimmer.HomeExchangeShimmer
import com.gardevel.android.ui.theme.HomeExchangeTheme
import dates.ContextHelper
import kotlinx.coroutines.launch

/**
 * Stateless body of the screen: it only reads the given state and reports every user intent
 * through onAction or onLaunchImageGallery.
 */
@Composable
fun HomeEditImagesContent(
    modifier: Modifier = Modifier,
    state: HomeEditUiState,
    onAction: (HomeAction) -> Unit,
    onLaunchImageGallery: () -> Unit
) {

    // A null image list becomes an empty list, so the grid renders with no images rather than
    // failing.
    val imageCdnUris =
        state.commonProperties.home.images?.map { Uri.parse(it.cdnLink) } ?: emptyList()

    // The full-screen shimmer appears only for a save with no deletion pending. During a deletion,
    // for example with positions 0 and 2 marked and isSaving true, the grid stays visible and the
    // delete button shows its own loading state instead.
    if (state.isSaving && state.imagesPositionsToRemove.isEmpty()) {
        HomeExchangeShimmer(modifier = modifier)
    } else {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {

            // Removing an image only adds its index to imagesPositionsToRemove. The images
            // themselves are not removed until the user presses the delete button.
            HomeCreationImageContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 0.dp),
                showTitle = false,
                selectedImageUris = imageCdnUris,
                imagesSelectedForDeletion = state.imagesPositionsToRemove,
                onOpenImageGallery = onLaunchImageGallery,
                onRemoveImage = { _, index ->
                    onAction(HomeAction.AddImageForDeletion(index))
                },
                onMove = { from, to ->
                    onAction(HomeAction.ReorderImagesLocally(from, to))
                }) {
                // This trailing lambda is the last parameter of HomeCreationImageContent. Whenever
                // that component invokes it, the order built up by ReorderImagesLocally is saved.
                onAction(HomeAction.SaveImagesOrder)
            }

            // Pinned to the bottom of the Box over the grid, and visible only while at least one
            // image is marked.
            AnimatedVisibility(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 0.dp)
                    .align(Alignment.BottomCenter),
                visible = state.imagesPositionsToRemove.isNotEmpty(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // The label is formatted with the count of marked images, so marking three
                // positions passes 3 into the string resource.
                PrimaryButton(
                    text = stringResource(
                        R.string.home_edit_images_delete,
                        state.imagesPositionsToRemove.size
                    ),
                    isLoading = state.isSaving
                ) {
                    onAction(HomeAction.DeleteImages)
                }
            }
        }
    }
}


@Preview
@Composable
fun HomeEditImagesContentPreview() {
    HomeExchangeTheme {
    }
}


/**
 * Connects the stateless content to HomeViewModel, the gallery picker, the snackbar and back
 * navigation.
 */
@Composable
fun HomeEditImagesScreen(
    homeViewModel: HomeViewModel,
    onBack: () -> Unit
) {

    val uiState by homeViewModel.homeEditUiState.collectAsStateWithLifecycle()
    // rememberSaveable keeps the home id from the first composition across recreation. Later
    // changes to uiState.homeId do not update it.
    val homeId = rememberSaveable { mutableStateOf(uiState.homeId) }
    val snackbarHostState = remember { SnackbarHostState() }
    val snackBarScope = rememberCoroutineScope()
    val ctx = LocalContext.current

    // Deal with image upload
    val getContentLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.GetMultipleContents()) { uris ->
            val images = uris.getInputStream(ctx)
            // If the picker is cancelled, the list of picked URIs is empty, and this call still
            // runs with whatever getInputStream returns for it.
            homeViewModel.uploadImages(images, ctx.cacheDir)
        }

    // Keyed on Unit, so it runs once each time the screen enters composition. It fetches the home
    // only when no detail is loaded yet.
    LaunchedEffect(Unit) {
        if (uiState.commonProperties.home.detail == null) {
            homeViewModel.fetchCurrentUserHome(homeId.value, ContextHelper.getTimeZoneId(ctx))
        }
    }

    // Re-runs whenever the event object changes. Only OnError shows a snackbar.
    LaunchedEffect(uiState.commonProperties.event) {
        when (val event = uiState.commonProperties.event) {
            is HomeEvent.OnError -> {
                snackBarScope.launch {
                    // The arguments are the message, no action label, no dismiss action, and the
                    // event's duration.
                    snackbarHostState.showSnackbar(ctx.getString(event.messageResId), null, false, event.duration)
                }
                // Called right after launching the snackbar and not after it closes, because
                // showSnackbar suspends inside its own coroutine.
                homeViewModel.resetEvent()
            }

            else -> Unit
        }
    }

    Scaffold(
        topBar = {
            HomeExchangeCenterTopBar(
                title = { },
                navigationIcon = {
                    ImageWithVector(
                        imageVector = Icons.Filled.ArrowBack,
                        onClick = onBack,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                    )
                }
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) { data -> Snackbar(data) }
        }
    ) { contentPadding ->
        HomeEditImagesContent(
            modifier = Modifier.padding(contentPadding),
            state = uiState,
            onAction = {
                homeViewModel.handleAction(it)
            },
            onLaunchImageGallery = {
                getContentLauncher.launch("image/*")
            }
        )

    }
}
