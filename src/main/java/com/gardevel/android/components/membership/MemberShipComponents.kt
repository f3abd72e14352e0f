/*
 * Jetpack Compose pieces for a subscription management screen. They cover the auto-renew-off
 * notice, the next billing summary, the payment method block, the classic and collection plan
 * cards, and the content of the cancel-auto-renew sheet. Every composable reads a
 * SubscriptionUiState (or a PaymentMethod) and reports taps through callback lambdas, so the
 * caller owns the data and the actions. SubscriptionItem decides which plan cards appear and in
 * what role. The only local state is each plan card's expand/collapse flag and the cancel sheet's
 * flag that closes the sheet once the deactivation request stops loading.
 */
package com.gardevel.android.components.membership

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardevel.android.R
import com.gardevel.android.components.common.BasicCard
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.common.PrimaryButtonWithSubtitle
import com.gardevel.android.components.common.PrimaryCollectionButton
import com.gardevel.android.components.common.SecondaryButton
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.common.customAnnotatedString
import com.gardevel.android.components.payment.getDrawableResId
import com.gardevel.android.components.subscription.SubscriptionUiState
import com.gardevel.android.ui.theme.collection200
import com.gardevel.android.ui.theme.green500
import com.gardevel.android.ui.theme.light_gray
import com.gardevel.android.ui.theme.neutral400
import com.gardevel.android.ui.theme.neutral500
import com.gardevel.android.ui.theme.orange100
import app.payment.model.PaymentMethod

/**
 * Renders the auto-renew-off notice with the expiry sentence, a subtitle, a tinted block of bullet
 * benefits and a button to turn auto-renew back on. It emits its children with no wrapping layout,
 * so the caller's container (for example a Column) decides how they stack.
 */
@Composable
fun AutoRenewDeactivatedItem(
    subscriptionUiState: SubscriptionUiState,
    onAutoRenewClicked: () -> Unit
) {
    // A Context is needed because the benefits text is fetched with getString below rather than
    // stringResource, then split into lines.
    val context = LocalContext.current

    // The collection and regular plans use different benefit texts; both take the renew price and
    // the original price as format arguments.
    val benefitsList = if (subscriptionUiState.isCurrentSubscriptionCollection) {
        R.string.subscription_auto_renew_benefits_list_collection
    } else {
        R.string.subscription_auto_renew_benefits_list_regular
    }
    // The block's background follows the same plan switch: collection200 for a collection plan,
    // orange100 otherwise.
    val benefitsContainerColor = if (subscriptionUiState.isCurrentSubscriptionCollection) {
        collection200
    } else {
        orange100
    }

    // The expiry sentence is built from a format string with the formatted end date, then passed
    // through customAnnotatedString with a bold SpanStyle as linkStyle.
    Text(
        text = customAnnotatedString(
            text = stringResource(
                R.string.subscription_auto_renew_expiration,
                subscriptionUiState.formattedEndDate()
            ),
            linkStyle = SpanStyle(fontWeight = FontWeight.Bold)
        ),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium
    )

    Spacer(Modifier.height(16.dp))

    Text(
        text = stringResource(R.string.subscription_auto_renew_benefits_subtitle),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium
    )

    Spacer(Modifier.height(16.dp))

    // The benefits resource holds one benefit per line, and each "\n"-separated piece becomes its
    // own bullet row. For example, a formatted string "A\nB\nC" yields three rows. Empty pieces,
    // such as after a trailing newline, still produce a row with only a bullet.
    context.getString(
        benefitsList,
        subscriptionUiState.formattedRenewPrice(),
        subscriptionUiState.formattedOriginalPrice()
    ).split("\n").let { renewBenefitsList ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(benefitsContainerColor)
        ) {
            // Each row pairs a large bold bullet glyph with the benefit text, spaced 8 dp apart
            // and centred vertically.
            renewBenefitsList.forEach { renewBenefitText ->
                Row(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "•",
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    Text(
                        text = renewBenefitText,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }

    Spacer(Modifier.height(24.dp))

    // Both button variants show the same label, loading flag and callback and differ only by the
    // plan's styling. While isAutoRenewOnLoading is true, the button is in its loading state.
    if (subscriptionUiState.isCurrentSubscriptionCollection) {
        PrimaryCollectionButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.subscription_auto_renew_activate),
            isLoading = subscriptionUiState.isAutoRenewOnLoading,
            onClick = onAutoRenewClicked
        )
    } else {
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.subscription_auto_renew_activate),
            isLoading = subscriptionUiState.isAutoRenewOnLoading,
            onClick = onAutoRenewClicked
        )
    }
}

