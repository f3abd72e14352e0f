/*
 * Preview lambdas for the rating and finalizing bottom sheets. Every callback is wired to a no-op,
 * so tapping in the preview does nothing.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("ktlint:standard:function-naming")
internal var ratingExchangeBottomSheetPreview: @Composable () -> Unit = @Composable {
    // The sheet state is remembered, so it survives recomposition of the preview instead of being
    // reset.
    val sheetState = rememberStandardBottomSheetState()
    OnRatingExchangeBottomSheet(
        rateData = ExchangeDetailsRateData.ExchangeRateAsGuest(0, 0, 0, 1, "John Doe"),
        sheetState = sheetState,
        onClickEvent = {},
        onSubmitHost = {},
        onSubmitGuest = {},
    )
}

@Suppress("ktlint:standard:function-naming")
internal var congratulationsFinalizingBottomSheetPreview: @Composable () -> Unit = @Composable {
    // isGuest = true selects the guest variant.
    OnCongratulationsFinalizingBottomSheet(
        isGuest = true,
        onClickEvent = {}
    )
}
