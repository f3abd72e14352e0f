/*
 * Shows the exchange-type step of an exchange request. A stateless content composable draws the
 * title, the type picker and the bottom navigation bar, and a screen composable feeds it from
 * view-model flows. The screen reads the selected type, the blocker flag and the request state
 * from the exchange request view model, and the user's first name from the home view model. It
 * sends selection, continue and back events back to the exchange request view model, which holds
 * the selection and step state.
 */
package com.gardevel.android.components.exchangeRequest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.messaging.exchanges.TypeOfExchangeItem
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider
import app.conversation.ExchangeType

/**
 * Takes every value as a parameter and reports every change through a callback, so it can be
 * driven without a view model.
 */
@Composable
fun ExchangeRequestTypeOfExchangeContent(
    exchangeType: ExchangeType,
    hasExchangeTypeBlocker: Boolean,
    isLoading: Boolean,
    interlocutorName: String,
    onUpdateExchangeType: (ExchangeType) -> Unit = {},
    onContinueClicked: () -> Unit,
    onBackClicked: () -> Unit = {},
) {
    var isExchangeTypeBlocked by remember { mutableStateOf(false) }
    // Reassigned on each composition, so the remembered value only mirrors the current parameter.
    // Continue is enabled once a type other than ANY is selected: RECIPROCAL enables it, ANY
    // disables it.
    isExchangeTypeBlocked = exchangeType != ExchangeType.ANY
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        Text(
            text = stringResource(R.string.contact_exchange_type_title),
            style = MaterialTheme.typography.titleLarge.copy(fontSize = 24.sp),
        )

        // Without a blocker both options are enabled. With a blocker, only the option matching the
        // current type stays enabled: RECIPROCAL with a blocker disables the guest-point option,
        // and ANY with a blocker disables both.
        TypeOfExchangeItem(
            exchangeType = exchangeType,
            isHost = false,
            isEnabledGuestPoint = !hasExchangeTypeBlocker || exchangeType == ExchangeType.WITH_GUESTPOINTS,
            isEnabledReciprocal = !hasExchangeTypeBlocker || exchangeType == ExchangeType.RECIPROCAL,
            interlocutorName = interlocutorName,
            onUpdateExchangeType = onUpdateExchangeType,
        )

        Spacer(modifier = Modifier.weight(0.5f))


        HorizontalDivider(color = divider)
        val continueLabel = stringResource(R.string.common_continue)
        ExchangeRequestBottomItem(
            shouldDisplayBackButton = true,
            shouldDisplaySkipButton = false,
            buttonTitle = continueLabel,
            isLoading = isLoading,
            isContinueEnabled = isExchangeTypeBlocked,
            onContinueClicked = onContinueClicked,
            onBackClicked = { onBackClicked() },
        )
    }
}

@Composable
fun ExchangeRequestTypeOfExchangeScreen(
    exchangeRequestViewModel: ExchangeRequestViewModel,
    homeViewModel: HomeViewModel
) {
    // Reading .value during composition subscribes to the flow, so each new emission recomposes
    // the screen with fresh arguments.
    val exchangeType = exchangeRequestViewModel.exchangeType.collectAsStateWithLifecycle().value
    val exchangeTypeBlocker =
        exchangeRequestViewModel.exchangeTypeBlocker.collectAsStateWithLifecycle().value
    val interlocutorName = homeViewModel.homeViewUiState.collectAsStateWithLifecycle().value.user.firstname
    val exchangeRequestState by exchangeRequestViewModel.exchangeRequestState.collectAsStateWithLifecycle()
    // The loading flag is true only while the request state is Resource.Loading. derivedStateOf
    // notifies readers only when that check flips, not on every new request state.
    val isSendingRequest by remember { derivedStateOf { exchangeRequestState is Resource.Loading } }
    ExchangeRequestTypeOfExchangeContent(
        exchangeType = exchangeType,
        hasExchangeTypeBlocker = exchangeTypeBlocker,
        isLoading = isSendingRequest,
        interlocutorName = interlocutorName,
        onUpdateExchangeType = exchangeRequestViewModel::updateSelectedExchangeType,
        onContinueClicked = { exchangeRequestViewModel.updateNextStep() },
        onBackClicked = {
            exchangeRequestViewModel.updatePreviousStep()
        },
    )
}

@Composable
@Preview
fun ExchangeRequestTypeOfExchangeScreenPreview() {
    HomeExchangeTheme {
    }
}
