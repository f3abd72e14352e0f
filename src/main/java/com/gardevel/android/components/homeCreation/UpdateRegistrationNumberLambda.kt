/*
 * Creates or updates the legal registration number for the current home through the
 * legal-registration view model, not the home-creation one.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.runtime.MutableState

class UpdateRegistrationNumberLambda(private val homeCreationFragment: HomeCreationFragment, private val homeIdState: MutableState<Int?>) : () -> Unit {
    override fun invoke() {
        homeCreationFragment.legalRegistrationViewModel.updateOrCreateRegistrationNumber(HomeCreationLambdas.homeId(homeIdState))
    }
}
