/*
 * Supplies the message screen's placeholder text and a self-contained message content. That
 * content keeps its own text state, so typing updates what it shows while continue and back do
 * nothing.
 */
package com.gardevel.android.components.exchangeRequest

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.gardevel.android.R
import com.gardevel.android.ui.theme.neutral600

/**
 * Shared composable lambdas for the exchange request message screen.
 */
internal object ComposableSingletonsExchangeRequestMessageScreenKt {
    /**
     * Shows the placeholder string resource in the neutral600 colour.
     */
    internal val messagePlaceholder: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.contact_message_placeholder),
            color = neutral600
        )
    }

    /**
     * remember keeps the state across recompositions, since without it the text would go back to
     * empty each time; writing in onMessageChanged causes the redraw that shows the new value.
     */
    internal val messageContentPreview: @Composable () -> Unit = {
        val message = remember { mutableStateOf("") }
        ExchangeRequestMessageContent(
            message = message.value,
            showLastSentMessage = false,
            isLoading = false,
            onMessageChanged = { message.value = it },
            onContinueClicked = {},
            onBackClicked = {}
        )
    }

}
