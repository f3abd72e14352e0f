/*
 * Renders the email verification step from a VerificationUiState. VerificationEmailContent is
 * stateless: it draws an illustration, a title, a description that depends on whether an email has
 * already been sent, a hint for when no email arrived, and a resend button.
 * VerificationEmailScreen collects the view model's state in a lifecycle-aware way and starts the
 * first send when it enters composition. It routes button taps to the view model's resend method.
 * A preview shows the content in the sent state with an empty user.
 */
package com.gardevel.android.components.verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.ui.theme.HomeExchangeTheme
import app.user.User

@Composable
fun VerificationEmailContent(
    modifier: Modifier = Modifier,
    verificationUiState: VerificationUiState,
    onResendLinkClicked: () -> Unit = {}
) {
    // A missing user becomes an empty email, so both format strings below still receive an
    // argument.
    val email = verificationUiState.user?.email ?: ""
    // Once a send has succeeded, a generic sent message replaces the description that names the
    // address.
    val emailDescription = if (verificationUiState.isEmailSentSuccess) {
        stringResource(R.string.verification_email_sent_description)
    } else {
        stringResource(R.string.verification_email_description, email)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ImageWithPainterResource(
            resId = R.drawable.img_verification_email
        )
        Text(
            text = stringResource(R.string.verification_email_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
        )
        Text(
            text = emailDescription,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        // This adds to the 24.dp arrangement spacing, so the gap from the description to the hint
        // is 24 + 24 + 24 = 72.dp, versus 24.dp between the other children.
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.verification_email_not_received, email),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
        )
        PrimaryButton(
            Modifier.fillMaxWidth(),
            text = stringResource(R.string.verification_email_send_email_button),
            isLoading = verificationUiState.isLoading,
            onClick = { onResendLinkClicked() }
        )
    }
}

@Composable
fun VerificationEmailScreen(
    modifier: Modifier,
    verificationViewModel: VerificationViewModel
) {
    val verificationUiState by verificationViewModel.verificationUiState.collectAsStateWithLifecycle()
    // With Unit as the key, this runs once each time the screen enters composition, not on
    // recomposition or state changes. Leaving and re-entering composition runs it again.
    LaunchedEffect(Unit) {
        verificationViewModel.sendEmailFirstTime()
    }
    VerificationEmailContent(
        modifier = modifier,
        verificationUiState = verificationUiState,
        onResendLinkClicked = verificationViewModel::sendEmailVerification,
    )
}

@Preview
@Composable
fun VerificationEmailScreenPreview() {
    HomeExchangeTheme {
        // isEmailSentSuccess is true here, so the generic sent message shows instead of the
        // address-specific description.
        VerificationEmailContent(
            verificationUiState = VerificationUiState(
                user = User(
                    id = 0,
                    email = "",
                    firstName = "",
                    lastName = "",
                ),
                isEmailSentSuccess = true,
            ),
        )
    }
}
