/*
 * Renders a home listing as a card: an image area with overlaid labels, a favorite toggle and the
 * owner's avatar, followed by a text block with name, rating, location, type, capacity and guest
 * points per night. HomeCard and HomeCardWithoutPager build the same overlays and the same
 * HomeCardInfo block. The first feeds its images to a HorizontalPager whose page count depends on
 * a permission flag; the second always shows only the first image at a fixed 200dp height. Data
 * flows down from a HomeResponse, and taps flow back up through callbacks: a card click, a profile
 * click carrying the user id, and a favorite toggle carrying the new value. HomeCardAlerts is a
 * separate small card built from an AlertsModel for a saved search.
 */
package com.gardevel.android.components.homeCard

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.IndefiniteViewPagerIndicator
import com.gardevel.android.components.common.LoadImage
import com.gardevel.android.components.extensions.noRippleClickable
import com.gardevel.android.components.home.common.extensions.buildShortLocation
import com.gardevel.android.components.home.common.extensions.getListingName
import com.gardevel.android.components.searchDestination.model.AlertsModel
import com.gardevel.android.components.user.UserProfileImageWithLoyalty
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.ratings
import listing.model.HomeType
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import app.home2.HomeResponse
import app.home2.ImageEntry

/**
 * Full listing card whose image area is a swipeable pager. Swiping only happens when
 * isUserAllowScrollingPictures is true; otherwise the pager has a single page.
 */
@ExperimentalFoundationApi
@Composable
fun HomeCard(
    modifier: Modifier = Modifier,
    home: HomeResponse,
    isUserAllowScrollingPictures: Boolean = false,
    isUserCollectionOrEligible: Boolean = false,
    onUserProfileClick: (Int) -> Unit,
    onHomeClick: () -> Unit,
    onFavoriteUpdate: (Boolean) -> Unit
) {
    // A null image list becomes empty, so the pager and the page indicator below can rely on
    // images.size without null checks.
    val images = home.images.orEmpty()

    // Missing user metadata or a missing flag counts as not contacted and not a collection, which
    // hides those labels.
    val alreadyContacted = home.userMeta?.alreadyContacted ?: false
    val isCollection = home.isHeCollection ?: false
    val favorite = home.isFavorite

    // The click handler sits on the whole column, image area included. The favorite icon and the
    // avatar inside it attach their own click handlers.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable { onHomeClick() } // the area where user clicks
            .background(MaterialTheme.colorScheme.background)
    ) {
        // home image
        Box(
            Modifier.heightIn(max = 200.dp).clip(RoundedCornerShape(4.dp))
        ) {
            // The page count is the number of images when scrolling is allowed and exactly one
            // otherwise. For example, 5 images with the flag false give 1 page showing only the
            // first image, and with the flag true they give 5 pages. An empty list with the flag
            // true gives 0 pages.
            val pagerState = rememberPagerState {
                if (isUserAllowScrollingPictures) images.size else 1
            }
            // The pager and the indicator below share this pagerState, so the indicator follows
            // the page the user has swiped to.
            HomeImagesViewPager(images, pagerState)

            // The collection badge needs both conditions: the home must be a collection and the
            // user must be a collection member or eligible.
            HomeLabels(
                modifier = Modifier.align(Alignment.TopStart).padding(start = 16.dp, top = 16.dp),
                showAlreadyContacted = alreadyContacted,
                showCollection = isCollection && isUserCollectionOrEligible,
                minNumberOfNights = home.minNumberOfNights
            )

            HomeFavoriteIcon(
                modifier = Modifier.align(Alignment.TopEnd).padding(12.dp),
                isHomeFavorite = favorite,
                onFavoriteUpdate = onFavoriteUpdate
            )

            // The avatar tap calls onUserProfileClick only when both the user and its id are
            // present; otherwise the tap does nothing.
            UserProfileImageWithLoyalty(
                modifier = Modifier.align(Alignment.BottomEnd),
                imageUrl = home.user?.images?.firstOrNull()?.cdnLink,
                loyaltyLevel = home.getLastAchievementOrDefault(),
                userId = home.user?.id,
                onClick = { home.user?.id?.let(onUserProfileClick) } // the user profile
            )

            // show view pager indicator - if user has permission to see it & in case home has more
            // than one photo
            if (images.size > 1 && isUserAllowScrollingPictures) {
                // The indicator only appears with more than one page, which takes at least two
                // images and scrolling allowed. A single-page pager never shows it.
                IndefiniteViewPagerIndicator(
                    Modifier.align(Alignment.BottomCenter).padding(bottom = 10.dp),
                    pagerState
                )
            }
        }

        Spacer(Modifier.height(8.dp))

        HomeCardInfo(home)
    }
}

/**
 * Stacks the overlay badges with 8dp gaps. The collection badge is independent of the others.
 * "Already contacted" and the minimum-nights badge never show together, and "already contacted"
 * takes priority.
 */
