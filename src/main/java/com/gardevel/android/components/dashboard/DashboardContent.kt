/*
 * Builds the dashboard screen in Compose. DashboardContent wraps the nullable state and the
 * incoming push in State holders and drops a collection pop-up push while the modal flag is off.
 * It reruns dashboardShimmerCheck whenever the state value changes, then hands everything to
 * DashboardFragmentOnCreateViewTopContent. DashboardHeader stacks the search chip content above
 * the item built from the state. FillingPanel maps a FillingPanelAction to its texts and picture
 * and draws them as a tappable card. The singleton object holds the chip's label and icon lambdas,
 * created once rather than on every composition.
 */
package com.gardevel.android.components.dashboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeCenterTopBar
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.ImageWithVector

/**
 * The dashboard screen: shimmer until a section has loaded, then the top bar, the header, the
 * sections and the push. The collection proposal is shown only while collectionProposalModal is
 * true.
 */
@Composable
fun DashboardContent(
    collectionProposalModal: MutableState<Boolean>,
    fragment: DashboardFragment,
    preferredDestinationListState: LazyListState,
    dreamHomeListState: LazyListState,
    reverseSearchListState: LazyListState,
    fanHomesListState: LazyListState,
    favoriteHomesListState: LazyListState,
    newHomesListState: LazyListState,
    dashboardState: DashboardState?,
    dashboardPush: DashboardPush,
) {
    // showShimmer starts true and survives recomposition. It is passed as a MutableState to both
    // dashboardShimmerCheck and the top content, so either one can read or change it.
    val showShimmer = remember { mutableStateOf(true) }
    // A null dashboardState is replaced by a new DashboardState(), so the content always receives
    // a non-null state. rememberUpdatedState keeps one State object whose value tracks the latest
    // argument.
    val state = rememberUpdatedState(dashboardState ?: DashboardState())
    // The push is filtered on every recomposition. A CollectionPopUp push while
    // collectionProposalModal is false becomes a default DashboardPush(). Any other push, or a
    // CollectionPopUp while the flag is true, passes through unchanged. Reading
    // collectionProposalModal.value here makes this composable recompose when the flag changes.
    val push = rememberUpdatedState(
        if (dashboardPush.type is DashboardPushType.CollectionPopUp && !collectionProposalModal.value) {
            DashboardPush()
        } else {
            dashboardPush
        }
    )
    // The effect is keyed on state.value, so each state that is not equal to the previous one
    // cancels the running check and starts a new one. An equal state does not restart it.
    LaunchedEffect(state.value) {
        dashboardShimmerCheck(state, showShimmer)
    }
    DashboardFragmentOnCreateViewTopContent(
        fragment = fragment,
        showShimmer = showShimmer,
        preferredDestinationListState = preferredDestinationListState,
        dreamHomeListState = dreamHomeListState,
        reverseSearchListState = reverseSearchListState,
        fanHomesListState = fanHomesListState,
        favoriteHomesListState = favoriteHomesListState,
        newHomesListState = newHomesListState,
        dashboardState = state,
        dashboardPush = push,
    )
}

/**
 * Shows the app name centred in a HomeExchangeCenterTopBar, styled like HomeExchangeLogoText, with
 * no navigation icon, actions or divider.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DashboardFragmentOnCreateViewTopBar(fragment: DashboardFragment) {
    HomeExchangeCenterTopBar(
        title = {
            Text(
                text = stringResource(R.string.app_name),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
            )
        }
    )
}

/**
 * First item of the dashboard: the destination search chip, then the filling panel.
 */
@Composable
internal fun LazyItemScope.DashboardHeader(
    dashboardState: State<DashboardState>,
    fragment: DashboardFragment,
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Both helpers return callable objects that are invoked straight away. The second one
        // needs the LazyItemScope, which is passed as this@DashboardHeader.
        DashboardFragmentOnCreateViewComposable(fragment)()
        DashboardFragmentOnCreateViewItem(dashboardState, fragment)(this@DashboardHeader)
    }
}

