/*
 * Uploads the picked image URIs for a home already created, or runs the skip callback when no
 * image is picked.
 */
package com.gardevel.android.components.homeCreation

import android.net.Uri
import android.view.View
import androidx.compose.runtime.MutableState
import com.gardevel.android.components.extensions.getInputStream

class UploadImagesLambda(private val onSkipClicked: () -> Unit, private val homeCreationFragment: HomeCreationFragment, private val view: View, private val selectedImagesState: androidx.compose.runtime.State<List<Uri>>, private val uiState: androidx.compose.runtime.State<HomeCreationUiState>, private val homeIdState: MutableState<Int?>) : () -> Unit {
    override fun invoke() {
        if (HomeCreationLambdas.selectedImages(selectedImagesState).isEmpty()) {
            onSkipClicked.invoke()
        } else if (HomeCreationLambdas.homeCreationUiState(uiState) is HomeCreationUiState.AlreadyCreated) {
            // The URIs are opened as input streams through the view's context before the call, and
            // the cache directory is passed with them.
            homeCreationFragment.viewModel.updateHomeWithImages(HomeCreationLambdas.homeId(homeIdState), HomeCreationLambdas.selectedImages(selectedImagesState).getInputStream(view.context), view.context.cacheDir)
        }
    }
}
