/*
 * Saves the location step by updating the home when the UI state says it already exists, and by
 * creating a new home otherwise.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.runtime.MutableState

class SaveLocationLambda(private val homeCreationFragment: HomeCreationFragment, private val uiState: androidx.compose.runtime.State<HomeCreationUiState>, private val homeIdState: MutableState<Int?>) : () -> Unit {
    override fun invoke() {
        if (HomeCreationLambdas.homeCreationUiState(uiState) is HomeCreationUiState.AlreadyCreated) {
            homeCreationFragment.viewModel.updateHomeWithLocation(HomeCreationLambdas.homeId(homeIdState))
        } else {
            // createHome gets no home ID because none exists yet.
            homeCreationFragment.viewModel.createHome()
        }
    }
}
