/*
 * Builds, with Jetpack Compose, the summary screen shown for a newly created home. The screen
 * entry point takes only the private-room flag from the view model and passes it, with the
 * HomeSummary, to a stateless content composable that the previews also call directly. That
 * content stacks a title, an optional guest-points card, a card with the cover picture, title and
 * location, and then either the online-status texts or a prompt with a button to complete missing
 * information, chosen by isHomeCompleted. The private-room flag picks between two string resources
 * at every text that differs.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.shape.RoundedCornerShape
import coil.compose.AsyncImage
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.ui.theme.HomeExchangeTheme

/**
 * Only isPrivateRoom is read from the view model, so the content composable depends on plain
 * values and can be rendered in previews without a view model.
 */
@Composable
fun NewHomeCreationSummaryScreen(
    homeCreationViewModel: HomeCreationViewModel,
    homeSummary: HomeSummary,
    onCompleteMissingInformationClicked: () -> Unit,
) {
    NewHomeCreationSummaryContent(
        homeSummary = homeSummary,
        isPrivateRoom = homeCreationViewModel.isPrivateRoom,
        onCompleteMissingInformationClicked = onCompleteMissingInformationClicked,
    )
}

/**
 * Covers the incomplete, private-room branch; displayGuestPointsReward is false, so the points
 * card stays hidden even though guestPointsReward is 300.
 */
@PreviewLightDark
@Composable
fun NewHomeCreationSummaryInCompletePreview() {
    val homeSummary = HomeSummary(
        homeTitle = "Johnathan's cute apartment",
        homeLocation = "22 avenue John",
        displayGuestPointsReward = false,
        guestPointsReward = 300,
        isHomeCompleted = false,
    )
    HomeExchangeTheme {
        NewHomeCreationSummaryContent(
            homeSummary = homeSummary,
            isPrivateRoom = true,
            onCompleteMissingInformationClicked = {}
        )
    }
}

/**
 * Covers the completed, whole-home branch with the points card shown, so 300 is formatted into the
 * reward title.
 */
@PreviewLightDark
@Composable
fun NewHomeCreationSummaryCompletePreview() {
    val homeSummary = HomeSummary(
        homeTitle = "Johnathan's cute apartment",
        homeLocation = "22 avenue John",
        displayGuestPointsReward = true,
        guestPointsReward = 300,
        isHomeCompleted = true,
    )
    HomeExchangeTheme {
        NewHomeCreationSummaryContent(
            homeSummary = homeSummary,
            isPrivateRoom = false,
            onCompleteMissingInformationClicked = {}
        )
    }
}

@Composable
fun NewHomeCreationSummaryContent(
    homeSummary: HomeSummary,
    isPrivateRoom: Boolean,
    onCompleteMissingInformationClicked: () -> Unit,
) {
    val summaryTitle = if (isPrivateRoom) {
        stringResource(R.string.new_home_summary_private_room_title)
    } else {
        stringResource(R.string.new_home_summary_title)
    }

    // verticalScroll lets the 300dp cover image and the cards below it scroll when they exceed the
    // screen height. spacedBy adds 16dp between every direct child, and the private sections below
    // emit their texts straight into this Column, so each of those texts gets the same gap.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            summaryTitle,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center
        )
        // guestPointsReward is used only when this flag is true; otherwise the number is ignored.
        if (homeSummary.displayGuestPointsReward) {
            GuestsPointRewardComponents(homeSummary.guestPointsReward)
        }
        HomeCreatedComponentInfo(homeSummary)
        // Exactly one of the two closing sections is shown, so the complete-information button
        // only exists while the home is incomplete.
        if (homeSummary.isHomeCompleted) {
            HomeCompleteComponents(isPrivateRoom)
        } else {
            HomeInCompleteComponents(
                isPrivateRoom,
                onCompleteMissingInformationClicked
            )
        }

    }
}

/**
 * Emits an icon, a description and a button with no wrapping layout. They therefore become
 * separate children of the caller's Column and are spaced by its 16dp arrangement.
 */
@Composable
private fun HomeInCompleteComponents(
    isPrivateRoom: Boolean,
    onCompleteMissingInformationClicked: () -> Unit,
) {
    val descriptionText = if (isPrivateRoom) {
        stringResource(R.string.new_home_summary_incomplete_description_private_room)
    } else {
        stringResource(R.string.new_home_summary_incomplete_description)
    }
    ImageWithPainterResource(
        Modifier
            .fillMaxWidth()
            .size(24.dp),
        R.drawable.ic_invisible,
        ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
    )
    Text(
        descriptionText,
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold)
    )
    // Clicking only forwards to the callback; this composable holds no state, so the caller
    // decides what completing the information means.
    TextButton(
        onClick = { onCompleteMissingInformationClicked() }
    ) {
        Text(stringResource(R.string.new_home_summary_complete_button))
    }
}

@Composable
private fun HomeCreatedComponentInfo(summary: HomeSummary) {
    // Inside with, homeCoverPicture, homeTitle and homeLocation resolve to the summary's
    // properties.
    with(summary) {
        OutlinedCard(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(4.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.background
            )
        ) {
            // Coil shows the placeholder painter while the picture loads and the fallback painter
            // when homeCoverPicture is null. Crop scales the image to fill the full width at 300dp
            // height, cutting off any overflow.
            AsyncImage(
                model = homeCoverPicture,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp),
                placeholder = painterResource(R.drawable.ic_home_placeholder),
                fallback = painterResource(R.drawable.ic_home_placeholder),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = homeTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                style = MaterialTheme.typography.labelMedium.copy(
                    fontWeight = FontWeight.Bold
                )
            )
            Spacer(Modifier.height(8.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImageWithPainterResource(
                    Modifier.size(24.dp),
                    R.drawable.ic_marker,
                    ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                )
                // A null location becomes an empty string, so the marker icon is still drawn with
                // no text next to it.
                Text(
                    text = homeLocation ?: "",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium.copy(
                        fontWeight = FontWeight.Light
                    )
                )
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Like the incomplete section, emits two texts directly into the caller's Column. The heading is
 * the same for both cases, and only the description switches on isPrivateRoom.
 */
@Composable
private fun HomeCompleteComponents(isPrivateRoom: Boolean) {
    Text(
        text = stringResource(R.string.new_home_summary_online_status_title),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold)
    )
    Text(
        text = if (isPrivateRoom) {
            stringResource(R.string.new_home_summary_online_status_private_room_description)
        } else {
            stringResource(R.string.new_home_summary_online_status_description)
        },
        style = MaterialTheme.typography.labelMedium
    )
}

@Composable
private fun GuestsPointRewardComponents(guestPointReward: Int) {
    // The background is the primary colour at 10% alpha, a light tint of it. Card content is laid
    // out in a column, so the spacers and texts stack vertically.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
        )
    ) {
        Spacer(Modifier.height(16.dp))
        ImageWithPainterResource(
            Modifier.fillMaxWidth(),
            R.drawable.ic_celebration
        )
        Spacer(Modifier.height(16.dp))
        // The reward count is passed as a format argument, so 300 is substituted into the
        // resource's placeholder.
        Text(
            text = stringResource(
                R.string.new_home_summary_gp_reward_title,
                guestPointReward
            ),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.labelMedium.copy(
                fontWeight = FontWeight.Bold
            ),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(8.dp))
        // The extra 16dp horizontal padding keeps this description away from the card edges.
        Text(
            text = stringResource(R.string.new_home_summary_gp_description),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.labelMedium.copy(
                fontWeight = FontWeight.Light
            ),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(8.dp))

    }
}