@Composable
fun HomeLabels(
    modifier: Modifier = Modifier,
    showAlreadyContacted: Boolean = false,
    showCollection: Boolean = false,
    minNumberOfNights: Int? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        if (showCollection) {
            HomeCollectionLabel()
        }
        if (showAlreadyContacted) {
            HomeAlreadyContactedLabel()
        } else if (minNumberOfNights != null && minNumberOfNights > 0) {
            HomeMinNumberOfNights(numberOfNights = minNumberOfNights)
        }
    }
}

/**
 * Each page indexes images directly by its page number, so the pager state's page count must not
 * exceed images.size unless the list is empty. HomeCard's count (the list size or 1) keeps this
 * true.
 */
@ExperimentalFoundationApi
@Composable
fun HomeImagesViewPager(images: List<ImageEntry>, pagerState: PagerState) {
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize()
    ) { page ->
        LoadImage(
            Modifier.fillMaxWidth(),
            if (images.isEmpty()) null else images[page].cdnLink,
        )
    }
}

/**
 * White text on a black rounded badge, marking a collection home.
 */
@Composable
fun HomeCollectionLabel(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.search_home_card_collection),
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(Color.Black)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = Color.White,
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * White text on a badge in the theme's primary color, marking a home the user has already
 * contacted.
 */
@Composable
fun HomeAlreadyContactedLabel(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.home_already_contacted),
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(MaterialTheme.colorScheme.primary)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = Color.White,
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * Card variant with no pager: it shows one static image, sets a 300dp width and spaces its
 * children with spacedBy(8dp) instead of a Spacer. onHomeClick defaults to a no-op.
 */
@ExperimentalFoundationApi
@Composable
fun HomeCardWithoutPager(
    modifier: Modifier = Modifier,
    home: HomeResponse,
    isUserCollectionOrEligible: Boolean = false,
    onUserProfileClick: (Int) -> Unit,
    onHomeClick: () -> Unit = {},
    onFavoriteUpdate: (Boolean) -> Unit
) {
    // A null image list becomes empty, and firstOrNull below then yields a null URL for LoadImage.
    val images = home.images.orEmpty()

    val alreadyContacted = home.userMeta?.alreadyContacted ?: false
    val isCollection = home.isHeCollection ?: false
    val favorite = home.isFavorite
    val minNumberOfNights = home.minNumberOfNights

    Column(
        modifier = modifier
            .fillMaxWidth()
            .width(300.dp)
            .noRippleClickable { onHomeClick() } // the area where user clicks
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        // home image
        Box(
            Modifier.heightIn(max = 200.dp).clip(RoundedCornerShape(4.dp))
        ) {
            // Only the first image is shown, always at a height of 200dp.
            LoadImage(
                Modifier.fillMaxWidth().height(200.dp),
                images.firstOrNull()?.cdnLink
            )

            HomeLabels(
                modifier = Modifier.align(Alignment.TopStart).padding(start = 16.dp, top = 16.dp),
                showAlreadyContacted = alreadyContacted,
                showCollection = isCollection && isUserCollectionOrEligible,
                minNumberOfNights = minNumberOfNights
            )

            HomeFavoriteIcon(
                modifier = Modifier.align(Alignment.TopEnd).padding(12.dp),
                isHomeFavorite = favorite,
                onFavoriteUpdate = onFavoriteUpdate
            )

            UserProfileImageWithLoyalty(
                modifier = Modifier.align(Alignment.BottomEnd),
                imageUrl = home.user?.images?.firstOrNull()?.cdnLink,
                loyaltyLevel = home.getLastAchievementOrDefault(),
                userId = home.user?.id,
                onClick = { home.user?.id?.let(onUserProfileClick) } // the user profile
            )
        }

        HomeCardInfo(home)
    }
}


/**
 * Lays out the text under the image in two rows around a location line: the name and rating, the
 * location, then the type, capacity and guest points per night.
 */
