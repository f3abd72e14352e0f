/*
 * Builds the Compose pieces of a subscription plan screen from a SubscriptionPlanUiState: a
 * check-marked benefit row, a two-card plan picker for eligible users, a single-plan view for
 * everyone else, the benefits list that both views end with, and a promotional banner. Data flows
 * down from the ui state and user actions flow back up through the click callbacks. The picker
 * keeps its own remembered selection flags, but LoadBenefitsItem reads the selection from the ui
 * state it is given. The benefits list therefore changes only when the caller recomposes with an
 * updated state. Several composables here emit sibling elements with no wrapper, so the caller's
 * layout arranges them.
 */
package com.gardevel.android.components.membership

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.gardevel.android.R
import com.gardevel.android.components.common.BasicCard
import com.gardevel.android.components.common.ClickableTextWithLink
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.LoadImage
import com.gardevel.android.components.common.PrimaryCollectionButton
import com.gardevel.android.components.common.SingleSelectionCard
import com.gardevel.android.components.common.customAnnotatedString
import com.gardevel.android.components.subscription.SubscriptionPlanUiState
import com.gardevel.android.ui.theme.collection500 as Collection500
import com.gardevel.android.ui.theme.green500 as Green500
import com.gardevel.android.ui.theme.neutral100 as Neutral100
import com.gardevel.android.ui.theme.dark_gray
import com.gardevel.android.ui.theme.light_gray

/**
 * Draws one benefit row: a 16dp check icon followed by text. When useClickableText is true, only
 * annotatedString.text, a plain String, reaches ClickableTextWithLink. The benefit argument is
 * then ignored, and any span styles in the AnnotatedString are not passed on. Any link click calls
 * onGuaranteesClick with the resolved guarantees string, not with the link's own target.
 */
