/*
 * Draws the home-profile verification screen with Material 3 components. VerificationHomeScreen
 * collects the view model's UI state, starts fetchVerifications, and hands the state and both
 * callbacks to VerificationHomeContent. The content holds no state of its own: it reads
 * guestPointsReward to format the description and isLoading for the button. It passes the support
 * address from resources to both click callbacks and sends no email itself, which leaves that
 * action to the caller.
 */
package com.gardevel.android.components.verification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.PrimaryButton

/**
 * The preview builds its state from the positional values 200 and false and relies on the default
 * callbacks, which do nothing.
 */
internal val verificationHomeContentPreview: @Composable () -> Unit = {
    VerificationHomeContent(
        modifier = Modifier.fillMaxWidth(),
        state = VerificationUiState(200, false)
    )
}


/**
 * Home profile verification: the member sends an ID document and a proof of address by email to
 * the support address, and earns the verification reward once checked.
 */
@Composable
fun VerificationHomeScreen(
    modifier: Modifier,
    verificationViewModel: VerificationViewModel,
    onSendDocumentsClicked: (email: String) -> Unit,
    onSupportEmailClicked: (email: String) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state value recomposes the content below.
    val state by verificationViewModel.verificationUiState.collectAsStateWithLifecycle()
    // Loads the user and the reward once when the screen enters composition.
    LaunchedEffect(Unit) {
        // The Unit key keeps recompositions from restarting the fetch, but it runs again whenever
        // the screen leaves composition and comes back.
        verificationViewModel.fetchVerifications()
    }
    // Only the state and callbacks go down, never the view model, so the content can also be drawn
    // from a plain state in previews.
    VerificationHomeContent(modifier, state, onSendDocumentsClicked, onSupportEmailClicked)
}

/**
 * With a default Modifier and callbacks that do nothing, a caller such as the preview needs to
 * supply only a state.
 */
@Composable
fun VerificationHomeContent(
    modifier: Modifier = Modifier,
    state: VerificationUiState,
    onSendDocumentsClicked: (email: String) -> Unit = {},
    onSupportEmailClicked: (email: String) -> Unit = {},
) {
    // The address is read once and used for the description, the clickable text and the button, so
    // all three always carry the same value.
    val supportEmail = stringResource(R.string.verification_home_profile_support_email)
    // The format takes the reward, the two document labels and the support address, in this order.
    val description = stringResource(
        R.string.verification_home_profile_gp_reward_description,
        state.guestPointsReward,
        stringResource(R.string.verification_home_profile_proof_of_address),
        stringResource(R.string.verification_home_profile_id_doc),
        supportEmail,
    )
    // Children are spaced 24 dp apart and centred horizontally inside the caller's modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The illustration comes first, above the title.
        ImageWithPainterResource(resId = R.drawable.img_verification)
        // copy changes only the font weight and keeps every other attribute of bodyLarge.
        Text(
            text = stringResource(R.string.verification_home_profile_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
        )
        // The text spans the full width, so TextAlign.Center centres each wrapped line across the
        // column rather than within the text's own width.
        Text(
            text = description,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        // Without a width modifier, only the bounds of the text itself can be tapped, and the tap
        // passes the resource address to onSupportEmailClicked.
        Text(
            text = supportEmail,
            modifier = Modifier.clickable { onSupportEmailClicked(supportEmail) },
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyLarge,
        )
        // The button shows loading from state.isLoading, and its click hands over the support
        // address rather than any user data.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.verification_home_profile_cta),
            isLoading = state.isLoading,
            onClick = { onSendDocumentsClicked(supportEmail) },
        )
    }
}
