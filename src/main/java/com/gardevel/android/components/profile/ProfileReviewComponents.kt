/*
 * Two stateless pieces of a profile's reviews block: a header row with the comment count and an
 * optional read-all link, and the subscribe prompt shown in place of comments. Both only report
 * taps through their callbacks; the caller decides which one to draw and what a tap does.
 */
package com.gardevel.android.components.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R

/**
 * Title of a reviews block with the number of comments, and a "read all" link when there are
 * comments the reader may open ([showTranslate] false means they are blurred).
 */
@Composable
fun ProfileReviewsHeader(
    modifier: Modifier = Modifier,
    count: Int,
    showTranslate: Boolean,
    onReadAllComments: () -> Unit,
) {
    // SpaceBetween pushes the count to the start and the link to the end of the full-width row.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // count picks the plural form and, as a string, fills the placeholder; for 3, the
        // resource's form for 3 is formatted with "3".
        Text(
            text = pluralStringResource(R.plurals.rating_comments, count, count.toString()),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge,
        )
        // With zero comments there is nothing to read, so the link is hidden even when
        // showTranslate is true.
        if (showTranslate && count > 0) {
            Text(
                modifier = Modifier.clickable(onClick = onReadAllComments),
                text = stringResource(R.string.read_all),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Shown instead of readable comments to members without a subscription, with a way to subscribe.
 */
@Composable
fun ProfileCommentBlocked(
    modifier: Modifier = Modifier,
    onSubscribe: () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = stringResource(R.string.exchange_pre_approval_subscription_blocker_content),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The whole call to action is one button that only calls onSubscribe.
        TextButton(onClick = onSubscribe) {
            Text(text = stringResource(R.string.exchange_pre_approval_subscription_blocker_cta))
        }
    }
}
