/*
 * Shows the guest-count step of an exchange request and connects it to ExchangeRequestViewModel.
 * ExchangeRequestGuestsScreen collects the adult, child and baby counts and the request state as
 * lifecycle-aware state, then passes them, with view model method references, to the stateless
 * ExchangeRequestGuestsContent. The content shows a title, HowManyGuestComponents, a divider and a
 * bottom bar. Back and continue call updatePreviousStep and updateNextStep.
 */
package com.gardevel.android.components.exchangeRequest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.search.HowManyGuestComponents
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider

/**
 * Holds no data of its own beyond the continue flag; the Boolean callbacks go unchanged to
 * HowManyGuestComponents, so what their argument means is decided there.
 */
@Composable
fun ExchangeRequestGuestsContent(
    adults: Int,
    children: Int,
    babies: Int,
    isLoading: Boolean,
    onAdultsChanged: (Boolean) -> Unit,
    onChildrenChanged: (Boolean) -> Unit,
    onBabiesChanged: (Boolean) -> Unit,
    onContinueClicked: () -> Unit,
    onBackClicked: () -> Unit = {},
) {
    // The flag is remembered but reassigned on every recomposition from the current counts, so it
    // always mirrors the parameters: counts 0, 0, 1 give true, while 0, 0, 0 give false.
    val showContinue = remember {
        mutableStateOf(false)
    }

    // Continuing is only possible once at least one guest is selected
    showContinue.value = adults > 0 || children > 0 || babies > 0

    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp),
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        Text(stringResource(R.string.contact_guests_title), style = MaterialTheme.typography.titleLarge.copy(fontSize = 24.sp))
        // Arguments are positional, so their order must match the parameter order of
        // HowManyGuestComponents.
        HowManyGuestComponents(
            Modifier
                .padding(vertical = 8.dp)
                .weight(0.5f),
            adults,
            children,
            babies,
            onAdultsChanged,
            onChildrenChanged,
            onBabiesChanged,
        )
        HorizontalDivider(color = divider)
        // The back button is shown and skip is hidden; continue is disabled until a guest is
        // chosen, and isLoading is passed through to the bar.
        ExchangeRequestBottomItem(shouldDisplayBackButton = true, shouldDisplaySkipButton = false, buttonTitle = stringResource(R.string.common_continue), isLoading = isLoading, isContinueEnabled = showContinue.value, onContinueClicked = onContinueClicked, onBackClicked = { onBackClicked() })
    }
}

@Composable
fun ExchangeRequestGuestsScreen(
    exchangeRequestViewModel: ExchangeRequestViewModel,
) {

    // Each flow is collected only while the lifecycle is at least STARTED, so the counts shown
    // stay in step with the view model.
    val numberOfAdults by exchangeRequestViewModel.numberOfAdults.collectAsStateWithLifecycle()
    val numberOfChildren by exchangeRequestViewModel.numberOfChildren.collectAsStateWithLifecycle()
    val numberOfBabies by exchangeRequestViewModel.numberOfBabies.collectAsStateWithLifecycle()
    val exchangeRequestState by exchangeRequestViewModel.exchangeRequestState.collectAsStateWithLifecycle()
    // Because derivedStateOf reads exchangeRequestState, readers recompose only when the result
    // flips between Resource.Loading and any other state.
    val isSendingRequest = remember { derivedStateOf {  exchangeRequestState is Resource.Loading} }

    ExchangeRequestGuestsContent(
        numberOfAdults,
        numberOfChildren,
        numberOfBabies,
        isSendingRequest.value,
        exchangeRequestViewModel::updateNumberOfAdults,
        exchangeRequestViewModel::updateNumberOfChildren,
        exchangeRequestViewModel::updateNumberOfBabies,
        onBackClicked = { exchangeRequestViewModel.updatePreviousStep() },
        onContinueClicked = { exchangeRequestViewModel.updateNextStep() },
    )
}



@Preview
@Composable
fun ExchangeRequestGuestsScreenPreview() {
    HomeExchangeTheme {
        // The positional values fill adults, children, babies and isLoading, then the three count
        // callbacks and onContinueClicked; onBackClicked keeps its empty default.
        ExchangeRequestGuestsContent(1, 1, 1, false, {}, {}, {}, {})
    }
}
