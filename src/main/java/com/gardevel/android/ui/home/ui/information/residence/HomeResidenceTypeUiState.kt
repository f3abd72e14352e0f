/*
 * Immutable state for choosing whether a home is a primary or secondary residence, plus loading,
 * error and navigate-back flags.
 */
package com.gardevel.android.ui.home.ui.information.residence

import com.gardevel.android.ui.errors.utils.ErrorUi
import listing.model.ContactRole

data class HomeResidenceTypeUiState(
    val homeId: Int?,
    val residenceType: Int?,
    val isLoading: Boolean = false,
    val error: ErrorUi? = null,
    val navigateToPreviousScreen: Boolean = false,
) {
    /**
     * Accepts both the plain and the default role code; a null type matches neither helper, so
     * both return false.
     */
    fun isPrimaryResidence(): Boolean {
        return residenceType in listOf(
            ContactRole.PRIMARY.code,
            ContactRole.PRIMARY_DEFAULT.code,
        )
    }

    fun isSecondaryResidence(): Boolean {
        return residenceType in listOf(
            ContactRole.SECONDARY.code,
            ContactRole.SECONDARY_DEFAULT.code,
        )
    }
}
