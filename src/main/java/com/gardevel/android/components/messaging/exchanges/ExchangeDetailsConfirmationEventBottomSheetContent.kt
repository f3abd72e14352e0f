/*
 * Builds two Compose bottom sheets for the end of an exchange: a congratulations sheet with an
 * optional membership line and an invite-friends card, and a rating sheet that wraps
 * ExchangeDetailsRateScreen with a validate button. Both sheets send a screen-view analytics event
 * through SendScreenAnalytics, using the analytics manager taken from LocalAnalyticsManager. The
 * rating sheet derives two values from ExchangeDetailsRateData. The first is whether every
 * required field of the current variant is filled, which enables the button. The second is whether
 * a submission is loading, and the end of loading closes the sheet. Rating edits and the submit
 * request reach the caller only through exchangeDetailsRateStateAction and onRateExchange.
 */
package com.gardevel.android.components.messaging.exchanges

import analytics.AnalyticsEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R.drawable
import com.gardevel.android.R.string
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.common.BasicCard
import com.gardevel.android.components.common.GenericBottomSheet
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.ui.theme.HomeExchangeTheme
import java.util.Calendar
import java.util.Date
import dates.DateFormatter.LocalDateFormatter

@Preview
@Composable
fun ExchangeRateScreenPreview() {
    HomeExchangeTheme {

    }
}

/**
 * Holds no state of its own and leaves every action to the caller. onInviteFriendsClick defaults
 * to an empty lambda, so the sponsorship button does nothing unless a handler is passed.
 */
@Composable
fun OnCongratulationsFinalizingBottomSheet(shouldShowActiveMemberShip: Boolean, onCloseBottomSheet: () -> Unit, onInviteFriendsClick: () -> Unit = {}) {
    val analyticsManager = LocalAnalyticsManager.current
    SendScreenAnalytics {
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent("ExchangeConfirmationScreen"))
    }
    GenericBottomSheet(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        onCloseBottomSheet = onCloseBottomSheet,
        title = ""
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){
            ImageWithPainterResource(resId = drawable.ic_celebration, modifier = Modifier
                .size(150.dp)
                .padding(end = 8.dp))
            Spacer(Modifier.height(32.dp))
            Text(
                text = stringResource(string.exchange_details_congratulations),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(string.exchange_details_confirmation_finalize_exchange),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // Shown only when the caller flags an active membership. It inserts a date one year from
        // the current moment, formatted by LocalDateFormatter, into the new-subscriber message.
        if(shouldShowActiveMemberShip) {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // Calendar.add clamps the day of the month, so a sheet opened on 29 February shows 28
            // February of the next year.
            calendar.add(Calendar.YEAR, 1)
            // today holds the shifted date, a year after the current moment, not the current date.
            val today = calendar.time
            val date = buildAnnotatedString {
                append(LocalDateFormatter.format(today))
                withStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold)
                ) {
                }
            }
            // Only the plain text of the annotated string is passed to stringResource, so span
            // styles on date are not part of the rendered message.
            Text(
                text = stringResource(string.exchange_confirmation_new_subscriber, date.text),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1,
            )
        }
        // The sponsorship card is shown whatever the membership flag, below the message column and
        // the optional date text.
        BasicCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)) {
            Column(
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(string.exchange_confirmation_sponsorship_title),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
                )
                Text(
                    text = stringResource(string.exchange_confirmation_sponsorship_subtitle),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.h6,
                )
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    text = stringResource(string.exchange_confirmation_sponsorship_cta),
                    onClick = onInviteFriendsClick,
                )
            }
        }
    }
}

@Composable
@Preview
fun OnCongratulationsFinalizingPreview() {
    HomeExchangeTheme {

    }
}

/**
 * The caller owns the rating data. Edits go out through exchangeDetailsRateStateAction and come
 * back as a new exchangeDetailsRateData, which re-keys both remembered values below.
 */
