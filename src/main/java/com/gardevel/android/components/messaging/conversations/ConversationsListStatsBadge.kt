/*
 * Composable badge for use inside a Row that shows the stats badge count as bold, centered caption
 * text.
 */
package com.gardevel.android.components.messaging.conversations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.conversation.ConversationsStats

@Composable
internal fun RowScope.ConversationsListStatsBadge(
    conversationsStats: State<ConversationsStats>,
) {
    // Reading State.value here makes the text recompose whenever the stats change, and a count of
    // 0 is still shown as "0".
    Text(
        text = conversationsStats.value.badgeCount.toString(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Bold),
    )
}
