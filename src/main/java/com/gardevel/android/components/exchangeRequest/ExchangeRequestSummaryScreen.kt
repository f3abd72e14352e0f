/*
 * Builds the last review step of an exchange request. A stateful screen collects flows from the
 * exchange-request and home view models, turns the calendar selection and exchange type into
 * display strings, and passes them to a stateless content composable. That content shows four
 * titled sections (dates, guest count, exchange type and message) in a scrolling column above a
 * bottom bar. The bar's send button calls sendRequest, and its back button calls
 * updatePreviousStep. The button shows loading while the request state is Resource.Loading.
 */
package com.gardevel.android.components.exchangeRequest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.extensions.getShortLocation
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.theme.divider
import com.gardevel.android.ui.theme.HomeExchangeTheme
import app.conversation.ExchangeType
import dates.formatDateRange

/**
 * Reads all values during composition, so any new value from these flows recomposes the screen and
 * rebuilds both click lambdas with the latest home state.
 */
@Composable
fun ExchangeRequestSummaryScreen(
    calendarState: CalendarState,
    exchangeRequestViewModel: ExchangeRequestViewModel,
    homeViewModel: HomeViewModel,
    numberOfGuests: String,
) {
    val exchangeRequestState by exchangeRequestViewModel.exchangeRequestState.collectAsStateWithLifecycle()
    // derivedStateOf reads the delegated request state, so only a change of the Loading boolean
    // triggers recomposition. Success, Error or any other Resource variant all give false.
    val isSendingRequest by remember { derivedStateOf { exchangeRequestState is Resource.Loading } }
    val homeUiState by homeViewModel.homeViewUiState.collectAsStateWithLifecycle()
    val exchangeType by exchangeRequestViewModel.exchangeType.collectAsStateWithLifecycle()
    // The first name comes from the home state's user, not from the exchange-request view model.
    // It fills both the message heading and the pre-written message.
    val interlocutorFirstName = homeUiState.user.firstname
    // A null selection passes null start and end dates to formatDateRange.
    val currentSelection = calendarState.calendarUiState.value.currentSelection
    // The calendar state is read directly rather than collected, so this label updates only when
    // the calendar's state object is read again during recomposition.
    val dateRangeLabel = formatDateRange(currentSelection?.startDate, currentSelection?.endDate)
    // Every value other than RECIPROCAL, including a null type, falls through to the guest-point
    // label.
    val exchangeTypeLabel =
        if (exchangeType == ExchangeType.RECIPROCAL) {
            stringResource(R.string.exchange_request_reciprocal)
        } else {
            stringResource(R.string.exchange_request_guestPoint)
        }
    val shortLocation = homeUiState.commonProperties.home.getShortLocation()
    // This message is only displayed. The send action passes preWrittenMessage instead, so the two
    // can differ.
    val message by exchangeRequestViewModel.message.collectAsStateWithLifecycle()
    // The format arguments are the first name and then the short location. Their order must match
    // the placeholders in contact_message_auto.
    val preWrittenMessage =
        stringResource(
            R.string.contact_message_auto,
            interlocutorFirstName,
            shortLocation,
        )

    // The send lambda captures homeUiState from this composition, so it sends whichever user id
    // and home id were current at the last recomposition.
    ExchangeRequestSummaryContent(
        interlocutorName = interlocutorFirstName,
        dateRange = dateRangeLabel,
        numberOfGuests = numberOfGuests,
        exchangeType = exchangeTypeLabel,
        message = message,
        isLoading = isSendingRequest,
        onContinueClicked = {
            exchangeRequestViewModel.sendRequest(homeUiState.user.id, homeUiState.homeId, preWrittenMessage)
        },
        onBackClicked = {
            exchangeRequestViewModel.updatePreviousStep()
        },
    )
}

/**
 * Shows the content with fixed values and isLoading set to true, so the preview renders the bottom
 * bar in its loading state.
 */
@Preview
@Composable
fun ExchangeRequestSummaryScreenPreview() {
    HomeExchangeTheme {
        ExchangeRequestSummaryContent(
            interlocutorName = "Paul",
            dateRange = "11 fÃ©vrier 2024 - 13 fÃ©vrier 2024",
            numberOfGuests = "3",
            exchangeType = "ðŸŽðŸŽðŸŽðŸŽ",
            message = "Salut Claire\uD83D\uDC4B J'ai vu ton annonce pour \"Superbe appart proche particuliÃ¨re\" Ã  Belo-Horizonte Brazil et j'ai bien hÃ¢te d'en profiter. Ã€ bientÃ´t",
            isLoading = true,
            onContinueClicked = {},
            onBackClicked = {},
        )
    }
}

/**
 * Stateless layout. Every string arrives already formatted, and both clicks go to the caller, so
 * it can be previewed or reused without view models.
 */
@Composable
fun ExchangeRequestSummaryContent(
    interlocutorName: String,
    dateRange: String,
    numberOfGuests: String,
    exchangeType: String,
    message: String,
    isLoading: Boolean,
    onContinueClicked: () -> Unit,
    onBackClicked: () -> Unit,
) {
    // verticalScroll comes before padding, so the 24 dp inset scrolls with the content, and each
    // direct child is separated by 24 dp.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        Text(
            text = stringResource(R.string.exchange_request_summary_review_title),
            style = MaterialTheme.typography.titleMedium.copy(fontSize = 24.sp),
        )
        // Each section pairs a bold title with a plain value in the same secondary colour, spaced
        // 8 dp apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = stringResource(R.string.exchange_request_when_title),
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold),
            )
            Text(
                text = dateRange,
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.headlineMedium,
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = stringResource(R.string.exchange_request_number_guest_title),
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold),
            )
            Text(
                text = numberOfGuests,
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.headlineMedium,
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = stringResource(R.string.exchange_request_type_exchange_title),
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold),
            )
            Text(
                text = exchangeType,
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.headlineMedium,
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The heading takes interlocutorName as a format argument, so the string resource
            // needs a matching placeholder.
            Text(
                text = stringResource(R.string.exchange_request_message_to_title, interlocutorName),
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold),
            )
            Text(
                text = message,
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.headlineMedium,
            )
        }

        // Sits between the last section and the divider and takes a weighted share of the column's
        // space.
        Spacer(modifier = Modifier.weight(0.5f))
        HorizontalDivider(
            color = divider,
        )
        // The back button is shown and the skip button hidden. Continue is always enabled, so only
        // isLoading changes how the send button appears.
        ExchangeRequestBottomItem(
            shouldDisplayBackButton = true,
            shouldDisplaySkipButton = false,
            buttonTitle = stringResource(R.string.exchange_request_button_send_request),
            isLoading = isLoading,
            isContinueEnabled = true,
            onContinueClicked = onContinueClicked,
            onBackClicked = onBackClicked,
        )
    }
}