/**
 * Card suggesting the member's next step; nothing is drawn for None. A tap anywhere on it runs
 * the action.
 */
@Composable
fun FillingPanel(
    action: FillingPanelAction?,
    onAction: (FillingPanelAction) -> Unit,
) {
    // title, description, call to action and picture of each action
    val content = when (action) {
        // Returning from inside the when leaves before any Card is emitted, so null and None add
        // nothing to the layout.
        null, FillingPanelAction.None -> return
        // content[0] to content[2] are read with stringResource and content[3] as a drawable, so
        // every list must hold exactly four ids in this order.
        FillingPanelAction.RenewSubscription -> listOf(
            R.string.filling_panel_membership_expired_title, R.string.filling_panel_membership_expired_content,
            R.string.filling_panel_membership_expired_cta, R.drawable.img_filling_panel_renew_membership,
        )
        FillingPanelAction.CreateHome -> listOf(
            R.string.filling_panel_create_your_home_title, R.string.filling_panel_create_your_home_content,
            R.string.filling_panel_create_your_home_title_cta, R.drawable.img_filling_panel_create_your_home,
        )
        is FillingPanelAction.CompleteHome -> listOf(
            R.string.filling_panel_complete_your_home_title, R.string.filling_panel_complete_your_home_content,
            R.string.filling_panel_complete_your_home_title_cta, R.drawable.img_filling_panel_complete_home,
        )
        is FillingPanelAction.CompleteOtherHome -> listOf(
            R.string.filling_panel_complete_other_home_title, R.string.filling_panel_complete_other_home_content,
            R.string.filling_panel_complete_other_home_cta, R.drawable.img_filling_panel_complete_home,
        )
        FillingPanelAction.VerifyProfile -> listOf(
            R.string.filling_panel_verify_profile_title, R.string.filling_panel_verify_profile_step_1,
            R.string.filling_panel_verify_profile_cta, R.drawable.img_filling_panel_profile,
        )
        is FillingPanelAction.CompleteProfile -> listOf(
            R.string.filling_panel_complete_profile_title, R.string.filling_panel_complete_profile_content,
            R.string.filling_panel_complete_profile_cta, R.drawable.img_filling_panel_profile,
        )
        // The LegalRegistration entry after this one reuses the create-home call-to-action text
        // and the complete-home picture.
        FillingPanelAction.TakeSubscription -> listOf(
            R.string.filling_panel_activate_membership_title, R.string.filling_panel_activate_membership_content,
            R.string.filling_panel_activate_membership_cta, R.drawable.img_filling_panel_activate_membership,
        )
        is FillingPanelAction.LegalRegistration -> listOf(
            R.string.legal_registration_title, R.string.legal_registration_description,
            R.string.filling_panel_complete_your_home_title_cta, R.drawable.img_filling_panel_complete_home,
        )
    }
    // padding comes before clickable, so the 16dp side margins do not react to taps. action is
    // known to be non-null here because the null case returned above.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickable { onAction(action) },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column the width left after the 72dp picture and the 16dp
            // gap, so long texts wrap instead of pushing the picture out.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = stringResource(content[0]),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold),
                )
                Text(
                    text = stringResource(content[1]),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodySmall,
                )
                // The call to action is coloured text, not a button; taps on it reach the card's
                // click handler.
                Text(
                    text = stringResource(content[2]),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                )
            }
            ImageWithPainterResource(
                modifier = Modifier.size(72.dp),
                resId = content[3],
            )
        }
    }
}

/**
 * Label and leading icon of the destination search chip.
 */
internal object ComposableSingletonsDashboardFragment {
    /**
     * The lambda is created once with the object, but stringResource still resolves on each
     * composition, so the label follows the current locale.
     */
    val destinationChipLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.search_destination_browse_home),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    /**
     * No onClick is passed, so the icon itself cannot be clicked.
     */
    val destinationChipIcon: @Composable () -> Unit = {
        ImageWithVector(imageVector = Icons.Filled.Search)
    }
}