@Composable
fun OnRatingExchangeBottomSheet(
    exchangeDetailsRateData: ExchangeDetailsRateData,
    sheetState: SheetState,
    exchangeDetailsRateStateAction: (ExchangeDetailsRateStateAction) -> Unit,
    onCloseBottomSheet: () -> Unit,
    onRateExchange: () -> Unit,
    onRefreshMyExchangesTabsAndConversation: () -> Unit = {}
) {
    // A zero score counts as not given, and both comments must be non-empty. For example, a guest
    // rating with accordance 4, communication 5, cleanliness 0 and both comments filled stays
    // false until cleanliness is set. The reciprocal variant needs all six scores, three for the
    // guest and three for the host.
    val canSendRating by remember(exchangeDetailsRateData) { derivedStateOf { when (val d = exchangeDetailsRateData) {
        is ExchangeDetailsRateData.ExchangeRateAsGuest -> {
            d.accordance != 0 && d.communication != 0 &&
                    d.cleanliness != 0 &&
                    d.commentary.isNotEmpty() && d.platformCommentary.isNotEmpty()
        }
        is ExchangeDetailsRateData.ExchangeRateAsHost -> {
            d.politeness != 0 && d.trustworthiness != 0 &&
                    d.cleanliness != 0 &&
                    d.commentary.isNotEmpty() && d.platformCommentary.isNotEmpty()
        }
        is ExchangeDetailsRateData.ExchangeRateReciprocal -> {
            d.politenessOfGuest != 0 && d.trustworthinessOfGuest != 0 && d.cleanlinessOfGuest != 0 &&
                    d.accordanceOfHost != 0 && d.communicationOfHost != 0 && d.cleanlinessOfHost != 0 &&
                    d.commentary.isNotEmpty() && d.platformCommentary.isNotEmpty()
        }
        // With no rating data there is nothing to send, so the button stays disabled.
        ExchangeDetailsRateData.None -> false
    }
    } }
    // Reads the loading flag of whichever variant is active. None is treated as not loading.
    val isLoading by remember(exchangeDetailsRateData) {
        derivedStateOf {
            when (val d = exchangeDetailsRateData) {
                is ExchangeDetailsRateData.ExchangeRateAsGuest -> {
                    d.isLoading
                }
                is ExchangeDetailsRateData.ExchangeRateAsHost -> {
                    d.isLoading
                }
                is ExchangeDetailsRateData.ExchangeRateReciprocal -> {
                    d.isLoading
                }
                ExchangeDetailsRateData.None -> false
            }
        }
    }
    // Keyed on isLoading, so the check reruns each time the flag changes. When the flag is false
    // and the sheet is still visible, the sheet is closed first and the caller then refreshes the
    // exchange tabs and conversation.
    LaunchedEffect(isLoading) {
        // The visibility check stops the close and refresh callbacks from running while the sheet
        // is already hidden.
        if (!isLoading && sheetState.isVisible) {
            onCloseBottomSheet()
            onRefreshMyExchangesTabsAndConversation()
        }
    }
    val analyticsManager = LocalAnalyticsManager.current
    SendScreenAnalytics {
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent("ExchangeRateScreen"))
    }
    // verticalScroll is applied before padding, so the whole sheet content, including a long
    // reciprocal form, scrolls inside the sheet.
    GenericBottomSheet(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp),
        title = stringResource(string.inbox_details_rate),
        onCloseBottomSheet = onCloseBottomSheet
    ) {
        Spacer(Modifier.height(16.dp))
        // wrapContentHeight lets the rating form take its natural height, so the surrounding
        // scroll decides what fits on screen.
        ExchangeDetailsRateScreen(modifier = Modifier.wrapContentHeight(),
            exchangeDetailsRateStateAction = exchangeDetailsRateStateAction,
            exchangeDetailsRateData =  exchangeDetailsRateData)
        Spacer(Modifier.height(24.dp))
        // The spinner reads isLoading straight from the data object, while canSendRating gates
        // enabling. Tapping only calls onRateExchange. Closing the sheet happens later, through
        // the effect above, once loading ends.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(string.common_validate),
            isLoading = exchangeDetailsRateData.isLoading,
            enabled = canSendRating,
            onClick = onRateExchange
        )
    }
}
