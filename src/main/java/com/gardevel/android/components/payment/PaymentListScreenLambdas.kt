/*
 * Reusable button labels for the payment list screen, plus a preview of its content. Each label is
 * a composable lambda with a RowScope receiver, so it can be passed straight into a button's
 * content slot.
 */
package com.gardevel.android.components.payment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.gardevel.android.R

internal val ContinueButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.common_continue),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelLarge
    )
}

/**
 * Styled exactly like the continue label, so the two read as a matching pair of primary-colored
 * actions.
 */
internal val CancelButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.common_cancel),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelLarge
    )
}

/**
 * Uses the muted onSurfaceVariant color and a medium-weight copy of labelLarge, which leaves the
 * shared theme style itself unchanged.
 */
internal val UseOtherMethodButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.payment_listing_use_other_method),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Medium)
    )
}

@Preview
@Composable
private fun PaymentListContentPreview() {
    // Built from a default-constructed state, so the preview shows whatever PaymentUiState holds
    // initially.
    PaymentListContent(paymentUiState = PaymentUiState())
}
