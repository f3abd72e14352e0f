/*
 * Collects ready-made composable lambdas that fill payment components with fixed sample content: a
 * list of swipeable payment-method rows and a column of add-method entries.
 * samplePaymentMethodList wraps samplePaymentMethodRows, so both show the same rows. Every swipe
 * and click callback is an empty lambda, so the samples react to no gesture. Each value is a
 * property of a singleton object, so callers hand it to a composable slot instead of calling a
 * function.
 */
package com.gardevel.android.components.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.payment.model.BraintreeInfo
import app.payment.model.PaymentCard
import app.payment.model.PaymentMethod
import com.gardevel.android.components.payment.model.PaymentMethodType
import com.gardevel.android.ui.theme.divider
import com.gardevel.android.ui.utils.payment.creditcard.Brands

object PaymentComponentsLambdas {
    /**
     * Re-exposes PaymentComponentsLambda1 from this object with a RowScope receiver, so it can
     * only be invoked from inside a RowScope.
     */
    val lambda1: @Composable RowScope.() -> Unit = PaymentComponentsLambda1

    /**
     * Four rows, each followed by a divider inset 24dp on both sides, including one after the last
     * row. They differ only in a few flags. Row 1 is a default Mastercard with the menu shown. Row
     * 2 is a Visa without the menu. Row 3 is a non-default Mastercard with the menu. Row 4 is a
     * Braintree entry without the menu. The three card rows otherwise repeat the same sample
     * values.
     */
    val samplePaymentMethodRows: @Composable LazyItemScope.() -> Unit = {
        SwipeablePaymentMethodItem(
            paymentMethod = PaymentMethod.CreditCardMethod(
                paymentCard = PaymentCard(
                    "card",
                    "1",
                    Brands.MASTERCARD.value,
                    12,
                    2023,
                    "1234",
                    isDefault = true,
                    isVerified = true
                )
            ),
            showMenu = true,
            isMenuItemClick = false,
            onSwipeToRemove = { },
            onSwipeToEdit = { })

        Divider(
            modifier = Modifier.padding(horizontal = 24.dp),
            color = divider
        )

        SwipeablePaymentMethodItem(
            paymentMethod = PaymentMethod.CreditCardMethod(
                paymentCard = PaymentCard(
                    "card",
                    "1",
                    Brands.VISA.value,
                    12,
                    2023,
                    "1234",
                    isDefault = false,
                    isVerified = true
                )
            ),
            showMenu = false,
            isMenuItemClick = false,
            onSwipeToRemove = { },
            onSwipeToEdit = { })

        Divider(
            modifier = Modifier.padding(horizontal = 24.dp),
            color = divider
        )

        SwipeablePaymentMethodItem(
            paymentMethod = PaymentMethod.CreditCardMethod(
                paymentCard = PaymentCard(
                    "card",
                    "1",
                    Brands.MASTERCARD.value,
                    12,
                    2023,
                    "1234",
                    isDefault = false,
                    isVerified = true
                )
            ),
            showMenu = true,
            isMenuItemClick = false,
            onSwipeToRemove = { },
            onSwipeToEdit = { })

        Divider(
            modifier = Modifier.padding(horizontal = 24.dp),
            color = divider
        )

        SwipeablePaymentMethodItem(
            paymentMethod = PaymentMethod.BraintreeMethod(
                BraintreeInfo("1", "braintree", "dev@sample.example", false)
            ),
            showMenu = false,
            isMenuItemClick = false,
            onSwipeToRemove = { },
            onSwipeToEdit = { })

        Divider(
            modifier = Modifier.padding(horizontal = 24.dp),
            color = divider
        )
    }

    /**
     * Places all the sample rows inside a single LazyColumn item, so they are composed and
     * scrolled as one block rather than as separate lazy items.
     */
    val samplePaymentMethodList: @Composable () -> Unit = {
        LazyColumn { item(content = samplePaymentMethodRows) }
    }

    /**
     * Stacks two add-method entries, credit card and then Braintree, aligned to the top and start,
     * with a divider only between them. Both pass hasAlreadyAdded = true and a no-op click
     * handler.
     */
    val addPaymentMethodItems: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AddPaymentMethodItem(
                paymentMethodType = PaymentMethodType.CREDIT_CARD,
                hasAlreadyAdded = true,
                handleOnClick = { })

            Divider(
                modifier = Modifier.padding(horizontal = 24.dp),
                color = divider
            )

            AddPaymentMethodItem(
                paymentMethodType = PaymentMethodType.BRAINTREE,
                hasAlreadyAdded = true,
                handleOnClick = { })
        }
    }
}
