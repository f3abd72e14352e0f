/*
 * Builds the photo step of the home-creation flow with Jetpack Compose. HomeCreationImageScreen
 * opens the system picker for several images and forwards picked URIs, removals and reorders to
 * HomeCreationViewModel. HomeCreationImageContent stacks a header, an upload entry, a tips entry
 * and the photo grid in one LazyColumn, and it owns whether the tips bottom sheet is shown. A
 * GridDragDropState is built from the grid's state and the move callbacks. PhotoItem reads that
 * state to lift and shift the tile being dragged, while the other tiles animate into their new
 * slots.
 */
package com.gardevel.android.components.homeCreation

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.gardevel.android.R
import com.gardevel.android.components.common.GenericBottomSheet
import com.gardevel.android.components.common.HomeExchangeModalBottomSheet
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.homeCreation.components.GridDragDropState
import com.gardevel.android.components.homeCreation.components.rememberGridDragDropState
import com.gardevel.android.ui.theme.HomeExchangeTheme
import kotlinx.coroutines.launch

private const val COVER_IMAGE_RATIO = 2.0f
private const val IMAGE_RATIO = 1.3f

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeCreationImageContent(
    modifier: Modifier = Modifier,
    showTitle: Boolean = true,
    selectedImageUris: List<Uri>,
    imagesSelectedForDeletion: List<Int> = emptyList(),
    onOpenImageGallery: () -> Unit,
    onRemoveImage: (Uri, Int) -> Unit,
    onMove: (Int, Int) -> Unit,
    onMoveEnd: () -> Unit = {}
) {
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    // The MutableState object itself is kept so that HomeCreationImageTips gets the same holder
    // that the sheet check below reads through the delegated var.
    val shouldShowBottomSheetState = remember { mutableStateOf(false) }
    var shouldShowBottomSheet by shouldShowBottomSheetState
    val gridState = rememberLazyGridState()
    // The drag state is built on the same gridState that is passed to the grid item, so it works
    // with that grid's layout; it decides when onMove and onMoveEnd are called.
    val dragDropState = rememberGridDragDropState(gridState, onMove, onMoveEnd)

    LazyColumn(
        modifier = modifier,
        state = rememberLazyListState(),
        contentPadding = PaddingValues(top = 8.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {

        item {
            // The call returns a lambda, which is then invoked with this item's LazyItemScope.
            HomeCreationImageHeader(showTitle)(this)
        }

        item {
            HomeCreationImageUploadItem(onOpenImageGallery)(this)
        }

        item {
            HomeCreationImageTips(shouldShowBottomSheetState)(this)
        }

        item {
            HomeCreationImageContentItem(
                selectedImageUris = selectedImageUris,
                dragDropState = dragDropState,
                gridState = gridState,
                imagesSelectedForDeletion = imagesSelectedForDeletion,
                onRemoveImage = onRemoveImage
            )
        }
    }

    // The sheet is part of the composition only while the flag is true.
    if (shouldShowBottomSheet) {
        // The hide animation runs first, and the flag is cleared in invokeOnCompletion, which also
        // runs if the coroutine is cancelled. Clearing it straight away would remove the sheet
        // before it finishes sliding out.
        val onCloseBottomSheet: () -> Unit = {
            scope.launch {
                sheetState.hide()
            }.invokeOnCompletion {
                shouldShowBottomSheet = false
            }
        }
        HomeExchangeModalBottomSheet(
            sheetState = sheetState,
            onCloseBottomSheet = onCloseBottomSheet
        ) {
            // The sheet's dismiss and the sheet's own close action share one lambda, so both paths
            // hide the sheet the same way; the empty content leaves only the title in the body.
            GenericBottomSheet(
                modifier = Modifier.padding(24.dp),
                title = stringResource(R.string.new_home_images_tips_title),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                onCloseBottomSheet = onCloseBottomSheet,
                content = {}
            )
        }
    }
}

@Preview
@Composable
fun HomeCreationImageContentPreview() {
    HomeExchangeTheme {
        // With an empty URI list the grid has no tiles, and the deletion list and onMoveEnd use
        // their defaults.
        HomeCreationImageContent(
            selectedImageUris = emptyList(),
            onOpenImageGallery = { },
            onRemoveImage = { _, _ -> },
            onMove = { _, _ -> }
        )
    }
}

@Composable
fun HomeCreationImageScreen(
    homeCreationViewModel: HomeCreationViewModel,
    selectedImageUri: List<Uri>
) {
    // GetMultipleContents returns a list of URIs, and it returns an empty list when the user
    // cancels, so updateSelectedImage can receive an empty list.
    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.GetMultipleContents()) { uri: List<Uri> ->
            homeCreationViewModel.updateSelectedImage(uri)
        }

    // No deletion indexes or drag-end callback are passed here, so no tile is dimmed and the end
    // of a drag only triggers what onMove already did.
    HomeCreationImageContent(
        modifier = Modifier.fillMaxSize(),
        selectedImageUris = selectedImageUri,
        onOpenImageGallery = { launcher.launch("image/*") },
        onRemoveImage = { uri, _ ->
            homeCreationViewModel.removeImage(uri)
        },
        onMove = { from, to ->
            homeCreationViewModel.reorderImages(from, to)
        }
    )
}

/**
 * The experimental opt-in covers animateItemPlacement used below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyGridItemScope.PhotoItem(
    dragDropState: GridDragDropState,
    index: Int,
    uri: Uri,
    isSelectedForDeletion: Boolean = false,
    imageAspectRatio: Float,
    onRemoveImage: (Uri) -> Unit
) {
    // The dragged item (and the one just released) is drawn above its neighbours and follows the drag offset.
    val draggingModifier = when {
        // The offsets are read inside the graphicsLayer block, so a change in offset only updates
        // the layer and does not recompose the tile. zIndex 1 keeps the tile above its neighbours.
        index == dragDropState.draggingItemIndex ->
            Modifier
                .zIndex(1f)
                .graphicsLayer {
                    translationX = dragDropState.draggingItemOffset.x
                    translationY = dragDropState.draggingItemOffset.y
                }

        // Once the tile is released, it stays on top and follows previousItemOffset until the drag
        // state stops reporting it as the previous index.
        index == dragDropState.previousIndexOfDraggedItem -> {
            Modifier
                .zIndex(1f)
                .graphicsLayer {
                    translationX = dragDropState.previousItemOffset.value.x
                    translationY = dragDropState.previousItemOffset.value.y
                }
        }

        else -> Modifier.animateItemPlacement()
    }

    Box(
        contentAlignment = Alignment.TopEnd,
        modifier = draggingModifier,
    ) {
        // The padding at top and end leaves room for the close button aligned at TopEnd. The
        // height comes from the width divided by the ratio, so a 130dp-wide tile at ratio 1.3 is
        // 100dp tall.
        AsyncImage(
            model = uri,
            contentDescription = null,
            modifier = Modifier
                .padding(top = 8.dp, end = 8.dp)
                .fillMaxWidth()
                .aspectRatio(imageAspectRatio)
                .clip(RoundedCornerShape(8.dp))
                .drawWithCache {
                    // The overlay is drawn after the content, so a tile marked for deletion is
                    // covered by 50% black.
                    onDrawWithContent {
                        drawContent()
                        if (isSelectedForDeletion) {
                            drawRect(color = Color.Black.copy(alpha = 0.5f))
                        }
                    }
                },
            placeholder = painterResource(R.drawable.ic_home_placeholder),
            error = painterResource(R.drawable.ic_home_placeholder),
            fallback = painterResource(R.drawable.ic_home_placeholder),
            contentScale = ContentScale.Crop
        )
        // clickable comes before padding, so the whole 20dp circle responds to touch and the icon
        // is inset 3dp on each side, leaving 14dp.
        ImageWithVector(
            modifier = Modifier
                .shadow(4.dp, CircleShape)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primary)
                .size(20.dp)
                .clickable {
                    onRemoveImage(uri)
                }
                .padding(3.dp),
            imageVector = Icons.Default.Close
        )

        // Only the tile at the first position gets this card, placed at its top-left corner; its
        // content is empty, so only the coloured rounded card shows.
        if (index == 0) {
            Card(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(24.dp),
                shape = RoundedCornerShape(4.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primary),
                content = { }
            )
        }
    }
}

@Composable
private fun ToolTipsBottomSheet(icon: Int, title: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageWithPainterResource(
            resId = icon,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
        )
        Text(
            text = stringResource(title),
            style = MaterialTheme.typography.bodyLarge.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }
}
