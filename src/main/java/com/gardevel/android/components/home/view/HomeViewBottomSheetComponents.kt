/*
 * Renders the bottom sheets shown over a home's page. HomeViewBottomSheet picks the sheet body
 * from the HomeSection it is given: either a blocker explanation or a choice between an existing
 * conversation and a new one. Blocker subtypes are turned into a title, description, button label
 * and top visual, which HomeBlockerGenericContentBottomSheet lays out. One blocker instead gets a
 * scrolling list of the user's homes and their verification state. No state is kept here:
 * navigation goes up through onShowScreen, actions through onAction, and dismissal through
 * onCloseBottomSheet.
 */
package com.gardevel.android.components.home.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.common.GenericBottomSheet
import com.gardevel.android.components.common.HomeExchangeModalBottomSheet
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.LoadImage
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.common.customAnnotatedString
import com.gardevel.android.components.home.common.HomeCompletionProgress
import com.gardevel.android.components.home.common.models.HomeAction
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.common.models.HomeViewUiState
import com.gardevel.android.components.homeCard.HomeCollectionLabel
import com.gardevel.android.components.homeCreation.HomeTypeOfPlace
import com.gardevel.android.ui.home.ui.blocker.HomeBlocker
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerOrigin
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.dark_gray
import com.gardevel.android.ui.theme.divider
import app.home2.HomeVerification
import app.home2.HomeVerificationLabel
import app.home2.VerificationLabel
import analytics.AnalyticsEvent
import analytics.AnalyticsPlacement

/**
 * Hosts the modal sheet and switches its body on the runtime type of contentType, so the same
 * sheetState serves every section.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeViewBottomSheet(
    state: HomeViewUiState,
    sheetState: SheetState,
    contentType: HomeSection,
    onAction: (HomeAction) -> Unit,
    onShowScreen: (HomeSection) -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    HomeExchangeModalBottomSheet(sheetState, onCloseBottomSheet) {
        when (contentType) {
            is HomeSection.Blocker -> {
                // Only an equality match with CollectionMemberWithUnverifiedHomes shows the homes
                // list; every other blocker value, including null-free subtypes with data, goes to
                // the generic blocker sheet.
                if (state.blocker == HomeBlocker.CollectionMemberWithUnverifiedHomes) {
                    // Tapping a home's verify button navigates to editing that home by its id; the
                    // support callback passed here does nothing.
                    HomeCollectionBlockerContent(
                        homes = state.currentUserHomesVerification,
                        onHomeVerificationClick = { homeId -> onShowScreen(HomeSection.HomeEdit(homeId)) },
                        onContactCollectionSupport = {},
                        onCloseBottomSheet = onCloseBottomSheet,
                    )
                } else {
                    // The action callback is wrapped so that forwarding an action also dismisses
                    // the sheet.
                    HomeBlockerContentBottomSheet(
                        homeBlocker = state.blocker,
                        onShowScreen = onShowScreen,
                        onAction = { action ->
                            onAction(action)
                            onCloseBottomSheet()
                        },
                        onCloseBottomSheet = onCloseBottomSheet,
                    )
                }
            }
            is HomeSection.AlreadyContacted -> {
                // Continuing reuses the conversation id held in the UI state, while starting a new
                // one needs no id.
                HomeViewAlreadyContactedBottomSheetContent(
                    onCloseBottomSheet = onCloseBottomSheet,
                    onContinueConversation = { onShowScreen(HomeSection.LastConversation(state.alreadyContactedConversationId)) },
                    onNewConversation = { onShowScreen(HomeSection.NewConversation) },
                )
            }
            else -> {}
        }
    }
}

/**
 * Maps a blocker to the texts, top visual and button behaviour of the generic sheet. For example
 * Incomplete with origin PHOTO gives the incomplete title, the photo-incomplete description, the
 * incomplete button label, and a progress ring.
 */
