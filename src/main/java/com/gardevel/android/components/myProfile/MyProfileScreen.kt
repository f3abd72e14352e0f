/*
 * Renders the profile tab as a state-holder screen over a stateless one: MyProfileScreen collects
 * the view model's state and hands it, with handleAction, to MyProfileScreenContent. Inside,
 * navigation goes through one local lambda that wraps a destination in SectionClicked, while
 * putting a home online and logging out are sent as actions of their own. Nothing is held locally,
 * so the layout depends only on MyProfileUiState and can be driven by any fixed state.
 */
package com.gardevel.android.components.myProfile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.LoadImage

/**
 * The "me" tab: reads the profile state from the view model and sends the user's taps back to it
 * as [MyProfileAction]s.
 */
@Composable
fun MyProfileScreen(
    modifier: Modifier = Modifier,
    viewModel: MyProfileViewModel,
) {
    // Collection pauses while the lifecycle is below STARTED, and the last state stays shown
    // meanwhile.
    val uiState by viewModel.myProfileUiState.collectAsStateWithLifecycle()
    MyProfileScreenContent(
        modifier = modifier,
        content = uiState,
        onEvent = viewModel::handleAction,
    )
}

/**
 * Profile header, the user's homes and the menu sections; every tap is turned into an action so
 * the fragment decides where it leads.
 */
@Composable
fun MyProfileScreenContent(
    modifier: Modifier = Modifier,
    content: MyProfileUiState,
    onEvent: (MyProfileAction) -> Unit,
) {
    // Every destination below passes through this wrapper; only PutHomeOnline and LogOut bypass
    // it.
    val navigate: (MyProfileDestination) -> Unit = { onEvent(MyProfileAction.SectionClicked(it)) }
    Column(
        modifier = modifier.padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Header: picture, first name and the shortcuts to the profile, its ratings and the guest
        // points.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { navigate(MyProfileDestination.ProfileEdit) }
                .padding(start = 24.dp, top = 16.dp, end = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null user, a null images list or an empty one all give an empty url string.
            LoadImage(
                modifier = Modifier
                    .size(64.dp)
                    .clip(CircleShape),
                url = content.user?.images?.firstOrNull()?.cdnLink ?: "",
                contentScale = ContentScale.Crop,
            )
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // A missing user or first name gives an empty line rather than the text null.
                Text(
                    text = content.user?.firstName.orEmpty(),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                )
                // This Text has its own clickable inside the header row's, and the inner one takes
                // the tap, so touching the points opens GuestPoints rather than ProfileEdit.
                Text(
                    text = stringResource(R.string.guest_points_format, content.guestPoints),
                    modifier = Modifier.clickable { navigate(MyProfileDestination.GuestPoints) },
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // The rating line appears only when both user and generalRate are non-null; a rate
                // of 4.5 reads ★ 4.5.
                content.user?.generalRate?.let { rate ->
                    Text(
                        text = "★ $rate",
                        modifier = Modifier.clickable {
                            // user is non-null here, since this lambda runs only after
                            // content.user?.generalRate yielded a value.
                            navigate(MyProfileDestination.Ratings(content.user.id))
                        },
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }

        // Homes: one card per home, then the card to add another one.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A null homes list gives no home cards; homeId is captured per item, so each card's
            // callbacks target its own home.
            items(content.homes.orEmpty()) { home ->
                val homeId = home.homeData.homeId
                MyProfileHomeCardItem(
                    home = home.homeData,
                    isCurrentUserCollectionOrEligible = content.isCurrentUserCollectionOrEligible,
                    onManageCalendarClicked = { navigate(MyProfileDestination.HomeEditCalendar(homeId)) },
                    onHomeClicked = { navigate(MyProfileDestination.HomeEdit(homeId)) },
                    onPutHomeOnlineClicked = { onEvent(MyProfileAction.PutHomeOnline(homeId)) },
                )
            }
            item {
                // The trailing card depends on whether there are homes: none or a null list gets
                // MyProfileAddHomeCardItem, any home gets MyProfileCardAddHomeItem, and both lead
                // to HomeCreation.
                if (content.homes.isNullOrEmpty()) {
                    MyProfileAddHomeCardItem(
                        onCreateHomeClicked = { navigate(MyProfileDestination.HomeCreation) }
                    )
                } else {
                    MyProfileCardAddHomeItem(
                        onCreateHomeClicked = { navigate(MyProfileDestination.HomeCreation) }
                    )
                }
            }
        }

        // The list is rebuilt on each composition; MemberShip() is constructed anew while the
        // other entries are single values, and a tapped entry is wrapped in Section.
        ProfileComponentsSection(
            titleSection = stringResource(R.string.profile_menu_title),
            item = listOf(
                ProfileListItem.MemberShip(),
                ProfileListItem.Favorites,
                ProfileListItem.PreferredDestinations,
                ProfileListItem.SponsorShip,
                ProfileListItem.Currency,
                ProfileListItem.Settings,
            ),
            onItemClicked = { navigate(MyProfileDestination.Section(it)) },
        )

        // Same pattern as the menu above: the tapped ProfileListItem is wrapped in Section.
        ProfileComponentsSection(
            titleSection = stringResource(R.string.menu_item_help),
            item = listOf(
                ProfileListItem.Faq,
                ProfileListItem.Contact,
                ProfileListItem.Forum,
                ProfileListItem.RateApplication,
            ),
            onItemClicked = { navigate(MyProfileDestination.Section(it)) },
        )

        // Logging out is an action, not a destination, so it reaches handleAction directly; the
        // label uses the theme's error color.
        TextButton(
            modifier = Modifier.padding(horizontal = 12.dp),
            onClick = { onEvent(MyProfileAction.LogOut) },
        ) {
            Text(
                text = stringResource(R.string.sign_out_confirm_title),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
