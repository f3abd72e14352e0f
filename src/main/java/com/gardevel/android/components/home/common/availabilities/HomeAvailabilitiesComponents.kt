/*
 * Shows a help bottom sheet that explains the home availability types. A fixed list of
 * availability types is rendered in order, each as an ExchangeTypeItem built from that type's
 * color, title string and optional content string. Closing the sheet is forwarded to the caller's
 * onCloseBottomSheet lambda.
 */
package com.gardevel.android.components.home.common.availabilities

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.gardevel.android.R
import com.gardevel.android.components.common.GenericBottomSheet
import com.gardevel.android.components.exchangeType.ExchangeTypeItem
import com.gardevel.android.components.homeCreation.HomeAvailabilityTypeUi

@Composable
fun HomeAvailabilitiesCalendarHelp(
    onCloseBottomSheet: () -> Unit,
) {
    // The order of this list sets the order of the rows in the sheet, and only these four types
    // are explained.
    val listOfAvailabilityType = listOf(
        HomeAvailabilityTypeUi.ANY,
        HomeAvailabilityTypeUi.GUESTPOINTS,
        HomeAvailabilityTypeUi.RECIPROCAL,
        HomeAvailabilityTypeUi.BOOKED
    )

    // Each type becomes one row spaced 8 dp apart; a type whose content is null still gets a row,
    // with an empty message.
    GenericBottomSheet(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        title = stringResource(R.string.menu_item_help),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        onCloseBottomSheet = { onCloseBottomSheet() },
        content = {
            listOfAvailabilityType.forEach { item ->
                ExchangeTypeItem(
                    color = item.color,
                    title = stringResource(item.title),
                    message = item.content?.let { stringResource(it) } ?: "",
                )
            }
        },
    )
}