@Composable
fun HomeBlockerContentBottomSheet(
    homeBlocker: HomeBlocker,
    onShowScreen: (HomeSection) -> Unit,
    onAction: (HomeAction) -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    // Only Incomplete and NoHome vary their title by origin; every other subtype shares the
    // contact-blocker title.
    val title = when (homeBlocker) {
        is HomeBlocker.Incomplete -> {
            if (homeBlocker.origin == HomeBlockerOrigin.PUT_INCOMPLETE_HOME_ONLINE) {
                stringResource(R.string.home_blocker_incomplete_put_online_title)
            } else {
                stringResource(R.string.home_blocker_incomplete_title)
            }
        }
        is HomeBlocker.NoHome -> {
            if (homeBlocker.origin == HomeBlockerOrigin.CONNECTION_PUSH) {
                stringResource(R.string.home_creation_connexion_push_title)
            } else {
                stringResource(R.string.home_blocker_create_title)
            }
        }
        else -> stringResource(R.string.home_contact_blocker_title)
    }
    // Subtypes not listed here get an empty description, which is still laid out as an empty Text.
    val description = when (homeBlocker) {
        is HomeBlocker.CollectionOnly -> stringResource(R.string.home_contact_pop_up_collection_only)
        is HomeBlocker.Incomplete -> {
            when (homeBlocker.origin) {
                HomeBlockerOrigin.PHOTO -> stringResource(R.string.home_photo_blocker_incomplete_content)
                HomeBlockerOrigin.PUT_INCOMPLETE_HOME_ONLINE -> stringResource(R.string.home_blocker_incomplete_put_online_content)
                else -> stringResource(R.string.home_contact_blocker_incomplete_content)
            }
        }
        is HomeBlocker.NoAvailabilities -> stringResource(R.string.home_contact_pop_up_description_no_availability)
        is HomeBlocker.NoHome -> {
            // PHOTO and any origin other than CONNECTION_PUSH resolve to the same create-home
            // text, so only CONNECTION_PUSH changes the description.
            when (homeBlocker.origin) {
                HomeBlockerOrigin.PHOTO -> stringResource(R.string.home_photo_blocker_create_content)
                HomeBlockerOrigin.CONNECTION_PUSH -> stringResource(R.string.home_creation_connexion_push_content)
                else -> {stringResource(R.string.home_photo_blocker_create_content)}
            }
        }
            is HomeBlocker.Offline -> stringResource(R.string.home_contact_pop_up_description_home_offline)
            is HomeBlocker.VerifiedMemberOnly -> stringResource(R.string.home_contact_pop_up_description_verified_member)
            else -> ""
    }
    // Subtypes without a dedicated label, such as NoAvailabilities or CollectionOnly, show the
    // common OK label; their click does nothing but close the sheet.
    val buttonText = when (homeBlocker) {
        is HomeBlocker.Incomplete -> stringResource(R.string.home_blocker_incomplete_cta)
            is HomeBlocker.NoHome -> stringResource(R.string.home_blocker_create_cta)
            is HomeBlocker.Offline -> stringResource(R.string.home_contact_pop_up_cta_home_offline)
            is HomeBlocker.VerifiedMemberOnly -> stringResource(R.string.home_contact_pop_up_cta_verified_member)
            else -> stringResource(R.string.common_ok)
    }

    // On click the blocker's own step runs first: editing the home, creating a home, putting the
    // home online by id, or opening the profile with null. The sheet is then closed in every case,
    // including subtypes with no step.
    HomeBlockerGenericContentBottomSheet(
        topContent = {
            if (homeBlocker is HomeBlocker.Incomplete) {
                // The blocker's completion rate is a percentage and the ring expects a fraction,
                // so a rate of 60 becomes 0.6.
                HomeCompletionProgress(
                    modifier = Modifier.size(100.dp),
                    progress = homeBlocker.homeToCompleteRate / 100f,
                )
            } else if (homeBlocker is HomeBlocker.NoHome) {
                ImageWithPainterResource(
                    modifier = Modifier.size(100.dp),
                    resId = R.drawable.ic_add_your_home,
                )
            } else {
                ImageWithPainterResource(
                    modifier = Modifier.size(100.dp),
                    resId = R.drawable.ic_error_app,
                )
            }
        },
        title = title,
        description = description,
        buttonText = buttonText,
        onButtonClick = {
            when (homeBlocker) {
                is HomeBlocker.Incomplete -> onShowScreen(HomeSection.HomeEdit(homeBlocker.homeToCompleteId))
                is HomeBlocker.NoHome -> onShowScreen(HomeSection.NewHome)
                is HomeBlocker.Offline -> onAction(HomeAction.PutHomeOnline(homeBlocker.homeId))
                is HomeBlocker.VerifiedMemberOnly -> { onShowScreen(HomeSection.Profile(null)) }
                else -> {}
            }
            onCloseBottomSheet()
        },
        onCloseBottomSheet = onCloseBottomSheet
    )
}

