/*
 * Lays out the selected photos in a two-column grid whose height is computed from the photo count
 * rather than measured. The first photo spans both columns and the rest follow two per row. Drag
 * state, deletion selection and removal callbacks are passed down using each photo's index in the
 * full list.
 */
package com.gardevel.android.components.homeCreation

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.extensions.dragContainer
import com.gardevel.android.components.homeCreation.components.GridDragDropState
import kotlin.math.roundToInt

@Composable
internal fun LazyItemScope.HomeCreationImageContentItem(
    selectedImageUris: List<Uri>,
    dragDropState: GridDragDropState,
    gridState: LazyGridState,
    imagesSelectedForDeletion: List<Int>,
    onRemoveImage: (Uri, Int) -> Unit,
) {
    val configuration = LocalConfiguration.current

    val outerPadding = 24.dp
    // The usable width is the screen width minus 24dp on each side, so a 360dp screen gives 312dp.
    val gridContainerWidth = configuration.screenWidthDp.dp - (outerPadding + outerPadding)

    val innerSpacing = 8.dp
    val firstRowHeight = gridContainerWidth / 2f
    val aspectRatio = 1.3f
    // Later photos are half the width divided by 1.3, so 312dp gives 156 / 1.3 = 120dp.
    val photoHeightAfterAspectRatio = (gridContainerWidth / 2) / aspectRatio

    // First row, then the remaining photos in rows of two, plus extra space at the bottom
    val remainingRows = ((selectedImageUris.size - 1) / 2f).roundToInt()
    // With four photos, 3/2 = 1.5 rounds to 2 rows, giving 156 + (120 + 8) × 2 + 16 = 428dp. An
    // empty list gives -0.5, which rounds to 0, so the height is 172dp.
    val requiredHeightForContent =
        firstRowHeight + (photoHeightAfterAspectRatio + innerSpacing) * remainingRows + 16.dp

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .height(requiredHeightForContent)
            .dragContainer(dragDropState),
        state = gridState,
        verticalArrangement = Arrangement.spacedBy(innerSpacing),
        horizontalArrangement = Arrangement.spacedBy(innerSpacing)
    ) {
        val mainImageUri = selectedImageUris.firstOrNull()
        if (mainImageUri != null) {
            // maxLineSpan makes the main photo fill a whole row.
            item(span = { GridItemSpan(maxLineSpan) }) {
                HomeCreationImagePhotoItem(
                    dragDropState = dragDropState,
                    imagesSelectedForDeletion = imagesSelectedForDeletion,
                    onRemoveImage = onRemoveImage,
                    uri = mainImageUri
                )(this)
            }
        }
        itemsIndexed(
            items = selectedImageUris.drop(1),
            key = { _, uri -> uri },
        ) { index: Int, uri: Uri ->
            val correctedIndex = index + 1
            PhotoItem(
                dragDropState = dragDropState,
                index = correctedIndex,
                uri = uri,
                isSelectedForDeletion = imagesSelectedForDeletion.contains(correctedIndex),
                imageAspectRatio = aspectRatio,
                onRemoveImage = { onRemoveImage(it, correctedIndex) }
            )
        }
    }
}
