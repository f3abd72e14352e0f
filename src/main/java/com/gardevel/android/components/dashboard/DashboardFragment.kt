/*
 * Hosts the dashboard screen as a Compose view inside a fragment. It collects the dashboard state
 * and push flows from an activity-scoped view model and observes the main view model's UI state
 * for deep links. It also keeps one scroll state per horizontal row and a flag for the collection
 * proposal, and hands all of these to DashboardContent. The click and show methods called from
 * that content navigate by replacing this fragment through navigationListener, or open dialogs in
 * the child fragment manager. The push methods consume the push after trying to show its dialog,
 * whether or not the dialog was shown.
 */
package com.gardevel.android.components.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.components.common.HomeExchangeModalBottomSheet
import com.gardevel.android.components.home.view.HomeViewFragment
import com.gardevel.android.components.homeCreation.HomeCreationFragment
import com.gardevel.android.components.profile.ProfileFragment
import com.gardevel.android.components.search.SearchFragment
import com.gardevel.android.components.search.SearchViewModel
import com.gardevel.android.components.searchDestination.SearchDestinationFragment
import com.gardevel.android.components.searchFilters.SearchFiltersViewModel
import com.gardevel.android.ui.collection.CollectionExperienceInfoDialogFragment
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.home.ui.blocker.HomeBlocker
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerAction
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerDialogFragment
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerOrigin
import com.gardevel.android.ui.navigation.MainActivityViewModel
import com.gardevel.android.ui.theme.HomeExchangeTheme
import kotlinx.coroutines.launch
import app.home2.HomeResponse

/**
 * Gets its view models from the activity, so it shares their state with the activity and with
 * other fragments that use activityViewModels.
 */
class DashboardFragment : BaseFragment() {

    /**
     * Source of dashboardState and dashboardPush, and the owner of consumePush, which both push
     * dialogs call.
     */
    val viewModel: DashboardViewModel by activityViewModels()
    val mainViewModel: MainActivityViewModel by activityViewModels()

    public override val screenName = "DashboardScreen"

    val searchViewModel: SearchViewModel by activityViewModels()

    val searchFiltersViewModel: SearchFiltersViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal to the view tree's lifecycle owner rather than the fragment. A fragment
        // kept on the back stack loses its view, and the composition is then released along with
        // that view.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            // collectAsStateWithLifecycle only collects while the view lifecycle is at least
            // STARTED, so a stopped dashboard does not recompose on new values.
            val dashboardState by viewModel.dashboardState.collectAsStateWithLifecycle()
            val dashboardPush by viewModel.dashboardPush.collectAsStateWithLifecycle()
            // This registers a single observer when this content first composes, tied to the view
            // lifecycle, so it is removed when the view is destroyed.
            DisposableEffect(Unit) {
                mainViewModel.uiState.observe(viewLifecycleOwner) { uiState ->
                    DashboardFragmentOnCreateViewDeepLinkLambda(this@DashboardFragment)(uiState)
                }
                onDispose { }
            }

            // Each horizontal row gets its own remembered state, so the six rows scroll
            // independently and keep their positions across recompositions.
            val bookedListState = rememberLazyListState()
            val pendingListState = rememberLazyListState()
            val hearingListState = rememberLazyListState()
            val instantListState = rememberLazyListState()
            val matchingListState = rememberLazyListState()
            val recentlyListState = rememberLazyListState()
            // Plain remember does not survive recreation of the composition, so a new view starts
            // with the proposal shown again.
            val collectionProposalModal = remember { mutableStateOf(true) }
            // The effect restarts on every new dashboardState value. A null value leaves the flag
            // as it was.
            LaunchedEffect(dashboardState) {
                // A new dashboard state makes the collection proposal visible again
                if (dashboardState != null) {
                    collectionProposalModal.value = true
                }
            }

