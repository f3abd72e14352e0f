/*
 * Reads image lists and deletion selections from a possibly null HomeImagesState and rewrites the
 * isSelectedForDeletion flags of a Content state's entries.
 */
package com.gardevel.android.ui.home.ui.images

import androidx.lifecycle.MutableLiveData

fun HomeImagesState?.images(): List<HomeImageState> {
    return when (val e = this) {
        is HomeImagesState.Content -> {
            e.images
        }
        is HomeImagesState.Error -> {
            emptyList()
        }
        else -> {
            // A null receiver lands here and gets an empty list.
            emptyList()
        }
    }
}

fun HomeImagesState?.imagesSelection(): List<Int> {
    return when (val e = this) {
        is HomeImagesState.Content -> {
            // mapNotNull drops any selected entry whose s() result is null.
            e.images.filter { it.isSelectedForDeletion }.mapNotNull { it.data.s() }
        }
        is HomeImagesState.Error -> {
            emptyList()
        }
        else -> {
            emptyList()
        }
    }
}

fun MutableLiveData<HomeImagesState>.removeSelection() {
    // Non-Content results leave the LiveData untouched, here and in update.
    when (val e = e()) {
        is HomeImagesState.Content -> {
            l(
                e.copy(
                    e.images.map { imageState ->
                        imageState.copy(isSelectedForDeletion = false)
                    }
                )
            )
        }
        else -> { }
    }
}

fun MutableLiveData<HomeImagesState>.update(imageId: Int) {
    when (val e = e()) {
        is HomeImagesState.Content -> {
            l(
                e.copy(e.images.map { imageState ->
                    if (imageState.data.s() == imageId) {
                        // Each matching entry flips, so two calls with one id restore the flag;
                        // with no match, l still receives an unchanged copy.
                        imageState.copy(isSelectedForDeletion = !imageState.isSelectedForDeletion)
                    } else {
                        imageState
                    }
                })
            )
        }
        else -> { }
    }
}
