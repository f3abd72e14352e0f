/*
 * Shows the message step of an exchange request. A stateful screen collects flows from
 * ExchangeRequestViewModel and HomeViewModel, builds a suggested message, and hands plain values
 * and callbacks to a stateless content composable. That composable draws the text field, a
 * suggestion card and the bottom navigation. Every edit, suggestion click, continue and back goes
 * back to ExchangeRequestViewModel, so the field always shows the view model's message. The
 * suggestion card appears only while that message is empty, and continue is enabled only when it
 * is not.
 */
package com.gardevel.android.components.exchangeRequest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.CardInfo
import com.gardevel.android.components.common.SecondaryButton
import com.gardevel.android.components.extensions.clearFocusOnKeyboardDismiss
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.extensions.getShortLocation
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider

@Composable
fun ExchangeRequestMessageScreen(
    exchangeRequestViewModel: ExchangeRequestViewModel,
    homeViewModel: HomeViewModel
) {
    // Each collected flow becomes Compose state, so a new emission recomposes this screen and
    // recomputes the suggested message below.
    val message by exchangeRequestViewModel.message.collectAsStateWithLifecycle()
    val lastSentMessage by exchangeRequestViewModel.lastSentMessage.collectAsStateWithLifecycle()
    val homeViewUiState by homeViewModel.homeViewUiState.collectAsStateWithLifecycle()

    val userFirstname = homeViewUiState.user.firstname
    val defaultMessageLocation = homeViewUiState.commonProperties.home.getShortLocation()
    // A last sent message is reused only if it has a non-whitespace character. For example, "  "
    // is blank, so the template is used instead, filled with the user's first name and the home's
    // short location.
    val preWrittenMessage = lastSentMessage.takeIf { it.isNotBlank() }
        ?: stringResource(
            R.string.contact_message_auto,
            // args
            userFirstname,
            defaultMessageLocation
        )

    // Request states
    val exchangeRequestState by exchangeRequestViewModel.exchangeRequestState.collectAsStateWithLifecycle()
    // Reading the delegated request state inside derivedStateOf tracks it, so callers recompose
    // only when the boolean flips between loading and not loading, not on every Resource emission.
    val isSendingRequest by remember {
        derivedStateOf { exchangeRequestState is Resource.Loading }
    }

    // showLastSentMessage uses the same isNotBlank test as preWrittenMessage. The card's wording
    // therefore matches the text the suggestion button will insert.
    ExchangeRequestMessageContent(
        message = message,
        showLastSentMessage = lastSentMessage.isNotBlank(),
        isLoading = isSendingRequest,
        onMessageChanged = exchangeRequestViewModel::updateMessage,
        onPreWrittenMessageClicked = {
            exchangeRequestViewModel.updateMessage(preWrittenMessage)
        },
        onContinueClicked = exchangeRequestViewModel::updateNextStep,
        onBackClicked = exchangeRequestViewModel::updatePreviousStep
    )
}

@Composable
fun ExchangeRequestMessageContent(
    message: String,
    showLastSentMessage: Boolean,
    isLoading: Boolean,
    onMessageChanged: (String) -> Unit,
    onPreWrittenMessageClicked: () -> Unit = {},
    onContinueClicked: () -> Unit,
    onBackClicked: () -> Unit = {},
) {
    // This value is overwritten from message on every composition, so the remembered initial false
    // never survives past the first pass. It always mirrors whether message is non-empty.
    var hasMessage by remember { mutableStateOf(false) }

    hasMessage = message.isNotEmpty()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.contact_message_title),
            style = MaterialTheme.typography.headlineSmall.copy(
                fontSize = 24.sp
            )
        )

        // The field shows only the message passed in. Typed text appears once the view model
        // updates message and this composable recomposes with it.
        OutlinedTextField(
            value = message,
            onValueChange = { onMessageChanged(it) },
            modifier = Modifier
                .fillMaxWidth()
                .height(190.dp)
                .clearFocusOnKeyboardDismiss(),
            label = {
                Text(
                    text = stringResource(R.string.contact_message_hint),
                    color = MaterialTheme.colorScheme.onPrimaryContainer
                )
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences
            ),
            maxLines = 7
        )

        // If the message is empty, there might be a suggested message
        if (message.isEmpty()) {
            // The emptiness test is isEmpty, not isNotBlank, so a message of only spaces hides
            // this card yet still enables continue. Both the body text and the button label switch
            // on showLastSentMessage.
            CardInfo(
                modifier = Modifier.padding(16.dp),
                icon = R.drawable.ic_light_bulb,
                title = stringResource(R.string.contact_message_subtitle),
                content = {
                    Text(
                        text = stringResource(
                            if (showLastSentMessage) R.string.contact_message_last_sent else R.string.contact_message_template
                        ),
                        modifier = Modifier.padding(top = 6.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodySmall
                    )
                },
                action = {
                    SecondaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        text = stringResource(
                            if (showLastSentMessage) R.string.contact_message_last_sent_button else R.string.contact_message_pre_written_button
                        ),
                        onClick = onPreWrittenMessageClicked,
                        containerColor = Color.Transparent
                    )
                }
            )
        }

        Spacer(modifier = Modifier.weight(0.5f))

        HorizontalDivider(color = divider)

        val continueString = stringResource(R.string.common_continue)

        // The back button is always shown here and skip never is. Continue follows hasMessage, and
        // the loading flag comes from the request state derived in the screen.
        ExchangeRequestBottomItem(
            onContinueClicked = onContinueClicked,
            onBackClicked = { onBackClicked() },
            isLoading = isLoading,
            isContinueEnabled = hasMessage,
            buttonTitle = continueString,
            shouldDisplayBackButton = true,
            shouldDisplaySkipButton = false
        )
    }
}

@Preview
@Composable
fun ExchangeRequestMessageScreenPreview() {
    // The preview message is non-empty, so it renders with the suggestion card hidden and continue
    // enabled.
    HomeExchangeTheme {
        ExchangeRequestMessageContent(
            message = "Random text",
            showLastSentMessage = false,
            isLoading = false,
            onMessageChanged = {},
            onContinueClicked = {},
            onBackClicked = {}
        )
    }
}