            HomeExchangeTheme {
                DashboardContent(
                    collectionProposalModal = collectionProposalModal,
                    this@DashboardFragment,
                    bookedListState,
                    pendingListState,
                    hearingListState,
                    instantListState,
                    matchingListState,
                    recentlyListState,
                    dashboardState,
                    dashboardPush
                )
            }
        }
    }

    /**
     * Shows a fully expanded sheet, because skipPartiallyExpanded removes the half-open stop.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun CompleteHomeSurroundingsPush(homeId: Int, onDismiss: () -> Unit, onUpdateHome: (Int) -> Unit)
    {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        HomeExchangeModalBottomSheet(sheetState,
            onCloseBottomSheet = {
                scope.launch {
                    sheetState.hide()
                    onDismiss()
                }
            },
            content = {
                // The content hides the sheet, then dismisses, then navigates, so the sheet is
                // closed before the home update screen opens.
                CompleteHomeSurroundingsPushContent(
                    scope = scope,
                    sheetState = sheetState,
                    onDismiss = onDismiss,
                    onUpdateHome = onUpdateHome,
                    homeId = homeId,
                )
            })
    }

    /**
     * A null list adds no items. Items are keyed by position, and each card receives its index
     * plus the whole list rather than a single home.
     */
    fun LazyListScope.dashboardHomeCard(homes: List<HomeResponse>?, showUser: Boolean) {
        if (homes != null) {
            items(homes.size) { index ->
                DashboardHomeCardItem(index, homes, this@DashboardFragment, showUser)
            }
        }
    }

    /**
     * Always adds exactly two items, a title and a row, even when isVisible is false; hidden items
     * simply emit nothing. For example, three sections always give six list items, so item
     * positions stay stable as visibility changes.
     */
    fun LazyListScope.dashboardItem(
        isVisible: Boolean,
        listState: LazyListState,
        titleRes: Int,
        content: LazyListScope.() -> Unit
    ) {
        item {
            if (isVisible) {
                Text(text = stringResource(titleRes))
            }
        }
        item {
            if (isVisible) {
                LazyRow(state = listState, content = content)
            }
        }
    }

    /**
     * This overload takes the scope as a parameter. It compiles to the same JVM signature as the
     * extension version, whose receiver becomes the first parameter, so the distinct JvmName is
     * needed to avoid a clash. The same applies to dashboardHomeCardIn.
     */
    @JvmName("dashboardItemIn")
    fun dashboardItem(scope: LazyListScope, isVisible: Boolean, listState: LazyListState, titleRes: Int, content: LazyListScope.() -> Unit) = scope.dashboardItem(isVisible, listState, titleRes, content)

    @JvmName("dashboardHomeCardIn")
    fun dashboardHomeCard(scope: LazyListScope, homes: List<HomeResponse>?, showUser: Boolean) = scope.dashboardHomeCard(homes, showUser)

    fun onHomeClick(home: HomeResponse) {
        // With no navigation listener attached the click does nothing; a home without user meta
        // opens as not yet contacted.
        navigationListener?.replaceFragment(
            HomeViewFragment.newInstance(home.id, home.userMeta?.alreadyContacted ?: false),
            HomeViewFragment::class.java.name,
            true
        )
    }

    /**
     * A null user id is ignored, and no profile is opened.
     */
    fun onUserClick(userId: Int?) {
        if (userId != null) {
            navigationListener?.replaceFragment(
                ProfileFragment.newInstance(userId),
                ProfileFragment::class.java.name,
                true
            )
        }
    }

    /**
     * Committing a transaction after the state is saved would throw. In that case the popup is
     * skipped, but the push is still consumed, so it is not offered again.
     */
    fun showCollectionPopup() {
        if (!childFragmentManager.isStateSaved) {
            childFragmentManager.beginTransaction()
                .add(
                    CollectionExperienceInfoDialogFragment(),
                    CollectionExperienceInfoDialogFragment::class.java.name
                )
                .commit()
        }
        viewModel.consumePush()
    }

    /**
     * Like the other navigation methods, this does nothing when no navigation listener is
     * attached.
     */
    fun showDestinationPage() {
        navigationListener?.replaceFragment(
            SearchDestinationFragment(),
            SearchDestinationFragment::class.java.name,
            true
        )
    }

    /**
     * Performs the same navigation that the home-blocker dialog performs on its create-home
     * action.
     */
    fun showHomeCreationFragment() {
        navigationListener?.replaceFragment(
            HomeCreationFragment(),
            HomeCreationFragment::class.java.name,
            true
        )
    }

    /**
     * Uses the same state-saved guard and unconditional consumePush as showCollectionPopup.
     */
    fun showHomeCreationPush() {
        if (!childFragmentManager.isStateSaved) {
            val dialog = HomeBlockerDialogFragment.newInstance(HomeBlocker.NoHome(HomeBlockerOrigin.CONNECTION_PUSH))
            // Only the create-home action navigates. Every other action from this dialog is
            // ignored here.
            dialog.setListener { action ->
                if (action is HomeBlockerAction.CreateHome) {
                    navigationListener?.replaceFragment(
                        HomeCreationFragment(),
                        HomeCreationFragment::class.java.name,
                        true
                    )
                }
            }
            dialog.show(childFragmentManager, HomeBlockerDialogFragment::class.java.name)
        }
        viewModel.consumePush()
    }

    fun showSearchFragment() {
        navigationListener?.replaceFragment(
            SearchFragment(),
            SearchFragment::class.java.name,
            true
        )
    }
}