/**
 * Shared layout for blocker sheets: the caller's top content, a centred title, a description and a
 * full-width primary button, stacked with 24 dp between each.
 */
@Composable
fun HomeBlockerGenericContentBottomSheet(
    topContent: @Composable () -> Unit,
    title: String,
    description: String,
    buttonText: String,
    onButtonClick: () -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    // Horizontal padding of 24 dp keeps text and button off the sheet edges, and bottom padding
    // adds to the button's own 16 dp.
    GenericBottomSheet(
        modifier = Modifier.padding(horizontal = 24.dp).padding(bottom = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        onCloseBottomSheet = onCloseBottomSheet
    ) {
        topContent()
        Text(
            text = title,
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.SemiBold),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center
        )
        // Unlike the title, the description sets no alignment, so it follows the Text default.
        Text(
            text = description,
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurface,
        )
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            text = buttonText,
            onClick = onButtonClick,
        )
    }
}

/**
 * Offers two full-width tappable rows separated by a divider. Empty default callbacks let the
 * preview call it with no arguments.
 */
@Composable
fun HomeViewAlreadyContactedBottomSheetContent(
    onCloseBottomSheet: () -> Unit = {},
    onContinueConversation: () -> Unit = {},
    onNewConversation: () -> Unit = {},
) {
    val analyticsManager = LocalAnalyticsManager.current
    // A screen-view event named HomeAlreadyContactedScreen is handed to SendScreenAnalytics, which
    // decides when the block runs.
    SendScreenAnalytics {
        analyticsManager.track(AnalyticsEvent.ScreenView("HomeAlreadyContactedScreen"))
    }
    GenericBottomSheet(
        modifier = Modifier.padding(horizontal = 24.dp).padding(bottom = 16.dp),
        onCloseBottomSheet = onCloseBottomSheet
    ) {
        Text(
            text = stringResource(R.string.home_contact_continue_conversation),
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Each row dismisses the sheet before calling its navigation callback.
                    onCloseBottomSheet()
                    onContinueConversation()
                }
                .padding(24.dp),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge,
        )
        Divider(color = divider)
        Text(
            text = stringResource(R.string.home_contact_new_conversation),
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onCloseBottomSheet()
                    onNewConversation()
                }
                .padding(24.dp),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

/**
 * Explains that the user's homes need verification and lists each one as a card. It records a
 * display event for the modal blocker placement.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomeCollectionBlockerContent(
    homes: List<HomeVerification>,
    onHomeVerificationClick: (Int) -> Unit,
    onContactCollectionSupport: () -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    val analyticsManager = LocalAnalyticsManager.current
    // Keyed on Unit, the effect runs once when this content enters composition and not again on
    // recomposition, so the display event is tracked once per appearance.
    LaunchedEffect(Unit) {
        analyticsManager.track(
            AnalyticsEvent.Display("HomeViewScreen", "verification_collection", AnalyticsPlacement.MODAL_BLOCKER)
        )
    }
    // The whole body scrolls vertically so the description, info box, heading and card row stay
    // reachable on short screens.
    GenericBottomSheet(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        title = stringResource(R.string.collection_blocker_homes_verification_title),
        onCloseBottomSheet = onCloseBottomSheet
    ) {
        Text(
            text = stringResource(R.string.collection_blocker_homes_verification_description),
            modifier = Modifier.padding(24.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge,
        )
        // The outer 24 dp padding sits outside the tinted background, and the inner 16 dp padding
        // sits inside it around the icon and texts.
        Row(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .clip(RoundedCornerShape(4.dp))
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImageWithPainterResource(
                resId = R.drawable.ic_alert,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
            )
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // The info string is passed through customAnnotatedString with a bold SpanStyle as
                // its link style.
                Text(
                    text = customAnnotatedString(
                        stringResource(R.string.collection_blocker_homes_verification_info),
                        linkStyle = SpanStyle(fontWeight = FontWeight.Bold),
                    ),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge,
                )
                // Underlined text acts as the contact-support link and calls
                // onContactCollectionSupport when tapped.
                Text(
                    text = stringResource(R.string.collection_blocker_homes_verification_contact_support),
                    modifier = Modifier.clickable { onContactCollectionSupport() },
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge.copy(textDecoration = TextDecoration.Underline),
                )
            }
        }
        Text(
            text = stringResource(R.string.collection_blocker_homes_verification_listing_title),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 24.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
        )
        // One list state is shared by the row and its snap fling behaviour, so flings settle
        // relative to the same scroll position.
        val lazyListState = rememberLazyListState()
        // Content padding of 24 dp lets the first and last cards line up with the text above while
        // the row itself spans the full width.
        LazyRow(
            modifier = Modifier.padding(top = 16.dp),
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            flingBehavior = rememberSnapFlingBehavior(lazyListState),
        ) {
            // One card per home in list order; an empty list leaves the heading above an empty
            // row.
            items(homes) { home ->
                HomeVerificationContent(
                    home = home,
                    onHomeVerificationClick = onHomeVerificationClick,
                )
            }
        }
    }
}

/**
 * Card of fixed 260 dp width showing a home's photo, type, title, proof-of-address state and, when
 * needed, a verify button.
 */
@Composable
fun HomeVerificationContent(
    home: HomeVerification,
    onHomeVerificationClick: (Int) -> Unit,
) {
    // Only an exact match with the private-room shared part gives the private-room label; any
    // other value, including null, reads as a whole unit.
    val homeType = if (home.sharedPart == HomeTypeOfPlace.PRIVATE_ROOM.sharedParts) {
        stringResource(R.string.new_home_type_private_room)
    } else {
        stringResource(R.string.new_home_type_whole_unit)
    }
    Column(
        modifier = Modifier
            .width(260.dp)
            .padding(bottom = 8.dp)
    ) {
        // Clipping the box rounds the photo's corners, and the collection label is drawn over the
        // photo inside it.
        Box(modifier = Modifier.clip(RoundedCornerShape(4.dp))) {
            LoadImage(
                Modifier
                    .fillMaxWidth()
                    .height(170.dp),
                home.imageUrl,
                contentScale = ContentScale.Crop,
            )
            // isCollection is nullable, so comparing with true treats null as not in a collection.
            if (home.isCollection == true) {
                HomeCollectionLabel(Modifier.padding(16.dp))
            }
        }
        Text(
            text = homeType,
            modifier = Modifier.padding(top = 8.dp),
            color = dark_gray,
            style = MaterialTheme.typography.labelLarge,
        )
        // A null title is shown as an empty line; long titles are cut to one line with an
        // ellipsis.
        Text(
            text = home.title ?: "",
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The check icon is fully opaque only for a VERIFIED label; any other label, or a null
            // verification, fades it to 0.2 alpha.
            ImageWithPainterResource(
                modifier = Modifier
                    .alpha(if (home.verification?.label == VerificationLabel.VERIFIED) 1f else 0.2f)
                    .size(16.dp),
                resId = R.drawable.ic_checked_filled,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
            )
            Text(
                text = stringResource(R.string.collection_blocker_home_verification_proof_of_address),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge,
            )
        }
        // The button appears only for NOT_VERIFIED, so a null verification shows a faded check
        // with no button.
        if (home.verification?.label == VerificationLabel.NOT_VERIFIED) {
            // A null id is passed on as 0.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.collection_blocker_home_verification_button),
                onClick = { onHomeVerificationClick(home.id ?: 0) },
            )
        }
    }
}

