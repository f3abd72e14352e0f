/*
 * Shows three verification rows (home, email, phone) built from the VerificationUiState exposed by
 * a VerificationViewModel. VerificationOptionScreen collects that state, asks the view model to
 * fetch verifications once, and passes the state to VerificationOptionContent.
 * VerificationOptionContent maps the state into VerificationItem values, and a private composable
 * draws each row. A row reports a tap through onVerificationClicked only while it is unverified.
 */
package com.gardevel.android.components.verification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider

/**
 * this screen displays how much the user has been verified
 */
@Composable
fun VerificationOptionScreen(modifier: Modifier, verificationViewModel: VerificationViewModel, onVerificationClicked: (VerificationItem) -> Unit = {}) {
    // Recomposes this screen whenever the view model emits a new state, and collects only while
    // the lifecycle is at least STARTED.
    val state by verificationViewModel.verificationUiState.collectAsStateWithLifecycle()
    // The Unit key makes the fetch run once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        verificationViewModel.fetchVerifications()
    }
    VerificationOptionContent(modifier, state, onVerificationClicked)
}

@Composable
fun VerificationOptionContent(
    modifier: Modifier = Modifier,
    verificationState: VerificationUiState,
    onVerificationClicked: (VerificationItem) -> Unit = {},
) {
    val context = LocalContext.current
    // Both values are remembered across recompositions but reassigned during composition by the
    // branches below, so they always follow the latest state.
    var showTextField by remember {
        mutableStateOf(false)
    }
    var phoneDescription by remember {
        mutableStateOf("")
    }
    // Example: if the phone is unverified and the number is "", the text field is shown with the
    // add-phone text. A null number fails the `== true` check and falls through to the validity
    // check. On the verified path showTextField is not written, so it keeps whatever value it last
    // had.
    if (verificationState.isPhoneVerified) {
        // here we assume that the state also knows if the phone is verified or not
        phoneDescription = context.getString(R.string.verification_phone_verified)
    } else {
        // here we know that the phone is not verified because the previous check was false
        if (verificationState.phoneNumber?.isEmpty() == true) {
            showTextField = true
            phoneDescription = context.getString(R.string.dashboard_filling_panel_verif_phone_add_phone)
        } else {
            // A non-empty number that passes the validity check hides the text field. A number
            // that fails it shows the field with the invalid-format message.
            if (verificationState.isPhoneNumberValid(context)) {
                showTextField = false
                phoneDescription = context.getString(R.string.verification_phone_title)
            } else {
                phoneDescription = context.getString(R.string.dashboard_filling_panel_verif_phone_phone_format_invalid)
                showTextField = true
            }
        }
    }
    // Fills the reward string's placeholder with the guest points value from the state.
    val homeExchangeVerification =
        context.getString(
            R.string.verified_member_gp_reward,
            verificationState.verificationGuestPointsValue
        )
    val verificationHomeVerified = VerificationItem(
        R.string.profile_verification_home_verified,
        homeExchangeVerification,
        verificationState.isHomeVerified,
        VerificationType.HOME
    )

    // The email row's description text switches depending on whether the email is already
    // verified.
    val emailVerification = if (!verificationState.isEmailVerified) {
        context.getString(R.string.verification_email_title)
    } else {
        context.getString(R.string.phone_verified_pop_up_email_title)
    }
    val verificationMailTitle =
        VerificationItem(
            R.string.profile_verification_mail_title,
            emailVerification,
            verificationState.isEmailVerified,
            VerificationType.EMAIL
        )

    // The phone row is the only item given showTextField; the home and email items are built
    // without it.
    val phoneVerification = VerificationItem(
        R.string.profile_verification_phone_title,
        phoneDescription,
        verificationState.isPhoneVerified,
        VerificationType.PHONE,
        showTextField
    )
    // List order fixes the on-screen order: home, then email, then phone.
    val verificationList: List<VerificationItem> =
        listOf(verificationHomeVerified, verificationMailTitle, phoneVerification)

    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(24.dp)
    ) {
        // Resolves to the private composable below, which shares its name with the
        // VerificationItem data type and is chosen by its parameter types.
        items(verificationList) { verificationItem ->
            VerificationItem(verificationItem, onVerificationClicked)
        }
    }
}

@Composable
private fun VerificationItem(
    verificationItem: VerificationItem,
    onVerificationClicked: (VerificationItem) -> Unit
) {
    // Verified rows get no clickable modifier, so tapping them never calls onVerificationClicked.
    val modifier = if (!verificationItem.isVerified) Modifier
        .fillMaxWidth()
        .clickable { onVerificationClicked(verificationItem) } else Modifier.fillMaxWidth()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(id = verificationItem.title),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
            // The confirmation icon appears next to the title only for verified items.
            if (verificationItem.isVerified) {
                ImageWithPainterResource(
                    modifier = Modifier.size(24.dp),
                    resId = R.drawable.ic_confirm_success
                )
            }
        }

        Text(
            text = verificationItem.description,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
    }
    // The divider sits outside the clickable Column, so it follows every row, including the last,
    // and is not part of the tap area.
    Divider(
        modifier = Modifier.padding(
            vertical = 16.dp
        ),
        color = divider
    )
}

@Preview
@Composable
fun VerificationOptionScreenPreview() {
    HomeExchangeTheme {
    }
}