/** The loyalty price badge shown beside the next billing title. */
@Composable
fun AutoRenewOnNextBillingCardContent() {
    // The badge is drawn on the tertiary container supplied by AutoRenewOnNextBillingItem, which
    // is why it uses onTertiary for contrast.
    Text(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        text = stringResource(R.string.subscription_loyalty_price),
        color = MaterialTheme.colorScheme.onTertiary,
        style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold)
    )
}

/**
 * Shows the next billing title, optionally with a loyalty badge, then a row with the end date and
 * the renew price. When a loyalty price applies, a right-aligned line below compares it to the
 * original price.
 */
@Composable
fun AutoRenewOnNextBillingItem(subscriptionUiState: SubscriptionUiState) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.subscription_renew_next_price_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
        )
        // The loyalty badge appears only for a non-collection plan that has a loyalty price. The
        // comparison line further down checks only isLoyaltyPriceAvailable, so a collection plan
        // can show that line without the badge.
        if (!subscriptionUiState.isCurrentSubscriptionCollection && subscriptionUiState.isLoyaltyPriceAvailable) {
            BasicCard(
                containerColor = MaterialTheme.colorScheme.tertiary,
                shape = RoundedCornerShape(4.dp)
            ) {
                AutoRenewOnNextBillingCardContent()
            }
        }
    }
    // The end date sits on the left and the bold renew price on the right, pushed apart by
    // SpaceBetween.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = subscriptionUiState.formattedEndDate(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = subscriptionUiState.formattedRenewPrice(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
        )
    }
    // The comparison text is right-aligned (TextAlign.End across the full width), so it lines up
    // under the renew price of the row above.
    if (subscriptionUiState.isLoyaltyPriceAvailable) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                R.string.subscription_loyalty_price_comparative,
                subscriptionUiState.formattedOriginalPrice()
            ),
            color = neutral400,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Shows the payment methods title, the current method when one exists, and always a bordered card
 * that triggers onAddPaymentMethodClicked.
 */
