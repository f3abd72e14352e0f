/*
 * Saves the chosen surroundings, or runs the skip callback when none are chosen.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.runtime.MutableState
import listing.model.Amenity

class SaveSurroundingsLambda(private val onSkipClicked: () -> Unit, private val homeCreationFragment: HomeCreationFragment, private val selectedSurroundingsState: androidx.compose.runtime.State<List<Amenity>>, private val homeIdState: MutableState<Int?>) : () -> Unit {
    override fun invoke() {
        if (HomeCreationLambdas.selectedSurroundings(selectedSurroundingsState).isEmpty()) {
            onSkipClicked.invoke()
        } else {
            homeCreationFragment.viewModel.updateWithSurroundings(HomeCreationLambdas.homeId(homeIdState))
        }
        // Runs after both branches, so the surroundings step is marked as seen whether the user
        // saved or skipped.
        homeCreationFragment.viewModel.saveHasSeenSurroundings()
    }
}
