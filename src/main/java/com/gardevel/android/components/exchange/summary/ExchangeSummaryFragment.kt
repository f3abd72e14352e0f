/*
 * Shows the exchange summary as Compose content inside a fragment, drawing on its own summary
 * state and on two activity-scoped view models that other screens of the same activity can share.
 * A finalize tap either processes the exchange at once or prepares the shared payment view model
 * and navigates to the payment list. Separately, an effect watches the exchange details state, and
 * when the current user's exchange turns finalized it emits a confirmation event, returns to the
 * messages screen and refreshes the user. The legal links open in a Custom Tab, and the companion
 * object writes the conversation entry into the fragment arguments.
 */
package com.gardevel.android.components.exchange.summary

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.exchange.summary.model.ExchangeSummaryState
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsAction
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsConfirmationEvent
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsViewModel
import com.gardevel.android.components.messaging.messages.MessagesFragment
import com.gardevel.android.components.payment.PaymentListFragment
import com.gardevel.android.components.payment.PaymentViewModel
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.listeners.NavigationListener
import com.gardevel.android.ui.theme.HomeExchangeTheme
import app.conversation.ConversationEntry

class ExchangeSummaryFragment : BaseFragment() {
    override val screenName: String
        get() = "ExchangeSummaryScreen"

    /**
     * Scoped to this fragment, so the summary state lives and dies with it, unlike the two
     * activity-scoped view models below.
     */
    private val viewModel: ExchangeSummaryViewModel by viewModels()
    private val exchangeDetailsViewModel: ExchangeDetailsViewModel by activityViewModels()
    /**
     * Activity scope lets the init call in onFinalizeOrContinue be seen by any fragment of the
     * same activity that obtains this view model the same way.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels()

    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so a
            // fragment kept on the back stack without a view does not keep its composition alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each flow is collected only while the view lifecycle is at least STARTED, so
                // these values stop updating while the screen is in the background.
                val state by viewModel.state.collectAsStateWithLifecycle()
                val promoCodeState by paymentViewModel.promoCode.collectAsStateWithLifecycle()
                val exchangeDetailsAction by exchangeDetailsViewModel.exchangeDetailsAction.collectAsStateWithLifecycle()
                val exchangeDetailsState by exchangeDetailsViewModel.exchangeDetailsState.collectAsStateWithLifecycle()
                // The derived state changes only when the loading flag itself changes, so other
                // changes to the exchange details state do not invalidate readers of isLoading.
                val isLoading by remember {
                    derivedStateOf { exchangeDetailsState.isLoading }
                }
                // Remembered so the snackbar queue survives recomposition.
                val snackbarHostState = remember { SnackbarHostState() }

                // Once the current user's exchange is finalized, report it and return to the messages screen
                val conversation = exchangeDetailsState.conversation
                val currentUserId = exchangeDetailsState.currentUserId
                // Only an explicit false for isCurrentUserSubscribed yields true below; a null
                // subscription info gives false.
                val currentUserSubscriptionInfo = exchangeDetailsState.currentUserSubscriptionInfo

                // The effect is keyed on the finalized flag, so the confirmation event, back-stack
                // pop and user refresh fire once when the exchange becomes finalized.
                val isFinalized = conversation?.findExchangeByInterlocutorId(currentUserId)?.isFinalized() == true
                LaunchedEffect(isFinalized) {
                    // The effect also starts on first composition with false, where it does
                    // nothing; if the exchange is already finalized when the screen opens, it
                    // fires immediately.
                    if (isFinalized) {
                        exchangeDetailsViewModel.updateExchangeConfirmationEvent(
                            ExchangeDetailsConfirmationEvent.OnFinalizeSuccess(
                                shouldShowActiveMemberShip = currentUserSubscriptionInfo?.isCurrentUserSubscribed == false
                            )
                        )

                        // With flags 0 the named entry is kept and only the entries above it are
                        // removed; if no entry carries that name, nothing is popped.
                        activity?.supportFragmentManager?.popBackStack(
                            MessagesFragment::class.java.name,
                            0
                        )

                        // Runs after the pop has been requested, which the fragment manager
                        // carries out asynchronously.
                        exchangeDetailsViewModel.refreshUser()
                    }
                }


                HomeExchangeTheme {
                    Scaffold(
                        topBar = {
                            HomeExchangeSmallTopBar(
                                title = {},
                                navigationIcon = {
                                    ImageWithVector(
                                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                        onClick = { activity?.onBackPressed() },
                                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                                    )
                                }
                            )
                        },
                        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
                    ) { padding ->
                        ExchangeSummaryScreen(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(padding),
                            state = state,
                            isLoading = isLoading,
                            promoCodeState = promoCodeState,
                            paymentViewModel = paymentViewModel,
                            onTermsOfUseClicked = {
                                openLink(getString(R.string.terms_of_use_url))
                            },
                            onPrivacyPolicyClicked = {
                                openLink(getString(R.string.privacy_policy_url))
                            },
                            onFinalizeClicked = {
                                onFinalizeOrContinue(exchangeDetailsAction, state)
                            }
                        )
                    }
                }
            }

        }
    }

    /**
     * Receives the action and summary state as they were at the last recomposition of the finalize
     * lambda.
     */
    private fun onFinalizeOrContinue(
        exchangeDetailsAction: ExchangeDetailsAction,
        state: ExchangeSummaryState,
    ) {
        // Only runs when the state carries a conversation id; otherwise the
        // finalize tap does nothing. A free exchange (total exactly 0f) is processed directly,
        // while any other price goes through the payment list first.
        state.conversationId?.let { conversationId ->
            if (state.totalPrice == 0f) {
                // Processes the action collected from the shared exchange details view model, with
                // no payment step.
                exchangeDetailsViewModel.processExchange(exchangeDetailsAction)
            } else {
                // Sets the payment context on the shared view model before navigating, so the
                // payment flow starts from these flags and this conversation.
                paymentViewModel.init(
                    conversationId = conversationId,
                    isPaying = true,
                    isCollectionPlan = false,
                    isFromExchange = true,
                )

                // If there is no navigation listener, the payment view model is still initialized
                // but the screen does not change.
                navigationListener?.replaceFragment(
                    PaymentListFragment(),
                    PaymentListFragment::class.java.name,
                    true,
                    animated = true
                )
            }
        }
    }

    private fun openLink(url: String) {
        // When the fragment is detached, context is null and the link is silently not opened.
        context?.let { context ->
            CustomTabsIntent.Builder()
                .build()
                .launchUrl(context, Uri.parse(url))
        }
    }

    companion object {
        /**
         * Returns a bundle writer rather than a bundle, so a caller can apply it to a bundle it
         * already owns; a null entry is stored as null under the same key.
         */
        fun newInstanceBundle(conversationEntry: ConversationEntry?): (Bundle) -> Unit {
            return { bundle ->
                bundle.putParcelable(
                    "com.gardevel.android.conversation",
                    conversationEntry
                )
            }
        }

        fun newInstance(
            conversationEntry: ConversationEntry?
        ): ExchangeSummaryFragment = ExchangeSummaryFragment().apply {
            // Reuses the same writer on a fresh bundle, so both creation paths put the entry under
            // one key.
            arguments = Bundle().apply(newInstanceBundle(conversationEntry))
        }
    }
}
