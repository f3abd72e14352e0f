/*
 * Preview lambda that renders the product content at full width for a fixed sample listing id.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:function-naming")
internal var exchangeProductContentPreview: @Composable () -> Unit = @Composable {
    ExchangeProductContent(
        modifier = Modifier.fillMaxWidth(),
        listingId = "200",
    )
}
