/*
 * Draws the page where the user types the code received by SMS. VerificationPhoneCodeScreen
 * collects the view model state and watches isPhoneCodeSuccess and errorUi to decide when to call
 * onCodeVerified. It sends validation to sendVerificationPhoneCode and resend to
 * sendVerificationPhoneRequest, which receives the device language code.
 * VerificationPhoneCodeContent keeps the typed code in local state and marks the field as an error
 * whenever state.errorUi is not null. It passes on a trimmed code only once the input is no longer
 * blank.
 */
package com.gardevel.android.components.verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.CustomOutlineTextField
import com.gardevel.android.components.common.PrimaryButton
import app.user.User
import utils.getLanguageCode

/**
 * HtmlCompat parses the HTML resource, and this flag separates paragraphs with a single line
 * break. toString then drops every span, so only the plain text and its line breaks reach the
 * Text.
 */
internal val verificationPhoneIndications: @Composable () -> Unit = {
    val parsed = HtmlCompat.fromHtml(
        stringResource(R.string.verification_phone_indications),
        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
    )
    Text(
        text = parsed.toString(),
        modifier = Modifier.padding(16.dp),
        color = MaterialTheme.colors.onBackground
    )
}

// Label shown inside the resend-code text button.
internal val resendCodeButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.verification_phone_code_resend_code),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.h5
    )
}

/**
 * The preview's User has both an email and a phone, and isPhoneCodeSuccess is false, so the screen
 * shows the plain entry state.
 */
internal val verificationPhoneCodeContentPreview: @Composable () -> Unit = {
    VerificationPhoneCodeContent(
        modifier = Modifier.fillMaxWidth(),
        state = VerificationUiState(
            0,
            false,
            User(
                email = "guest@mail.example",
                phone = "123456789"
            ),
            isPhoneCodeSuccess = false
        ),
    )
}

/**
 * Entry of the code received by SMS. A code accepted without error calls onCodeVerified; resend
 * asks for a new SMS to the same number.
 */
@Composable
fun VerificationPhoneCodeScreen(
    modifier: Modifier,
    verificationViewModel: VerificationViewModel,
    onCodeVerified: () -> Unit,
) {
    // The state is collected only while the lifecycle is at least STARTED, and each emission
    // recomposes the content and can restart the effect below.
    val state by verificationViewModel.verificationUiState.collectAsStateWithLifecycle()
    // The Context is read here, during composition, because the resend lambda calls
    // getLanguageCode later from a click, where LocalContext cannot be read.
    val context = LocalContext.current
    // Keyed on both values, the effect restarts whenever either changes. A success that arrives
    // with a non-null error does nothing, and clearing the error later, with success still true,
    // then fires the callback. If the state already holds success with no error when the screen
    // enters composition, the callback fires at once.
    LaunchedEffect(state.isPhoneCodeSuccess, state.errorUi) {
        if (state.isPhoneCodeSuccess && state.errorUi == null) onCodeVerified()
    }
    // Both lambdas only forward to the view model; the results come back through
    // verificationUiState.
    VerificationPhoneCodeContent(
        modifier = modifier,
        state = state,
        onValidateClicked = { code -> verificationViewModel.sendVerificationPhoneCode(code) },
        onResendClicked = { verificationViewModel.sendVerificationPhoneRequest(getLanguageCode(context)) },
    )
}

/**
 * Apart from the typed code, everything comes from state, so the same content serves both the
 * screen and the preview.
 */
@Composable
fun VerificationPhoneCodeContent(
    modifier: Modifier = Modifier,
    state: VerificationUiState,
    onValidateClicked: (code: String) -> Unit = {},
    onResendClicked: () -> Unit = {},
) {
    // remember keeps the code across recompositions but not across a recreated composition, such
    // as after a configuration change that recreates the activity. Example: input "  1234 "
    // enables the button and sends "1234", while "   " keeps it disabled. Neither a resend nor an
    // error clears the code.
    var code by remember { mutableStateOf("") }
    // Children are spaced 24 dp apart and centred horizontally inside the caller's modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The heading uses the h5 style of the Material 2 theme.
        Text(
            text = stringResource(R.string.verification_phone_code_title),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.h5
        )
        // state.phoneNumber fills the placeholder in the resource's format string, showing which
        // number the SMS went to.
        Text(
            text = stringResource(R.string.verification_phone_code_sent_to, state.phoneNumber),
            color = MaterialTheme.colors.onBackground,
        )
        // KeyboardType.Number only picks the keyboard, and onValueChange stores every value as
        // typed, so pasted non-digits are kept. The error mark follows state.errorUi, not the
        // current text, so it stays while the user edits until the state changes.
        CustomOutlineTextField(
            modifier = Modifier.fillMaxWidth(),
            value = code,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            singleLine = true,
            isError = state.errorUi != null,
            onValueChange = { code = it },
        )
        // The parsed HTML indications sit between the field and the validate button.
        verificationPhoneIndications()
        // The code is sent only once something was typed.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.common_validate),
            isLoading = state.isLoading,
            enabled = code.isNotBlank(),
            onClick = { onValidateClicked(code.trim()) },
        )
        // Resend takes neither the typed code nor isLoading into account, so it can be tapped
        // while a validation is in progress.
        TextButton(onClick = onResendClicked, content = resendCodeButtonContent)
    }
}