@Composable
fun PaymentMethodItem(
    paymentMethod: PaymentMethod?,
    onAddPaymentMethodClicked: () -> Unit
) {
    Text(
        text = stringResource(R.string.subscription_payment_methods_title),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
    )
    // With a null paymentMethod, the 24 dp spacer and the method card are both skipped, so only
    // the title and the add card render.
    paymentMethod?.let {
        Spacer(Modifier.height(24.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(4.dp),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            border = BorderStroke(1.dp, light_gray),
        ) {
            // SpaceEvenly spreads the icon, the display name, the optional expiry date and the
            // default label across the card width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Payment Icon
                ImageWithPainterResource(
                    modifier = Modifier.size(24.dp),
                    resId = paymentMethod.getDrawableResId()
                )

                // Payment Info

                Text(
                    paymentMethod.getDisplayName(),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
                )
                // The expiry text is left out when expirationDate is null, and the remaining items
                // are spread evenly instead.
                paymentMethod.expirationDate?.let {
                    Text(
                        it,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Text(
                    text = stringResource(R.string.payment_method_default),
                    color = neutral500,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
    // The add card is the clickable Card overload, so the whole card surface is the tap target for
    // onAddPaymentMethodClicked.
    Spacer(Modifier.height(16.dp))
    Card(
        onClick = onAddPaymentMethodClicked,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        border = BorderStroke(1.dp, light_gray),
    ) {
        Text(
            text = stringResource(R.string.payment_method_add)
        )
    }
}

/**
 * Renders the classic plan card. The card serves either as the user's own plan (showing a status
 * badge, plus a renew button when expired) or, with isAlternativePlan true, as a recommendation
 * with a selection button and no badge.
 */
@Composable
fun ClassicSubscriptionCardItem(
    subscriptionUiState: SubscriptionUiState,
    isAlternativePlan: Boolean = false,
    onChooseClassicAlternativePlanClick: () -> Unit = {},
    onRenewClassicSubscriptionClick: () -> Unit = {},
    onGuaranteesClick: (String) -> Unit
) {
    val isExpired = subscriptionUiState.isSubscriptionExpired
    // When isAlternativePlan is true, the recommended title wins over the expiry state. An expired
    // current plan gets the expired title, and any other case gets the active title.
    val subscriptionPlanStatusTitle = when {
        isAlternativePlan -> stringResource(R.string.subscription_plan_collection_recommended)
        isExpired -> stringResource(R.string.subscription_plan_expired)
        else -> stringResource(R.string.subscription_plan_active)
    }
    // Green marks both a recommendation and an active plan; only an expired current plan gets the
    // theme error colour. The badge that uses this colour is hidden when isAlternativePlan is
    // true.
    val statusContainerColor = when {
        isAlternativePlan || !isExpired -> green500
        else -> MaterialTheme.colorScheme.error
    }
    // The list always has seven entries. The third one switches to its "bis" wording when the
    // subscription reports hasBisBenefit().
    val classicBenefitList = listOf(
        stringResource(R.string.subscription_plan_benefits_regular_2),
        stringResource(R.string.subscription_plan_benefits_regular_3),
        if (subscriptionUiState.subscription.hasBisBenefit()) {
            stringResource(R.string.subscription_plan_benefits_regular_4_bis)
        } else {
            stringResource(R.string.subscription_plan_benefits_regular_4)
        },
        stringResource(R.string.subscription_plan_benefits_regular_6),
        stringResource(R.string.subscription_plan_benefits_regular_7),
        stringResource(R.string.subscription_plan_benefits_regular_8),
        stringResource(R.string.subscription_plan_benefits_regular_9)
    )

    // This text feeds both the plain benefit string and the annotated version built when the list
    // is expanded.
    val textPlanBenefits = stringResource(R.string.subscription_plan_benefits_regular_1)

    // The benefit list starts collapsed. The flag survives recompositions only while this card
    // stays in the composition.
    var shouldShowBenefits by remember { mutableStateOf(false) }

    // derivedStateOf reads shouldShowBenefits, so the arrow icon is recomputed whenever the flag
    // flips: up when expanded, down when collapsed.
    val benefitArrow by remember {
        derivedStateOf {
            if (shouldShowBenefits) {
                Icons.Default.KeyboardArrowUp
            } else {
                Icons.Default.KeyboardArrowDown
            }
        }
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
        ),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Title
                Text(
                    text = stringResource(R.string.subscription_plan_classic),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleLarge.copy(
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                // Subscription status
                if (!isAlternativePlan) {
                    BasicCard(
                        containerColor = statusContainerColor,
                        shape = RoundedCornerShape(4.dp)
                    ) {
                        Text(text = subscriptionPlanStatusTitle)
                    }
                }
            }

            // Benefits
            Row(
                modifier = Modifier.clickable { shouldShowBenefits = !shouldShowBenefits },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.subscription_plan_benefits_title),
                    color = MaterialTheme.colorScheme.onSurface,
                    textDecoration = TextDecoration.Underline,
                    style = MaterialTheme.typography.bodyMedium
                )

                ImageWithVector(
                    imageVector = benefitArrow,
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                )
            }

            // The guarantees entry is built with useClickableText and an annotated string, and
            // taps on it are passed to onGuaranteesClick as a String. The seven regular benefits
            // that follow are plain entries.
            if (shouldShowBenefits) {
                // Guarantees title

                val annotatedGuaranteesTitle = customAnnotatedString(
                    text = textPlanBenefits,
                    linkStyle = SpanStyle(fontWeight = FontWeight.Bold)
                )
                // Guarantees
                BenefitItem(
                    benefit = textPlanBenefits,
                    checkedColorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
                    useClickableText = true,
                    annotatedString = annotatedGuaranteesTitle,
                    onGuaranteesClick = onGuaranteesClick
                )

                // Regular subscription benefits
                classicBenefitList.forEach { item ->
                    BenefitItem(
                        benefit = item,
                        textColor = MaterialTheme.colorScheme.onSurface,
                        checkedColorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
                    )
                }
            }

            when {
                // The first matching branch wins. A recommendation gets the selection button, an
                // expired current plan gets a renew button with the renew price as its subtitle,
                // and an active current plan gets no button.
                isAlternativePlan -> {
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.subscription_plan_selection_cta),
                        onClick = onChooseClassicAlternativePlanClick
                    )
                }

                isExpired -> {
                    PrimaryButtonWithSubtitle(
                        content = { Text(stringResource(R.string.subscription_plan_renew)) },
                        subContent = { Text(subscriptionUiState.formattedRenewPrice()) },
                        onClick = onRenewClassicSubscriptionClick
                    )
                }
            }
        }
    }
}

/**
 * Renders the collection plan card on a black background with white text. Like the classic card,
 * it can be the current plan or, with isAlternativePlan true, a recommendation, but its status
 * badge is always shown.
 */
@Composable
fun CollectionSubscriptionCardItem(
    subscriptionUiState: SubscriptionUiState,
    isAlternativePlan: Boolean = false,
    onChooseCollectionAlternativePlanClick: () -> Unit = {},
    onRenewCollectionSubscriptionClick: () -> Unit = {}
) {
    // Seven fixed benefit strings; unlike the classic card, none depends on the subscription.
    val collectionBenefitsList = listOf(
        stringResource(R.string.subscription_plan_benefits_collection_1),
        stringResource(R.string.subscription_plan_benefits_collection_2),
        stringResource(R.string.subscription_plan_benefits_collection_3),
        stringResource(R.string.subscription_plan_benefits_collection_4),
        stringResource(R.string.subscription_plan_benefits_collection_5),
        stringResource(R.string.subscription_plan_benefits_collection_6),
        stringResource(R.string.subscription_plan_benefits_collection_7)
    )

    val isExpired = subscriptionUiState.isSubscriptionExpired

    // The title rule matches the classic card's: recommendation first, then expired, then active.
    val subscriptionPlanStatusTitle = when {
        isAlternativePlan -> stringResource(R.string.subscription_plan_collection_recommended)
        isExpired -> stringResource(R.string.subscription_plan_expired)
        else -> stringResource(R.string.subscription_plan_active)
    }

    // A recommendation gets a white badge, an expired plan the theme error colour, and an active
    // plan green500.
    val statusContainerColor = when {
        isAlternativePlan -> Color.White
        isExpired -> MaterialTheme.colorScheme.error
        else -> green500
    }

    // Same collapsed-by-default toggle and derived arrow icon as in the classic card, tinted white
    // here for the dark background.
    var shouldShowBenefits by remember { mutableStateOf(false) }

    val benefitArrow by remember {
        derivedStateOf {
            if (shouldShowBenefits) {
                Icons.Default.KeyboardArrowUp
            } else {
                Icons.Default.KeyboardArrowDown
            }
        }
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Black)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.subscription_plan_collection),
                    color = Color.White,
                    style = MaterialTheme.typography.titleLarge.copy(
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                )

                BasicCard(
                    containerColor = statusContainerColor,
                    shape = RoundedCornerShape(4.dp)
                ) {
                    Text(text = subscriptionPlanStatusTitle)
                }
            }

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.subscription_collection_description),
                color = Color.White,
                style = MaterialTheme.typography.bodyMedium
            )

            // Benefits
            Row(
                modifier = Modifier.clickable { shouldShowBenefits = !shouldShowBenefits },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.subscription_plan_benefits_title),
                    color = Color.White,
                    textDecoration = TextDecoration.Underline,
                    style = MaterialTheme.typography.bodyMedium
                )

                ImageWithVector(
                    imageVector = benefitArrow,
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }

            // When expanded, a star row with the collection header comes first, then a white add
            // icon, then one BenefitItem per entry in collectionBenefitsList.
            if (shouldShowBenefits) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ImageWithPainterResource(
                        modifier = Modifier.size(20.dp),
                        resId = R.drawable.ic_star_large_stroke,
                        colorFilter = ColorFilter.tint(Color.White)
                    )

                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.subscription_plan_collection_benefits_header),
                        color = Color.White,
                        style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold)
                    )
                }

                ImageWithPainterResource(
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(16.dp),
                    resId = R.drawable.ic_add,
                    colorFilter = ColorFilter.tint(Color.White)
                )

                // Benefits
                collectionBenefitsList.forEach { item ->
                    BenefitItem(
                        benefit = item,
                        textColor = Color.White,
                        checkedColorFilter = ColorFilter.tint(Color.White)
                    )
                }
            }

            // A recommendation gets the selection button. An expired current plan gets a renew
            // button whose label is a format string filled with the renew price. An active current
            // plan gets no button.
            if (isAlternativePlan) {
                PrimaryCollectionButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.subscription_plan_selection_cta),
                    onClick = onChooseCollectionAlternativePlanClick
                )
            } else if (isExpired) {
                PrimaryCollectionButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(
                        R.string.subscription_plan_renew,
                        subscriptionUiState.formattedRenewPrice()
                    ),
                    onClick = onRenewCollectionSubscriptionClick
                )
            }
        }
    }
}

