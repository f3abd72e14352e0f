/*
 * Supplies the content of each pager page. Page 0 shows the conversations list and page 1 the
 * details of one exchange. Each page reads its state values, registers its own activity-result
 * launcher, and hands the fragment, and where needed that launcher, to function-object callbacks.
 * User actions on the screens therefore run through the fragment and its view models rather than
 * through code here.
 */
package com.gardevel.android.components.messaging.messages

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsScreen
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsState
import com.gardevel.android.components.profile.ProfileState

class MessagesPagerPageContent(
    private val fragment: MessagesFragment,
    private val messagesState: MutableState<MessagesState>,
    private val isLoadingMessages: State<Boolean>,
    private val profileState: State<ProfileState>,
    private val exchangeDetailsState: State<ExchangeDetailsState>,
    private val snackbarHostState: SnackbarHostState,
) : @Composable PagerScope.(Int) -> Unit {
    /**
     * The pager calls this once for each page index it composes.
     */
    @Composable
    override fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {
        // Page 0 shows the conversations list, page 1 the exchange details; other pages stay empty
        when (page) {
            0 -> {
                // The launcher is registered during composition and lives as long as this branch
                // stays composed. ConversationClickAction can start an activity through it, and
                // the result goes to StartHomeExchangeResultCallback.
                val startHomeExchangeLauncher = rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.StartActivityForResult(),
                    onResult = StartHomeExchangeResultCallback(fragment)
                )

                MessagesScreen(
                    messageViewModel = fragment.messageViewModel,
                    messagesItems = messagesState.value,
                    isLoadingMessages = isLoadingMessages.value,
                    onConversationClick = ConversationClickAction(fragment, startHomeExchangeLauncher, messagesState),
                    onNotCurrentlyAvailableConversationClick = NotCurrentlyAvailableConversationClickAction(fragment)
                )
            }

            1 -> {
                // Page 1 has its own launcher, so results started from here go to
                // StartTextExchangeResultCallback and not to page 0's callback. Only
                // CloseClickAction is given this launcher.
                val startTextExchangeLauncher = rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.StartActivityForResult(),
                    onResult = StartTextExchangeResultCallback(fragment)
                )
                // The context and scope are taken here because the confirm action runs outside
                // composition. Coroutines launched in this scope are cancelled once page 1 leaves
                // composition.
                val context = LocalContext.current
                val localCoroutineScope = rememberCoroutineScope()
                // Most callbacks need only the fragment. The confirm-cancel action also gets the
                // snackbar host so it can show feedback.
                ExchangeDetailsScreen(
                    viewModel = fragment.viewModel,
                    exchangeViewModel = fragment.myExchangesViewModel,
                    exchange = exchangeDetailsState.value,
                    user = profileState.value,
                    onNavigateToCancel = NavigateToCancelAction(fragment),
                    onConfirmCancellation = ConfirmCancellationAction(fragment),
                    onCloseClick = CloseClickAction(fragment, startTextExchangeLauncher),
                    onMessageClick = MessageClickAction(fragment),
                    onNavigateToReview = NavigateToReviewAction(fragment),
                    onClickReportAbuse = ClickReportAbuseAction(fragment),
                    onCancelExchangeOfferClick = CancelExchangeOfferClickAction(fragment),
                    onConfirmCancelExchangeOfferClick = ConfirmCancelExchangeOfferAction(
                        fragment,
                        context,
                        localCoroutineScope,
                        snackbarHostState
                    ),
                    onDismissCancelExchangeOfferClick = DismissCancelExchangeOfferAction(fragment)
                )
            }
        }
    }
}
