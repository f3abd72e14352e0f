/*
 * Compose pieces for a home detail screen: the header image pager with parallax and labels, the
 * title, host summary, multi-language descriptions, up to three reviews, the map with its blocker
 * overlay and the legal registration row. Each composable renders UI models and passes user
 * actions up through callbacks. Only two of them keep their own state: HomeViewHeader holds the
 * pager state and HomeViewDescriptions holds the selected language. Long-pressing a description
 * calls copyDescription, which writes to the system clipboard. The two map blockers are BoxScope
 * extensions, so they can only be called inside a Box, as HomeViewMap does.
 */
package com.gardevel.android.components.home.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.maps.model.LatLng
import com.gardevel.android.R
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.common.ExpandableText
import com.gardevel.android.components.common.HomeExchangeTooltip
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.common.IndefiniteViewPagerIndicator
import com.gardevel.android.components.common.ParallaxEffectBox
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.home.common.HomeComment
import com.gardevel.android.components.home.common.HomeCompletionProgress
import com.gardevel.android.components.home.common.HomeDescriptions
import com.gardevel.android.components.home.common.HomeMap
import com.gardevel.android.components.home.common.HomePositionCircle
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.common.models.HomeDescriptionUi
import com.gardevel.android.components.home.common.models.HomeRatingUi
import com.gardevel.android.components.home.common.models.HomeRatingsUi
import com.gardevel.android.components.home.common.models.HomeUserInfoUi
import com.gardevel.android.components.home.edit.homeHeaderHeight
import com.gardevel.android.components.homeCard.HomeFavoriteIcon
import com.gardevel.android.components.homeCard.HomeImagesViewPager
import com.gardevel.android.components.homeCard.HomeLabels
import com.gardevel.android.components.languagePicker.LanguagePicker
import com.gardevel.android.components.profile.ProfileCommentBlocked
import com.gardevel.android.components.profile.ProfileReviewsHeader
import com.gardevel.android.components.rating.Rating
import com.gardevel.android.components.user.UserProfileImageWithLoyalty
import com.gardevel.android.ui.home.ui.blocker.HomeBlocker
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider
import com.gardevel.android.ui.theme.map_blocker_overlay
import analytics.AnalyticsEvent
import utils.getLocale
import kotlinx.coroutines.launch
import app.home2.ImageEntry

/**
 * Emits its header, the optional blocked notice and the comments as siblings with no wrapping
 * layout, so they stack in whatever Column or lazy scope the caller provides.
 */
@Composable
fun HomeComments(
    ratings: HomeRatingsUi,
    onReadAllComments: () -> Unit,
    onUserProfileClick: (userId: Int) -> Unit,
    onTranslateComment: (rating: HomeRatingUi) -> Unit,
    onSubscribe: () -> Unit,
) {
    // The count is the full size of the comment list, not the number shown below. With ten
    // comments, the header says ten while only three are drawn.
    ProfileReviewsHeader(
        modifier = Modifier.padding(
            horizontal = 24.dp,
            vertical = 24.dp,
        ),
        count = ratings.comments.size,
        showTranslate = !ratings.areCommentsBlurred,
        onReadAllComments = onReadAllComments,
    )

    // When comments are blurred, the subscribe notice comes before the comments. The comments are
    // still drawn, but their translation is hidden and the header's translate option is turned
    // off.
    if (ratings.areCommentsBlurred) {
        ProfileCommentBlocked(
            modifier = Modifier.padding(horizontal = 24.dp),
            onSubscribe = onSubscribe,
        )
    }

    // Shows at most the first three comments in list order. Shorter lists are shown whole, and an
    // empty list draws nothing after the header.
    ratings.comments.take(3).forEach { rating ->
        HomeComment(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            rating = rating,
            hideTranslation = ratings.areCommentsBlurred,
            firstName = ratings.hostFirstName,
            onUserProfileClick = onUserProfileClick,
            onTranslateComment = onTranslateComment,
        )
    }
}

