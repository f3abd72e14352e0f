/*
 * Draws the own-profile page as one vertically scrolling column: a centred header with avatar,
 * photo link and name, then a fixed sequence of sections, each firing the callback it was given.
 * Only the photo path does work here. The link launches the system content picker for images, the
 * chosen content is copied to a file in the cache directory, and that file goes to
 * profileViewModel.uploadPicture. Everything else is read from profileState.commonProperties, so
 * the page shows whatever state the caller passes on the next composition.
 */
package com.gardevel.android.components.profile

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.LoadImage
import java.io.File

/**
 * The signed-in member's own profile: the photo (tapped to pick a new one from the gallery, which
 * is uploaded at once), the first name and the sections each opening its editor.
 */
@Composable
fun ProfileEditScreen(
    modifier: Modifier,
    profileViewModel: ProfileViewModel,
    profileState: ProfileState.CurrentUserProfileState,
    onUserProfileClicked: (Int?) -> Unit,
    onReadAllReviewClicked: () -> Unit,
    onConfidentialClicked: () -> Unit,
    onLanguagesClicked: () -> Unit,
    onGroupClicked: () -> Unit,
    onClubClicked: () -> Unit,
    onSponsorShipClicked: () -> Unit,
    onSubscriptionClicked: () -> Unit,
    onVerificationClicked: () -> Unit,
    onDescriptionClicked: () -> Unit,
) {
    // Needed for the content resolver and cache directory used by the photo copy, and for the
    // description label.
    val context = LocalContext.current
    val properties = profileState.commonProperties
    // The picked image is copied into the cache directory, as the upload takes a file.
    val pickPhoto = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val input = uri?.let { context.contentResolver.openInputStream(it) } ?: return@rememberLauncherForActivityResult
        // A fixed name, so each new pick overwrites the copy left by the previous one; a cancelled
        // pick (null uri) or a null stream from openInputStream has already ended the callback
        // before this point.
        val file = File(context.cacheDir, "profile_photo.jpg")
        // use closes both the picked stream and the file stream even when the copy throws, the
        // inner one first.
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        // Runs only after the copy has finished, so the upload gets the whole image.
        profileViewModel.uploadPicture(file)
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        // Centred within the full-width scrolling column; spacedBy puts 12 dp between the avatar,
        // the link and the name.
        Column(
            modifier = Modifier.padding(top = 24.dp).align(Alignment.CenterHorizontally),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            LoadImage(
                modifier = Modifier.size(96.dp).clip(CircleShape),
                url = properties.user?.avatarUrl,
            )
            Text(
                text = stringResource(R.string.profile_update_photo),
                modifier = Modifier.clickable { pickPhoto.launch("image/*") },
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The tap passes the user's id, or null when properties has no user.
            Text(
                text = properties.firstName,
                modifier = Modifier.clickable { onUserProfileClicked(properties.user?.id) },
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
            )
        }
        ProfileSection(title = R.string.profile_confidential_info, isClickable = true, onClick = onConfidentialClicked)
        // Shows an empty text when userDescription gives null, while the row stays tappable.
        ProfileSection(
            title = R.string.profile_description_edit_title,
            information = {
                Text(
                    text = properties.userDescription(context)?.label.orEmpty(),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium,
                )
            },
            isClickable = true,
            onClick = onDescriptionClicked,
        )
        ProfileSection(
            title = R.string.profile_languages,
            information = {
                Text(
                    text = properties.languages,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium,
                )
            },
            isClickable = true,
            onClick = onLanguagesClicked,
        )
        ProfileSection(title = R.string.profile_groups, isClickable = true, onClick = onGroupClicked)
        ProfileSection(title = R.string.profile_clubs, isClickable = true, onClick = onClubClicked)
        ProfileSection(title = R.string.common_verification, isClickable = true, onClick = onVerificationClicked)
        ProfileSection(title = R.string.profile_sponsorship_section, isClickable = true, onClick = onSponsorShipClicked)
        ProfileSection(title = R.string.menu_item_subscription, isClickable = true, onClick = onSubscriptionClicked)
        // The overall ratings row appears only when there is at least one rating, so
        // onReadAllReviewClicked cannot fire from here when there are none.
        if (properties.globalRatings.ratings.isNotEmpty()) {
            ProfileSection(title = R.string.ratings_overall_title, isClickable = true, onClick = onReadAllReviewClicked)
        }
    }
}
