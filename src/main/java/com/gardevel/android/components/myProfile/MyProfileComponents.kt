/*
 * Compose building blocks for a profile screen: cards that show the user's homes, two styles of
 * card that invite the user to add a home, and a titled list section of profile entries.
 * MyProfileHomeCardItem derives the photo URL, completion, online state and collection flag from a
 * HomeResponse. It then stacks MyProfileHomeIncomplete and a collection label over the photo, adds
 * a MyProfileHomeCardStatus badge, and picks both the button label and the button action with the
 * same ordered checks. Every action is a callback passed in by the caller, and none of these
 * composables remember any state. ProfileComponentsSection draws one clickable row per
 * ProfileListItem and hands the tapped item back through onItemClicked.
 */
package com.gardevel.android.components.myProfile

import androidx.compose.material.icons.filled.Add
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.CustomOutlineCard
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.common.LoadImage
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.home.common.extensions.getListingName
import com.gardevel.android.components.home.common.extensions.getShortLocation
import com.gardevel.android.components.homeCard.HomeCollectionLabel
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.green50
import com.gardevel.android.ui.theme.green600
import com.gardevel.android.ui.theme.neutral200
import com.gardevel.android.ui.theme.red50
import com.gardevel.android.ui.theme.red500
import listing.model.HomeStatus
import app.home2.HomeResponse

/**
 * Elevated 320dp card with an illustration, a title and body text, and a full-width button. Only
 * the button calls onCreateHomeClicked, because the card itself has no click handler. The default
 * callback does nothing.
 */
@Composable
fun MyProfileAddHomeCardItem(
    onCreateHomeClicked: () -> Unit = {},
) {
    // The background colour is set on both the card and its inner column, so the padded content
    // area shows the theme background rather than the card's container colour.
    Card(
        modifier = Modifier
            .width(320.dp)
            .background(MaterialTheme.colorScheme.background),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The illustration is 100dp tall with 14dp of inner padding and keeps its natural
                // width, so the text column beside it gets whatever width is left in the 320dp
                // card.
                ImageWithPainterResource(
                    modifier = Modifier
                        .height(100.dp)
                        .wrapContentWidth()
                        .padding(14.dp),
                    resId = R.drawable.ic_add_your_home
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = stringResource(R.string.account_home_create_title),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold)
                    )

                    Text(
                        text = stringResource(R.string.account_home_create_content),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // The top padding separates the button from the illustration row, and fillMaxWidth
            // stretches it across the padded card.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = stringResource(R.string.account_home_add_new),
                onClick = onCreateHomeClicked
            )
        }
    }
}

/**
 * Preview of the elevated add-home card with a no-op callback.
 */
@Preview(showBackground = true)
@Composable
private fun MyProfileAddHomeCardItemPreview() {
    HomeExchangeTheme {
        MyProfileAddHomeCardItem(
            onCreateHomeClicked = {}
        )
    }
}

/**
 * Outlined 320x180dp variant of the add-home card, with a 2dp border in the primary colour and a
 * centred plus icon and label. Unlike MyProfileAddHomeCardItem, the whole card surface is the tap
 * target.
 */
