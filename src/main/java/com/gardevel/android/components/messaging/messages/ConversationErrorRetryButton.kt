/*
 * Composable content for a conversation error that shows a primary button labelled by the error's
 * negative-action string and resets the exchange state on click.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.ui.errors.utils.ErrorUi

internal class ConversationErrorRetryButton(
    private val conversationError: ErrorUi,
    private val fragment: MessagesFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        (conversationError as ErrorUi.Dialog).negativeActionResId?.let {
            PrimaryButton(
                text = stringResource(it),
                onClick = ErrorNegativeAction(fragment),
            )
        }
    }
}
