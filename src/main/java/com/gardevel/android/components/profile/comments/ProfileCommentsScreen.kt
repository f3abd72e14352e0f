/*
 * Shows a user's public ratings screen with a summary of average ratings and a list of individual
 * comments. HomeViewCommentsScreen asks ProfileViewModel to fetch ratings for userId, collects its
 * profileState, and picks a shimmer, the ratings content or an empty body from that state.
 * HomeViewCommentsContent lays out a header row of three averages above one HomeComment per
 * rating. Errors appear only as a snackbar, and translation requests and profile taps go back
 * through callbacks.
 */
package com.gardevel.android.components.profile.comments

import dates.ContextHelper
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.home.common.HomeComment
import com.gardevel.android.components.home.common.models.HomeRatingUi
import com.gardevel.android.components.profile.ProfileState
import com.gardevel.android.components.profile.ProfileViewModel
import com.gardevel.android.components.rating.Rating
import com.gardevel.android.components.shimmer.HomeExchangeShimmer
import com.gardevel.android.ui.theme.divider
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch

@Composable
fun HomeCommentsHeaderItem(modifier: Modifier, title: String, rating: Float, reviews: Int) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = title, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.titleMedium)
        Rating(rating)
        Text(
            text = pluralStringResource(R.plurals.rating_comments, reviews, reviews),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
fun HomeViewCommentsContent(
    modifier: Modifier,
    globalRatings: ProfileGlobalRatings,
    hostFirstName: String,
    onCommentTranslate: (HomeRatingUi) -> Unit,
    onUserProfileClick: (Int) -> Unit,
) {
    val ratings = globalRatings.ratings
    LazyColumn(
        modifier.fillMaxWidth().padding(horizontal = 24.dp),
        contentPadding = PaddingValues(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        item {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Each header cell gets weight 1f, so the three cells share the row width equally.
                // The overall count is the sum of host and guest exchanges, so 4 as host plus 6 as
                // guest shows 10, while the other two cells show 6 and 4.
                HomeCommentsHeaderItem(Modifier.weight(1f), stringResource(R.string.ratings_overall_title), globalRatings.globalAverage, globalRatings.nbExchangesHost + globalRatings.nbExchangesGuest)
                HomeCommentsHeaderItem(Modifier.weight(1f), stringResource(R.string.rating_from_guests_title), globalRatings.guestAverage, globalRatings.nbExchangesGuest)
                HomeCommentsHeaderItem(Modifier.weight(1f), stringResource(R.string.rating_from_hosts_title), globalRatings.hostAverage, globalRatings.nbExchangesHost)
            }
            HorizontalDivider(modifier = Modifier.padding(top = 24.dp), color = divider)
        }

        // The header row and divider are a single lazy item, and each rating after it is its own
        // item.
        items(ratings) { rating ->
            HomeComment(Modifier.padding(top = 8.dp), rating, false, hostFirstName, onUserProfileClick, onCommentTranslate)
        }
    }
}

@Composable
fun HomeViewCommentsScreen(profileViewModel: ProfileViewModel, userId: Int, onUserProfileClick: (Int) -> Unit, onClose: () -> Unit) {
    val state by profileViewModel.profileState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Fetch profile ratings when the screen is launched
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the fetch runs once when the screen enters composition and not on
        // recomposition. Leaving and re-entering the screen fetches again.
        profileViewModel.fetchPublicProfileRatings(userId)
    }

    // To show error message when an error occurs while trying to get the user info
    LaunchedEffect(state) {
        // state is a delegated property and cannot be smart-cast, so it is copied into a local
        // before the type check. The same pattern is used in the Scaffold body.
        val currentState = state
        if (currentState is ProfileState.ProfileError) {
            // LaunchedEffect(state) restarts, and cancels its own coroutine, whenever state
            // changes. Launching in the remembered composition scope keeps a showing snackbar
            // alive across such a restart.
            scope.launch {
                snackbarHostState.showSnackbar(context.getString(R.string.error))
            }
        }
    }

    Scaffold(
        topBar = {
            HomeExchangeSmallTopBar(
                title = { },
                navigationIcon = {
                    ImageWithPainterResource(
                        modifier = Modifier.clickable { onClose() },
                        resId = R.drawable.ic_arrow_back,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
                    )
                },
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) {
                Snackbar(it)
            }
        },
    ) { paddingValues ->
        val currentState = state
        // Any state other than loading or public profile, including ProfileError, renders an empty
        // body, so an error shows only the snackbar.
        when (currentState) {
            is ProfileState.ProfileLoading -> HomeExchangeShimmer(Modifier.padding(paddingValues))
            is ProfileState.PublicProfileState -> {
                // The translate callback reads the current locale from the context when it is
                // invoked, not when the list is composed.
                HomeViewCommentsContent(
                    Modifier.padding(paddingValues),
                    currentState.commonProperties.globalRatings,
                    currentState.commonProperties.firstName,
                    { profileViewModel.translateComment(it, ContextHelper.currentLocale(context)) },
                    onUserProfileClick,
                )
            }
            else -> { }
        }
    }
}
