/*
 * Renders one selected photo as a lazy grid cell by calling the PhotoItem extension with a fixed
 * index of zero.
 */
package com.gardevel.android.components.homeCreation

import android.net.Uri
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.gardevel.android.components.homeCreation.components.GridDragDropState

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
internal class HomeCreationImagePhotoItem(
    private val dragDropState: GridDragDropState,
    private val uri: Uri,
    private val imagesSelectedForDeletion: List<Int>,
    private val onRemoveImage: (Uri, Int) -> Unit,
) {
    @Composable
    operator fun invoke(
        item: LazyGridItemScope,
    ) {
        // Index 0 is both the position passed on and the value looked up in
        // imagesSelectedForDeletion. The remove wrapper is remembered with onRemoveImage as its
        // key, so one instance is reused until that callback changes.
        item.PhotoItem(
            dragDropState,
            0,
            uri,
            imagesSelectedForDeletion.contains(0),
            2f,
            remember(onRemoveImage) { HomeCreationImageRemoveAction(onRemoveImage) },
        )
    }
}
