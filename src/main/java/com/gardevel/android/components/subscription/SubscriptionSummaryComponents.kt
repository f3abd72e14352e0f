/*
 * Composable pieces for a subscription payment summary. Each piece takes plain values from its
 * caller and formats them with string resources and formatCurrency, so it keeps no data of its own
 * beyond the promo code being typed. The cost block and the discount row hide some rows when a
 * numeric input is zero or lower. The promo input keeps the typed text in local state and only
 * reports it to the caller when the user confirms. The caller answers through isValid and
 * isLoading, which drive the error border and the button state on the next composition.
 */
package com.gardevel.android.components.subscription

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R as AppResources
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.SecondaryButton
import com.gardevel.android.components.extensions.clearFocusOnKeyboardDismiss
import com.gardevel.android.components.payment.PromoCodeType
import com.gardevel.android.ui.currency.utils.formatCurrency
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.neutral200

/**
 * Lays out the subscription title with its formatted price on one row, then any deposit, the
 * renewal text and any first-subscription bonus stacked with 8dp spacing.
 */
@Composable
fun MembershipCost(price: Float, deposit: Int = 0, currency: String, renewalDate: String, firstSubscriptionGpBonus: Int = 0) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(AppResources.string.subscription_summary_title),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface
            )
            Text(
                text = formatCurrency(price, currency),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface
            )
        }

        // The deposit line appears only for a positive amount, so the default of 0 or any negative
        // value leaves it out.
        if (deposit > 0) {
            Text(
                text = stringResource(AppResources.string.subscription_view_deposit, formatCurrency(deposit, currency)),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface
            )
        }
        Text(
            text = stringResource(AppResources.string.subscription_summary_product_description, renewalDate),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface
        )
        // The bonus row is drawn only for a positive bonus; with the default 0 the block ends
        // after the renewal description.
        if (firstSubscriptionGpBonus > 0) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                ImageWithPainterResource(resId = AppResources.drawable.ic_gift)

                // weight(1f) gives the title and subtitle all width left over after the icon and
                // the points text, which pushes the points value to the row's right edge.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(AppResources.string.exchange_summary_subscription_bonus_title),
                        style = MaterialTheme.typography.titleMedium,
                        color = MaterialTheme.colorScheme.primary
                    )
                    Text(
                        text = stringResource(AppResources.string.exchange_summary_subscription_bonus_subtitle),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.primary
                    )
                }

                // The raw bonus count is passed as the format argument of the condensed points
                // string, so a bonus of 50 is shown through that resource's format.
                Text(
                    text = stringResource(
                        AppResources.string.guest_points_format_condensed_positive,
                        firstSubscriptionGpBonus
                    ),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}


/**
 * The theme wrapper holds no content, so this preview renders nothing from MembershipCost.
 */
@Preview
@Composable
fun MembershipCostPreview() {
    HomeExchangeTheme {
    }
}

/**
 * The caller owns validation: it receives the text through onApplyPromoCode and reports the
 * outcome back through isValid and isLoading.
 */
@Composable
fun PromoCodeInput(
    modifier: Modifier = Modifier,
    isValid: Boolean,
    isLoading: Boolean,
    promoCodeInitValue: String,
    onApplyPromoCode: (String) -> Unit = {},
) {
    // remember has no key here, so promoCodeInitValue only seeds the field on first composition,
    // and later changes to it are ignored while this stays in the composition.
    var promoCode by remember { mutableStateOf(promoCodeInitValue) }
    // Keyed on isValid, so the flag is recomputed whenever the caller's answer changes. For
    // example, if the text is "ABC" and isValid turns false, the flag becomes true; blank text
    // never shows an error.
    var hasError by remember(isValid) { mutableStateOf(promoCode.isNotBlank() && !isValid) }

    // Used to drop focus, and with it the keyboard, before the code is submitted.
    val localFocusManager = LocalFocusManager.current

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(AppResources.string.payment_promo_code_title),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurface
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Any edit clears the error right away, so the red border only shows for the text that
            // was actually checked.
            OutlinedTextField(
                value = promoCode,
                onValueChange = {
                    hasError = false
                    promoCode = it
                },
                modifier = Modifier
                    .weight(1f)
                    .clearFocusOnKeyboardDismiss(),
                placeholder = {
                    Text(text = stringResource(AppResources.string.payment_promo_code_title))
                },
                isError = hasError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    localFocusManager.clearFocus()
                    onApplyPromoCode(promoCode)
                }),
                colors = OutlinedTextFieldDefaults.colors(
                    unfocusedBorderColor = neutral200,
                    errorBorderColor = MaterialTheme.colorScheme.error
                )
            )


            // Only the button is disabled while isLoading is true; the keyboard Done action still
            // calls onApplyPromoCode during loading.
            SecondaryButton(
                text = stringResource(AppResources.string.common_apply),
                enabled = !isLoading,
                onClick = {
                    localFocusManager.clearFocus()
                    onApplyPromoCode(promoCode)
                }
            )
        }

        // Error message
        AnimatedVisibility(visible = hasError) {
        }
    }
}

/**
 * The theme wrapper holds no content, so this preview renders nothing from PromoCodeInput.
 */
@Preview
@Composable
fun PromoCodeInputPreview() {
    HomeExchangeTheme {
    }
}

/**
 * Builds the discount text for the promo code type first, then shows a label row with that text
 * only while the discount is positive.
 */
@Composable
fun SpecialCode(discount: Float, promoCode: String, currency: String, type: PromoCodeType) {
    val content = when (type) {
        // The Float is turned into text before formatting, so a discount of 5f reaches the guest
        // points string as "5.0".
        PromoCodeType.GUESTPOINT -> stringResource(
            AppResources.string.guest_points_format_condensed,
            discount.toString()
        )

        // Monetary discounts use the same currency formatting as the membership price.
        PromoCodeType.MONETARY -> formatCurrency(discount, currency)
        // Other types show the bare Float text with no unit.
        PromoCodeType.OTHER -> discount.toString()
    }
    // A discount of zero or below hides the row, and AnimatedVisibility animates it when the value
    // crosses that bound.
    AnimatedVisibility(visible = discount > 0f) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(AppResources.string.payment_promo_code_discount, promoCode),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface
            )
            Text(
                text = content,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

@Preview
@Composable
fun SpecialCodePreview() {
    HomeExchangeTheme {
        // The column has no children, so this preview shows an empty themed area.
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        }

    }
}