@Composable
fun BenefitItem(
    benefit: String,
    textColor: Color = MaterialTheme.colorScheme.onSurface,
    checkedColorFilter: ColorFilter? = null,
    useClickableText: Boolean = false,
    annotatedString: AnnotatedString = AnnotatedString(""),
    onGuaranteesClick: (String) -> Unit = {}
) {
    // The context is captured during composition because the click lambda runs outside
    // composition, where the composable stringResource cannot be called.
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The 2dp top padding moves the icon down to line up with the first line of body text; a
        // null colorFilter leaves the drawable's own colours.
        ImageWithPainterResource(
            modifier = Modifier
                .padding(top = 2.dp)
                .size(16.dp),
            resId = R.drawable.ic_checked_filled,
            colorFilter = checkedColorFilter
        )
        // Callers turn this on only for the first classic benefit, which carries the guarantees
        // link.
        if (useClickableText) {
            ClickableTextWithLink(
                text = annotatedString.text,
                style = MaterialTheme.typography.bodyMedium.copy(color = textColor),
                onLinkClicked = {
                    onGuaranteesClick(context.getString(R.string.subscription_plan_guaranties))
                }
            )
        } else {
            androidx.compose.material3.Text(
                text = benefit,
                color = textColor,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Shows the plan picker for users eligible for the collection plan: a title, a subtitle, an
 * optional preapproved-home row, a classic card and a collection card, a description, and then the
 * benefits. Selection lives in two local flags. Each click invokes its callback first and then
 * updates the flags, so the parent hears about the tap before this composable redraws.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollectionEligibleItem(
    subscriptionPlanUiState: SubscriptionPlanUiState,
    onClassicPlanClick: () -> Unit = {},
    onCollectionPlanClick: () -> Unit = {},
    onGuaranteesClick: (String) -> Unit
) {
    // These flags are remembered without a key, so they take their values from the ui state only
    // on first composition. A later change to isCollectionPlanSelected does not reset them.
    var isClassicPlanSelected by remember {
        mutableStateOf(!subscriptionPlanUiState.isCollectionPlanSelected)
    }
    // Each tap flips its own flag and clears the other, so both can end up false. Starting from
    // collection selected: tap classic gives classic=true, collection=false, and a second tap on
    // classic gives both false.
    var isCollectionPlanSelected by remember {
        mutableStateOf(subscriptionPlanUiState.isCollectionPlanSelected)
    }
    androidx.compose.material3.Text(
        text = androidx.compose.ui.res.stringResource(R.string.subscription_plan_collection_eligible_title),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
    )
    androidx.compose.material3.Text(
        modifier = Modifier.padding(vertical = 24.dp),
        text = androidx.compose.ui.res.stringResource(R.string.subscription_plan_subtitle),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium
    )
    // The preapproved row follows the local collection flag, so it disappears as soon as the
    // classic card is tapped.
    if (isCollectionPlanSelected) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Box stacks the tinted check badge over the top-end corner of the 55dp circular
            // home image.
            Box {
                LoadImage(
                    modifier = Modifier
                        .size(55.dp)
                        .clip(CircleShape),
                    url = subscriptionPlanUiState.collectionHomeImage
                )
                ImageWithPainterResource(
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.TopEnd),
                    resId = R.drawable.ic_checked_filled,
                    colorFilter = ColorFilter.tint(Collection500)
                )
            }
            androidx.compose.material3.Text(
                text = androidx.compose.ui.res.stringResource(R.string.subscription_plan_collection_home_preapproved),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold)
            )
        }
    }
    // The two cards are 156dp squares, 16dp apart, each pushed down 24dp by its own top padding.
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // SingleSelectionCard is given the selection flag and draws the classic card's selected
        // look itself. The collection card below builds its look by hand.
        SingleSelectionCard(
            modifier = Modifier
                .padding(top = 24.dp)
                .size(156.dp),
            shape = RoundedCornerShape(4.dp),
            isSelected = isClassicPlanSelected,
            onClick = {
                onClassicPlanClick.invoke()
                isClassicPlanSelected = !isClassicPlanSelected
                isCollectionPlanSelected = false
            }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ImageWithPainterResource(
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .size(37.dp),
                    resId = R.drawable.ic_star,
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                )
                androidx.compose.material3.Text(
                    modifier = Modifier.padding(top = 16.dp),
                    text = androidx.compose.ui.res.stringResource(R.string.subscription_plan_classic),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                )
                androidx.compose.material3.Text(
                    text = androidx.compose.ui.res.stringResource(
                        R.string.subscription_view_price,
                        subscriptionPlanUiState.formattedClassicPrice()
                    ),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // Children of the Box are drawn in order, so the green badge Card declared after the
        // OutlinedCard sits on top of it.
        Box {
            // When selected, the container turns black and the icon, title and price turn white.
            // When not selected, the price is Color.Black while the icon and title use onSurface.
            OutlinedCard(
                onClick = {
                    onCollectionPlanClick.invoke()
                    isCollectionPlanSelected = !isCollectionPlanSelected
                    isClassicPlanSelected = false
                },
                modifier = Modifier
                    .padding(top = 24.dp)
                    .size(156.dp),
                shape = RoundedCornerShape(4.dp),
                colors = CardDefaults.cardColors(
                    containerColor = if (isCollectionPlanSelected) Color.Black else Color.Transparent
                ),
                border = BorderStroke(1.dp, light_gray)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ImageWithPainterResource(
                        modifier = Modifier
                            .padding(top = 32.dp)
                            .size(37.dp),
                        resId = R.drawable.ic_diamond,
                        colorFilter = ColorFilter.tint(
                            if (isCollectionPlanSelected) Color.White else MaterialTheme.colorScheme.onSurface
                        )
                    )
                    androidx.compose.material3.Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = androidx.compose.ui.res.stringResource(R.string.subscription_plan_collection),
                        color = if (isCollectionPlanSelected) Color.White else MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                    )
                    androidx.compose.material3.Text(
                        text = androidx.compose.ui.res.stringResource(
                            R.string.subscription_view_price,
                            subscriptionPlanUiState.formattedCollectionPrice()
                        ),
                        color = if (isCollectionPlanSelected) Color.White else Color.Black,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            // The badge sits at the Box's default top-start. Its 8dp vertical padding against the
            // card's 24dp top padding makes it straddle the card's top edge. It is shown whether
            // or not the collection card is selected.
            Card(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                shape = RoundedCornerShape(4.dp),
                colors = CardDefaults.cardColors(containerColor = Green500)
            ) {
                ImageWithPainterResource(
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .size(12.dp),
                    resId = R.drawable.ic_checked_filled,
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
        }
    }
    // Only the classic flag is checked. When both flags are false, the collection description is
    // shown.
    val text =
        if (isClassicPlanSelected) R.string.subscription_classic_description else R.string.subscription_collection_description
    androidx.compose.material3.Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        text = androidx.compose.ui.res.stringResource(text),
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Normal)
    )
    // Passing true asks for the classic summary card and plus icon above the collection benefits,
    // but only when the ui state says collection is selected.
    LoadBenefitsItem(true, subscriptionPlanUiState, onGuaranteesClick = { onGuaranteesClick.invoke(it) })
}

/**
 * Shows the classic-only offer to users not eligible for the collection plan: a title formatted
 * with the classic price, the shared subtitle, a static image, and the benefits list without the
 * classic summary card.
 */
@Composable
fun CollectionNeutralAndNonEligibleItem(
    subscriptionPlanUiState: SubscriptionPlanUiState,
    onGuaranteesClick: (String) -> Unit
) {
    androidx.compose.material3.Text(
        text = androidx.compose.ui.res.stringResource(
            R.string.subscription_plan_regular_title,
            subscriptionPlanUiState.formattedClassicPrice()
        ),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
    )
    androidx.compose.material3.Text(
        modifier = Modifier.padding(vertical = 24.dp),
        text = androidx.compose.ui.res.stringResource(R.string.subscription_plan_subtitle),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium
    )
    // The image has no size modifier, so it takes the drawable's own size.
    ImageWithPainterResource(resId = R.drawable.img_subscription_plan)
    // With includeClassicBenefits false, a ui state with collection selected lists only the
    // collection benefits, with no classic card above them.
    LoadBenefitsItem(false, subscriptionPlanUiState, onGuaranteesClick = { onGuaranteesClick.invoke(it) })
}

/**
 * Lays out the benefits section under a bold heading. Which list is shown depends only on
 * subscriptionPlanUiState.isCollectionPlanSelected. includeClassicBenefits only adds the classic
 * summary card, and only in the collection branch.
 */
@Composable
fun LoadBenefitsItem(
    includeClassicBenefits: Boolean = false,
    subscriptionPlanUiState: SubscriptionPlanUiState,
    onGuaranteesClick: (String) -> Unit = {}
) {
    // The reward is formatted into the regular_5 string even when it is -1, and that item is
    // removed only afterwards by the filter. With a reward of 500 the list has 8 items; with -1 it
    // has 7.
    val firstClassicSubscriptionGpReward: Int = subscriptionPlanUiState.firstClassicSubscriptionGpReward
    val isCollectionPlanSelected = subscriptionPlanUiState.isCollectionPlanSelected
    // The reward benefit (index 3) is left out when there is no reward (-1)
    val classicPlanBenefits = listOf(
        androidx.compose.ui.res.stringResource(R.string.subscription_plan_benefits_regular_2),
        androidx.compose.ui.res.stringResource(R.string.subscription_plan_benefits_regular_3),
        androidx.compose.ui.res.stringResource(R.string.subscription_plan_benefits_regular_4),
        androidx.compose.ui.res.stringResource(
            R.string.subscription_plan_benefits_regular_5,
            firstClassicSubscriptionGpReward
        ),
        androidx.compose.ui.res.stringResource(R.string.subscription_plan_benefits_regular_6),
        androidx.compose.ui.res.stringResource(R.string.subscription_plan_benefits_regular_7),
        androidx.compose.ui.res.stringResource(R.string.subscription_plan_benefits_regular_8),
        androidx.compose.ui.res.stringResource(R.string.subscription_plan_benefits_regular_9)
    ).filterIndexed { i, _ -> firstClassicSubscriptionGpReward != -1 || i != 3 }

    // Both lists are resolved on every composition even though only one branch is drawn.
    val collectionPlanBenefits = listOf(
        androidx.compose.ui.res.stringResource(R.string.subscription_plan_benefits_collection_1),
        androidx.compose.ui.res.stringResource(R.string.subscription_plan_benefits_collection_2),
        androidx.compose.ui.res.stringResource(R.string.subscription_plan_benefits_collection_3),
        androidx.compose.ui.res.stringResource(R.string.subscription_plan_benefits_collection_4),
        androidx.compose.ui.res.stringResource(R.string.subscription_plan_benefits_collection_5),
        androidx.compose.ui.res.stringResource(R.string.subscription_plan_benefits_collection_6),
        androidx.compose.ui.res.stringResource(R.string.subscription_plan_benefits_collection_7),
    )
    androidx.compose.material3.Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        text = androidx.compose.ui.res.stringResource(R.string.subscription_plan_benefits_title),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
    )
    // The collection branch shows an optional classic card, a plus icon and seven collection
    // items. The classic branch shows the linked regular_1 item followed by the filtered
    // classicPlanBenefits.
    if (isCollectionPlanSelected) {
        // The summary card and plus icon together say that the collection plan includes the
        // classic plan.
        if (includeClassicBenefits) {
            // The container colour is chosen here from the system dark-theme setting, not from
            // MaterialTheme.
            BasicCard(
                containerColor = if (isSystemInDarkTheme()) dark_gray else Neutral100,
                shape = RoundedCornerShape(4.dp)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ImageWithPainterResource(
                        modifier = Modifier.size(37.dp),
                        resId = R.drawable.ic_star,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                    )
                    androidx.compose.material3.Text(
                        text = androidx.compose.ui.res.stringResource(R.string.subscription_plan_classic),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                    )
                }
            }
            // The plus icon is given full width, so its drawable sits in a full-width row with
            // 24dp above and below it.
            ImageWithPainterResource(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp),
                resId = R.drawable.ic_add
            )
        }
        // Collection items use an onSurface check tint, while classic items use the primary
        // colour.
        collectionPlanBenefits.forEach { benefit ->
            BenefitItem(
                benefit = benefit,
                checkedColorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
            )
            // A spacer follows every item, including the last, so the list always ends with a 16dp
            // gap.
            Spacer(Modifier.height(16.dp))
        }
    } else {
        // regular_1 is kept out of classicPlanBenefits so that it alone can use the clickable
        // guarantees link.
        val firstBenefit = androidx.compose.ui.res.stringResource(R.string.subscription_plan_benefits_regular_1)
        // customAnnotatedString is given a bold link style, but BenefitItem receives only the
        // resulting text.
        val annotatedString = customAnnotatedString(
            firstBenefit,
            linkStyle = SpanStyle(fontWeight = FontWeight.Bold)
        )
        // The callback is wrapped in a new lambda rather than passed through directly; either way
        // each tap forwards the guarantees string unchanged.
        BenefitItem(
            benefit = firstBenefit,
            checkedColorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
            useClickableText = true,
            annotatedString = annotatedString,
            onGuaranteesClick = { onGuaranteesClick.invoke(it) }
        )
        Spacer(Modifier.height(16.dp))
        // Because of the filter, this loop draws 7 items when a reward is set and 6 when the
        // reward is -1, all after the linked first item.
        classicPlanBenefits.forEach { benefit ->
            BenefitItem(
                benefit = benefit,
                checkedColorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Shows a promotional banner: a background image, a logo and text column over it, and a learn-more
 * button pinned to the bottom. Only the button reports back, through onCollectionLearnMoreClick.
 */
@Composable
fun ShowCollectionPushItem(onCollectionLearnMoreClick: () -> Unit) {
    // Clipping the Box rounds the corners of every layer drawn inside it, the background image
    // included.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
    ) {
        // The image is the first child, so everything declared after it is drawn over it.
        ImageWithPainterResource(
            modifier = Modifier.fillMaxWidth(),
            resId = R.drawable.img_subscription_plan_collection_push
        )
        // The column fills the Box and spaces the logo and the text 24dp apart. The text is fixed
        // white, whatever the theme.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ImageWithPainterResource(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                resId = R.drawable.ic_collection_logo_one_line
            )
            androidx.compose.material3.Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = androidx.compose.ui.res.stringResource(R.string.subscription_plan_collection_push_content),
                color = Color.White,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // The button is declared last, so it is drawn over the column, inset 40dp at the sides and
        // 24dp from the bottom edge.
        PrimaryCollectionButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp, vertical = 24.dp)
                .align(Alignment.BottomCenter),
            text = androidx.compose.ui.res.stringResource(R.string.common_learn_more),
            onClick = { onCollectionLearnMoreClick.invoke() }
        )
    }
}
