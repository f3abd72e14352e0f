/*
 * Holds three composable lambdas as object properties. One shows a snackbar in its non-error
 * style. The other two render SponsorShipContent full-size with the same fixed sponsorship key:
 * one with a single sample sponsored user, one with an empty user list, so both states can be
 * seen.
 */
package com.gardevel.android.components.sponsorship

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.sponsorship.SponsoredUser
import app.sponsorship.SponsoredUsers
import com.gardevel.android.components.common.SnackBarComponents

@Suppress("ObjectPropertyName")
object ComposableSingletonsSponsorShipScreenKt {

    /**
     * Passes isError = false, so the snackbar always uses its non-error appearance.
     */
    internal var `lambda-1`: @Composable (SnackbarData) -> Unit = { snackBarData ->
        SnackBarComponents(snackbarData = snackBarData, isError = false)
    }

    internal var `lambda-2`: @Composable () -> Unit = {

        SponsorShipContent(
            modifier = Modifier.fillMaxSize(),
            sponsorshipUiState = SponsorshipUiState(
                sponsorshipKey = "john-2359",
                sponsoredUsers = SponsoredUsers(
                    listOf(
                        SponsoredUser(
                            id = 1,
                            firstName = "John Doe"
                        )
                    )
                )
            ),
            onCodeClick = {},
        )
    }

    /**
     * Differs from lambda-2 only in its empty SponsoredUsers list, showing how the content renders
     * with no sponsored users.
     */
    internal var `lambda-3`: @Composable () -> Unit = {

        SponsorShipContent(
            modifier = Modifier.fillMaxSize(),
            sponsorshipUiState = SponsorshipUiState(
                sponsorshipKey = "john-2359",
                sponsoredUsers = SponsoredUsers(emptyList())
            ),
            onCodeClick = {},
        )
    }
}