@Preview
@Composable
fun HomeBlockerIncompleteHomeBottomSheetPreview() {
    HomeExchangeTheme {
        // Incomplete preview with rate 60 draws the ring at 0.6; the PHOTO origin selects the
        // photo-incomplete description.
        HomeBlockerContentBottomSheet(
            homeBlocker = HomeBlocker.Incomplete(
                homeToCompleteId = 1,
                homeToCompleteRate = 60,
                origin = HomeBlockerOrigin.PHOTO,
            ),
            onShowScreen = {},
            onAction = {},
            onCloseBottomSheet = {},
        )
    }
}

@Preview
@Composable
fun HomeBlockerNoAvailabilitiesBottomSheetPreview() {
    HomeExchangeTheme {
        // NoAvailabilities uses the shared title, the no-availability description, the error icon
        // and the OK label.
        HomeBlockerContentBottomSheet(
            homeBlocker = HomeBlocker.NoAvailabilities,
            onShowScreen = {},
            onAction = {},
            onCloseBottomSheet = {},
        )
    }
}

@Preview
@Composable
fun HomeBlockerNoHomeBottomSheetPreview() {
    HomeExchangeTheme {
        // NoHome with origin PHOTO shows the add-home image, the create title and description and
        // the create label.
        HomeBlockerContentBottomSheet(
            homeBlocker = HomeBlocker.NoHome(origin = HomeBlockerOrigin.PHOTO),
            onShowScreen = {},
            onAction = {},
            onCloseBottomSheet = {},
        )
    }
}