/**
 * The BoxScope receiver is needed for align(Alignment.Center), which centres this panel over the
 * map drawn earlier in the same Box.
 */
@Composable
fun BoxScope.HomeMapIncompleteHomeBlocker(
    blocker: HomeBlocker.Incomplete,
    onCompleteHome: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(map_blocker_overlay)
            .padding(horizontal = 32.dp, vertical = 16.dp)
            .align(Alignment.Center),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // homeToCompleteRate is read as a percentage and scaled to the 0..1 progress range, so 75
        // becomes 0.75. The ring colour is the overlay colour at full opacity, which keeps it
        // visible against the translucent background.
        HomeCompletionProgress(
            modifier = Modifier.size(80.dp),
            textStyle = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp),
            color = map_blocker_overlay.copy(alpha = 1f),
            progress = blocker.homeToCompleteRate / 100f,
        )
        Text(
            stringResource(R.string.home_blocker_incomplete_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            stringResource(R.string.home_map_blocker_incomplete_content),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Passes back the id of the home the user still has to complete, so the caller knows which
        // home to open.
        PrimaryButton(
            modifier = Modifier.wrapContentWidth(),
            text = stringResource(R.string.home_blocker_incomplete_cta),
            onClick = { onCompleteHome(blocker.homeToCompleteId) }
        )
    }
}

/**
 * Same overlay layout as the incomplete blocker, but with a static image instead of progress and a
 * callback that takes no id.
 */
@Composable
fun BoxScope.HomeMapNoHomeBlocker(onCreateHome: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(map_blocker_overlay)
            .padding(horizontal = 32.dp, vertical = 16.dp)
            .align(Alignment.Center),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ImageWithPainterResource(
            modifier = Modifier.size(80.dp),
            resId = R.drawable.ic_add_your_home,
        )
        Text(
            stringResource(R.string.home_map_blocker_create_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            stringResource(R.string.home_map_blocker_create_content),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        PrimaryButton(
            modifier = Modifier.wrapContentWidth(),
            text = stringResource(R.string.home_blocker_create_cta),
            onClick = onCreateHome,
        )
    }
}

/**
 * Share and favourite icons drawn with one tint, white by default for use over the header image.
 */
@Composable
fun HomeTopBarActions(
    isFavorite: Boolean,
    tint: Color = Color.White,
    onShare: () -> Unit,
    onUpdateFavorite: (Boolean) -> Unit,
) {
    // The analytics manager is read here during composition because a CompositionLocal cannot be
    // read from inside the click lambda.
    val analyticsManager = LocalAnalyticsManager.current
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImageWithVector(
            modifier = Modifier.size(24.dp),
            imageVector = Icons.Default.Share,
            onClick = onShare,
            colorFilter = ColorFilter.tint(tint),
        )
        // The analytics event is sent on every toggle, both adding and removing a favourite, and
        // always before the new value is forwarded.
        HomeFavoriteIcon(
            isHomeFavorite = isFavorite,
            neutralTint = tint,
            onFavoriteUpdate = {
                analyticsManager.track(
                    AnalyticsEvent.HomeCardEventData(
                        area = "HomeViewScreen",
                        isHeartHomeView = true,
                    )
                )
                onUpdateFavorite(it)
            }
        )
    }
}

