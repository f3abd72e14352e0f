/*
 * Sends the surface and beds step to the view model for the home whose ID is read from homeIdState
 * at call time.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.runtime.MutableState

class SaveSurfaceAndBedsLambda(private val homeCreationFragment: HomeCreationFragment, private val homeIdState: MutableState<Int?>) : () -> Unit {
    override fun invoke() {
        homeCreationFragment.viewModel.updateHomeWithSurfaceAndBeds(HomeCreationLambdas.homeId(homeIdState))
    }
}