/**
 * Picks which plan cards to show from the current plan type, whether the plan is expired, and
 * whether an alternative plan price exists, and routes each callback to the matching card.
 */
@Composable
fun SubscriptionItem(
    subscriptionUiState: SubscriptionUiState,
    onRenewCollectionSubscriptionClick: () -> Unit,
    onChooseClassicAlternativePlanClick: () -> Unit,
    onRenewClassicSubscriptionClick: () -> Unit,
    onChooseCollectionAlternativePlanClick: () -> Unit,
    onGuaranteesClick: (String) -> Unit
) {
    // A non-null alternativePlanPrice is the only signal used to offer the other plan as a
    // recommendation.
    val shouldShowAlternativePlan = subscriptionUiState.alternativePlanPrice != null
    when {
        // A collection subscriber sees the classic card as a recommendation only when both an
        // alternative price exists and the subscription is expired. An active collection plan
        // shows just its own card.
        subscriptionUiState.isCurrentSubscriptionCollection -> {
            // Collection subscription
            CollectionSubscriptionCardItem(
                subscriptionUiState = subscriptionUiState,
                onRenewCollectionSubscriptionClick = onRenewCollectionSubscriptionClick
            )
            if (shouldShowAlternativePlan) {
                if (subscriptionUiState.isSubscriptionExpired) {
                    Spacer(Modifier.height(24.dp))
                    // Regular subscription is proposed as a recommendation
                    ClassicSubscriptionCardItem(
                        subscriptionUiState = subscriptionUiState,
                        isAlternativePlan = true,
                        onChooseClassicAlternativePlanClick = onChooseClassicAlternativePlanClick,
                        onGuaranteesClick = onGuaranteesClick
                    )
                }
            }
        }

        else -> {
            // Regular subscription
            ClassicSubscriptionCardItem(
                subscriptionUiState = subscriptionUiState,
                onRenewClassicSubscriptionClick = onRenewClassicSubscriptionClick
            , onGuaranteesClick = onGuaranteesClick)
            // A classic subscriber sees the collection card as a recommendation whenever an
            // alternative price exists, whether or not the current plan is expired.
            if (shouldShowAlternativePlan) {
                // Collection subscription proposed
                Spacer(Modifier.height(24.dp))
                CollectionSubscriptionCardItem(
                    subscriptionUiState = subscriptionUiState,
                    isAlternativePlan = true,
                    onChooseCollectionAlternativePlanClick = onChooseCollectionAlternativePlanClick
                )
            }
        }
    }
}

