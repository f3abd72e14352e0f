/*
 * Starts the legal-registration view model for this home, but only when registration is required
 * and a home id is known.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

fun initLegalRegistration(
    isLegalRegistrationRequired: State<Boolean>,
    homeIdState: MutableState<Int?>,
    fragment: HomeCreationFragment
) {

    if (isLegalRegistrationRequired.value) {
        val homeId = homeIdState.value
        // A null id skips initialisation without any error or retry.
        if (homeId != null) {
            fragment.legalRegistrationViewModel.initState(homeId)
        }
    }
}
