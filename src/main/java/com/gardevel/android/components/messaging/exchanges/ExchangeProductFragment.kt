/*
 * Shows a Compose screen with the price of the product chosen in the current user's exchange and a
 * continue action that opens the exchange summary. The conversation, user id and currency come
 * from an activity-scoped view model shared with other fragments in the same activity. When the
 * user continues, the same conversation entry is handed to the summary fragment through its own
 * newInstance.
 */
package com.gardevel.android.components.messaging.exchanges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels

import app.conversation.ConversationEntry

import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.exchange.summary.ExchangeSummaryFragment
import com.gardevel.android.ui.currency.utils.formatCurrency
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme

class ExchangeProductFragment : BaseFragment() {

    companion object {

        /**
         * Creates the fragment and fills its arguments bundle by applying the lambda from
         * newInstanceBundle.
         */
        fun newInstance(conversationEntry: ConversationEntry?): ExchangeProductFragment {
            return ExchangeProductFragment().apply {
                arguments = Bundle().apply(newInstanceBundle(conversationEntry))
            }
        }

        /**
         * Returns a Bundle receiver lambda rather than a Bundle, so callers can apply it to a
         * bundle they already hold; a null conversation is stored as a null parcelable.
         */
        fun newInstanceBundle(conversationEntry: ConversationEntry?): Bundle.() -> Unit {
            return {
                this.putParcelable("com.gardevel.android.conversation", conversationEntry)
            }
        }
    }

    /**
     * Scoped to the host activity, so this fragment shares the view model and its conversation
     * with other fragments there, and the view model outlives this fragment when it is replaced.
     */
    private val viewModel: ExchangeDetailsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so a view recreated
            // from the back stack starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // This conversation value is captured both for the price lookup and for the
                // continue click, so both use the same entry.
                val conversation = viewModel.conversation
                // Price of the product selected in the current user's exchange, 0 when unavailable
                val memberShipPrice =
                    conversation
                        ?.findExchangeByInterlocutorId(viewModel.currentUserId())
                        ?.productSelected
                        ?.price?.toInt()
                        ?: 0

                HomeExchangeTheme {
                    Scaffold(
                        topBar = {
                            HomeExchangeSmallTopBar(
                                title = { },
                                navigationIcon = {
                                    ImageWithVector(
                                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                        onClick = { activity?.onBackPressed() },
                                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
                                    )
                                },
                            )
                        },
                    ) { paddingValues ->
                        ExchangeProductScreen(
                            modifier = Modifier.padding(paddingValues),
                            memberShipPrice = formatCurrency(
                                amount = memberShipPrice,
                                currencySymbol = viewModel.currentUserCurrency(),
                            ),
                            onContinueClick = { showExchangeSummaryFragment(conversation) },
                        )
                    }
                }
            }
        }
    }

    override val screenName: String get() {
        return "ExchangeProductScreen"
    }

    /**
     * Adds the replacement to the back stack, so pressing back returns to this product screen.
     */
    private fun showExchangeSummaryFragment(conversation: ConversationEntry?) {
        navigationListener?.replaceFragment(
            fragment = ExchangeSummaryFragment.newInstance(conversation),
            tag = ExchangeSummaryFragment::class.java.name,
            addToBackStack = true,
            animated = true
        )
    }
}
