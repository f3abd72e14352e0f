/*
 * Holds shared composable lambdas for the membership screen. There are two identical divider items
 * for lazy lists and a primary-colored "cancel auto-renew" label. There are also two renderings of
 * MemberShipContent driven by fixed sample states. Both sample states start from
 * SubscriptionUiState.Companion.empty() and copy in a few changed fields. Every callback passed to
 * MemberShipContent is an empty lambda, so interacting with those two renderings does nothing.
 */
package com.gardevel.android.components.membership

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardevel.android.R
import com.gardevel.android.components.subscription.SubscriptionUiState
import com.gardevel.android.ui.theme.divider
import app.payment.model.PaymentCard
import app.payment.model.PaymentMethod
import subscription.Price

internal object ComposableSingletonsMemberShipScreen {
    /**
     * The LazyItemScope receiver makes this usable as item content inside a lazy list; the line
     * color comes from the divider theme value.
     */
    internal var lambda_1: @Composable LazyItemScope.() -> Unit = {
      HorizontalDivider(
        color = divider,
      )
    }

    /**
     * The body is the same as lambda_1, but it is held in a separate property, so it is a distinct
     * instance.
     */
    internal var lambda_2: @Composable LazyItemScope.() -> Unit = {
      HorizontalDivider(
        color = divider,
      )
    }

    /**
     * The RowScope receiver lets this be passed wherever a row-scoped content slot is expected.
     */
    internal var lambda_3: @Composable RowScope.() -> Unit = {
      Text(
        text = stringResource(R.string.subscription_cancel_auto_renew),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.bodyLarge,
      )
    }

    /**
     * Only isAuthenticated is changed, to true; every other field keeps the value from empty().
     */
    internal var lambda_4: @Composable () -> Unit = {
      MemberShipContent(
        state = SubscriptionUiState.Companion.empty().copy(
          isAuthenticated = true,
        ),
        onSubscribe = { },
        onLoyalMember = { },
        onAddPaymentMethod = { },
        onCancelSubscription = { },
        onRestoreSubscription = { },
        onDisableAutoRenew = { },
        onEnableAutoRenew = { },
        onSubscriptionPlanCardClicked = { },
      )
    }

    /**
     * First builds a signed-out state with a price and a credit-card payment method. A second copy
     * then marks the nested subscription as not cancelled and paid, leaving all other subscription
     * fields at their empty() values.
     */
    internal var lambda_5: @Composable () -> Unit = {
      val it: SubscriptionUiState = SubscriptionUiState.Companion.empty().copy(
        price = Price(price = 4000.0f, currencyCode = "USD"),
        paymentMethod = PaymentMethod.CreditCardMethod(
          paymentCard = PaymentCard(
            brand = "VISA",
            customer = "123456",
            id = "VISA",
            expMonth = 12,
            expYear = 2023,
            last4 = "1234",
            isDefault = false,
            isFinanciallyBacked = true,
          ),
        ),
        isAuthenticated = false,
      )
      MemberShipContent(
        state = it.copy(
          subscription = it.subscription.copy(
            isCancelled = false,
            paidSubscription = true,
          ),
        ),
        onSubscribe = { },
        onLoyalMember = { },
        onAddPaymentMethod = { },
        onCancelSubscription = { },
        onRestoreSubscription = { },
        onDisableAutoRenew = { },
        onEnableAutoRenew = { },
        onSubscriptionPlanCardClicked = { },
      )
    }
}
