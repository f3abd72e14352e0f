/*
 * Shared building blocks of a member's public profile page: header, titled sections, description,
 * loyalty badge, home tile and reviews, plus an extension that takes the user out of a profile
 * state. Each block reads the state or model it is given and reports taps through callbacks, so
 * navigation stays with the caller. In the reviews block, isSubscribed alone decides both the
 * subscribe prompt and whether translation is offered.
 */
package com.gardevel.android.components.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.LoadImage
import com.gardevel.android.components.home.common.HomeComment
import com.gardevel.android.components.home.common.models.HomeDescriptionUi
import com.gardevel.android.components.home.common.models.HomeRatingUi
import com.gardevel.android.ui.profile.ui.loyalty.toLoyaltyDrawableResId
import com.gardevel.android.ui.theme.gray
import app.home2.Home

/** Avatar and first name at the top of a member's public profile. */
@Composable
fun ProfileHeader(profileState: ProfileState.PublicProfileState) {
    Column(
        modifier = Modifier.padding(top = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A missing user gives a null url; the picture is clipped to a 96dp circle.
        LoadImage(
            modifier = Modifier.size(96.dp).clip(CircleShape),
            url = profileState.commonProperties.user?.avatarUrl,
        )
        // firstName comes from commonProperties itself, not from user, so it shows even when user
        // is null.
        Text(
            text = profileState.commonProperties.firstName,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
        )
    }
}

/**
 * A titled block of the profile: the title, an optional information line below it and an optional
 * icon. A clickable section shows a chevron and reports taps through onClick.
 */
@Composable
fun ProfileSection(
    title: Int,
    information: @Composable () -> Unit = {},
    icon: (@Composable () -> Unit)? = null,
    isClickable: Boolean = false,
    onClick: () -> Unit = {},
) {
    // clickable comes before padding, so the 24dp top gap is part of the tap area; when
    // isClickable is false no click handler is attached and onClick is never called.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (isClickable) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(top = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Weight 1 gives the text column the width left after the icon and chevron, which sit at
        // the row's end.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(
                text = stringResource(id = title),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
            )
            // information defaults to nothing, so a section can be a bare title.
            information()
        }
        // The icon comes before the chevron, so a clickable section with an icon ends with the
        // icon first and the arrow last.
        icon?.invoke()
        if (isClickable) {
            // The auto-mirrored arrow flips in right-to-left layouts and is decorative, with no
            // content description.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
            )
        }
    }
}

/** The member's description under its title. */
@Composable
fun ProfileDescriptions(descriptionUi: HomeDescriptionUi) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            text = stringResource(id = descriptionUi.titleResId),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )
        Text(
            text = descriptionUi.text,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/** The loyalty badge drawn for the member's number of years. */
@Composable
fun LoyaltyBadge(year: Int) {
    // toLoyaltyDrawableResId picks the drawable from the year count; the badge is always 64dp.
    Image(
        painter = painterResource(id = toLoyaltyDrawableResId(year)),
        contentDescription = null,
        modifier = Modifier.size(64.dp),
    )
}

/** A home of the member: its first picture and address; a tap opens it by id. */
@Composable
fun ProfileUserHome(userHome: Home, onHomeClicked: (Int) -> Unit) {
    val home = userHome.homeData
    // A home without an id ignores taps, because id?.let skips the callback when it is null.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { home.id?.let(onHomeClicked) },
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Only the first picture is loaded; no images list or an empty one gives a null url.
        LoadImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(170.dp)
                .clip(RoundedCornerShape(4.dp)),
            url = home.images?.firstOrNull()?.cdnLink,
        )
        // A missing address shows as an empty line.
        Text(
            text = home.address.orEmpty(),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The member's reviews: the header, the subscribe prompt for non-subscribers (their reviews are
 * blurred), and the first three reviews.
 */
@Composable
fun ProfileReviews(
    profileState: ProfileState.PublicProfileState,
    onReadAllReviewClicked: () -> Unit,
    onBecomeMemberClicked: () -> Unit,
    onUserProfileClicked: (Int) -> Unit,
    onTranslateClicked: (HomeRatingUi) -> Unit,
) {
    val ratings = profileState.commonProperties.globalRatings.ratings
    // A member who is not subscribed gets the prompt, and translation is hidden both in the header
    // and on each comment.
    val blurred = !profileState.isSubscribed
    // count is the full number of ratings though at most three are shown, so 12 ratings give a
    // count of 12 and three comments.
    ProfileReviewsHeader(
        count = ratings.size,
        showTranslate = !blurred,
        onReadAllComments = onReadAllReviewClicked,
    )
    if (blurred) {
        ProfileCommentBlocked(onSubscribe = onBecomeMemberClicked)
    }
    // take(3) also copes with fewer: two ratings show both, and none shows no comments below the
    // header.
    ratings.take(3).forEach { rating ->
        HomeComment(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            rating = rating,
            hideTranslation = blurred,
            firstName = profileState.commonProperties.firstName,
            onUserProfileClick = onUserProfileClicked,
            onTranslateComment = onTranslateClicked,
        )
    }
}

/** The member shown by a loaded profile state, whether the signed-in user's or another one's. */
val ProfileState.user: app.user.User?
    get() = when (this) {
        is ProfileState.CurrentUserProfileState -> commonProperties.user
        is ProfileState.PublicProfileState -> commonProperties.user
        else -> null
    }
