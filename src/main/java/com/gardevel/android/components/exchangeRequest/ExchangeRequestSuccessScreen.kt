/*
 * Renders the confirmation after an exchange request: a success image, a title and a waiting
 * message that both insert a name into string resources, and a close button.
 * ExchangeRequestSuccessScreen collects the view model's UI state and passes the user's first name
 * into the stateless content composable. Keeping the content free of the view model lets the
 * preview render it with a literal name.
 */
package com.gardevel.android.components.exchangeRequest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.SecondaryButton
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.ui.theme.HomeExchangeTheme

@Composable
fun ExchangeRequestSuccessContent(
    interlocutorName: String,
    onCloseClicked: () -> Unit = {},
) {
    // Fills the screen with 24dp padding and puts a 24dp gap between each pair of children.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        ImageWithPainterResource(
            resId = R.drawable.ic_confirm_success,
        )
        Text(
            text = stringResource(R.string.exchange_request_success_title, interlocutorName),
            style = MaterialTheme.typography.headlineSmall,
            color = MaterialTheme.colorScheme.onSurface,
        )
        // This is the only weighted child in the Column, so it takes all vertical space left after
        // the others are measured. That pushes the button to the bottom, and the value 0.5 has no
        // effect while no other child is weighted.
        Text(
            text = stringResource(R.string.exchange_request_wait_response_text, interlocutorName),
            modifier = Modifier.weight(0.5f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
        )
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.common_close),
            onClick = onCloseClicked
        )
    }
}

@Composable
fun ExchangeRequestSuccessScreen(homeViewModel: HomeViewModel, onCloseClicked: () -> Unit) {
    // Collects only while the lifecycle is at least STARTED, and each new state emitted triggers
    // recomposition.
    val viewState by homeViewModel.homeViewUiState.collectAsStateWithLifecycle()
    // The interlocutorName parameter receives the first name of the state's user.
    ExchangeRequestSuccessContent(viewState.user.firstname, onCloseClicked)
}

@Preview
@Composable
fun ExchangeRequestSuccessScreenPreview() {
    // Wrapped in the same theme the fragment uses, so MaterialTheme typography and colors resolve
    // as they do at runtime.
    HomeExchangeTheme {
        ExchangeRequestSuccessContent(interlocutorName = "date fiancé")
    }
}
