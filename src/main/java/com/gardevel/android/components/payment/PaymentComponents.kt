/*
 * Draws Compose rows for payment methods: an entry offering to add a card or Braintree method, a
 * row for a saved method with its expiry, selection and default controls, and a red delete panel.
 * SwipeablePaymentMethodItem pairs the saved-method row with the delete panel through
 * SwipeableItem. A remembered AnchoredDraggableState drives that pairing, and it gets an open
 * anchor only for non-clickable rows. The caller passes in the callbacks for choosing a type,
 * setting a default and removing a method, and they run on tap. The previews wrap single items in
 * HomeExchangeTheme.
 */
package com.gardevel.android.components.payment

import androidx.compose.animation.core.spring
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R as AppResources
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.messaging.conversations.SwipeableItem
import com.gardevel.android.components.messaging.conversations.DragAnchors
import com.gardevel.android.components.payment.model.PaymentMethodType
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.light_gray
import app.payment.model.PaymentMethod
import app.payment.model.Braintree
import app.payment.model.PaymentMethod.CreditCardMethod
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight

@Composable
fun AddPaymentMethodItem(
    paymentMethodType: PaymentMethodType,
    isPayingDirectly: Boolean,
    onPaymentMethodTypeSelected: (PaymentMethodType) -> Unit
) {
    // The title depends on both inputs. For example, BRAINTREE with isPayingDirectly true picks
    // payment_selection_by_paypal, while false picks payment_selection_paypal. Both this when and
    // the icon when are expressions, so a new PaymentMethodType value needs a branch in each.
    val methodTitle = when (paymentMethodType) {
        PaymentMethodType.CREDIT_CARD -> {
            if (isPayingDirectly) stringResource(AppResources.string.payment_selection_by_card)
            else stringResource(AppResources.string.payment_selection_card)
        }

        PaymentMethodType.BRAINTREE -> {
            if (isPayingDirectly) stringResource(AppResources.string.payment_selection_by_paypal)
            else stringResource(AppResources.string.payment_selection_paypal)
        }
    }
    val icon = when (paymentMethodType) {
        PaymentMethodType.CREDIT_CARD -> AppResources.drawable.ic_card_unknown
        PaymentMethodType.BRAINTREE -> AppResources.drawable.ic_paypal
    }

    // clickable comes before padding, so the 24dp margin around the content also reacts to taps.
    Row(
        modifier = Modifier
            .clickable { onPaymentMethodTypeSelected(paymentMethodType) }
            .padding(all = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageWithPainterResource(modifier = Modifier.size(70.dp, 45.dp), resId = icon)

        // weight(1f) gives the title all the width the fixed-size icon and arrow leave, which
        // pushes the arrow to the row's end.
        Text(
            text = methodTitle,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .weight(1f),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body2
        )

        ImageWithVector(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight)
    }
}

@Preview
@Composable
fun AddPaymentMethodItemPreview() {
    HomeExchangeTheme {
        // The trailing lambda is the onPaymentMethodTypeSelected callback, so taps do nothing in
        // the preview.
        AddPaymentMethodItem(
            paymentMethodType = PaymentMethodType.BRAINTREE,
            isPayingDirectly = true
        ) {}
    }
}

@Composable
fun PaymentMethodItem(
    paymentMethod: PaymentMethod,
    isClickable: Boolean,
    isSelected: Boolean,
    onSetPaymentMethodDefault: (PaymentMethod) -> Unit
) {
    val methodTitle: String = paymentMethod.getDisplayName()
    // A null expirationDate hides the second line of the text column.
    val methodSubtitle: String? = paymentMethod.expirationDate
    // Only CreditCardMethod is checked for expiry, and every other method type counts as never
    // expired.
    val isPastExpiration = if (paymentMethod is CreditCardMethod) {
        paymentMethod.cardInfo.isExpired
    } else {
        false
    }
    val isCurrentlyDefaultMethod = paymentMethod.isDefault

    Row(
        modifier = Modifier
            .padding(all = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageWithPainterResource(
            modifier = Modifier.size(56.dp, 37.dp),
            resId = paymentMethod.getDrawableResId()
        )

        // The weighted column fills the space between the icon and the trailing element, and
        // maxLines plus Ellipsis keep a long name on one line.
        Column(modifier = Modifier
            .padding(horizontal = 16.dp)
            .weight(1f)) {
            Text(
                text = methodTitle,
                color = MaterialTheme.colors.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1
            )
            if (methodSubtitle != null) {
                Text(
                    text = methodSubtitle,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body2
                )
            }
        }

        // The trailing slot follows a strict priority: the expired label, then the selection check
        // for clickable rows, then the default label, and otherwise a set-default button. For
        // example, an expired card that is also the default shows only the expired label. An
        // unexpired default card in a clickable list shows the check, not the default label.
        if (isPastExpiration) {
            Text(
                text = stringResource(AppResources.string.payment_listing_method_expired),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.body1
            )

        } else if (isClickable) {
            // The same check icon is always drawn. Only its tint shows selection: primary when
            // isSelected, light_gray when not.
            val iconTint =
                if (isSelected) ColorFilter.tint(MaterialTheme.colors.primary)
                else ColorFilter.tint(light_gray)
            ImageWithPainterResource(
                resId = AppResources.drawable.ic_checked_filled,
                modifier = Modifier.size(24.dp),
                colorFilter = iconTint
            )

        } else if (isCurrentlyDefaultMethod) {
            // This Text and the column each have weight 1f, so they split the leftover width
            // equally, and TextAlign.End puts the label at the right edge.
            Text(
                text = stringResource(AppResources.string.payment_method_default),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.End
            )

        } else {
            // The button passes the row's own paymentMethod back. This composable does not change
            // any default state itself.
            TextButton(
                modifier = Modifier.weight(1f),
                onClick = { onSetPaymentMethodDefault(paymentMethod) }
            ) {
                Text(text = stringResource(AppResources.string.payment_method_set_default))
            }
        }
    }
}

@Preview
@Composable
fun PaymentMethodItemPreview() {
    HomeExchangeTheme {
        // With isClickable false and a non-card method, the preview skips the expired and check
        // branches. It shows either the default label or the set-default button.
        PaymentMethodItem(
            paymentMethod = PaymentMethod.BraintreeMethod(
                Braintree(id = "1", type = "paypal", email = "Visa 1234", isDefault = true)
            ),
            isClickable = false,
            isSelected = false,
            onSetPaymentMethodDefault = {}
        )
    }
}

/**
 * The caller's modifier sets the panel's size, background and click handling. This composable only
 * centers a white icon over a white label, 8dp apart.
 */
@Composable
fun PaymentMethodRemoveAction(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImageWithPainterResource(
            resId = AppResources.drawable.ic_delete_sweep,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(Color.White)
        )

        Text(
            text = stringResource(AppResources.string.inbox_message_delete),
            modifier = Modifier.wrapContentWidth(),
            color = Color.White,
            style = MaterialTheme.typography.button,
            textAlign = TextAlign.Center
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SwipeablePaymentMethodItem(
    modifier: Modifier = Modifier,
    paymentMethod: PaymentMethod,
    isClickable: Boolean,
    isSelected: Boolean = false,
    onSetPaymentMethodDefault: (PaymentMethod) -> Unit,
    onRemovePaymentMethod: (PaymentMethod) -> Unit
) {
    val density = LocalDensity.current
    // This pixel width is both the End anchor offset and the endActionSizePx given to
    // SwipeableItem. It matches width(100.dp) on the remove panel. At density 2.0 it is 200px, so
    // all three values must change together.
    val endActionSizePx = with(density) { 100.dp.toPx() }
    // The state and its anchor set are built at first composition from the isClickable and density
    // values current then.
    val swipeState = remember {
        // The row starts closed at Center. On release, positionalThreshold settles it at End once
        // it has moved past half the anchor distance; with 200px between anchors, a release beyond
        // 100px opens it. A fling faster than 100dp per second, converted to pixels, also moves it
        // to the next anchor.
        AnchoredDraggableState(
            initialValue = DragAnchors.Center,
            anchors = DraggableAnchors {
                DragAnchors.Center at 0f
                // A clickable row gets only the Center anchor, so it cannot be dragged open.
                // Removal is offered only in non-clickable lists.
                if (!isClickable)
                    DragAnchors.End at endActionSizePx
            },
            positionalThreshold = { distance: Float -> distance * 0.5f },
            velocityThreshold = { with(density) { 100.dp.toPx() } },
            snapAnimationSpec = spring(),
            decayAnimationSpec = exponentialDecay()
        )
    }
    // The saved-method row goes in as content and the remove panel as endAction. Both receive the
    // same paymentMethod.
    SwipeableItem(
        modifier = modifier.wrapContentHeight(),
        state = swipeState,
        endActionSizePx = endActionSizePx,
        content = {
            PaymentMethodItem(
                paymentMethod = paymentMethod,
                isClickable = isClickable,
                isSelected = isSelected,
                onSetPaymentMethodDefault = onSetPaymentMethodDefault
            )

        },
        endAction = {
            PaymentMethodRemoveAction(
                modifier = Modifier
                    .width(100.dp)
                    .height(96.dp)
                    .background(MaterialTheme.colors.error)
                    .clickable {
                        // Tapping the revealed panel sends the method to the caller for removal.
                        // Nothing here moves the swipe state back to Center afterwards.
                        onRemovePaymentMethod(paymentMethod)
                    }
            )
        }
    )
}
