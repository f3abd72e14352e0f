/*
 * Shows one home inside a column with 16dp of padding. It hands the home and the night count, both
 * fixed at construction, to ExchangeDetailsHomeItemWithTotalGuestPoints.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home2.HomeResponse

@Suppress("ktlint:standard:no-unit-return")
private class UpdateHomeExchangeItemContent(
    private val homeResponse: HomeResponse,
    private val numberOfNights: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.padding(16.dp)) {
            // Both values are passed through unchanged.
            ExchangeDetailsHomeItemWithTotalGuestPoints(
                homeResponse = homeResponse,
                numberOfNights = numberOfNights,
            )
        }
    }
}
