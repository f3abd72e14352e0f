/*
 * Renders the bottom-sheet content that stops an exchange action until a membership or auto-renew
 * condition is met. ExchangeDetailsBottomSheetBlockerContent takes an ExchangeDetailsBlockerType
 * and shows one of four sheets. Each sheet tracks a named screen-view event through the analytics
 * manager from LocalAnalyticsManager. It then lays out an image, explanatory text and a primary
 * button inside GenericBottomSheet. Two of the blocker types carry an auto-renew date and a
 * conversation entry: the date goes to ExchangeDetailsAdditionalInfo, and the entry goes to the
 * caller's callback when the button is pressed.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.common.GenericBottomSheet
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.common.customAnnotatedString
import app.conversation.ConversationEntry
import analytics.AnalyticsEvent

/**
 * Sheet for the auto-renew blocker. It takes no loading flag, so its button never shows a loading
 * state, and it shows no date block.
 */
@Composable
fun DeActiveAutoRenewBlockerBottomSheet(
    onCloseBottomSheet: () -> Unit,
    onFinalizeExchange: () -> Unit
) {
    val analyticsManager = LocalAnalyticsManager.current
    // The tracking lambda is handed to SendScreenAnalytics rather than called inline, so how often
    // the event is sent depends on that helper and not on recomposition of this function.
    SendScreenAnalytics {
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent("DeactivateAutoRenewBlockerScreen"))
    }
    // With spacedBy(16.dp), each child gets 16dp between it and the next. The explicit 8dp Spacer
    // therefore adds to that gap, giving 16 + 8 + 16 = 40dp between the text and the button.
    GenericBottomSheet(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        title =  stringResource(R.string.subscription_auto_renew_blocker_title),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        onCloseBottomSheet = onCloseBottomSheet,
    ) {
        ImageWithPainterResource(
            resId = R.drawable.img_active_autorenew_required
        )
        Text(
            text = stringResource(R.string.subscription_auto_renew_blocker_content),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        PrimaryButton (
            text = stringResource(R.string.exchange_finalize_auto_renew_blocker_cta),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onFinalizeExchange() }
        )
    }
}

/**
 * Sheet for finalizing without auto-renew. autoRenewDate may be null and is passed unchanged to
 * ExchangeDetailsAdditionalInfo, so any null handling happens there.
 */
