/*
 * Opens the home edit screen for the home ID read from homeIdState at the moment of the click.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.runtime.MutableState

class ShowHomeEditLambda(private val homeCreationFragment: HomeCreationFragment, private val homeIdState: MutableState<Int?>) : () -> Unit {
    override fun invoke() {
        homeCreationFragment.showHomeEditFragment(HomeCreationLambdas.homeId(homeIdState))
    }
}
