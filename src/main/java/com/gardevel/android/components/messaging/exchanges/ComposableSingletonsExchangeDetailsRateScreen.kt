/*
 * Top-level vars hold the label lambdas for the rate comment fields and a preview of the rate
 * content.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardevel.android.R

@Suppress("ktlint:standard:function-naming")
internal var rateCommentLabel: @Composable () -> Unit = @Composable {
    // Each label sets only its text, so its style and color come from the surrounding composition.
    Text(
        text = stringResource(R.string.inbox_details_rate_comment),
    )
}

@Suppress("ktlint:standard:function-naming")
internal var commonCommentLabel: @Composable () -> Unit = @Composable {
    Text(
        text = stringResource(R.string.common_comment),
    )
}

@Suppress("ktlint:standard:function-naming")
internal var exchangeDetailsRateContentPreview: @Composable () -> Unit = @Composable {
    // The preview uses the host variant of the rate data and ignores every state action.
    ExchangeDetailsRateContent(
        exchangeDetailsRateData = ExchangeDetailsRateData.ExchangeRateAsHost(1,2,3,1,"John", "commentary", "platformCommentary"),
        exchangeDetailsRateStateAction = {},
    )
}