@Preview
@Composable
fun HomeBlockerVerifiedMemberOnlyBottomSheetPreview() {
    HomeExchangeTheme {
        // VerifiedMemberOnly shows the verified-member description and label; its button opens the
        // profile with null.
        HomeBlockerContentBottomSheet(
            homeBlocker = HomeBlocker.VerifiedMemberOnly,
            onShowScreen = {},
            onAction = {},
            onCloseBottomSheet = {},
        )
    }
}

@Preview
@Composable
fun HomeCollectionBlockerContentPreview() {
    HomeExchangeTheme(true) {
        // One NOT_VERIFIED private-room collection home, so its card shows the collection label, a
        // faded check and the verify button.
        HomeCollectionBlockerContent(
            homes = listOf(
                HomeVerification(
                    id = 0,
                    imageUrl = "imageUrl",
                    isCollection = true,
                    sharedPart = HomeTypeOfPlace.PRIVATE_ROOM.sharedParts,
                    title = "title",
                    verification = HomeVerificationLabel(label = VerificationLabel.NOT_VERIFIED)
                )
            ),
            onHomeVerificationClick = {},
            onContactCollectionSupport = {},
            onCloseBottomSheet = {}
        )
    }
}

@Preview
@Composable
fun HomeBlockerHomeOfflineBottomSheetPreview() {
    HomeExchangeTheme {
        // Offline home with id 1; its button would send PutHomeOnline for id 1.
        HomeBlockerContentBottomSheet(
            homeBlocker = HomeBlocker.Offline(homeId = 1),
            onShowScreen = {},
            onAction = {},
            onCloseBottomSheet = {},
        )
    }
}

@Preview
@Composable
fun HomeAlreadyContactedBottomSheetPreview() {
    HomeExchangeTheme {
        // Uses every default empty callback, so tapping either row has no effect.
        HomeViewAlreadyContactedBottomSheetContent()
    }
}

@Preview
@Composable
fun HomeBlockerCollectionOnlyBottomSheetPreview() {
    HomeExchangeTheme {
        // CollectionOnly shows the collection-only description with the shared title, error icon
        // and OK label.
        HomeBlockerContentBottomSheet(
            homeBlocker = HomeBlocker.CollectionOnly,
            onShowScreen = {},
            onAction = {},
            onCloseBottomSheet = {},
        )
    }
}
