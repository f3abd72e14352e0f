/*
 * Hosts a Compose screen where the user picks a kind of payment method to add, inside the app
 * theme with a top bar and a snackbar host. Picks come back through the screen's click callback,
 * and this fragment either opens the card-entry fragment or asks the shared view model for a
 * Braintree client token. The view model is scoped to the activity, so other fragments in the same
 * activity share its instance and state.
 */
package com.gardevel.android.components.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.payment.model.PaymentMethodType
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme
import kotlinx.coroutines.launch

class AddPaymentSelectionFragment : BaseFragment() {

    override val screenName = "PaymentAddSelectionScreen"

    /**
     * Resolved lazily from the hosting activity, so the instance outlives this fragment and is the
     * same one the card-entry fragment can reach.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels()

    @OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed, for example while this fragment sits on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Remembered so the same host survives recompositions; the coroutine scope is needed
            // because showSnackbar suspends until the snackbar is dismissed.
            val snackbarHostState = remember { SnackbarHostState() }
            val scope = rememberCoroutineScope()
            HomeExchangeTheme {
                Scaffold(
                    topBar = {
                        HomeExchangeSmallTopBar(
                            title = {},
                            navigationIcon = {
                                ImageWithPainterResource(
                                    modifier = Modifier.clickable(onClick = { activity?.onBackPressed() }),
                                    resId = R.drawable.ic_arrow_back,
                                    colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.onSurface)
                                )
                            }
                        )
                    },
                    snackbarHost = {
                        SnackbarHost(
                            hostState = snackbarHostState,
                            snackbar = { data -> Snackbar(snackbarData = data) }
                        )
                    }
                )  {
                    // The Scaffold's padding keeps the screen clear of the top bar. The PayPal
                    // failure callback ignores the message it receives and always shows the
                    // generic error string.
                    PaymentAddSelectionScreen(
                        modifier = Modifier.fillMaxSize().padding(it),
                        fragmentActivity = activity,
                        paymentViewModel = paymentViewModel,
                        onPaypalFailure = { message ->
                            scope.launch { snackbarHostState.showSnackbar(message = getString(R.string.error)) }
                        },
                        onPaymentMethodTypeClick = { type ->
                            when (type) {
                                PaymentMethodType.CREDIT_CARD -> showPaymentAddCardFragment()
                                // This fragment only requests the token and does not read the
                                // result here; any other method type does nothing.
                                PaymentMethodType.BRAINTREE -> paymentViewModel.getBraintreeClientToken()
                                else -> {}
                            }
                        }
                    )
                }
            }
        }
    }

    private fun showPaymentAddCardFragment() {
         // Does nothing when no navigation listener is set; otherwise the card fragment replaces
         // this one, and pressing back returns here.
         navigationListener?.replaceFragment(
             fragment = PaymentAddCardFragment(),
             addToBackStack = true,
             animated = true
         )
    }
}
