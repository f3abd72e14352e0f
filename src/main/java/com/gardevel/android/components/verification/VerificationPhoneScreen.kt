/*
 * Shows the phone verification step of a verification flow in Jetpack Compose.
 * VerificationPhoneScreen collects the view model's UI state in a lifecycle-aware way and passes
 * it to the stateless VerificationPhoneContent. It wires that content's button to
 * sendVerificationPhoneRequest, passing the language code returned by getLanguageCode. When the
 * state reports isPhoneRequestSent, an effect navigates to the phone code step and then clears the
 * flag through the view model, so the navigation runs once per sent request.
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.ui.theme.HomeExchangeTheme
import utils.getLanguageCode
import androidx.compose.ui.res.stringResource

@Composable
fun VerificationPhoneContent(
    modifier: Modifier = Modifier,
    verificationUiState: VerificationUiState,
    onVerifyPhoneClicked: () -> Unit = {},
) {
    // With no user loaded, the email placeholder in verification_email_not_received is filled with
    // an empty string.
    val email = verificationUiState.user?.email ?: ""

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ImageWithPainterResource(resId = R.drawable.img_verification_phone)

        Text(
            text = stringResource(R.string.verification_phone_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
        )

        Text(
            text = stringResource(
                R.string.verification_phone_description
            ),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The email is the format argument of this string resource, so this line shows which
        // address the user can check.
        Text(
            text = stringResource(
                R.string.verification_email_not_received, email
            ),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
        )

        // The third argument passes the loading flag from the UI state to the button, and the
        // trailing lambda is its click handler.
        PrimaryButton(
            Modifier.fillMaxWidth(),
            stringResource(R.string.verification_phone_button),
            verificationUiState.isLoading,
        ) {
            // Only request a code when the user id is not 0 and a phone number is set
            if (verificationUiState.user?.id != 0 && verificationUiState.phoneNumber.isNotEmpty()) {
                // Because user?.id is null when user is null, and null != 0 is true, the guard
                // also lets the click through with no user as long as phoneNumber is non-empty.
                onVerifyPhoneClicked()
            }
        }
    }
}

@Composable
fun VerificationPhoneScreen(
    modifier: Modifier,
    verificationViewModel: VerificationViewModel,
    onNavigateToPhoneCodeFragment: () -> Unit
) {
    val verificationUiState by verificationViewModel.verificationUiState.collectAsStateWithLifecycle()

    val context = LocalContext.current

    // The effect is keyed on the whole state, so it restarts on every new state emission.
    // Resetting the flag after navigating stops the next emission from navigating again.
    LaunchedEffect(verificationUiState) {
        if (verificationUiState.isPhoneRequestSent) {
            onNavigateToPhoneCodeFragment()
            verificationViewModel.resetPhoneRequestSent()
        }
    }

    // The language code is read from the current context each time the button is clicked.
    VerificationPhoneContent(modifier = modifier,
        verificationUiState = verificationUiState,
        onVerifyPhoneClicked = {
            verificationViewModel.sendVerificationPhoneRequest(getLanguageCode(context))
        })
}

@Preview
@Composable
fun VerificationPhoneScreenPreview() {
    HomeExchangeTheme {
    }
}
