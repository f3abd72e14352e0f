/*
 * Renders the sponsorship screen: a referral code, a benefits description, an invite button and,
 * for users who already have sponsored users, a count card that opens a bottom sheet listing them.
 * SponsorShipScreen collects the view model's state as a Resource and draws a body only for
 * Resource.Success, passing the unwrapped SponsorshipUiState down to SponsorShipContent. Clicks
 * flow back up as callbacks. The screen handles the code click itself by copying the code to the
 * clipboard and showing a snackbar, and it forwards invite and profile clicks to its caller. The
 * screen's showBottomSheet flag links the details link in SponsorShipContent to the sheet that
 * holds SponsorShipContentDetails.
 */
package com.gardevel.android.components.sponsorship

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.BasicCard
import com.gardevel.android.components.common.HomeExchangeModalBottomSheet
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.user.UserProfileImage
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.gray
import com.gardevel.android.ui.theme.divider
import com.gardevel.android.ui.theme.light_gray
import app.sponsorship.SponsoredUser
import app.sponsorship.SponsoredUsers
import app.user.User
import kotlinx.coroutines.launch

/**
 * Stateless body of the screen. It reads everything from sponsorshipUiState and reports clicks
 * through its lambdas, so the previews can show it without a view model. It chooses between an
 * ambassador layout and a locked layout based only on whether the sponsored-user list has entries.
 */
@Composable
fun SponsorShipContent(
    modifier: Modifier = Modifier,
    sponsorshipUiState: SponsorshipUiState,
    onCodeClick: (String?) -> Unit,
    onSeeDetailsClick: () -> Unit = {},
    onInviteFriendsClick: (String) -> Unit = {}
) {
    // A null sponsoredUsers, a null users list and an empty users list all count as not an
    // ambassador. In each case the title, description, header image and accepted-users card fall
    // back to the plain variant; for example, users = null in the second preview shows the locked
    // badge.
    val users = sponsorshipUiState.sponsoredUsers?.users
    val isAmbassador = !users.isNullOrEmpty()
    val title =
        if (isAmbassador) {
            stringResource(R.string.sponsorship_ambassador_title)
        } else {
            stringResource(R.string.sponsorship_title)
        }
    val description =
        if (isAmbassador) {
            stringResource(R.string.sponsorship_ambassador_description)
        } else {
            stringResource(R.string.sponsorship_description)
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (isAmbassador) {
            // The profile image is pushed 130dp down and centred inside the Box, so it overlaps
            // the lower part of the banner image instead of sitting below it. Changing the
            // banner's height or top padding changes that overlap.
            Box {
                ImageWithPainterResource(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    resId = R.drawable.img_referral_ambassador
                )
                UserProfileImage(
                    modifier = Modifier.padding(top = 130.dp).size(120.dp).align(Alignment.Center),
                    imageUrl = sponsorshipUiState.currentUser?.avatarUrl,
                    userId = sponsorshipUiState.currentUser?.id
                )
            }
        } else {
            // The locked badge is drawn at its own size, without the full-width and top-padding
            // modifiers the ambassador banner uses.
            ImageWithPainterResource(resId = R.drawable.img_badge_locked)
        }
        Column(
            modifier = Modifier.padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.headlineMedium
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.sponsorship_code),
                    color = gray,
                    style = MaterialTheme.typography.titleMedium
                )
                // The raw, possibly null key is passed to onCodeClick. SponsorShipScreen replaces
                // null with an empty string before copying it and showing it.
                OutlinedButton(
                    onClick = {
                        onCodeClick(sponsorshipUiState.sponsorshipKey)
                    },
                    shape = RoundedCornerShape(4.dp),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.onSurface)
                ) {
                    // SelectionContainer lets the user long-press and select the key text, in
                    // addition to copying it through the button click.
                    SelectionContainer {
                        // A null key shows as an empty button label.
                        Text(text = sponsorshipUiState.sponsorshipKey.orEmpty())
                    }
                }
            }
            Text(
                text = description,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
            Text(
                text = stringResource(R.string.sponsorship_benefits),
                // Takes its natural height; the enclosing column may scroll, so there is no
                // remaining height to fill
                modifier = Modifier,
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.titleMedium
            )
            // This repeats the isAmbassador condition so that users is smart-cast to a non-null
            // list, which lets users.size be read directly below.
            if (!users.isNullOrEmpty()) {
                BasicCard(
                    modifier = Modifier.wrapContentSize(),
                    containerColor = MaterialTheme.colorScheme.background,
                    border = BorderStroke(1.dp, light_gray)
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 6.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Shows how many sponsored users there are; a list with one entry, as in
                        // the first preview, displays 1.
                        Text(
                            text = users.size.toString(),
                            color = MaterialTheme.colorScheme.secondary,
                            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                        )
                        Text(
                            text = stringResource(R.string.sponsorship_users_accepted),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                        )
                        Text(
                            text = stringResource(R.string.sponsorship_users_accepted_description),
                            color = gray,
                            style = MaterialTheme.typography.bodySmall
                        )
                        // Only this text is clickable, not the whole card. In SponsorShipScreen
                        // this callback toggles the bottom sheet open.
                        Text(
                            text = stringResource(R.string.sponsorship_users_accepted_details),
                            modifier = Modifier.clickable { onSeeDetailsClick() },
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
            // The invite callback always receives a non-null String; it gets an empty string when
            // the key is null.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.sponsorship_invite),
                onClick = {
                    onInviteFriendsClick(sponsorshipUiState.sponsorshipKey.orEmpty())
                }
            )
        }
    }
}