@Composable
fun FinalizeExchangeBlockerBottomSheet(
    autoRenewDate: String?,
    isLoading: Boolean,
    onCloseBottomSheet: () -> Unit,
    onFinalizeExchange: () -> Unit
) {
    val analyticsManager = LocalAnalyticsManager.current
    SendScreenAnalytics {
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent("FinalizeExchangeBlockerScreen"))
    }
    // No verticalArrangement is given here, unlike the other three sheets. Spacing between
    // children comes only from the image's top padding and the two 8dp Spacers, so removing those
    // would pack the content together.
    GenericBottomSheet(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        title =  stringResource(R.string.exchange_finalize_auto_renew_blocker_title),
        onCloseBottomSheet = onCloseBottomSheet,
    ) {
        ImageWithPainterResource(
            resId = R.drawable.img_active_autorenew_required,
            modifier = Modifier.padding(top = 24.dp),
        )
        // A bold SpanStyle is passed to customAnnotatedString as linkStyle. This is the only sheet
        // that styles parts of its body text, and the other sheets render plain strings.
        Text(
            text = customAnnotatedString(
                text = stringResource(R.string.exchange_finalize_auto_renew_blocker_content),
                linkStyle = SpanStyle(fontWeight = FontWeight.Bold),
            ),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        ExchangeDetailsAdditionalInfo(
            subscriptionEndDate = autoRenewDate,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // onFinalizeExchange is passed as the click handler directly, and isLoading is forwarded
        // so the caller can show progress on the button while its action runs.
        PrimaryButton (
            text = stringResource(R.string.exchange_finalize_auto_renew_blocker_cta),
            modifier = Modifier.fillMaxWidth(),
            onClick = onFinalizeExchange,
            isLoading = isLoading,
        )
    }
}

/**
 * Sheet for pre-approving without auto-renew. It mirrors the finalize sheet with pre-approval
 * strings and image, but it keeps the 16dp arrangement, so its two 8dp Spacers widen the gaps
 * around the date block to 40dp.
 */
@Composable
fun PreApprovedExchangeBlockerBottomSheet(
    autoRenewDate: String?,
    isLoading: Boolean,
    onCloseBottomSheet: () -> Unit,
    onPreApproveExchange: () -> Unit
) {
    val analyticsManager = LocalAnalyticsManager.current
    SendScreenAnalytics {
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent("PreApprovedExchangeBlockerScreen"))
    }
    GenericBottomSheet(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        title =  stringResource(R.string.exchange_pre_approval_auto_renew_blocker_title),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        onCloseBottomSheet = onCloseBottomSheet,
    ) {
        ImageWithPainterResource(
            resId = R.drawable.img_active_membership_required
        )
        Text(
            text = stringResource(R.string.exchange_pre_approval_auto_renew_blocker_content),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        ExchangeDetailsAdditionalInfo(
            subscriptionEndDate = autoRenewDate,
        )
        Spacer(modifier = Modifier.height(8.dp))
        PrimaryButton (
            text = stringResource(R.string.exchange_pre_approval_auto_renew_blocker_cta),
            modifier = Modifier.fillMaxWidth(),
            onClick = onPreApproveExchange,
            isLoading = isLoading,
        )
    }
}

/**
 * Sheet for pre-approval without a subscription. Like the auto-renew sheet, it has no date block
 * and no loading flag.
 */
@Composable
fun TakeMemberShipExchangeBlockerBottomSheet(
    onCloseBottomSheet: () -> Unit,
    onTakeMemberShipClicked: () -> Unit
) {
    val analyticsManager = LocalAnalyticsManager.current
    SendScreenAnalytics {
        analyticsManager.track(AnalyticsEvent.ScreenViewEvent("TakeMembershipExchangeBlockerScreen"))
    }
    GenericBottomSheet(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        title =  stringResource(R.string.exchange_pre_approval_subscription_blocker_title),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        onCloseBottomSheet = onCloseBottomSheet,
    ) {
        ImageWithPainterResource(
            resId = R.drawable.img_active_membership_required
        )
        Text(
            text = stringResource(R.string.exchange_pre_approval_subscription_blocker_content),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        PrimaryButton (
            text = stringResource(R.string.exchange_pre_approval_subscription_blocker_cta),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onTakeMemberShipClicked() }
        )
    }
}

/**
 * Chooses which sheet to show from exchangeDetailBlockerType. If the value matches none of the
 * four branches, nothing is rendered. isLoading reaches only the finalize and pre-approve sheets.
 */
@Composable
fun ExchangeDetailsBottomSheetBlockerContent(
    exchangeDetailBlockerType : ExchangeDetailsBlockerType,
    isLoading: Boolean,
    onCloseBottomSheet: () -> Unit,
    onFinalizeExchangeAfterBlocker: (ConversationEntry?) -> Unit,
    onTakeMemberShipClicked: () -> Unit,
    preApproveWithoutAutoRenewClicked: (ConversationEntry?) -> Unit
) {
    // The first two branches compare by equality, since those cases carry no data to read. The
    // last two use `is` checks, so the parameter is smart-cast and its autoRenewDate and
    // conversationEntry become readable.
    if(exchangeDetailBlockerType == ExchangeDetailsBlockerType.PreApprovalWithoutSubscription) {
        TakeMemberShipExchangeBlockerBottomSheet(
            onCloseBottomSheet = onCloseBottomSheet,
            onTakeMemberShipClicked = onTakeMemberShipClicked
        )
    } else if(exchangeDetailBlockerType == ExchangeDetailsBlockerType.DeactivateAutoRenewWithPostSubscriptionExchange) {
      DeActiveAutoRenewBlockerBottomSheet(
          onCloseBottomSheet = onCloseBottomSheet,
          onFinalizeExchange = {}
      )
    } else if(exchangeDetailBlockerType is ExchangeDetailsBlockerType.FinalizeWithoutAutoRenew) {
        // The lambda captures the smart-cast blocker value, so the callback receives the
        // conversationEntry from the type shown on screen. That entry may be null, as the
        // callback's ConversationEntry? signature allows.
        FinalizeExchangeBlockerBottomSheet(
            autoRenewDate = exchangeDetailBlockerType.autoRenewDate,
            onCloseBottomSheet = onCloseBottomSheet,
            onFinalizeExchange = {
                onFinalizeExchangeAfterBlocker(exchangeDetailBlockerType.conversationEntry)
            },
            isLoading = isLoading,
        )
    } else if(exchangeDetailBlockerType is ExchangeDetailsBlockerType.PreApproveWithoutAutoRenew) {
        // Same pattern as the finalize branch. The pre-approve click reports this type's
        // conversationEntry to preApproveWithoutAutoRenewClicked, and the type's autoRenewDate
        // fills the date block.
        PreApprovedExchangeBlockerBottomSheet(
            autoRenewDate = exchangeDetailBlockerType.autoRenewDate,
            onCloseBottomSheet = onCloseBottomSheet,
            onPreApproveExchange = {
                preApproveWithoutAutoRenewClicked(exchangeDetailBlockerType.conversationEntry)
            },
            isLoading = isLoading,
        )
    }
}
