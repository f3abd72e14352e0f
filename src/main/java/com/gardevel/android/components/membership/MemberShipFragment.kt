/*
 * Shows the membership area as a Compose screen hosted in a fragment. A flag on the
 * activity-scoped subscription view model picks both the top bar title and the body: a plan picker
 * for users who never subscribed, or a management screen for everyone else. Taps on screen buttons
 * call private methods here. These log an analytics event under this screen's name, write the
 * choice into the shared subscription or payment view model, then replace the fragment through the
 * navigation listener or start a separate activity hosting a web view.
 */
package com.gardevel.android.components.membership

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsEvent
import analytics.AnalyticsPlacement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import com.gardevel.android.R
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.payment.PaymentListFragment
import com.gardevel.android.components.payment.PaymentViewModel
import com.gardevel.android.components.subscription.SubscriptionSummaryFragment
import com.gardevel.android.components.subscription.SubscriptionViewModel
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.global.WebViewFragment
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.listeners.NavigationListener
import com.gardevel.android.ui.theme.HomeExchangeTheme

class MemberShipFragment : BaseFragment() {

    /**
     * Because this view model is scoped to the host activity, it outlives this fragment. The plan
     * choice and auto-renew change written here stay on the activity's instance after navigation.
     */
    val viewModel: SubscriptionViewModel by activityViewModels()
    /**
     * Here the payment view model only has its add-payment-method flag set: false on the way to
     * the subscription summary, and true on the way to the payment list.
     */
    val paymentViewModel: PaymentViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, so it is
        // released with the view when the fragment is replaced on the back stack.
        setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            // Reading the flag once and using it for both the title and the body keeps the two in
            // step within a composition.
            val hasNeverTakenTheSubscription = viewModel.hasNeverTakenTheSubscription
            val title =
                    if (hasNeverTakenTheSubscription) R.string.subscription_summary_title else R.string.menu_item_subscription
            HomeExchangeTheme {
                Scaffold(topBar = {
                    HomeExchangeSmallTopBar(title = {
                        Text(
                                text = stringResource(title),
                                modifier = Modifier.padding(start = 16.dp),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.titleLarge.copy(
                                        fontWeight = FontWeight.Bold
                                ))
                    }, navigationIcon = {
                        ImageWithPainterResource(
                                modifier = Modifier.clickable {
                                    // If the fragment is no longer attached, activity is null and
                                    // the tap does nothing.
                                    activity?.onBackPressed()
                                },
                                resId = R.drawable.ic_arrow_back,
                                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
                        )
                    })
                }) { padding ->
                    CompositionLocalProvider(LocalAnalyticsManager provides analyticsManager) {
                        // Renew-collection and choose-collection both open the summary with yearly
                        // = true, and both classic buttons use yearly = false. Guarantees taps go
                        // straight to the web view helper, while the collection learn-more tap
                        // passes a string resource holding a URL into that same helper.
                        if (hasNeverTakenTheSubscription) MemberShipPlanScreen(
                                modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                                paddingValues = padding,
                                        ),
                                subscriptionViewModel = viewModel,
                                onGuaranteesClick = ::showGuaranteeAndLearnMoreWebView,
                                onCollectionLearnMoreClick = {
                                    showGuaranteeAndLearnMoreWebView(getString(R.string.subscription_plan_collection_url))
                                },
                                onSubscriptionPlanClick = {
                                    showSubscriptionSummaryFragment()
                                },
                        )
                        else MemberShipScreen(modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                        paddingValues = padding,
                                ),
                                subscriptionViewModel = viewModel,
                                onRenewCollectionSubscriptionClick = {
                                    showSubscriptionSummary(yearly = true)
                                },
                                onChooseClassicAlternativePlanClick = {
                                    showSubscriptionSummary(yearly = false)
                                },
                                onRenewClassicSubscriptionClick = {
                                    showSubscriptionSummary(yearly = false)
                                },
                                onChooseCollectionAlternativePlanClick = {
                                    showSubscriptionSummary(yearly = true)
                                },
                                onGuaranteesClick = ::showGuaranteeAndLearnMoreWebView,
                                onDeactivateAutoRenewClicked = { toggleAutoRenew(activate = false) },
                                addPaymentMethodClicked = { showPaymentListFragment() },
                                onAutoRenewClicked = { toggleAutoRenew(activate = true) },
                        )
                    }

                }
            }


        }

    }

    /**
     * Every analytics event in this fragment uses this value as its area.
     */
    override val screenName: String
        get() = "SubscriptionScreen"

    /**
     * The intent targets BackActivity and carries a bundle with two things: WebViewFragment's
     * class name under the "className" key, and the arguments from newInstanceBundle. The title
     * parameter is forwarded unchanged into newInstanceBundle, even when it holds a URL.
     */
    private fun showGuaranteeAndLearnMoreWebView(title: String) {
        val className = WebViewFragment::class.java.name
        val bundleArgs = WebViewFragment.newInstanceBundle(title)
        val intent = BackActivity.intent(context, true)
        // Because apply is called with it, bundleArgs is a Bundle receiver lambda, and apply runs
        // it to fill this new bundle.
        val bundle = Bundle().apply(bundleArgs)
        bundle.putString("className", className)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * The steps run in a set order: clear the payment flag, log the event, store the yearly
     * choice, then navigate. The selection is written before SubscriptionSummaryFragment is
     * created. The same "activate_membership" text is logged for renewals and for alternative-plan
     * choices alike.
     */
    private fun showSubscriptionSummary(yearly: Boolean) {
        paymentViewModel.canAddPaymentMethod(false)
        analyticsManager.track(
                AnalyticsEvent.ScreenEvent(
                        area = screenName,
                        text = "activate_membership",
                        AnalyticsPlacement.BUTTON
                )
        )
        viewModel.updatePlanSelected(yearly)

        navigationListener?.replaceFragment(
                fragment = SubscriptionSummaryFragment(),
                addToBackStack = true,
        )
    }
    /**
     * This path is used from the plan picker. Unlike showSubscriptionSummary, it leaves the
     * payment flag and the plan selection as they are. It also passes the fragment's class name as
     * an extra argument to replaceFragment.
     */
    private fun showSubscriptionSummaryFragment() {
        analyticsManager.track(
                AnalyticsEvent.ScreenEvent(
                        area = screenName,
                        text = "activate_membership",
                        AnalyticsPlacement.BUTTON
                )
        )
        navigationListener?.replaceFragment(
                SubscriptionSummaryFragment(),
                SubscriptionSummaryFragment::class.java.name,
                true
        )
    }

    private fun toggleAutoRenew(activate: Boolean) {
        // The else branch covers false, so only activate = true yields the activate name.
        val actionName = when (activate) {
            true -> "activate_auto_renew"
            else -> "deactivate_auto_renew"
        }
        analyticsManager.track(
                AnalyticsEvent.ScreenEvent(
                        area = screenName,
                        text = actionName,
                        AnalyticsPlacement.BUTTON
                )
        )
        // The analytics event is recorded before the view model is asked to change auto-renew, so
        // the event is logged whether or not the change goes through.
        viewModel.toggleAutoRenew(activate)
    }
    /**
     * The flag is set to true before the payment list opens. No analytics event is tracked on this
     * path.
     */
    private fun showPaymentListFragment() {
        paymentViewModel.canAddPaymentMethod(true)
        navigationListener?.replaceFragment(
                PaymentListFragment(), addToBackStack = true,
        )
    }

}