@Composable
fun MyProfileCardAddHomeItem(
    onCreateHomeClicked: () -> Unit = {},
) {
    CustomOutlineCard(
        modifier = Modifier
            .size(width = 320.dp, height = 180.dp),
        borderColor = MaterialTheme.colorScheme.primary,
        borderWidth = 2.dp,
    ) {
        // fillMaxSize comes before clickable, so the click area covers the full card and not just
        // the centred icon and label.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    onCreateHomeClicked()
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImageWithVector(
                    imageVector = Icons.Filled.Add,
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
                )
                Text(
                    text = stringResource(R.string.account_home_add_new),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

@Composable
fun ProfileCarItemAddHomePreview() {
    HomeExchangeTheme {
        MyProfileCardAddHomeItem()
    }
}

/**
 * One card per owned home. Tapping the card body always calls onHomeClicked, while the bottom
 * button routes to one of three callbacks depending on state. The collection label appears only
 * when the home is flagged and isCurrentUserCollectionOrEligible is true, and that flag defaults
 * to false.
 */
@Composable
fun MyProfileHomeCardItem(
    home: HomeResponse,
    isCurrentUserCollectionOrEligible: Boolean = false,
    onManageCalendarClicked: () -> Unit = {},
    onHomeClicked: () -> Unit = {},
    onPutHomeOnlineClicked: () -> Unit = {},
) {
    val context = LocalContext.current
    // If the home has no images, or the first image has no link, LoadImage receives an empty URL.
    val homeImage = home.images?.firstOrNull()?.cdnLink ?: ""
    // A null completion rate counts as 0, so such a home shows the incomplete overlay at 0%.
    val homeCompletion = home.completionRate ?: 0
    val title = home.getListingName(context)
    val shortLocation = home.getShortLocation()
    // Only a status equal to the ONLINE code counts as online, so any other value, including null,
    // shows as offline.
    val isHomeOnline = home.status == HomeStatus.ONLINE.code
    // The order of the checks decides the label, and it must match the order in the button's
    // onClick below. An offline home at 60% shows the turn-online label. An online home at 60%
    // shows the incomplete prompt. An online home at 100% shows the calendar label.
    val buttonContent = when {
        !isHomeOnline -> stringResource(R.string.account_home_turn_online)
        homeCompletion != 100 -> stringResource(R.string.account_home_incomplete_cta)
        else -> stringResource(R.string.account_home_calendar_manage)
    }
    // A null collection flag is treated as not part of the collection.
    val isHomeCollection = home.isHeCollection ?: false
    // clickable is applied after background, so the whole card, apart from the button that handles
    // its own taps, calls onHomeClicked.
    Card(
        modifier = Modifier
            .width(320.dp)
            .background(MaterialTheme.colorScheme.background)
            .clickable { onHomeClicked() },
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Box children are drawn in order, so the photo sits at the bottom, the same-sized
                // incomplete overlay covers it, and the collection label is drawn on top at the
                // top-start corner.
                Box {
                    LoadImage(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .size(width = 140.dp, height = 100.dp),
                        url = homeImage,
                        contentScale = ContentScale.Crop
                    )
                    // The overlay appears for any value other than exactly 100, which includes
                    // values above 100 as well as the null-to-0 case.
                    if (homeCompletion != 100) {
                        MyProfileHomeIncomplete(homeCompletion)
                    }
                    // Both the home's collection flag and the caller's eligibility flag must be
                    // true for the label to show.
                    if (isHomeCollection && isCurrentUserCollectionOrEligible) {
                        HomeCollectionLabel(
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(start = 8.dp, top = 8.dp)
                        )
                    }
                }
                // The start padding keeps the text away from the photo. The 8dp spacing separates
                // the title, the location and the status badge.
                Column(
                    modifier = Modifier.padding(start = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The title is limited to two lines and the location to one, with an ellipsis,
                    // so long names don't push the badge out of the card.
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold)
                    )
                    Text(
                        text = shortLocation,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall
                    )
                    MyProfileHomeCardStatus(
                        isHomeOnline = isHomeOnline
                    )
                }
            }
            // The button fills the padded width, and its label comes from buttonContent, which was
            // computed with the same checks as the click routing.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = buttonContent,
                onClick = {
                    // Offline homes are put online first, incomplete ones open the home, complete ones open the calendar
                    when {
                        !isHomeOnline -> {
                            onPutHomeOnlineClicked()
                        }

                        homeCompletion != 100 -> {
                            onHomeClicked()
                        }

                        else -> {
                            onManageCalendarClicked()
                        }
                    }
                },
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun MyProfileHomeCardItemPreview() {
    HomeExchangeTheme {
    }
}

/**
 * Translucent card sized 140x100dp to match the home photo exactly, so it fully covers the photo
 * when placed in the same Box. It shows a ring filled to completionRate/100 with the percentage
 * text centred inside it.
 */
@Composable
fun MyProfileHomeIncomplete(
    completionRate: Int
) {
    Card(
        modifier = Modifier
            .size(width = 140.dp, height = 100.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.background.copy(alpha = 0.9f)
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Progress is completionRate divided by 100 as a float, so 74 becomes 0.74 of the
            // ring. The lambda form reads the value when the indicator draws.
            CircularProgressIndicator(
                progress = { completionRate / 100f },
                modifier = Modifier
                    .size(70.dp)
                    .align(Alignment.Center),
                color = MaterialTheme.colorScheme.primary,
                strokeWidth = 3.dp,
                trackColor = MaterialTheme.colorScheme.background,
                strokeCap = StrokeCap.Round
            )
            // The text is aligned to the same centre as the 70dp ring, so the percentage sits
            // inside it. For example, 74 is shown as "74%".
            Text(
                text = "$completionRate%",
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Preview of the overlay at 74%, which fills about three quarters of the ring.
 */
@Preview(showBackground = true)
@Composable
private fun MyProfileHomeIncompletePreview() {
    HomeExchangeTheme {
        MyProfileHomeIncomplete(completionRate = 74)
    }
}

/**
 * Pill-shaped badge that shows a bullet followed by the localized online or offline word. It uses
 * green text on a light green background when online, and red text on a light red background
 * otherwise.
 */
@Composable
fun MyProfileHomeCardStatus(
    isHomeOnline: Boolean
) {
    val text = if (isHomeOnline) "● ${stringResource(R.string.profile_home_status_online)}"
    else "● ${stringResource(R.string.profile_home_status_offline)}"
    val fontColor = if (isHomeOnline) green600 else red500
    val backgroundColor = if (isHomeOnline) green50 else red50
    // The background is given the rounded shape before padding is applied, so the coloured pill
    // includes the 4dp by 8dp inner spacing around the text.
    Text(
        text = text,
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = fontColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * Preview of the badge in its online state.
 */
@Preview(showBackground = true)
@Composable
private fun MyProfileHomeCardStatusPreview() {
    HomeExchangeTheme {
        MyProfileHomeCardStatus(isHomeOnline = true)
    }
}

/**
 * Titled list of profile entries. Each entry becomes a full-width clickable row with an icon, a
 * label, optional extra info and a trailing arrow. With an empty list, only the title is shown.
 */
@Composable
fun ProfileComponentsSection(
    modifier: Modifier = Modifier,
    titleSection: String,
    item: List<ProfileListItem>,
    shouldAddDivider: Boolean = false,
    onItemClicked: (ProfileListItem) -> Unit = {},
) {
    // The section's padding is appended to the caller's modifier, so padding from the caller adds
    // to it rather than replacing it.
    Column(
        modifier = modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        Text(
            text = titleSection,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )
        // Rows are emitted in list order, each followed by an optional divider inside the same
        // 20dp-spaced column.
        item.forEach {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onItemClicked(it) },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the icon and text take all the width left over by the arrow, so
                // long labels wrap instead of pushing the arrow off the row.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    ImageWithPainterResource(
                        modifier = Modifier.size(24.dp),
                        resId = it.iconRes,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                    )
                    // There is a 4dp gap under the label only when the item has additional info.
                    // Otherwise the label stands alone with no spacing.
                    Column(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        verticalArrangement = Arrangement.spacedBy(
                            if (it.additionalInfo != null) 4.dp else 0.dp
                        )
                    ) {
                        // Theme items display their themMode string directly, and every other item
                        // resolves its stringRes resource.
                        Text(
                            text = when (it) {
                                is ProfileListItem.Theme -> {
                                    it.themMode
                                }

                                else -> stringResource(it.stringRes)
                            },
                            modifier = Modifier,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        // additionalInfo is split into a text and its colour, and a second,
                        // smaller line is drawn only when it is not null.
                        it.additionalInfo?.let { (text, color) ->
                            Text(
                                text = text,
                                color = color,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
                // The trailing arrow is tinted with the onSurface colour and sits at the row's end
                // because of SpaceBetween.
                ImageWithPainterResource(
                    resId = R.drawable.ic_arrow_right,
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                )
            }
            // When enabled, a divider follows every item, including the last one in the list.
            if (shouldAddDivider) {
                HorizontalDivider(color = neutral200)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ProfileComponentsSectionPreview() {
    HomeExchangeTheme {
    }
}
