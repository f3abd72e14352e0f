package com.gardevel.android.components.verification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.gardevel.android.R
import app.user.User

/**
 * The string resource holds HTML. fromHtml turns it into styled text with paragraph breaks, and
 * toString then drops the spans, so only line breaks survive, not bold or links.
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
 * Preview with a user holding both email and phone, so any code that reads either field has a
 * value to show.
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
            isSuccess = false
        ),
    )
}
