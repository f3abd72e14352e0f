package com.gardevel.android.components.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.gardevel.android.components.common.HomeExchangeModalBottomSheet
import com.gardevel.android.components.shimmer.HomeExchangeShimmer

/**
 * The profile screen of [ProfileFragment]: the top bar with its report menu, the snackbar host,
 * the body for the current state (shimmer while loading, the public profile once loaded), and
 * the report bottom sheet while showBottomSheet is set.
 */
@Composable
internal fun ProfileFragment.ProfileComposerScreen(
    title: List<Int>,
    showBottomSheet: MutableState<Boolean>,
    closeBottomSheet: () -> Unit,
    selectedIndex: MutableIntState,
    options: List<Int>,
    selectedItemText: MutableState<String>,
    showReportDialog: MutableState<Boolean>,
    sheetState: SheetState,
    snackbarHostState: SnackbarHostState,
    profileState: ProfileState,
) {
    val fragment = this
    Scaffold(
        topBar = {
            ProfileTopBarContent(
                fragment,
                title,
                showReportDialog,
                ProfileFragmentCloseBottomSheet(showBottomSheet)
            )()
        },
        snackbarHost = { ProfileSnackbarContent(snackbarHostState)() },
    ) { paddingValues ->
        when (profileState) {
            is ProfileState.PublicProfileState -> {
                val firstName = profileState.commonProperties.firstName
                val userId = profileState.commonProperties.user?.id
                val sponsorInfo = profileState.sponsorInfo
                ProfileScreen(
                    modifier = Modifier.padding(paddingValues),
                    profileViewModel = viewModel,
                    profileState = profileState,
                    onBecomeMemberClicked = ShowSubscriptionPlanAction(fragment),
                    onReadAllReviewClicked = ShowRatingAction(fragment, userId),
                    onUserProfileClicked = ShowProfileFragmentRef(fragment),
                    onSponsorShipClicked = sponsorInfo?.let { ShowSponsorBadgeAction(fragment, firstName, it) } ?: {},
                    onGroupClicked = ShowGroupAction(fragment),
                    onClubClicked = ShowClubAction(fragment),
                    onPreferredDestinationClicked = ShowPreferredDestinationAction(fragment, userId, firstName),
                    onHomeClicked = HomeViewFragmentReference(fragment),
                    onAmbassadorClicked = ShowAmbassadorAction(fragment),
                )
            }
            ProfileState.ProfileLoading -> HomeExchangeShimmer()
            else -> Unit
        }
        if (showBottomSheet.value) {
            HomeExchangeModalBottomSheet(
                sheetState = sheetState,
                onCloseBottomSheet = closeBottomSheet,
            ) {
                with(ReportReasonBottomSheet(closeBottomSheet, options, selectedIndex, selectedItemText, fragment)) {
                    Content()
                }
            }
        }
    }
}
