/*
 * Shows a member's subscription screen. It collects a Resource of SubscriptionUiState from
 * SubscriptionViewModel, shows a spinner while it loads and, on Success, renders MemberShipContent
 * with the caller's callbacks. Two shared boolean flags drive one modal bottom sheet, which holds
 * either the cancel-auto-renew content or a confirmation for switching to the classic plan.
 * MemberShipContent is stateless and builds a lazy list whose items depend on the expiry and
 * auto-renew flags. Error and None produce no content, and the previews feed copies of
 * SubscriptionUiState.empty().
 */
package com.gardevel.android.components.membership

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.AnalyticsEvent
import com.gardevel.android.R
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.common.GenericBottomSheet
import com.gardevel.android.components.common.HomeExchangeModalBottomSheet
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.PrimaryCollectionButton
import com.gardevel.android.components.subscription.SubscriptionUiState
import com.gardevel.android.components.subscription.SubscriptionViewModel
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.theme.HomeExchangeTheme

/**
 * Owns the sheet's visibility state and forwards every navigation callback unchanged, except the
 * choose-classic callback, which it wraps.
 */
@Composable
fun MemberShipScreen(
    modifier: Modifier,
    subscriptionViewModel: SubscriptionViewModel,
    onRenewCollectionSubscriptionClick: () -> Unit,
    onChooseClassicAlternativePlanClick: () -> Unit,
    onRenewClassicSubscriptionClick: () -> Unit,
    onChooseCollectionAlternativePlanClick: () -> Unit,
    onGuaranteesClick: (String) -> Unit,
    onDeactivateAutoRenewClicked: () -> Unit,
    addPaymentMethodClicked: () -> Unit,
    onAutoRenewClicked: () -> Unit,
) {
    val subscriptionUiStateResource by subscriptionViewModel.subscriptionUiState.collectAsStateWithLifecycle()
    // Keeps the last Success data so the bottom sheet, which sits outside the when below, can read
    // it; it holds SubscriptionUiState.empty() until the first Success arrives.
    var subscriptionUiState: SubscriptionUiState by remember { mutableStateOf(SubscriptionUiState.empty()) }
    // With skipPartiallyExpanded set to true, the sheet opens straight to full height and has no
    // half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Together with the flag below, this picks the sheet's state: (false, any) means hidden,
    // (true, true) shows the cancel content and (true, false) shows the classic-plan confirmation.
    var shouldShowBottomSheet by remember { mutableStateOf(false) }
    var showCancelSubscriptionBottomSheet by remember { mutableStateOf(false) }

    // This lambda toggles the sheet rather than hiding it, and always clears the cancel flag. From
    // (true, true) it gives (false, false), which closes the sheet; from (false, false) it gives
    // (true, false), which opens the classic confirmation.
    val onCloseBottomSheet: () -> Unit = {
        shouldShowBottomSheet = !shouldShowBottomSheet
        showCancelSubscriptionBottomSheet = false
    }

    // Binding the value to a local val lets each branch smart-cast it to its Resource subtype.
    when (val resource = subscriptionUiStateResource) {
        is Resource.Error -> Unit
        is Resource.Loading -> {
            Column(
                modifier = modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }
        }

        is Resource.Success -> {
            // The !! asserts that a Success always carries data. Assigning it here is what the
            // sheet content reads later.
            subscriptionUiState = resource.data!!
            // Toggles both flags, so from (false, false) it gives (true, true) and opens the sheet
            // on the cancel-auto-renew content.
            val onCancelSubscriptionClicked = {
                shouldShowBottomSheet = !shouldShowBottomSheet
                showCancelSubscriptionBottomSheet = !showCancelSubscriptionBottomSheet
            }
            // A collection subscriber gets the bottom sheet instead of going straight to the classic plan
            val onChooseClassic = remember(onChooseClassicAlternativePlanClick) {
                {
                    // The check runs when the user clicks. It reads the current state value even
                    // though the lambda is remembered only against the callback.
                    if (subscriptionUiState.isCurrentSubscriptionCollection) {
                        // The sheet is hidden at this point, so the toggle opens it with the
                        // cancel flag false, which shows the classic-plan confirmation.
                        onCloseBottomSheet()
                    } else {
                        onChooseClassicAlternativePlanClick()
                    }
                }
            }
            MemberShipContent(
                modifier = modifier,
                subscriptionUiState = subscriptionUiState,
                onCancelSubscriptionClicked = onCancelSubscriptionClicked,
                addPaymentMethodClicked = addPaymentMethodClicked,
                onAutoRenewClicked = onAutoRenewClicked,
                onRenewCollectionSubscriptionClick = onRenewCollectionSubscriptionClick,
                onChooseClassicAlternativePlanClick = onChooseClassic,
                onRenewClassicSubscriptionClick = onRenewClassicSubscriptionClick,
                onChooseCollectionAlternativePlanClick = onChooseCollectionAlternativePlanClick,
                onGuaranteesClick = onGuaranteesClick,
            )
        }

        is Resource.None -> Unit

        else -> Unit
    }
    // This block runs on every recomposition whatever Resource branch ran above, so an open sheet
    // stays up even if the resource returns to Loading.
    if (shouldShowBottomSheet) {
        val analyticsManager = LocalAnalyticsManager.current
        // The same screen name is passed here whether the sheet shows the cancel content or the
        // classic confirmation.
        SendScreenAnalytics {
            analyticsManager.track(AnalyticsEvent.ScreenViewEvent("SubscriptionCancelAutoRenewDialog"))
        }
        // Dismissing the sheet goes through the toggle, which turns an open sheet into (false,
        // false).
        HomeExchangeModalBottomSheet(
            sheetState = sheetState,
            onCloseBottomSheet = { onCloseBottomSheet() }
        ) {
            if (showCancelSubscriptionBottomSheet) {
                GenericBottomSheet(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(bottom = 24.dp),
                    onCloseBottomSheet = { onCloseBottomSheet() }
                ) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Receives the last saved Success state. This code leaves the sheet flags
                        // unchanged after deactivation; only the forwarded callback runs.
                        CancelAutoRenewDialogContent(
                            subscriptionUiState = subscriptionUiState,
                            onCloseBottomSheet = { onCloseBottomSheet() },
                            onDeactivateAutoRenewClicked = { onDeactivateAutoRenewClicked() }
                        )
                    }
                }
            } else {
                GenericBottomSheet(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 32.dp)
                        .navigationBarsPadding(),
                    title = stringResource(R.string.subscription_update_to_classic_title),
                    onCloseBottomSheet = { onCloseBottomSheet() }
                ) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {

                        ImageWithPainterResource(
                            modifier = Modifier.fillMaxWidth(),
                            resId = R.drawable.img_subscription_update_classic
                        )
                        Text(
                            text = stringResource(R.string.subscription_update_to_classic_content),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyLarge
                        )

                        // Calls the caller's raw callback, not the onChooseClassic wrapper, so
                        // confirming moves on instead of toggling the sheet again. The flags stay
                        // as they are.
                        PrimaryCollectionButton(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = stringResource(R.string.common_confirm),
                            onClick = { onChooseClassicAlternativePlanClick() }
                        )
                    }

                }
            }
        }
    }
}

