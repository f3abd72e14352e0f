/*
 * Defines the three exchange-type search filter options and shows each one as a selectable card.
 * Each option pairs an AvailabilityMode label as its slug with a title string, a message string
 * and a color resource. ExchangeType resolves the option's resources and passes the option, the
 * caller's selection list and callback to MultipleSelectionCard. The card's content is
 * ExchangeTypeItem: a colored bar and title in a row, with a grey message below.
 */
package com.gardevel.android.components.exchangeType

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import app.search.AvailabilityMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.common.MultipleSelectionCard
import com.gardevel.android.components.searchFilters.SearchFilterDataAll
import com.gardevel.android.ui.theme.neutral600
import androidx.compose.ui.Alignment

/**
 * The slug reuses AvailabilityMode.ANY.label, so this option's identifier follows that enum's
 * label rather than a literal written here.
 */
val anyTypeExchange = SearchFilterDataAll.SearchFilterExchangeType(
    slug = AvailabilityMode.ANY.label,
    title = com.gardevel.android.AppResources.string.new_home_availability_type_any,
    message = com.gardevel.android.AppResources.string.search_filter_any_type_message,
    color = com.gardevel.android.AppResources.color.green500,
)

val reciprocalExchange = SearchFilterDataAll.SearchFilterExchangeType(
    slug = AvailabilityMode.RECIPROCAL.label,
    title = com.gardevel.android.AppResources.string.search_filter_reciprocal,
    message = com.gardevel.android.AppResources.string.search_filter_reciprocal_message,
    color = com.gardevel.android.AppResources.color.yellow500,
)

val guestPointsExchange = SearchFilterDataAll.SearchFilterExchangeType(
    slug = AvailabilityMode.GUEST_POINTS.label,
    title = com.gardevel.android.AppResources.string.search_filter_non_reciprocal,
    message = com.gardevel.android.AppResources.string.search_filter_guestpoint_message,
    color = com.gardevel.android.AppResources.color.blue500,
)

/**
 * Any caller iterating this list gets the options in the order any, reciprocal, guest points; a
 * new exchange type needs its own value and an entry here.
 */
val exchangeTypeList = listOf(
    anyTypeExchange,
    reciprocalExchange,
    guestPointsExchange,
)

@Composable
fun ExchangeType(
    exchangeType: SearchFilterDataAll.SearchFilterExchangeType,
    selectedExchangeTypeList: List<SearchFilterDataAll>,
    onExchangeTypeSelected: (SearchFilterDataAll) -> Unit,
) {
    // colorResource is itself composable, so the resource id is resolved to a Color here during
    // composition and passed down as a plain value.
    val color = colorResource(exchangeType.color)
    // No selection state is kept in this function: the card gets the caller's whole selected list
    // and reports changes through onCheckedChange, so the caller owns the list.
    MultipleSelectionCard(
        modifier = Modifier.wrapContentSize(),
        data = exchangeType,
        selectedList = selectedExchangeTypeList,
        onCheckedChange = onExchangeTypeSelected,
    ) {
        ExchangeTypeItem(
            color,
            stringResource(exchangeType.title),
            stringResource(exchangeType.message)
        )
    }
}

@Composable
fun ExchangeTypeItem(
    color: Color,
    title: String,
    message: String,
) {
    // The 8dp spacing separates the title row from the message; the 16dp padding sits inside the
    // card's content area.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Narrow colored bar marking the exchange type
            Canvas(
                modifier = Modifier.size(
                    width = 5.dp,
                    height = 16.dp
                ),
                onDraw = {
                    drawRect(color)
                }
            )
            Text(
                title,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.subtitle1,
            )
        }

        // neutral600 and body2 keep the message visually below the title, which uses onSurface and
        // subtitle1.
        Text(
            message,
            color = neutral600,
            style = MaterialTheme.typography.body2,
        )
    }
}

@Preview
@Composable
fun ExchangeTypePreview() {
    // These positional arguments follow the order slug, title, message, color used by the named
    // calls above.
    val type = SearchFilterDataAll.SearchFilterExchangeType(
        "",
        com.gardevel.android.AppResources.string.new_home_availability_type_any,
        com.gardevel.android.AppResources.string.search_filter_any_type_message,
        com.gardevel.android.AppResources.color.cyan800
    )
    // The selected list holds the same option that is shown, so the preview renders a card whose
    // option is in the selection.
    ExchangeType(
        type,
        listOf(type),
        {}
    )
}