/**
 * Shows the description for one language at a time. The starting language is the device language
 * if the map has it, otherwise "en", otherwise the first key. For example, keys {fr, en} on a
 * German device start on "en". The map needs at least one key, because first() throws
 * NoSuchElementException on an empty key set.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomeViewDescriptions(localizedValues: Map<String, List<HomeDescriptionUi>>, hostFirstName: String) {
    val context = LocalContext.current
    // remember has no key, so the language is chosen once per composition lifetime and is not
    // chosen again if localizedValues changes later.
    var currentLocale by remember {
        mutableStateOf(
            localizedValues.keys.firstOrNull(predicate = {
                it == context.getLocale().language
            }) ?: localizedValues.keys.firstOrNull(predicate = {
                it == "en"
            }) ?: localizedValues.keys.first()
        )
    }
    // getOrDefault gives an empty list if the selected language is no longer a key, which sends
    // the code to the empty-description text below.
    val content = localizedValues.getOrDefault(currentLocale, emptyList())
    HomeSection(
        title = stringResource(R.string.home_description_title),
        headerContent = if (localizedValues.keys.size > 1) {
            {
                LanguagePicker(
                    current = currentLocale,
                    languages = localizedValues.keys.toList(),
                    onCurrentChanged = { currentLocale = it },
                )
            }
        } else null,
    ) {
        if (content.isNotEmpty()) {
            // The long press copies only the descriptions of the currently selected language. The
            // empty onClick is required by combinedClickable, and a null indication removes the
            // press ripple.
            HomeDescriptions(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
                    .combinedClickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onLongClick = { copyDescription(context, content) },
                        onClick = {},
                    ),
                descriptions = content,
            )
        } else {
            // Shown when the selected language has no descriptions, with the host's first name
            // filled into the message.
            Text(
                text = stringResource(R.string.home_description_empty, hostFirstName),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Preview with sample descriptions, so the language picker appears whenever the sample map has
 * several languages.
 */
@ThemePreviews
@Composable
private fun HomeViewDescriptionsPreview() {
    HomeExchangeTheme {
        HomeViewDescriptions(
            localizedValues = HOME_DESCRIPTION_MAP,
            hostFirstName = "Nat",
        )
    }
}

/**
 * Image header that scrolls with a parallax effect. When isImagesScrollLimited is set, the pager
 * stops at three images, and the next touch on the last allowed image reports the limit through
 * onScrollLimitReached.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomeViewHeader(
    listState: LazyListState,
    images: List<ImageEntry> = emptyList(),
    showAlreadyContactedLabel: Boolean = false,
    showCollectionLabel: Boolean = false,
    minNights: Int = 0,
    isImagesScrollLimited: Boolean = false,
    onImageSelected: (Int) -> Unit,
    onImageClick: (Int) -> Unit,
    onScrollLimitReached: () -> Unit,
) {
    // For example, ten images with the limit on give three pages. The indicator below still gets
    // the full count of ten.
    val scrollableImages = if (isImagesScrollLimited) images.take(3) else images

    // The page count lambda reads scrollableImages, so the pager follows the capped list, not the
    // full one.
    val pagerState = rememberPagerState(initialPage = 0, initialPageOffsetFraction = 0f) {
        scrollableImages.size
    }

    // remember is keyed on the limit flag, so turning the limit on or off rebuilds the derived
    // state. The value is true only on the last page while the offset is zero or forward. With
    // three pages, it turns true once currentPage reaches 2.
    val triggerPointerListener by remember(isImagesScrollLimited) {
        derivedStateOf {
            if (isImagesScrollLimited) {
                pagerState.currentPage == pagerState.pageCount - 1 && pagerState.currentPageOffsetFraction >= 0f
            } else false
        }
    }

    // Keyed on currentPage, so the effect runs once when first composed with page 0, then again
    // each time the current page changes.
    LaunchedEffect(key1 = pagerState.currentPage) { onImageSelected(pagerState.currentPage) }

    ParallaxEffectBox(
        modifier = Modifier
            // Once the last allowed image is shown, the next touch reports the scroll limit
            .pointerInput(triggerPointerListener) {
                // pointerInput restarts whenever the trigger key changes. That resets
                // limitReported, so leaving the last page and coming back allows one more report.
                if (triggerPointerListener) {
                    var limitReported = false
                    awaitEachGesture {
                        // requireUnconsumed = false lets this see a down that the pager's own
                        // gesture handling has already consumed.
                        awaitFirstDown(requireUnconsumed = false)
                        // Only the first touch after the trigger turns on reports the limit. Later
                        // touches in the same session do nothing.
                        if (!limitReported) {
                            limitReported = true
                            onScrollLimitReached()
                        }
                    }
                }
            }
            .height(homeHeaderHeight)
            .fillMaxWidth()
            .clickable {
                // A tap reports the current page index, and only when there is an image to open.
                if (scrollableImages.isNotEmpty()) {
                    onImageClick(pagerState.currentPage)
                }
            },
        listState = listState,
    ) {
        if (scrollableImages.isNotEmpty()) {
            HomeImagesViewPager(scrollableImages, pagerState)

            // The indicator is shown when the full list has more than one image, even if the limit
            // leaves a single page.
            if (images.size > 1) {
                IndefiniteViewPagerIndicator(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(16.dp),
                    pagerState = pagerState,
                    total = images.size,
                )
            }
        } else {
            // With no images, a placeholder fills the box, pushed below the status bar and
            // anchored to the bottom.
            ImageWithPainterResource(
                modifier = Modifier
                    .matchParentSize()
                    .statusBarsPadding(),
                resId = R.drawable.ic_home_placeholder,
                contentScale = ContentScale.Crop,
                alignment = Alignment.BottomCenter,
            )
        }

        // Labels
        if (showAlreadyContactedLabel || showCollectionLabel || minNights > 0) {
            // Labels are drawn when any flag is set or the minimum stay is at least one night.
            HomeLabels(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(16.dp),
                showAlreadyContacted = showAlreadyContactedLabel,
                showCollection = showCollectionLabel,
                minNumberOfNights = minNights,
            )
        }
    }
}

/**
 * Empty images with all labels on, so this preview shows the placeholder with the label overlay.
 */
