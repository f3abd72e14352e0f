/*
 * Composable content showing a primary button labelled with the common OK string, whose click
 * resets the conversation exchange state through ResetExchangeStateAction.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardevel.android.R
import com.gardevel.android.components.common.PrimaryButton

internal class OkButtonContent(private val fragment: MessagesFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PrimaryButton(
            text = stringResource(R.string.common_ok),
            onClick = ResetExchangeStateAction(fragment),
        )
    }
}
