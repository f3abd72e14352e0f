/*
 * Shows the subscription confirmation screen inside a themed Compose scaffold whose top bar has a
 * close icon that acts like the back button. The confirmation content reads payment state from a
 * view model shared with the host activity. Its callbacks either go back, return to the messages
 * entry on the back stack, or start MainActivity and then go back.
 */
package com.gardevel.android.components.membership

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.messaging.messages.MessagesFragment
import com.gardevel.android.components.payment.PaymentViewModel
import com.gardevel.android.components.subscription.SubscriptionConfirmationScreen
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.navigation.MainActivity
import com.gardevel.android.ui.theme.HomeExchangeTheme

class SubscriptionConfirmationFragment : BaseFragment() {
    /**
     * Scoped to the activity rather than this fragment, so the screen reads the same payment state
     * that other fragments of this activity hold.
     */
    private val paymentViewModel by activityViewModels<PaymentViewModel>()

    override val screenName = "SubscriptionConfirmationScreen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view leaves the window, so the composition follows the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomeExchangeTheme {
                    Scaffold(
                        topBar = {
                            HomeExchangeSmallTopBar(
                                title = {},
                                actions = {
                                    ImageWithPainterResource(
                                        modifier = Modifier.size(24.dp).clickable { activity?.onBackPressed() },
                                        resId = R.drawable.ic_close_bold,
                                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
                                    )
                                }
                            )
                        }
                    ) {
                        // The scaffold's inner padding comes first so the content clears the top
                        // bar, and the fixed 24dp margin is added inside it.
                        SubscriptionConfirmationScreen(
                            modifier = Modifier.padding(it).padding(24.dp),
                            paymentViewModel = paymentViewModel,
                            onNotNowClick = { activity?.onBackPressed() },
                            onLookOrBackForExchangeClick = { toMessages ->
                                if (toMessages) {
                                    // With flags 0, entries above the one named after
                                    // MessagesFragment's class are popped and that entry itself
                                    // stays on top.
                                    activity?.supportFragmentManager?.popBackStack(MessagesFragment::class.java.name, 0)
                                } else {
                                    val intent = MainActivity.newIntent(context)
                                    // A context other than an activity needs this flag to start an
                                    // activity.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                    // Once MainActivity is launched, this screen is also closed
                                    // through the normal back handling.
                                    activity?.onBackPressed()
                                }
                            }
                        )
                    }
                }
            }
        }
}