@ThemePreviews
@Composable
private fun HomeViewHeaderPreview() {
    HomeExchangeTheme {
        BoxWithConstraints {
            HomeViewHeader(
                listState = rememberLazyListState(),
                images = emptyList(),
                showAlreadyContactedLabel = true,
                showCollectionLabel = true,
                minNights = 5,
                isImagesScrollLimited = false,
                onImageClick = {},
                onImageSelected = {},
                onScrollLimitReached = {},
            )
        }
    }
}

/**
 * Title, info tooltip and registration number in a FlowRow, so the number moves to its own line
 * when the row is too narrow.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun HomeViewLegalRegistration(registrationNumber: String) {
    val scope = rememberCoroutineScope()
    // A persistent tooltip stays visible after the tap until it is dismissed.
    val tooltipState = rememberTooltipState(isPersistent = true)

    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.legal_registration_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge,
            )
            HomeExchangeTooltip(
                tooltipState,
                { Text(text = stringResource(R.string.legal_registration_title)) },
            ) {
                IconButton(
                    onClick = { scope.launch { tooltipState.show() } },
                    modifier = Modifier.size(18.dp),
                ) {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                }
            }
        }
        Text(
            text = registrationNumber,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
    // The divider sits outside the FlowRow's padding, so its inset is set separately here.
    Divider(modifier = Modifier.padding(horizontal = 24.dp), color = divider)
}

/**
 * Map preview with an optional overlay that asks the user to create or complete a home before
 * using the map.
 */
@Composable
fun HomeViewMap(
    position: LatLng,
    visualBlocker: HomeBlocker,
    onMapClicked: () -> Unit,
    onCreateHome: () -> Unit,
    onCompleteHome: (Int) -> Unit,
) {
    // IntrinsicSize.Max lets the Box take the height of its tallest child, so the overlay is not
    // cut off when it is taller than the map's minimum of 220dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp)
            .height(IntrinsicSize.Max),
    ) {
        // Map clicks are forwarded only when there is no blocker. While any blocker is active,
        // taps on the map are ignored.
        HomeMap(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 220.dp),
            position = position,
            onMapClicked = {
                if (visualBlocker == HomeBlocker.None) {
                    onMapClicked()
                }
            }
        ) {
            HomePositionCircle(position = position)
        }
        // Only NoHome and Incomplete draw an overlay. Any other blocker value shows the bare map,
        // although clicks stay disabled unless the value is None.
        if (visualBlocker is HomeBlocker.NoHome) {
            HomeMapNoHomeBlocker(onCreateHome = onCreateHome)
        } else if (visualBlocker is HomeBlocker.Incomplete) {
            HomeMapIncompleteHomeBlocker(
                blocker = visualBlocker,
                onCompleteHome = onCompleteHome
            )
        }
    }

    Divider(modifier = Modifier.padding(horizontal = 24.dp), color = divider)
}

