/*
 * Keeps composable lambdas for the exchange-detail sheets in mutable top-level vars, so every
 * caller shares one instance per slot and any caller can reassign it. Two of them draw bold text
 * from string resources, and one draws nothing.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.gardevel.android.R
import com.gardevel.android.ui.theme.neutral600

@Suppress("ktlint:standard:function-naming")
internal var cancellationWriteCommentTitle: @Composable () -> Unit = @Composable {
    Text(
        text = stringResource(R.string.cancellation_write_comment),
        color = neutral600,
        style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
    )
}

@Suppress("ktlint:standard:function-naming")
internal var exchangeDetailsBottomSheetEmptyContent: @Composable () -> Unit = @Composable { }

@Suppress("ktlint:standard:function-naming")
internal var cancellationReasonLabel: @Composable (CancellationReasonsData) -> Unit =
    @Composable {
        Text(
            text = stringResource(it.content),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
        )
    }
