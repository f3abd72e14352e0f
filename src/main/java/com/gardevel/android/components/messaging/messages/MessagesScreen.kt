/*
 * Renders a conversation screen. MessagesScreen connects the view model's draft-text flow and
 * actions to the stateless MessagesContent, which draws the message list, optional quick-reply
 * presets, the composer and a loading overlay. Data flows down as MessagesState and the draft
 * string, and user actions flow up through lambdas. The draft lives in the view model: keystrokes
 * and preset replies both write it through setTypingMessage, and sending clears it before the text
 * goes to the caller. Each preset button and the send action also record an analytics event.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.common.DefaultProgressIndicator
import com.gardevel.android.components.extensions.clearFocusOnKeyboardDismiss
import com.gardevel.android.ui.theme.HomeExchangeTheme
import message.MessageAuthor
import analytics.AnalyticsEvent
import analytics.AnalyticsPlacement
import androidx.compose.ui.res.stringResource

/**
 * Stateful entry point that turns the view model into plain values and callbacks, so
 * MessagesContent can be previewed with fixed data.
 */
@Composable
fun MessagesScreen(
    messageViewModel: MessagesViewModel,
    messagesState: MessagesState,
    isLoadingMessages: Boolean,
    onRequestModificationClicked: () -> Unit,
    onSendingMessage: (String) -> Unit,
) {
    // Recomposes whenever the view model emits a new draft; collection follows the lifecycle, so
    // updates are not collected while the screen is stopped.
    val typingMessage by messageViewModel.typingMessage.collectAsStateWithLifecycle()
    // On send, the draft is cleared before onSendingMessage runs. The text travels as the lambda
    // argument, so clearing it first does not lose it. Translation passes the current user's
    // locale from the messagesState this lambda closed over.
    MessagesContent(
        messagesState = messagesState,
        message = typingMessage,
        isLoadingMessages = isLoadingMessages,
        onTranslateMessage = {
            messageViewModel.translateMessage(
                message = it,
                currentUserLocale = messagesState.currentUserLocale,
            )
        },
        onUpdateFraudWarning = messageViewModel::updateFraudWarningTour,
        onRequestModificationClicked = onRequestModificationClicked,
        onTypingMessage = messageViewModel::setTypingMessage,
        onSendMessage = {
            messageViewModel.setTypingMessage("")
            onSendingMessage.invoke(it)
        },
    )
}

/**
 * Holds no state of its own. The draft text arrives as message and changes go back out through
 * onTypingMessage, which keeps the composer controlled by the caller.
 */