/**
 * Title block with an optional private-room tag above the title and the short location below it.
 */
@Composable
fun HomeViewTitle(title: String, shortLocation: String, isPrivateRoom: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 24.dp)
            .padding(
                top = 16.dp,
                bottom = 8.dp
            ),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        if (isPrivateRoom) {
            // uppercase() without an argument uses the invariant locale, so letter case may differ
            // from the screen language for some scripts.
            Text(
                text = stringResource(R.string.home_view_private_room).uppercase(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // Long titles are handled by ExpandableText instead of a plain Text.
        ExpandableText(
            text = title,
            style = MaterialTheme.typography.titleMedium.copy(
                color = MaterialTheme.colorScheme.onSurface,
            ),
        )
        Text(
            text = shortLocation,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@ThemePreviews
@Composable
private fun HomeViewTitlePreview() {
    HomeExchangeTheme {
        HomeViewTitle(title = HOME_TITLE, shortLocation = HOME_LOCATION, isPrivateRoom = true)
    }
}

/**
 * Host row: avatar with loyalty badge, name, ambassador badge, rating, exchange count and response
 * rate.
 */
@Composable
fun HomeViewUser(homeUser: HomeUserInfoUi, onUserProfileClick: (userId: Int) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(
                start = 24.dp,
                end = 24.dp,
                bottom = 24.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UserProfileImageWithLoyalty(
            userId = homeUser.id,
            imageUrl = homeUser.profileImage,
            loyaltyLevel = homeUser.loyalty,
            onClick = { onUserProfileClick(homeUser.id) },
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = homeUser.firstname,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // The ambassador icon has a fixed width, and its height follows the drawable's
                // aspect ratio.
                if (homeUser.isAmbassador) {
                    ImageWithPainterResource(
                        modifier = Modifier.width(24.dp),
                        resId = R.drawable.ic_ambassador,
                    )
                }
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // With no ratings, the rating widget is left out and the exchange count moves to
                // the start of the row.
                if (homeUser.ratings != null) {
                    Rating(homeUser.ratings)
                }
                // exchanges is passed both as the plural quantity and as the format argument. A
                // count of 1 picks the singular form, and 4 picks the plural form with "4" filled
                // in.
                Text(
                    text = pluralStringResource(
                        R.plurals.user_nb_exchanges,
                        homeUser.exchanges,
                        homeUser.exchanges
                    ),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            // responseRate is passed as the only format argument of the response rate string.
            Text(
                text = stringResource(R.string.homebox_response_rate, homeUser.responseRate),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
    Divider(modifier = Modifier.padding(horizontal = 24.dp), color = divider)
}

@ThemePreviews
@Composable
private fun HomeViewUserPreview() {
    HomeExchangeTheme {
        HomeViewUser(
            homeUser = HOME_USER,
            onUserProfileClick = {},
        )
    }
}

/**
 * Copies every given description as text, then always shows a "copied" toast.
 */
internal fun copyDescription(context: Context, descriptions: List<HomeDescriptionUi>) {
    // as? gives null if the service is not a ClipboardManager. The copy is then skipped, but the
    // toast still appears.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    // Each entry becomes its resolved title, a newline, its text and a trailing newline. Joined
    // with newlines, this puts a blank line between entries: two entries give "A\nx\n\nB\ny\n".
    val content = descriptions.joinToString("\n") { description ->
        "${context.getString(description.titleResId)}\n${description.text}\n"
    }
    // The same string is used as both the clip label and the clip text.
    val clip = ClipData.newPlainText(content, content)
    clipboard?.setPrimaryClip(clip)
    Toast.makeText(context, R.string.common_copied, Toast.LENGTH_SHORT).show()
}
