/*
 * Renders the read-only availability view from HomeViewModel's ui state.
 * HomeViewAvailabilitiesScreen collects the state and passes its current value to
 * HomeViewAvailabilitiesContent. That function stacks an optional blocked-contact banner, an
 * optional minimum-nights banner and a calendar that ignores date selection. Each banner is its
 * own composable, padded 24dp on both sides and styled as a bordered card.
 */
package com.gardevel.android.components.home.availabilities

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.calendar.Calendar
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.common.BasicCard
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.customAnnotatedString
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.models.HomeUiState
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.getDivider
import com.gardevel.android.ui.theme.orange100
import com.gardevel.android.ui.theme.orange300

@Composable
internal fun HomeViewAvailabilitiesScreen(
    modifier: Modifier = Modifier,
    calendarState: CalendarState,
    homeViewModel: HomeViewModel
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started. The
    // content therefore gets a plain HomeUiState, which is also how the preview drives it.
    HomeViewAvailabilitiesContent(
        modifier = modifier,
        calendarState = calendarState,
        homeUiState = homeViewModel.uiState.collectAsStateWithLifecycle().value
    )
}

@Composable
internal fun HomeViewAvailabilitiesContent(
    modifier: Modifier = Modifier,
    calendarState: CalendarState,
    homeUiState: HomeUiState
) {
    val availabilities = homeUiState.availabilities
    val isContactBlocked = homeUiState.availabilities.isContactBlocked
    val minNumberNights = availabilities.minNumberOfNights
    val firstName = homeUiState.user.firstname

    Column(modifier = modifier) {
        HorizontalDivider(color = getDivider())

        Spacer(modifier = Modifier.size(16.dp))

        if (isContactBlocked) {
            BannerBlockedContactItem()
        }

        // Both null and 0 hide the banner. For example, a value of 3 shows it with the host's
        // first name and 3 as the nights count.
        if (minNumberNights != null && minNumberNights != 0) {
            BannerMinNumberOfNights(firstName = firstName, minimumNumberOfNights = minNumberNights)
        }

        // An empty dateSelection makes taps on days do nothing here, so the calendar is
        // display-only.
        Calendar(
            calendarState = calendarState,
            dateSelection = {},
        )
    }
}

@Composable
internal fun BannerMinNumberOfNights(
    firstName: String,
    minimumNumberOfNights: Int
) {
    // The formatted string takes the first name and the minimum night count. customAnnotatedString
    // then applies the bold SpanStyle to it.
    val numberOfNights = customAnnotatedString(
        stringResource(
            R.string.exchange_request_min_number_night,
            firstName,
            minimumNumberOfNights
        ),
        style = SpanStyle(fontWeight = FontWeight.Bold)
    )

    // The card is tinted with the primary color at 10% alpha and outlined with the full primary
    // color at 1dp.
    BasicCard(
        modifier = Modifier.padding(horizontal = 24.dp),
        containerColor = MaterialTheme.colorScheme.primary.copy(
            alpha = 0.1f
        ),
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                ImageWithPainterResource(
                    resId = R.drawable.ic_calendar,
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
                )
                Text(
                    text = numberOfNights,
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    )
}

@Composable
internal fun BannerBlockedContactItem() {
    // Shows a fixed label on an orange card outlined in orange300.
    BasicCard(
        modifier = Modifier.padding(horizontal = 24.dp),
        containerColor = orange100,
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(width = 1.dp, color = orange300),
        content = {
            Text(
                text = "Blocked Contact"
            )
        }
    )

    // The spacer belongs to this banner, so the 16dp gap below it exists only when the
    // blocked-contact banner is shown.
    Spacer(modifier = Modifier.size(16.dp))
}

@Composable
@Preview
internal fun HomeViewAvailabilitiesContentPreview() {
    // Previews the view content inside the app theme with the default calendar state and mock ui
    // state.
    HomeExchangeTheme {
        HomeViewAvailabilitiesContent(
            calendarState = defaultCalendarState,
            homeUiState = defaultHomeUiStateMock,
        )
    }
}
