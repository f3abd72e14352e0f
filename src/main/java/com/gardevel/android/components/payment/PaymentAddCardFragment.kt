/*
 * Shows the add-card screen in Compose inside a fragment and reacts to payment events from a view
 * model shared at activity scope. The composition collects the view model's uiState, and an effect
 * keyed on that state turns events into UI actions. An error shows a snackbar and then calls
 * resetEvent. ExchangePaid, UserSubscribed or the screen's created-payment-method callback pop the
 * back stack to the PaymentListFragment entry. PaymentAddCardScreen receives the same view model
 * instance, so what it triggers comes back through uiState.
 */
package com.gardevel.android.components.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme
import kotlinx.coroutines.launch

class PaymentAddCardFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this fragment and any other fragment of the same activity using
     * activityViewModels share one instance and its uiState.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels()

    override val screenName = "PaymentAddCardScreen"

    /**
     * Returns a new ComposeView on each call instead of inflating a layout; the container and
     * saved state are not used.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view is destroyed, even while the fragment
        // itself stays on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Collection pauses while the lifecycle is below STARTED, so events are not handled
            // while the screen is not visible.
            val uiState by paymentViewModel.uiState.collectAsStateWithLifecycle()
            val coroutineScope = rememberCoroutineScope()
            val snackbarHostState = remember { SnackbarHostState() }

            // Restarts on every change of uiState and cancels the previous run; states with any
            // other event fall through to the empty branch.
            LaunchedEffect(uiState) {
                when (uiState.paymentEvent) {
                    is PaymentUiEvent.Error -> {
                        // Launched in the remembered scope rather than the effect's own coroutine,
                        // so a restart of this effect on the next uiState change does not cancel a
                        // snackbar that is still showing.
                        coroutineScope.launch {
                            snackbarHostState.showSnackbar(getString(R.string.error))
                        }
                        // Called right after the snackbar is launched, without waiting for it to
                        // be dismissed.
                        paymentViewModel.resetEvent()
                    }
                    is PaymentUiEvent.ExchangePaid, is PaymentUiEvent.UserSubscribed -> {
                        // With flag 0, entries above the transaction named after
                        // PaymentListFragment are popped and that entry is kept; if no entry has
                        // that name, nothing is popped.
                        activity?.supportFragmentManager?.popBackStack(
                            PaymentListFragment::class.java.name,
                            0
                        )
                    }
                    else -> {}
                }
            }

            HomeExchangeTheme {
                Scaffold(
                    topBar = {
                        HomeExchangeSmallTopBar(
                            title = { Text(text = " ") },
                            navigationIcon = {
                                ImageWithPainterResource(
                                    resId = R.drawable.ic_arrow_back,
                                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground),
                                    modifier = Modifier.clickable {
                                        // The arrow goes through the activity's back handling, the
                                        // same path as the system back button.
                                        activity?.onBackPressed()
                                    }
                                )
                            }
                        )
                    },
                    snackbarHost = {
                        SnackbarHost(
                            hostState = snackbarHostState,
                            snackbar = {
                                HomeExchangeSnackBar(
                                    snackbarData = it,
                                    actionTextColor = MaterialTheme.colorScheme.error
                                )
                            }
                        )
                    },
                    content = { padding ->
                        PaymentAddCardScreen(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(padding),
                            paymentViewModel = paymentViewModel,
                            onPaymentMethodCreated = {
                                activity?.supportFragmentManager?.popBackStack(
                                    PaymentListFragment::class.java.name,
                                    0
                                )
                            }
                        )
                    }
                )
            }
        }
    }
}
