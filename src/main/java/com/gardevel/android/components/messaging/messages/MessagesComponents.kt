/*
 * Compose pieces of one conversation: the preset reply buttons, one row of the message list, and
 * the input bar. MessageItem reads everything from a MessagesState and an index and reports taps
 * through callbacks. The list that calls it sets the order, and the view model decides what
 * translate, fraud and modification taps do. SendMessage holds no draft: it shows the text it is
 * given and forwards every edit and the send tap.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.CustomOutlineTextField
import com.gardevel.android.ui.theme.gray

/** The three preset replies offered on a new request: yes (reciprocal), yes (GuestPoints), no. */
@Composable
fun MessageQuickReply(
    onYesReciprocalClicked: () -> Unit,
    onYesGuestPointClicked: () -> Unit,
    onNoClicked: () -> Unit,
) {
    // Full-width buttons 8 dp apart; each only forwards its tap and holds no state of its own.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = onYesReciprocalClicked) {
            Text(text = stringResource(R.string.Inbox_quick_reply_yes_title))
        }
        OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = onYesGuestPointClicked) {
            Text(text = stringResource(R.string.Inbox_quick_reply_yes_gp_title))
        }
        OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = onNoClicked) {
            Text(text = stringResource(R.string.Inbox_quick_reply_no_title))
        }
    }
}

/**
 * The message at [index] of messagesState.messages (newest first). An automatic message is a
 * centred status line in its type's colour; a written one is a bubble, on the right for the
 * current user's and on the left with a translate link for the interlocutor's. The newest message
 * carries the pending modification request, and the oldest the fraud warning while it is shown.
 */
@Composable
fun MessageItem(
    index: Int,
    messagesState: MessagesState,
    onTranslateMessage: (MessageStateUi) -> Unit,
    onUpdateFraudWarning: () -> Unit,
    onRequestModificationClicked: () -> Unit,
) {
    // Direct indexing, so index must lie in 0..lastIndex; any other value throws.
    val message = messagesState.messages[index]
    // Mine only when both ids exist and match; a missing author or id counts as the
    // interlocutor's. Example: author id 7 and currentUserId 7 give a right-aligned bubble.
    val isMine = message.author?.id != null && message.author.id == messagesState.currentUserId
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // With a single message, index 0 is also lastIndex, so that one row carries both the
        // warning and any modification card.
        if (index == messagesState.messages.lastIndex && messagesState.showFraudWarning) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp))
                    .background(MaterialTheme.colorScheme.tertiaryContainer)
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painter = painterResource(R.drawable.ic_fraud_warning), contentDescription = null)
                // weight(1f) lets the text wrap in the space the icon and button leave.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.message_fraud_warning),
                    style = MaterialTheme.typography.bodySmall,
                )
                // The button only calls back; the banner stays until showFraudWarning becomes
                // false in the state.
                TextButton(onClick = onUpdateFraudWarning) {
                    Text(text = stringResource(R.string.message_fraud_cta))
                }
            }
        }
        // Takes the first MessageAuto entry whose type equals typeAuto; a value no entry has falls
        // through to a written bubble.
        val autoMessage = MessageAuto.entries.firstOrNull { it.type == message.typeAuto }
        if (autoMessage != null) {
            // Content, author and sendAt are ignored here; text and colour come from the matched
            // entry's resources.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(autoMessage.messageResId),
                color = colorResource(autoMessage.colorResId),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold),
            )
        } else {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = if (isMine) Alignment.End else Alignment.Start,
            ) {
                // Capped at 280 dp wide; once translatedContent is set it replaces the original,
                // and null content shows an empty bubble.
                Text(
                    modifier = Modifier
                        .widthIn(max = 280.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(
                            if (isMine) MaterialTheme.colorScheme.primaryContainer
                            else MaterialTheme.colorScheme.surfaceVariant
                        )
                        .padding(12.dp),
                    text = message.translatedContent ?: message.content.orEmpty(),
                    style = MaterialTheme.typography.bodyMedium,
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Shown as given, with no formatting; a null sendAt leaves the row without a
                    // time.
                    message.sendAt?.let {
                        Text(text = it, color = gray, style = MaterialTheme.typography.labelSmall)
                    }
                    // Offered only on the interlocutor's untranslated messages; after a
                    // translation arrives the link is gone and nothing here restores the original.
                    if (!isMine && message.translatedContent == null) {
                        // Passes the whole message state to the callback, not only its text.
                        TextButton(onClick = { onTranslateMessage(message) }) {
                            Text(
                                text = stringResource(R.string.inbox_conversation_translate_message),
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }
            }
        }
        // Shown on the newest row whenever a modification exists, whoever wrote that message.
        if (index == 0 && messagesState.modification != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp))
                    .background(MaterialTheme.colorScheme.secondaryContainer)
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = stringResource(R.string.inbox_message_status_modification_in_progress),
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                )
                // Uses the same title string as the top bar's modification action.
                TextButton(onClick = onRequestModificationClicked) {
                    Text(text = stringResource(R.string.exchange_modification_title))
                }
            }
        }
    }
}

/** The message input with its send button; an empty draft cannot be sent. */
@Composable
fun SendMessage(
    modifier: Modifier = Modifier,
    message: String,
    onUpdateMessage: (String) -> Unit,
    onSendMessage: (String) -> Unit,
) {
    // The caller's modifier comes first, and 8 dp vertical padding is added after it.
    Row(
        modifier = modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the field all the width the button leaves; it shows up to five lines.
        CustomOutlineTextField(
            modifier = Modifier.weight(1f),
            value = message,
            maxLines = 5,
            onValueChange = onUpdateMessage,
        )
        // isNotBlank disables send for empty or whitespace-only drafts, but the text is passed
        // untrimmed: '  hi ' is sent with its spaces.
        TextButton(
            enabled = message.isNotBlank(),
            onClick = { onSendMessage(message) },
        ) {
            Text(text = stringResource(R.string.send_btn_txt))
        }
    }
}