@Composable
fun HomeCardInfo(home: HomeResponse) {

    val listingName = home.getListingName(LocalContext.current)
    // Only a type equal to the apartment code shows "apartment". Any other value, null included,
    // shows "house".
    val isApartment = home.type == HomeType.APARTMENT.code
    // A missing capacity becomes 0, which hides the separator and the "sleeps" text below.
    val capacity = home.capacity ?: 0
    // When translatedAdmins is null the location is null, and the location line renders as an
    // empty string but still takes its padding.
    val location = home.translatedAdmins?.buildShortLocation()
    val rating = home.globalRating
    // A missing guestpoint becomes 0 and is still displayed, unlike capacity.
    val guestpoint = home.guestpoint ?: 0

    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // home name
            Row(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The name row has weight(1f), so a long name is cut to one ellipsized line and
                // the rating keeps its room at the end.
                Text(
                    text = listingName,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall
                )
            }

            // rating
            rating?.let {
                // The rating is shown only when globalRating is non-null.
                HomeRatings(homeRatings = it)
            }
        }

        // location
        Text(
            text = location ?: "",
            modifier = Modifier.padding(bottom = 4.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodySmall
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // home type
            val homeType = if (isApartment) {
                stringResource(R.string.new_home_type_apartment)
            } else {
                stringResource(R.string.new_home_type_house)
            }
            Row(
                modifier = Modifier.weight(1f).padding(end = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = homeType,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
                // For capacity 4, this shows "|" and the plural "sleeps" string for 4. The count
                // is passed once to choose the plural form and once as the format argument.
                if (capacity > 0) {
                    Text(text = "|", color = MaterialTheme.colorScheme.onSurface)
                    Text(
                        text = pluralStringResource(
                            id = R.plurals.home_card_sleeps,
                            capacity,
                            capacity
                        ),
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            // Guest points go into the string as its format argument, right-aligned at the end of
            // the row.
            Text(
                text = stringResource(id = R.string.search_details_gp_night, guestpoint),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

/**
 * Badge with the minimum stay, in semibold black text on a background that defaults to white.
 */
@Composable
fun HomeMinNumberOfNights(
    backgroundColor: Color = Color.White,
    numberOfNights: Int
) {
    Text(
        text = stringResource(id = R.string.min_number_nights, numberOfNights),
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(backgroundColor)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = Color.Black,
        style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold)
    )
}

/**
 * Shows a star icon and the rating rounded to one decimal, both tinted with ratingColor.
 */
@Composable
fun HomeRatings(
    homeRatings: Float,
    ratingColor: Color = ratings
) {
    // rating rounded to one decimal
    val roundedRating = (homeRatings * 10.0).roundToInt() / 10.0
    // The Float is multiplied by a Double, so roundedRating is a Double. For example, 4.46 becomes
    // 44.6, rounds to 45 and displays as 4.5; 4.25 becomes 42.5 and rounds up to 4.3. A whole
    // value such as 4 displays as "4.0".
    Row(
        modifier = Modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(id = R.drawable.ic_star_full),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            colorFilter = ColorFilter.tint(ratingColor)
        )
        Text(
            text = roundedRating.toString(),
            color = ratingColor,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Heart toggle that updates at once on tap and reports the new value to onFavoriteUpdate. It also
 * plays a short scale bounce.
 */
@Composable
fun HomeFavoriteIcon(
    modifier: Modifier = Modifier,
    isHomeFavorite: Boolean,
    neutralTint: Color = Color.White,
    onFavoriteUpdate: (Boolean) -> Unit = {}
) {
    val scope = rememberCoroutineScope()
    // The local state is keyed on isHomeFavorite, so it resets to the parent's value whenever that
    // value changes. Between such changes, taps flip only this local copy.
    var isFavoriteState by remember(isHomeFavorite) { mutableStateOf(isHomeFavorite) }
    // Not keyed, so the scale animation survives changes to the favorite value.
    val favoriteScale = remember { Animatable(1f) }

    // Cross-fades over 600ms between the filled and outlined hearts whenever the local state
    // flips.
    Crossfade(
        targetState = isFavoriteState,
        modifier = modifier,
        animationSpec = tween(600),
        label = "favorite"
    ) { isFavorite ->
        Icon(
            imageVector = if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
            contentDescription = null,
            modifier = Modifier
                .noRippleClickable {
                    // The state flips before the callback so that the callback receives the new
                    // value. For example, a tap on a non-favorite sends true.
                    isFavoriteState = !isFavoriteState
                    onFavoriteUpdate(isFavoriteState)
                    // short bounce of the icon
                    scope.launch {
                        // Both steps run one after the other in the same coroutine: up to 1.2x,
                        // then back to 1x. A tap during a bounce starts a new animateTo, which
                        // interrupts the running one.
                        favoriteScale.animateTo(1.2f)
                        favoriteScale.animateTo(1f)
                    }
                }
                .padding(6.dp)
                .size(24.dp)
                .graphicsLayer {
                    // The scale is applied in a graphics layer, so the bounce changes only how the
                    // icon is drawn, not its layout size.
                    scaleX = favoriteScale.value
                    scaleY = favoriteScale.value
                },
            tint = if (isFavorite) MaterialTheme.colorScheme.error else neutralTint
        )
    }
}

/**
 * Fixed 200x100dp tappable card for a saved search alert: a background image at the bottom with
 * the place, an optional guest count and the search summary stacked on top.
 */
@Composable
fun HomeCardAlerts(alertModel: AlertsModel, onAlertClick: () -> Unit) {
    // The place falls back to an empty string when params or place is null.
    val place = alertModel.params?.place.orEmpty()
    Card(
        onClick = { onAlertClick() },
        modifier = Modifier
            .size(200.dp, 100.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.background),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Box(modifier = Modifier.fillMaxSize()) {

            Image(
                painterResource(id = R.drawable.img_last_searches_1),
                contentDescription = null,
                modifier = Modifier.align(Alignment.BottomCenter)
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(place, style = MaterialTheme.typography.bodyMedium)
                // The guest count line appears only for a positive capacity, which is used for
                // both the plural choice and the formatted number.
                if (alertModel.capacity() > 0) {
                    Text(
                        pluralStringResource(
                            R.plurals.guest_nb,
                            alertModel.capacity(),
                            alertModel.capacity()
                        ),
                        style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Medium)
                    )
                }
                Text(
                    alertModel.alertSearchInfo(LocalContext.current),
                    style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Medium)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun HomeCardPreview() {
    HomeExchangeTheme {
    }
}
