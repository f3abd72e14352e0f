/*
 * Shows the membership plan offer from the subscription view model's available-plans resource: a
 * centred spinner while it loads, the plan content once it succeeds, and nothing for any other
 * state. The content pairs a scrollable list of plan cards, chosen by the member's collection
 * eligibility, with a call-to-action button pinned beneath it. Clicks on the classic or collection
 * card go back to the view model through updatePlanSelected. The screen changes only when
 * availablePlans emits a new value. The previews build their states from
 * SubscriptionPlanUiState.empty() and override only the eligibility, selected plan and, for
 * collection, the price.
 */
package com.gardevel.android.components.membership

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.home2.Eligibility
import com.gardevel.android.R
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.common.PrimaryCollectionButton
import subscription.PlanType
import subscription.Price
import com.gardevel.android.components.subscription.SubscriptionPlanUiState
import com.gardevel.android.components.subscription.SubscriptionViewModel
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.theme.HomeExchangeTheme

@Preview(showBackground = false)
@Composable
fun MemberShipPlanClassicEligiblePreview() {
    // Classic plan selected for an eligible member, so the preview shows the two-card choice.
    val state = SubscriptionPlanUiState.empty().copy(collectionStatus = Eligibility.ELIGIBLE, selectedPlan = PlanType.CLASSIC)
    HomeExchangeTheme {
        MemberShipPlanScreenContent(subscriptionPlanUiState = state)
    }
}

@Preview(showBackground = false)
@Composable
fun MemberShipPlanCollectionNeutralPreview() {
    // A collection price of 300 USD is set alongside the collection selection. The neutral status
    // adds the collection push below the classic offer.
    val state = SubscriptionPlanUiState.empty().copy(collectionPlanPrice = Price(300f, "USD"), collectionStatus = Eligibility.NEUTRAL, selectedPlan = PlanType.COLLECTION)
    HomeExchangeTheme {
        MemberShipPlanScreenContent(subscriptionPlanUiState = state)
    }
}

@Preview(showBackground = false)
@Composable
fun MemberShipPlanCollectionNotEligiblePreview() {
    val state = SubscriptionPlanUiState.empty().copy(collectionPlanPrice = Price(300f, "USD"), collectionStatus = Eligibility.NOT_ELIGIBLE, selectedPlan = PlanType.COLLECTION)
    HomeExchangeTheme {
        MemberShipPlanScreenContent(subscriptionPlanUiState = state)
    }
}


@Composable
fun MemberShipPlanScreen(
    modifier: Modifier,
    subscriptionViewModel: SubscriptionViewModel,
    onGuaranteesClick: (String) -> Unit,
    onCollectionLearnMoreClick: () -> Unit,
    onSubscriptionPlanClick: () -> Unit,
) {

    // The flow is collected only while the lifecycle is at least STARTED, and each emitted
    // resource recomposes this function.
    val availablePlansResource by subscriptionViewModel.availablePlans.collectAsStateWithLifecycle()

    // Error, None and any other resource type fall through to empty branches, so the screen stays
    // blank in those cases.
    when (availablePlansResource) {
        is Resource.Loading -> {
            Column(
                modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center
            ) {
                // The column centres vertically and the indicator centres itself horizontally,
                // which places the spinner in the middle of the screen.
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            }
        }

        is Resource.Success -> {
            // The success branch unwraps the resource's data and passes it on as the UI state.
            MemberShipPlanScreenContent(
                modifier = modifier,
                subscriptionPlanUiState = (availablePlansResource as Resource.Success<SubscriptionPlanUiState>).data!!,
                onGuaranteesClick = onGuaranteesClick,
                onCollectionLearnMoreClick = onCollectionLearnMoreClick,
                onSubscriptionPlanClick = onSubscriptionPlanClick,
                onClassicPlanClick = { subscriptionViewModel.updatePlanSelected(isCollectionSelected = false) },
                onCollectionPlanClick = { subscriptionViewModel.updatePlanSelected(isCollectionSelected = true) }
            )
        }

        is Resource.Error -> { }
        is Resource.None -> { }
        else -> { }
    }
}

@Composable
fun MemberShipPlanScreenContent(
    modifier: Modifier = Modifier,
    subscriptionPlanUiState: SubscriptionPlanUiState,
    onGuaranteesClick: (String) -> Unit = {},
    onCollectionLearnMoreClick: () -> Unit = {},
    onSubscriptionPlanClick: () -> Unit = {},
    onClassicPlanClick: () -> Unit = {},
    onCollectionPlanClick: () -> Unit = {}
) {
    val state = subscriptionPlanUiState
    Column(modifier) {
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(24.dp),
        ) {
            // All plan content sits in one lazy item, so the list acts as a padded scroll
            // container rather than recycling separate rows.
            item {
                MemberShipPlanScreenContentItems(
                    state,
                    onGuaranteesClick,
                    onClassicPlanClick,
                    onCollectionPlanClick,
                    onCollectionLearnMoreClick
                )
            }
        }

        // Both branches use the same price label and click handler. Only the button's styling
        // follows the collection selection.
        if (state.isCollectionPlanSelected) {
            PrimaryCollectionButton(
                Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                stringResource(
                    R.string.subscription_plan_cta,
                    state.selectedPlanPriceFormatted()
                ),
                onClick = onSubscriptionPlanClick
            )
        } else {
            // The classic selection gets the standard primary button with the same label as the
            // collection variant.
            PrimaryButton(Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                stringResource(
                    R.string.subscription_plan_cta,
                    state.selectedPlanPriceFormatted()
                ),
                onClick = onSubscriptionPlanClick
            )
        }

    }
}

/**
 * The plan offer for the member's collection status: an eligible member picks between the classic
 * and collection cards; the others see the classic offer, and a neutral member also gets the
 * collection push with its learn-more link.
 */
@Composable
fun MemberShipPlanScreenContentItems(
    state: SubscriptionPlanUiState,
    onGuaranteesClick: (String) -> Unit,
    onClassicPlanClick: () -> Unit,
    onCollectionPlanClick: () -> Unit,
    onCollectionLearnMoreClick: () -> Unit
) {
    Column {
        // The branch is picked only from collectionStatus. The selected plan affects the content
        // only through the state each item receives.
        when (state.collectionStatus) {
            Eligibility.ELIGIBLE -> CollectionEligibleItem(
                subscriptionPlanUiState = state,
                onClassicPlanClick = onClassicPlanClick,
                onCollectionPlanClick = onCollectionPlanClick,
                onGuaranteesClick = onGuaranteesClick
            )
            Eligibility.NEUTRAL -> {
                CollectionNeutralAndNonEligibleItem(state, onGuaranteesClick)
                // The push and its learn-more link come after the classic offer in the column, so
                // they render below it.
                ShowCollectionPushItem(onCollectionLearnMoreClick)
            }
            // A not-eligible member gets the same classic item as a neutral one, with no
            // collection push.
            Eligibility.NOT_ELIGIBLE -> CollectionNeutralAndNonEligibleItem(state, onGuaranteesClick)
        }
    }
}
