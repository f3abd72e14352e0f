/*
 * Renders a user's public profile as a single vertically scrolling Compose column. ProfileScreen
 * is the entry point: it passes the caller's callbacks to ProfileContent unchanged, except
 * translation, which it sends to the view model's translateComment along with the device locale.
 * ProfileContent reads everything from one PublicProfileState and derives the verification list,
 * the loyalty subtitle and the description before laying anything out. It then draws a header and
 * a statistics grid, followed by a series of sections, most of which appear only when their data
 * is present. ProfileStatistic draws one title and value pair inside that grid, and nothing
 * besides the scroll position is remembered here.
 */
package com.gardevel.android.components.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.dashboard.VerificationContent
import com.gardevel.android.components.home.common.models.HomeDescriptionUi
import com.gardevel.android.components.home.common.models.HomeRatingUi
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider
import com.gardevel.android.ui.theme.gray
import dates.ContextHelper

/**
 * Stateless layout of the whole profile: every value comes from profileState and every user action
 * is reported through a callback. The order of the blocks in the Column is the order they appear
 * on screen.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProfileContent(
    modifier: Modifier = Modifier,
    profileState: ProfileState.PublicProfileState,
    onBecomeMemberClicked: () -> Unit,
    onReadAllReviewClicked: () -> Unit,
    onUserProfileClicked: (Int) -> Unit,
    onTranslateClicked: (HomeRatingUi) -> Unit,
    onSponsorShipClicked: () -> Unit,
    onGroupClicked: () -> Unit,
    onClubClicked: () -> Unit,
    onPreferredDestinationClicked: () -> Unit,
    onHomeClicked: (Int) -> Unit,
    onAmbassadorClicked: () -> Unit,
) {
    // The context is needed outside composable resource helpers, for userDescription and for
    // getQuantityString in the homes block.
    val context = LocalContext.current

    // Each pair holds a verified flag and its label resource, and VerificationContent receives
    // them in the order identity, email, phone.
    val verificationItems: List<Pair<Boolean, Int>> = listOf(
        Pair(
            profileState.commonProperties.isUserIdVerified(),
            R.string.profile_verification_home_verified,
        ),
        Pair(
            profileState.commonProperties.isUserEmailVerified(),
            R.string.profile_verification_mail_verified,
        ),
        Pair(
            profileState.commonProperties.isUserPhoneVerified(),
            R.string.profile_verification_phone_verified,
        )
    )

    // A level of exactly 1 selects the one-year wording, and any other value selects the
    // multiple-years wording. For example, level 3 produces the multiple-years string filled with
    // the first name and 3. The string is resolved even at level 0, but it is only displayed
    // inside the loyaltyLevel >= 1 block.
    val loyaltyBadgeSubtitle = if (profileState.loyaltyLevel == 1)
        stringResource(
            R.string.profile_loyalty_badge_one_year_subtitle,
            profileState.commonProperties.firstName
        )
    else
        stringResource(
            R.string.profile_loyalty_badge_multiple_years_subtitle,
            profileState.commonProperties.firstName,
            profileState.loyaltyLevel
        )

    // A missing description becomes an empty string, and the check before ProfileDescriptions uses
    // that emptiness to choose between the description and the no-description text.
    val descriptionUi = HomeDescriptionUi(
        titleResId = R.string.profile_description_edit_title,
        text = profileState.commonProperties.userDescription(context)?.label ?: ""
    )

    // verticalScroll sits on the outer column, so the header, sections, homes and reviews all
    // scroll together as one page.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // Profile header
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ProfileHeader(
                profileState = profileState
            )
            //Divider
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 24.dp),
                color = divider,
            )
            // Section statistics
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalArrangement = Arrangement.spacedBy(24.dp),
                maxItemsInEachRow = 2
            ) {
                // The rate is printed as the raw number followed by a percent sign, so 85 becomes
                // "85%".
                ProfileStatistic(
                    stringResource(id = R.string.inbox_profile_response_rate),
                    "${profileState.responseRate}%"
                )
                // responseTime is a nullable string resource id, and the statistic is left out
                // when it is null. With maxItemsInEachRow = 2, three statistics wrap to two rows,
                // while two statistics share a single row.
                if (profileState.responseTime != null)
                    ProfileStatistic(
                        stringResource(id = R.string.profile_response_time),
                        stringResource(id = profileState.responseTime!!)
                    )
                // lastConnexion is a string resource id rather than a formatted date, so it is
                // resolved like any other string.
                ProfileStatistic(
                    stringResource(id = R.string.profile_last_visit),
                    stringResource(id = profileState.lastConnexion)
                )
            }
            //Divider
            HorizontalDivider(
                modifier = Modifier.padding(top = 24.dp),
                color = divider
            )
        }
        // Ambassador badge
        if (profileState.isAmbassador)
            // The unnamed lambda after the named information argument is allowed in Kotlin only
            // because the named arguments before it are in their own positions, so this lambda
            // fills the third parameter.
            ProfileSection(
                title = R.string.profile_ambassador_title,
                information = {
                    Text(
                        text = stringResource(
                            id = R.string.profile_ambassador_content,
                            profileState.commonProperties.firstName
                        ),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                },
                {
                    Image(
                        painter = painterResource(id = R.drawable.ic_ambassador),
                        contentDescription = null
                    )
                },
                isClickable = true,
                onClick = onAmbassadorClicked
            )
        // Description Section
        Spacer(modifier = Modifier.height(24.dp))
        // Only an empty string counts as no description here, so a description made only of
        // whitespace is still shown.
        if (descriptionUi.text.isNotEmpty()) {
            ProfileDescriptions(
                descriptionUi = descriptionUi,
            )
        } else {
            Text(
                text = stringResource(
                    id = R.string.profile_no_description,
                    profileState.commonProperties.firstName
                ),
                style = MaterialTheme.typography.bodyMedium
            )
        }
        //Divider
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 24.dp),
            color = divider,
        )
        // Verification badges
        Text(
            text = stringResource(id = R.string.common_verification),
            modifier = Modifier.padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
        )
        // The trailing lambda passed to VerificationContent is left empty.
        VerificationContent(verificationItems) {}
        //Divider
        HorizontalDivider(
            modifier = Modifier.padding(top = 24.dp),
            color = divider,
        )
        // Loyalty badge
        if (profileState.loyaltyLevel >= 1) {
            // At loyalty level 0 or below, the title, subtitle, badge and their divider are all
            // skipped.
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(id = R.string.profile_loyalty_badge_title),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = loyaltyBadgeSubtitle,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(24.dp))
            LoyaltyBadge(
                year = profileState.loyaltyLevel
            )
            //Divider
            HorizontalDivider(
                modifier = Modifier.padding(top = 24.dp),
                color = divider,
            )
        }
        // Sponsorship badge
        if (profileState.hasSponsorShip) {
            // The sponsorship section has only a title and a click action, with no information
            // text. The preferred destinations section after it is always shown, even with zero
            // destinations, and its plural form and count both come from the list size.
            ProfileSection(
                title = R.string.profile_sponsorship_badges_title,
                isClickable = true,
                onClick = onSponsorShipClicked
            )
        }
        // Preferred destination
        ProfileSection(
            title = R.string.profile_preferred_destinations_title,
            information = {
                Text(
                    text = pluralStringResource(
                        id = R.plurals.profile_preferred_destination_number_saved,
                        profileState.preferredDestinations.size,
                        profileState.commonProperties.firstName,
                        profileState.preferredDestinations.size
                    ),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium
                )
            },
            isClickable = true,
            onClick = onPreferredDestinationClicked
        )
        // Language
        if (profileState.commonProperties.languages.isNotEmpty())
            // Languages arrive as one ready-made string and are shown as-is, only when that string
            // is not empty.
            ProfileSection(
                title = R.string.profile_languages,
                information = {
                    Text(
                        text = profileState.commonProperties.languages,
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            )
        // Groups
        if (profileState.commonProperties.groupSize != 0)
            // The groups section is hidden only when groupSize is exactly 0. The clubs section
            // below follows the same rule with clubSize.
            ProfileSection(
                title = R.string.profile_groups,
                information = {
                    Text(
                        text = stringResource(
                            id = R.string.profile_nb_groups,
                            profileState.commonProperties.firstName,
                            profileState.commonProperties.groupSize
                        ),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                },
                isClickable = true,
                onClick = onGroupClicked
            )
        // Clubs
        if (profileState.commonProperties.clubSize != 0)
            // The first name and the club count fill the format string, and tapping the section
            // reports onClubClicked.
            ProfileSection(
                title = R.string.profile_clubs,
                information = {
                    Text(
                        text = stringResource(
                            id = R.string.profile_nb_clubs,
                            profileState.commonProperties.firstName,
                            profileState.commonProperties.clubSize
                        ),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                },
                isClickable = true,
                onClick = onClubClicked
            )
        // Home(s)
        if (profileState.homeSize > 0) {
            // Visibility and the count in the subtitle come from homeSize, while the cards come
            // from the homes list, so the two can disagree if the state carries different values.
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(id = R.string.inbox_home_title),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = Modifier.height(12.dp))
            // homeSize serves twice, once as the quantity that selects the plural form and once as
            // a format argument next to the first name.
            Text(
                text = context.resources.getQuantityString(
                    R.plurals.profile_nb_homes,
                    profileState.homeSize,
                    profileState.commonProperties.firstName,
                    profileState.homeSize
                ),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium
            )
            // Together with the 16 dp spacer before each card, this gives 24 dp between the
            // subtitle and the first home.
            Spacer(modifier = Modifier.height(8.dp))
            // One card is drawn per home, in list order, and each card is preceded by its own
            // spacer.
            profileState.homes.forEach { home ->
                Spacer(modifier = Modifier.height(16.dp))
                // The card's Int is forwarded unchanged to onHomeClicked.
                ProfileUserHome(
                    userHome = home,
                    onHomeClicked = { onHomeClicked(it) }
                )
            }
        }
        // Ratings
        if (profileState.commonProperties.globalRatings.ratings.isNotEmpty()) {
            //Divider
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 24.dp),
                color = divider,
            )
            // Reviews are shown only when globalRatings has at least one rating, with a divider
            // above them. The four callbacks go straight through to ProfileReviews.
            ProfileReviews(
                profileState = profileState,
                onReadAllReviewClicked = onReadAllReviewClicked,
                onBecomeMemberClicked = onBecomeMemberClicked,
                onUserProfileClicked = onUserProfileClicked,
                onTranslateClicked = onTranslateClicked
            )
        }
    }
}

/**
 * The preview wraps an empty body in the app theme, so it renders no profile content.
 */