/**
 * Lists sponsored users lazily, with one clickable row per user showing an avatar and first name.
 * A row whose user has a null id ignores clicks, because the id is the only value passed to
 * onUserProfileClick.
 */
@Composable
fun SponsorShipContentDetails(
    userList: List<SponsoredUser>,
    onUserProfileClick: (userId: Int) -> Unit = {}
) {
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        items(userList) { user ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { user.id?.let { onUserProfileClick(it) } },
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                UserProfileImage(
                    modifier = Modifier.size(48.dp),
                    imageUrl = user.image?.cdnLink,
                    userId = user.id
                )
                // A missing first name shows as an empty label next to the avatar.
                Text(text = user.firstName.orEmpty())
            }
        }
    }
}

/**
 * Stateful entry point that owns the clipboard, coroutine scope, sheet state, sheet visibility
 * flag and snackbar host, and wires them into the stateless content. A body is drawn only for
 * Resource.Success; any other Resource state leaves the content area empty under the top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SponsorShipScreen(
    sponsorShipViewModel: SponsorshipViewModel,
    onPopBack: () -> Unit,
    onInviteFriendsClick: (String) -> Unit = {},
    onUserProfileClick: (userId: Int) -> Unit = {}
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below the started state,
    // so view model updates are only applied while the screen is visible.
    val sponsorShipUiState by sponsorShipViewModel.sponsorShipUiState.collectAsStateWithLifecycle()
    // This list is used only for the top bar title, which must match the title chosen inside
    // SponsorShipContent. Before success the list is empty, so the bar shows the non-ambassador
    // title.
    val listOfItems = (sponsorShipUiState as? Resource.Success)?.data
        ?.sponsoredUsers
        ?.users
        .orEmpty()
    val title =
        if (listOfItems.isNotEmpty()) {
            stringResource(R.string.sponsorship_ambassador_title)
        } else {
            stringResource(R.string.sponsorship_title)
        }
    // The clipboard manager is read here during composition because a CompositionLocal cannot be
    // read from inside the click lambda.
    val clipboard = LocalClipboardManager.current
    val scope = rememberCoroutineScope()
    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping
    // halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showBottomSheet by remember { mutableStateOf(false) }
    // This lambda flips the flag instead of setting it to false. The same lambda therefore opens
    // the sheet from the details link and closes it from the sheet's dismiss and from row clicks.
    // Calling it while the sheet is closed would open it.
    val onCloseBottomSheet: () -> Unit = { showBottomSheet = !showBottomSheet }
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        topBar = {
            HomeExchangeSmallTopBar(
                title = { Text(text = title) },
                navigationIcon = {
                    IconButton(onClick = onPopBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) { Snackbar(it) }
        },
        content = { padding ->
            when (val state = sponsorShipUiState) {
                is Resource.Success -> {
                    // The divider and the content both receive the scaffold padding, so they start
                    // below the top bar instead of behind it.
                    HorizontalDivider(modifier = Modifier.padding(padding), color = divider)
                    // fillMaxSize plus verticalScroll lets the tall ambassador layout scroll; the
                    // benefits label keeps its natural height within the scrolled column.
                    SponsorShipContent(
                        modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()),
                        sponsorshipUiState = state.data ?: SponsorshipUiState(),
                        onCodeClick = { key ->
                            clipboard.setText(AnnotatedString(key.orEmpty()))
                            scope.launch { snackbarHostState.showSnackbar(key.orEmpty()) }
                        },
                        onSeeDetailsClick = { onCloseBottomSheet() },
                        onInviteFriendsClick = onInviteFriendsClick
                    )
                    // The sheet is composed only while the flag is true; closing it removes it
                    // from composition.
                    if (showBottomSheet) {
                        // The list is read from the same Success data that SponsorShipContent
                        // received, so the sheet shows the users counted on the card. When data is
                        // null, both the list and the card are empty.
                        val list = state.data?.sponsoredUsers?.users.orEmpty()
                        // On a row click the sheet's flag is toggled off first and the id is then
                        // forwarded, so the sheet is dismissed before the caller acts on the
                        // selected profile.
                        HomeExchangeModalBottomSheet(
                            sheetState = sheetState,
                            onCloseBottomSheet = { onCloseBottomSheet() },
                            content = {
                                SponsorShipContentDetails(
                                    userList = list,
                                    onUserProfileClick = { userId ->
                                        onCloseBottomSheet()
                                        onUserProfileClick(userId)
                                    }
                                )
                            }
                        )
                    }
                }

                else -> Unit
            }
        }
    )
}

// --- Previews ---
@PreviewLightDark
@Composable
fun SponsorShipWithUsersScreenPreview() {
    // Preview of the ambassador layout. One sponsored user makes the banner with the current
    // user's avatar appear, together with the accepted-users card showing a count of 1.
    HomeExchangeTheme {
        SponsorShipContent(
            sponsorshipUiState =
                SponsorshipUiState(
                    sponsorshipKey = "FRIENDS123",
                    currentUser =
                        User(
                            id = 1,
                            firstName = "Alex",
                            lastName = "Doe",
                            email = "alex@mail.example",
                            createdAt = "2026-01-23T16:01:05.881Z"
                        ),
                    sponsoredUsers =
                        SponsoredUsers(
                            users =
                                listOf(
                                    SponsoredUser(
                                        id = 2,
                                        firstName = "admin"
                                    )
                                )
                        )
                ),
            onCodeClick = {}
        )
    }
}

/**
 * Preview of the locked layout. With users = null, isAmbassador is false, so the badge image and
 * the plain title and description show and the accepted-users card is omitted.
 */
@PreviewLightDark
@Composable
fun SponsorShipWithoutUsersScreenPreview() {
    HomeExchangeTheme {
        SponsorShipContent(
            sponsorshipUiState =
                SponsorshipUiState(
                    sponsorshipKey = "FRIENDS123",
                    currentUser =
                        User(
                            id = 1,
                            firstName = "Alex",
                            lastName = "Doe",
                            email = "alex@mail.example",
                            createdAt = "2026-01-23T16:01:05.881Z"
                        ),
                    sponsoredUsers = SponsoredUsers(users = null)
                ),
            onCodeClick = {}
        )
    }
}