/**
 * Stateless list builder: every value comes from subscriptionUiState and every action goes to a
 * parameter, which lets the previews call it directly.
 */
@Composable
fun MemberShipContent(
    modifier: Modifier = Modifier,
    subscriptionUiState: SubscriptionUiState,
    onCancelSubscriptionClicked: () -> Unit,
    addPaymentMethodClicked: () -> Unit,
    onAutoRenewClicked: () -> Unit,
    onRenewCollectionSubscriptionClick: () -> Unit,
    onChooseClassicAlternativePlanClick: () -> Unit,
    onRenewClassicSubscriptionClick: () -> Unit,
    onChooseCollectionAlternativePlanClick: () -> Unit,
    onGuaranteesClick: (String) -> Unit,
) {
    // A contentPadding of 24.dp pads the whole list, and spacedBy(24.dp) puts that gap between
    // items, dividers included.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // An expired subscription shows an alert with the formatted end date, then the
        // subscription item, and none of the auto-renew items.
        if (subscriptionUiState.isSubscriptionExpired) {
            item {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    ImageWithPainterResource(resId = R.drawable.ic_alert)
                    Text(
                        text = stringResource(
                            id = R.string.subscription_expired_content,
                            subscriptionUiState.formattedEndDate()
                        ),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
            item {
                SubscriptionItem(
                    subscriptionUiState = subscriptionUiState,
                    onRenewCollectionSubscriptionClick = onRenewCollectionSubscriptionClick,
                    onChooseClassicAlternativePlanClick = onChooseClassicAlternativePlanClick,
                    onRenewClassicSubscriptionClick = onRenewClassicSubscriptionClick,
                    onChooseCollectionAlternativePlanClick = onChooseCollectionAlternativePlanClick,
                    onGuaranteesClick = onGuaranteesClick,
                )
            }
        } else {
            // A live subscription with auto-renew off puts the deactivated notice and a divider
            // above the subscription item.
            if (!subscriptionUiState.isAutoRenewActivated) {
                item {
                    AutoRenewDeactivatedItem(
                        subscriptionUiState = subscriptionUiState,
                        onAutoRenewClicked = onAutoRenewClicked
                    )
                }
                item {
                    HorizontalDivider()
                }
            }
            item {
                SubscriptionItem(
                    subscriptionUiState = subscriptionUiState,
                    onRenewCollectionSubscriptionClick = onRenewCollectionSubscriptionClick,
                    onChooseClassicAlternativePlanClick = onChooseClassicAlternativePlanClick,
                    onRenewClassicSubscriptionClick = onRenewClassicSubscriptionClick,
                    onChooseCollectionAlternativePlanClick = onChooseCollectionAlternativePlanClick,
                    onGuaranteesClick = onGuaranteesClick,
                )
            }
            // With auto-renew on, the next-billing item follows the subscription item instead.
            // Only one of the two auto-renew items can appear, because the conditions are
            // opposite.
            if (subscriptionUiState.isAutoRenewActivated) {
                item {
                    AutoRenewOnNextBillingItem(
                        subscriptionUiState = subscriptionUiState
                    )
                }
            }
        }

        // The divider and payment-method item come after both branches, so they appear in every
        // state. A null or absent default method is left for PaymentMethodItem to handle.
        item { HorizontalDivider() }

        item {
            PaymentMethodItem(
                paymentMethod = subscriptionUiState.defaultPaymentMethod,
                onAddPaymentMethodClicked = addPaymentMethodClicked
            )
        }

        // Cancelling is offered only for a live subscription that renews. For example, auto-renew
        // on with expired false shows the button, while the expired preview below sets both flags
        // true and hides it.
        if (subscriptionUiState.isAutoRenewActivated && !subscriptionUiState.isSubscriptionExpired) {
            item {
                Button(
                    onClick = onCancelSubscriptionClicked,
                ) {
                    Text("Cancel Subscription")
                }
            }
        }
    }
}

/**
 * Preview of a non-expired layout with auto-renew switched on; every other field comes from
 * SubscriptionUiState.empty().
 */
@Preview
@Composable
fun MemberShipScreenAutoRenewOnPreview() {
    HomeExchangeTheme {
        MemberShipContent(
            modifier = Modifier,
            subscriptionUiState = SubscriptionUiState.empty().let {
                // The auto-renew flag is set on a copy of the nested subscription, and the result
                // is placed into a copy of the state.
                it.copy(subscription = it.subscription.copy(isAutoRenewActivated = true))
            },
            onCancelSubscriptionClicked = {},
            addPaymentMethodClicked = {},
            onAutoRenewClicked = {},
            onRenewCollectionSubscriptionClick = {},
            onChooseClassicAlternativePlanClick = {},
            onRenewClassicSubscriptionClick = {},
            onChooseCollectionAlternativePlanClick = {},
            onGuaranteesClick = {},
        )
    }
}

/**
 * Preview of the expired branch: the alert row, the subscription item, the divider and the payment
 * method.
 */
@Preview
@Composable
fun MemberShipScreenExpiredPreview() {
    HomeExchangeTheme {
        MemberShipContent(
            modifier = Modifier,
            subscriptionUiState = SubscriptionUiState.empty().let {
                // Auto-renew is on here too, but expiry takes priority, so neither auto-renew item
                // nor the cancel button appears.
                it.copy(
                    subscription = it.subscription.copy(isAutoRenewActivated = true),
                    isSubscriptionExpired = true
                )
            },
            onCancelSubscriptionClicked = {},
            addPaymentMethodClicked = {},
            onAutoRenewClicked = {},
            onRenewCollectionSubscriptionClick = {},
            onChooseClassicAlternativePlanClick = {},
            onRenewClassicSubscriptionClick = {},
            onChooseCollectionAlternativePlanClick = {},
            onGuaranteesClick = {},
        )
    }
}
