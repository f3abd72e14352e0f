/*
 * Renders the profile page body inside the Scaffold padding, choosing a screen from the current
 * ProfileState and optionally adding the sheet built by ProfileReportSheet on top. The state
 * selects one of five keyed groups: a public profile screen, an editable screen for the current
 * user, a loading shimmer, or an empty group for errors and for any other state. Values such as
 * the user id, first name and description are read inside each branch and captured by the action
 * objects handed to the screens. The sheet depends only on shouldShowBottomSheet and closes
 * through onCloseBottomSheet.
 */
package com.gardevel.android.components.profile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.gardevel.android.components.common.HomeExchangeModalBottomSheet
import com.gardevel.android.components.shimmer.HomeExchangeShimmer

class ProfileScaffoldContent(
    private val fragment: ProfileFragment,
    private val composeView: ComposeView,
    private val sheetState: SheetState,
    private val profileState: State<ProfileState>,
    private val shouldShowBottomSheet: MutableState<Boolean>,
    private val onCloseBottomSheet: () -> Unit,
    private val listOfReasons: List<Int>,
    private val selectedRadioButton: MutableIntState,
    private val userReportMessage: MutableState<String>
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var changed = changed
        // If the caller has not said whether paddingValues changed, the composer compares it and
        // sets 4 for changed or 2 for unchanged. For example, an incoming 16 with equal padding
        // becomes 18.
        if ((changed and 14) == 0) {
            changed =
                changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // Skipping needs the masked bits to equal 18. With changed at 18 the body is skipped,
        // while 20 (padding changed) masks to 16 and forces a fresh run.
        if ((changed and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1730644903,
                    changed,
                    -1,
                    "com.gardevel.android.components.profile.ProfileFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileFragment.kt:197)"
                )
            }

            // The state is read once to pick a branch. Each branch then reads profileState.value
            // again and casts it to the subtype matched here.
            val state = profileState.value
            if (state !is ProfileState.PublicProfileState) {
                if (state !is ProfileState.CurrentUserProfileState) {
                    if (state !is ProfileState.ProfileError) {
                        // Loading is matched by equality rather than by type, so only the
                        // ProfileLoading value itself shows the shimmer.
                        if (state == ProfileState.ProfileLoading) {
                            composer.startReplaceableGroup(1733141633)
                            HomeExchangeShimmer(null, composer, 0, 1)
                            composer.endReplaceableGroup()
                        } else {
                            // Unmatched states, like the error state below, still open and close
                            // an empty keyed group, so switching into them removes whatever screen
                            // was shown before.
                            composer.startReplaceableGroup(1733141722)
                            composer.endReplaceableGroup()
                        }
                    } else {
                        composer.startReplaceableGroup(1733141520)
                        composer.endReplaceableGroup()
                    }
                } else {
                    composer.startReplaceableGroup(1733139799)
                    // userId is null when the state carries no user, and that null is passed on to
                    // ProfileEditAction2 unchanged.
                    val user = (profileState.value as ProfileState.CurrentUserProfileState).commonProperties.user
                    val userId = user?.id
                    val description = (profileState.value as ProfileState.CurrentUserProfileState).commonProperties.userDescription(
                        composeView.context
                    )
                    val modifier: Modifier = Modifier.Companion.padding(paddingValues)
                    val viewModel: ProfileViewModel = fragment.viewModel
                    // This local shadows the profileState field for the rest of the branch, so the
                    // screen receives the subtype that was already cast.
                    val profileState: ProfileState.CurrentUserProfileState =
                        profileState.value as ProfileState.CurrentUserProfileState
                    val function1 =
                        ProfileEditAction1(fragment)
                    // Every callback is built with the fragment. Two of them also capture userId
                    // or the description computed above.
                    ProfileEditScreen(
                        modifier,
                        viewModel,
                        profileState,
                        function1,
                        ProfileEditAction2(
                            fragment,
                            userId
                        ),
                        ProfileEditAction3(fragment),
                        ProfileEditAction4(fragment),
                        ProfileEditAction5(fragment),
                        ProfileEditAction6(fragment),
                        ProfileEditAction7(fragment),
                        ProfileEditAction8(fragment),
                        ProfileEditAction9(fragment),
                        ProfileEditAction10(fragment, description),
                        composer,
                        576,
                        0
                    )
                    composer.endReplaceableGroup()
                }
            } else {
                composer.startReplaceableGroup(1733137397)
                val firstName =
                    (profileState.value as ProfileState.PublicProfileState).commonProperties.firstName
                val user = (profileState.value as ProfileState.PublicProfileState).commonProperties.user
                val userId = user?.id
                // firstName, userId and sponsorInfo are read here so that ProfileScreenAction4, 5
                // and 8 capture this recomposition's values.
                val sponsorInfo = (profileState.value as ProfileState.PublicProfileState).sponsorInfo
                val modifier: Modifier = Modifier.Companion.padding(paddingValues)
                val viewModel: ProfileViewModel = fragment.viewModel
                val profileState2: ProfileState.PublicProfileState =
                    profileState.value as ProfileState.PublicProfileState
                // The actions are passed in mixed numeric order. Each one's position, not its
                // number, decides which ProfileScreen parameter it fills.
                ProfileScreen(
                    modifier,
                    viewModel,
                    profileState2,
                    ProfileScreenAction3(fragment),
                    ProfileScreenAction4(
                        fragment,
                        userId
                    ),
                    ProfileScreenAction1(fragment),
                    ProfileScreenAction5(
                        fragment,
                        firstName,
                        sponsorInfo
                    ),
                    ProfileScreenAction6(fragment),
                    ProfileScreenAction7(fragment),
                    ProfileScreenAction8(
                        fragment,
                        userId,
                        firstName
                    ),
                    ProfileScreenAction2(fragment),
                    ProfileScreenAction9(fragment),
                    composer,
                    576,
                    0
                )
                composer.endReplaceableGroup()
            }

            // This check sits outside the state branches, so the sheet can appear over any body,
            // including the loading shimmer.
            if (shouldShowBottomSheet.value) {
                // The dismiss callback is remembered so it is created only once per composition
                composer.startReplaceableGroup(1733141973)
                var onDismissRequest = composer.rememberedValue()
                // The lambda is stored only when the slot is empty and is never keyed. Later
                // recompositions therefore keep calling the onCloseBottomSheet captured the first
                // time.
                if (onDismissRequest === Composer.Empty) {
                    onDismissRequest = { onCloseBottomSheet() }
                    composer.updateRememberedValue(onDismissRequest)
                }
                composer.endReplaceableGroup()
                // Once shouldShowBottomSheet turns false, this block is left out of the next
                // recomposition and the sheet leaves the screen.
                HomeExchangeModalBottomSheet(
                    sheetState = sheetState,
                    onDismissRequest = onDismissRequest as () -> Unit,
                    content = composableLambda(
                        composer,
                        -892184394,
                        true,
                        ProfileReportSheet(
                            onCloseBottomSheet,
                            listOfReasons,
                            selectedRadioButton,
                            userReportMessage,
                            fragment
                        )
                    ), composer, 432
                )
            }

            // Closes the trace section opened above, and only when tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
