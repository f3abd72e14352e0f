/*
 * Adapts a contact-action callback into a function object, forwarding each
 * ExchangeDetailsContactAction to the fragment's contactAction along with the context, coroutine
 * scope and snackbar host state captured at construction.
 */
package com.gardevel.android.components.messaging.messages

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsContactAction
import kotlinx.coroutines.CoroutineScope

internal class ContactActionHandler(
    private val fragment: MessagesFragment,
    private val context: Context,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : (ExchangeDetailsContactAction) -> Unit {
    override fun invoke(contactAction: ExchangeDetailsContactAction) {
        fragment.contactAction(contactAction, context, scope, snackbarHostState)
    }
}
