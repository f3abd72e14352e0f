/*
 * Renders the guest-points checklist that shows ways to earn points. GuestPointScreen collects the
 * view model's guestPointUiState with lifecycle awareness and asks for the points values once when
 * it enters composition. It shows a spinner while loading and hands successful, non-null data to
 * GuestPointContent. GuestPointContent maps that state into five fixed rows. Each row's completion
 * flag sets its colour, its check icon and whether it can be tapped. Taps on unfinished rows go to
 * the caller's onGuestPointViewClick.
 */
package com.gardevel.android.components.guestpoints

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.BasicCard
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.myProfile.MyProfileViewModel
import com.gardevel.android.ui.global.state.Resource
import app.user.UserResponse
import points.GuestPointValues
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.green500

/**
 * Stateless: everything shown comes from guestPointsUiState, and the only output is the click
 * callback, so the preview can drive it without a view model.
 */
@Composable
fun GuestPointContent(
    modifier: Modifier = Modifier,
    guestPointsUiState: GuestPointsUiState,
    onGuestPointViewClick: (GuestPointsView) -> Unit = {}
) {
    val isAccountDone = guestPointsUiState.isAccountDone
    val isHomeDone = guestPointsUiState.isHomeDone
    val isVerificationProfileDone = guestPointsUiState.isVerificationProfileDone
    val hasMemberShip = guestPointsUiState.hasMemberShip
    // The row order is fixed: account, home, verification, membership, refer. The first four
    // descriptions insert their points amount from guestPointsValues as a format argument. REFER
    // has no amount and hard-codes isDone = false, so it always shows the error colour and stays
    // clickable. The list and its resolved strings are rebuilt on every recomposition of this
    // function.
    val list = listOf(
        GuestPointsView(
            title = R.string.earn_gp_complete_profile_title,
            description = stringResource(
                R.string.complete_profile_to_receive_gp,
                guestPointsUiState.guestPointsValues.completeProfilePoints
            ),
            isDone = isAccountDone,
            type = GuestPointsViewType.ACCOUNT,
        ),
        GuestPointsView(
            title = R.string.earn_gp_complete_home_title,
            description = stringResource(
                R.string.complete_home_to_reveive_gp,
                guestPointsUiState.guestPointsValues.completeHomePoints
            ),
            isDone = isHomeDone,
            type = GuestPointsViewType.HOME,
        ),
        GuestPointsView(
            title = R.string.earn_gp_verify_title,
            description = stringResource(
                R.string.verified_member_gp_reward,
                guestPointsUiState.guestPointsValues.verifiedMemberPoints
            ),
            isDone = isVerificationProfileDone,
            type = GuestPointsViewType.VERIFICATION,
        ),
        GuestPointsView(
            title = R.string.membership_gp_reward_title,
            description = stringResource(
                R.string.membership_gp_reward_content,
                guestPointsUiState.guestPointsValues.membershipPoints
            ),
            isDone = hasMemberShip,
            type = GuestPointsViewType.MEMBERSHIP,
        ),
        GuestPointsView(
            title = R.string.earn_gp_refer_title,
            description = stringResource(R.string.earn_gp_refer_desc),
            isDone = false,
            type = GuestPointsViewType.REFER,
        ),
    )
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // borderColor is also reused as the title colour below, so a done row is green in both
        // places and a pending row uses the theme's error colour in both.
        items(list) { guestPointsView ->
            val borderColor = if (guestPointsView.isDone) {
                green500
            } else {
                MaterialTheme.colorScheme.error
            }
            BasicCard(
                // Completed items are not clickable
                modifier = if (guestPointsView.isDone) Modifier else Modifier.clickable {
                    // The whole GuestPointsView is passed back, so the caller can branch on its
                    // type to decide where to navigate.
                    onGuestPointViewClick(
                        guestPointsView
                    )
                },
                containerColor = MaterialTheme.colorScheme.background,
                border = BorderStroke(
                    width = 1.dp,
                    color = borderColor
                )
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(guestPointsView.title),
                            color = borderColor,
                            style = MaterialTheme.typography.bodyMedium.copy(
                                fontWeight = FontWeight.Companion.Bold
                            )
                        )
                        // The success icon is only added for done rows, so pending rows show just
                        // the coloured title.
                        if (guestPointsView.isDone) {
                            ImageWithPainterResource(
                                modifier = Modifier.size(24.dp),
                                resId = R.drawable.ic_confirm_success
                            )
                        }
                    }
                    Text(
                        text = guestPointsView.description,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}

@Composable
fun GuestPointScreen(
    modifier: Modifier = Modifier,
    myProfileViewModel: MyProfileViewModel,
    onGuestPointViewClick: (GuestPointsView) -> Unit = {}
) {
    // The by delegate recomposes this screen on each new emission, and collection pauses while the
    // lifecycle is below STARTED.
    val guestPointsUiStateResponse by
        myProfileViewModel.guestPointUiState.collectAsStateWithLifecycle()
    // Keyed on Unit, so the fetch runs once per entry into composition, not on every
    // recomposition. It runs again only if this composable leaves and re-enters the composition.
    LaunchedEffect(Unit){
        myProfileViewModel.fetGuestPointsValue()
    }
    // Copying the delegated state into a local val allows the smart cast to Resource.Success used
    // below. Error and None deliberately render nothing, leaving the area blank.
    when (val response = guestPointsUiStateResponse) {
        is Resource.Error -> {}
        is Resource.None -> {}
        is Resource.Loading -> {
            // The Column fills the available space and centres vertically, while the indicator
            // overrides the Start alignment to centre itself horizontally.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            }
        }

        is Resource.Success -> {
            // A Success whose data is null renders nothing, just like Error.
            response.data?.let { data ->
                GuestPointContent(
                    modifier,
                    data,
                    onGuestPointViewClick
                )
            }
        }
    }
}

/**
 * Calls GuestPointContent directly with default-constructed user and points values, so it previews
 * without a view model.
 */
@LightAndDarkPreview
@Composable
fun GuestPointScreenPreview() {
    HomeExchangeTheme {
        GuestPointContent(
            guestPointsUiState = GuestPointsUiState(user = UserResponse(), guestPointsValues = GuestPointValues())
        )
    }
}