/**
 * Fills the cancel-auto-renew bottom sheet. With exchange restrictions it shows only a blocker
 * message and offers no cancel action. Otherwise it shows a warning, an optional loyalty note, a
 * keep button that closes the sheet, and a confirm button that starts deactivation and closes the
 * sheet once loading ends.
 */
@Composable
fun CancelAutoRenewDialogContent(
    subscriptionUiState: SubscriptionUiState,
    onCloseBottomSheet: () -> Unit,
    onDeactivateAutoRenewClicked: () -> Unit
) {
    // This flag records that the user confirmed cancellation. The sheet is then closed from the
    // effect below instead of right after the tap.
    var shouldCloseBottomSheet by remember { mutableStateOf(false) }
    // Keyed on both the flag and isAutoRenewOffLoading, so the effect reruns when either changes.
    // Typical sequence: the tap sets the flag and loading goes true, so nothing happens; when
    // loading returns to false the condition holds, so the sheet closes and the flag resets.
    LaunchedEffect(
        key1 = shouldCloseBottomSheet,
        key2 = subscriptionUiState.isAutoRenewOffLoading
    ) {
        // close dialog once the loading is finished
        if (shouldCloseBottomSheet && !subscriptionUiState.isAutoRenewOffLoading) {
            onCloseBottomSheet()
            // Resetting the flag makes later changes to the loading state leave the sheet alone
            // until the user confirms again.
            shouldCloseBottomSheet = false
        }
    }

    // The blocker branch has no buttons, so onDeactivateAutoRenewClicked cannot be reached while
    // hasExchangeRestrictions is true.
    if (subscriptionUiState.hasExchangeRestrictions) {
        // Blocker

        // Blocker dialog
        val blockerContent = customAnnotatedString(
            stringResource(
                R.string.subscription_auto_renew_blocker_content
            ),
            linkStyle = SpanStyle(fontWeight = FontWeight.Bold)
        )

        Text(
            stringResource(R.string.subscription_auto_renew_blocker_title),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge
        )

        ImageWithPainterResource(
            modifier = Modifier.fillMaxWidth(),
            resId = R.drawable.img_active_autorenew_required
        )

        Text(
            blockerContent,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
    } else {
        // Regular cancel dialog
        val cancelContent = customAnnotatedString(
            stringResource(
                R.string.subscription_cancel_auto_renew_content,
                subscriptionUiState.formattedEndDate()
            ),
            linkStyle = SpanStyle(fontWeight = FontWeight.Bold)
        )

        ImageWithPainterResource(resId = R.drawable.ic_warning)
        Text(
            stringResource(R.string.subscription_cancel_auto_renew_title),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge.copy(fontSize = 24.sp)
        )
        Text(
            cancelContent,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )

        // The loyalty reminder card appears only for non-collection plans. Its text is formatted
        // with the end date, like the main content above it.
        if (!subscriptionUiState.isCurrentSubscriptionCollection) {
            BasicCard(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val loyaltyContent = customAnnotatedString(
                        stringResource(
                            R.string.subscription_cancel_auto_renew_loyalty,
                            subscriptionUiState.formattedEndDate()
                        ),
                        linkStyle = SpanStyle(fontWeight = FontWeight.Bold)
                    )
                    ImageWithPainterResource(
                        modifier = Modifier.size(48.dp),
                        resId = R.drawable.ic_microphone_success
                    )
                    Text(
                        loyaltyContent,
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

        }
        // Keeping auto-renew simply closes the sheet and changes nothing else.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.subscription_keep_auto_renew),
            onClick = onCloseBottomSheet
        )

        // remember keyed on onDeactivateAutoRenewClicked keeps the same lambda instance across
        // recompositions and rebuilds it only when that callback changes. The button's loading
        // spinner follows isAutoRenewOffLoading.
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.subscription_cancel_auto_renew_confirm),
            isLoading = subscriptionUiState.isAutoRenewOffLoading,
            onClick = remember(onDeactivateAutoRenewClicked) {
                {
                    // the dialog will be closed when subscriptionUiState.isAutoRenewOffLoading will be falsed
                    shouldCloseBottomSheet = true
                    // The flag is set before the callback runs, so the flag is already set by the
                    // time loading starts and the effect above can react once loading ends.
                    onDeactivateAutoRenewClicked()
                }
            }
        )
    }
}