@Preview(showBackground = true)
@Composable
fun ProfilePreview() {
    HomeExchangeTheme {

    }
}

/**
 * Screen-level entry point that adds only one behaviour of its own, translating comments through
 * profileViewModel. Every other callback is handed to ProfileContent as received.
 */
@Composable
fun ProfileScreen(
    modifier: Modifier,
    profileViewModel: ProfileViewModel,
    profileState: ProfileState.PublicProfileState,
    onBecomeMemberClicked: () -> Unit,
    onReadAllReviewClicked: () -> Unit,
    onUserProfileClicked: (Int) -> Unit,
    onSponsorShipClicked: () -> Unit,
    onGroupClicked: () -> Unit,
    onClubClicked: () -> Unit,
    onPreferredDestinationClicked: () -> Unit,
    onHomeClicked: (Int) -> Unit,
    onAmbassadorClicked: () -> Unit,
) {
    // The context is captured during composition and read later inside the translate lambda, so
    // the locale is looked up at the moment of the click.
    val context = LocalContext.current

    // onTranslateClicked is the only callback built here; it passes the clicked rating and the
    // current locale to translateComment.
    ProfileContent(
        modifier = modifier,
        profileState = profileState,
        onBecomeMemberClicked = onBecomeMemberClicked,
        onReadAllReviewClicked = onReadAllReviewClicked,
        onUserProfileClicked = onUserProfileClicked,
        onTranslateClicked = {
            profileViewModel.translateComment(it, ContextHelper.currentLocale(context))
        },
        onSponsorShipClicked = onSponsorShipClicked,
        onGroupClicked = onGroupClicked,
        onClubClicked = onClubClicked,
        onPreferredDestinationClicked = onPreferredDestinationClicked,
        onHomeClicked = onHomeClicked,
        onAmbassadorClicked = onAmbassadorClicked
    )
}

/**
 * Draws a gray title above a value in the primary colour, spaced 4 dp apart. Both arguments are
 * already-resolved strings.
 */
@Composable
fun ProfileStatistic(
    title: String,
    content: String
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
            text = title,
            color = gray,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = content,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