@Composable
fun MessagesContent(
    messagesState: MessagesState,
    message: String,
    isLoadingMessages: Boolean,
    onTranslateMessage: (MessageStateUi) -> Unit,
    onUpdateFraudWarning: () -> Unit,
    onRequestModificationClicked: () -> Unit,
    onTypingMessage: (String) -> Unit,
    onSendMessage: (String) -> Unit,
) {
    // Taken from a composition local, so an ancestor must provide it for the track calls below to
    // work.
    val analyticsManager = LocalAnalyticsManager.current

    // Each preset is built from a format resource with the interlocutor's first name and the
    // current user's first name as positional arguments. It is re-resolved on recomposition, so
    // the presets follow name changes in messagesState.
    val messageReplyYesReciprocal = stringResource(
        R.string.Inbox_quick_reply_yes_text,
        messagesState.interlocutorFirstName,
        messagesState.currentUserFirstname,
    )

    val messageReplyYesGuestPoints = stringResource(
        R.string.Inbox_quick_reply_yes_gp_text,
        messagesState.interlocutorFirstName,
        messagesState.currentUserFirstname,
    )

    val messageReplyNo = stringResource(
        R.string.Inbox_quick_reply_no_text,
        messagesState.interlocutorFirstName,
        messagesState.currentUserFirstname,
    )

    // Centred alignment lets the progress indicator at the end float over the middle of the column
    // instead of pushing the layout.
    Box(
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        ) {
            // This is the only weighted child of the column, so it takes all the height left after
            // SendMessage is measured. With reverseLayout, the first emitted item is drawn at the
            // bottom: the quick-reply row sits directly above the composer, messages[0] sits above
            // that, and higher indices climb upward. Bottom-aligned spacing keeps a short list
            // against the composer.
            LazyColumn(
                modifier = Modifier
                    .weight(0.5f),
                contentPadding = PaddingValues(vertical = 16.dp),
                reverseLayout = true,
                verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.Bottom),
            ) {
                // The preset row is emitted only when the state allows it; otherwise messages
                // start directly above the composer.
                if (messagesState.showQuickReply) {
                    item {
                        // Every preset logs its own analytics text and then replaces the draft
                        // with the prepared string. Nothing is sent, so the user can still edit
                        // the text and must tap send.
                        MessageQuickReply(
                            onYesReciprocalClicked = {
                                analyticsManager.track(
                                    AnalyticsEvent.ScreenEvent(
                                        area = "ConversationScreen",
                                        text = "preset_message_reciprocal",
                                        placement = AnalyticsPlacement.BUTTON,
                                    ),
                                )
                                onTypingMessage(messageReplyYesReciprocal)
                            },
                            onYesGuestPointClicked = {
                                analyticsManager.track(
                                    AnalyticsEvent.ScreenEvent(
                                        area = "ConversationScreen",
                                        text = "preset_message_gp",
                                        placement = AnalyticsPlacement.BUTTON,
                                    ),
                                )
                                onTypingMessage(messageReplyYesGuestPoints)
                            },
                            onNoClicked = {
                                analyticsManager.track(
                                    AnalyticsEvent.ScreenEvent(
                                        area = "ConversationScreen",
                                        text = "preset_message_no",
                                        placement = AnalyticsPlacement.BUTTON,
                                    ),
                                )
                                onTypingMessage(messageReplyNo)
                            },
                        )
                    }
                }

                // The item value is ignored, and only the position and the whole state are passed
                // on. No key is supplied, so items are identified by index.
                itemsIndexed(messagesState.messages) { i, _ ->
                    MessageItem(
                        index = i,
                        messagesState = messagesState,
                        onTranslateMessage = onTranslateMessage,
                        onUpdateFraudWarning = onUpdateFraudWarning,
                        onRequestModificationClicked = onRequestModificationClicked,
                    )
                }
            }
            // Keystrokes go straight to onTypingMessage. Sending first tracks "send_message" and
            // then forwards the text unchanged.
            SendMessage(
                modifier = Modifier.fillMaxWidth().clearFocusOnKeyboardDismiss(),
                message = message,
                onUpdateMessage = onTypingMessage,
                onSendMessage = {
                    analyticsManager.track(
                        AnalyticsEvent.ScreenEvent(
                            area = "ConversationScreen",
                            text = "send_message",
                            placement = AnalyticsPlacement.BUTTON,
                        ),
                    )
                    onSendMessage.invoke(it)
                },
            )
        }
        // Declared after the column, so it draws on top of the content, which stays composed
        // underneath while loading.
        if (isLoadingMessages) DefaultProgressIndicator()
    }
}

/**
 * The preview shows one message with the default author and one by MessageAuthor(1), whose id
 * equals currentUserId. Quick replies, the fraud warning and the loading overlay are all switched
 * on, and the callbacks are no-ops.
 */
@Preview
@Composable
fun MessageContentPreview() {
    HomeExchangeTheme {
        MessagesContent(
            messagesState = MessagesState(
                messages = listOf(
                    MessageStateUi(
                        content = "Hello Oliver, I hope this message finds you well." +
                                "\n\nI’m from Zagreb, Croatia, and have a deep appreciation for the Italian Alps. I frequently " +
                                "indulge in hiking, mostly during the summer season. However, I’ve been eager to experience the " +
                                "Alps in winter, and I plan to do so with a friend who will be accompanying me. As a freelance " +
                                "designer in the IT sector, I have the flexibility to work remotely with my laptop. What I also " +
                                "plan to do if I stay at your place. With occasional hike and walks in the region." +
                                "\u2028\u2028Would you be interested in a GuestPoints exchange? 😀" +
                                "\n\nLooking forward to your response." +
                                "\n\nBest regards, Luka",

                    ),
                    MessageStateUi(
                        author = MessageAuthor(1),
                        content = "Ciao Peter, piacere di conoscerti!" +
                                "\n\nSarebbe assolutamente perfetto ospitarti a te e al tuo amico, nel nostro posto e sicuramente anche per il feedback sul sito web! " +
                                "\nRiguardo all'orario, il nostro appartamento sarà libero dalle 7 alle 11, potrebbe andare bene per te?" +
                                "\n\nMigliori saluti!",
                    )
                ),
                showQuickReply = true,
                showFraudWarning = true,
                currentUserId = 1,
                modification = ExchangeModification(emptyList(), true, null),
            ),
            message = "",
            isLoadingMessages = true,
            onTranslateMessage = { },
            onUpdateFraudWarning = { },
            onRequestModificationClicked = { },
            onTypingMessage = { },
            onSendMessage = { },
        )
    }
}
