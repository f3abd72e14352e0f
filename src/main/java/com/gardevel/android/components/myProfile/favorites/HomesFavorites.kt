/*
 * Shows the user's favorite homes as a Compose list hosted in a fragment, drawing everything from
 * HomesFavoritesViewModel's uiState and sending user actions back to it or to navigation. While
 * the state is loading a spinner fills the screen; otherwise a paging list renders one card per
 * home and uses fetchFavorites as its load-more callback. Card taps open a home or profile by
 * replacing this fragment through navigationListener. The favorite button logs an analytics event
 * and asks the view model to remove the home, and error retry calls the same fetch used for
 * paging.
 */
package com.gardevel.android.components.myProfile.favorites

import analytics.AnalyticsEvent
import app.home2.HomeResponse
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeCenterTopBar
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.common.InfiniteLazyColumn
import com.gardevel.android.components.home.view.HomeViewFragment
import com.gardevel.android.components.homeCard.HomeCardWithoutPager
import com.gardevel.android.components.profile.ProfileFragment
import com.gardevel.android.ui.errors.view.ErrorRetryListener
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme

class HomesFavorites : BaseFragment(), ErrorRetryListener {
    /**
     * Delegated with viewModels(), so the instance is scoped to this fragment and outlives
     * configuration changes that recreate the view.
     */
    private val viewModel: HomesFavoritesViewModel by viewModels()

    /**
     * Also sent as the screen name in the analytics event fired when a card's favorite button is
     * pressed.
     */
    override val screenName: String
        get() = "FavoritesHomesScreen"

    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it is released
            // with the fragment's view when it is replaced, not only when the fragment itself is
            // destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the lifecycle is below STARTED; each new uiState value
                // recomposes everything below.
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                HomeExchangeTheme {
                    Scaffold(topBar = {
                        HomeExchangeCenterTopBar(
                            title = { Text(text = stringResource(id = R.string.menu_item_fav)) },
                            navigationIcon = {
                                ImageWithVector(
                                    imageVector = Icons.Filled.ArrowBackIosNew,
                                    onClick = { activity?.onBackPressed() },
                                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                                )
                            },
                            actions = {}
                        )
                    }) {
                        // The spinner takes the whole body in place of the list, and the Scaffold
                        // content padding is not applied to it.
                        if (state.isLoading) {
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .wrapContentSize(Alignment.Center)
                            )
                        } else {
                            // The Scaffold padding goes first so the list starts below the top
                            // bar, then the 24dp side inset is added inside it.
                            InfiniteLazyColumn(
                                modifier = Modifier
                                    .padding(it)
                                    .fillMaxWidth()
                                    .padding(horizontal = 24.dp),
                                total = state.total,
                                onLoadingMore = { viewModel.fetchFavorites() }) {
                                // Items are keyed by homeId so animateItemPlacement can move the
                                // remaining cards when one is removed; any home without an id gets
                                // the key -1.
                                items(
                                    state.homes,
                                    key = { it.homeId ?: -1 }) { home ->
                                    HomeCardWithoutPager(
                                        modifier = Modifier.animateItemPlacement(),
                                        home = home,
                                        isUserCollectionOrEligible = state.isUserCollectionOrEligible,
                                        onUserProfileClick = {
                                            it?.let { userId ->
                                                onUserClick(userId)
                                            }
                                        },
                                        onHomeClick = { onHomeClick(home) },
                                        onFavoriteUpdate = {
                                            analyticsManager.track(AnalyticsEvent.HomeCardEventData(screenName, true))
                                            onFavoriteClick(home)
                                        }
                                    )
                                    // Sits inside each item, so every card, including the last, is
                                    // followed by a 24dp gap.
                                    Spacer(modifier = Modifier.height(24.dp))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only removes; every home on this screen is already a favorite, so there is no add path here.
     */
    private fun onFavoriteClick(home: HomeResponse) {
        viewModel.removeFromFavorites(home)
    }

    /**
     * userMeta may be null, in which case alreadyContacted is passed as false to the home screen.
     */
    private fun onHomeClick(home: HomeResponse) {
        navigationListener?.replaceFragment(
            HomeViewFragment.newInstance(
                home.homeId,
                home.userMeta?.alreadyContacted ?: false
            ),
            HomeViewFragment::class.java.name,
            true
        )
    }

    /**
     * Returns without navigating on a null id; otherwise opens that user's profile in place of
     * this fragment.
     */
    private fun onUserClick(it: Int?) {
        if (it == null) return
        navigationListener?.replaceFragment(
            ProfileFragment.newInstance(it),
            ProfileFragment::class.java.name,
            true
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the host toolbar gets this screen's title back after returning
        // from a home or profile screen.
        toolbarListener?.setToolbarTitle(getString(R.string.menu_item_fav))
    }

    /**
     * Retry goes through the same fetchFavorites call that the list uses to load more.
     */
    override fun errorRetry() {
        viewModel.fetchFavorites()
    }
}
