/*
 * Two tab bodies of the exchange screen, written as extensions on MessagesFragment so they reach
 * the fragment's view models and navigation methods directly. The conversation tab collects
 * messageViewModel's messages and shows a header with the interlocutor's name and at most one
 * extra button. It hands sending and the modification request to MessagesScreen. The details tab
 * collects the exchange-details and profile states, asks for the conversation while none is
 * loaded, and passes everything to ExchangeDetailsScreen with the fragment's navigation wired in.
 * Neither composable holds state of its own.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsContactAction
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsScreen
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsViewModel
import com.gardevel.android.ui.global.state.Resource
import app.conversation.ConversationEntry
import app.user.User

/**
 * Conversation tab of the exchange screen: the messages of [conversation] with the input. A user
 * who must pay first gets a subscribe prompt above the messages; a tap on the interlocutor's name
 * opens their profile, and the modification request opens the exchange summary.
 */
@Composable
internal fun MessagesFragment.ExchangeConversationFragment(
    isPaying: Boolean,
    conversation: ConversationEntry?,
    onShowMembershipFragmentClick: () -> Unit,
    onShowProfileFragmentClick: (Int?) -> Unit,
    isSponsor: Boolean,
    onShowProductFragmentClick: () -> Unit,
    onShowSponsorshipFragmentClick: () -> Unit,
    onShowSummaryFragmentClick: () -> Unit,
) {
    // Collected only while the lifecycle is at least started; each new emission recomposes this
    // tab.
    val messagesResource by messageViewModel.messagesState.collectAsStateWithLifecycle()
    // Only a success carries data; loading and any other state fall back to an empty
    // MessagesState, and loading is reported separately below.
    val messagesState = (messagesResource as? Resource.Success<MessagesState>)?.data ?: MessagesState()
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no conversation or no interlocutor, the name is empty and the profile callback
            // receives null.
            TextButton(onClick = { onShowProfileFragmentClick(conversation?.interlocutor?.id) }) {
                Text(
                    text = conversation?.interlocutor?.firstName.orEmpty(),
                    style = MaterialTheme.typography.titleMedium
                )
            }
            // At most one extra button appears. When isPaying is true the button is subscribe,
            // whatever isSponsor is. Otherwise a non-sponsor gets sponsorship and a sponsor gets
            // no button.
            if (isPaying) {
                TextButton(onClick = onShowMembershipFragmentClick) {
                    Text(text = stringResource(R.string.subscription_plan_subscribe))
                }
            } else if (!isSponsor) {
                TextButton(onClick = onShowSponsorshipFragmentClick) {
                    Text(text = stringResource(R.string.sponsorship_friends))
                }
            }
        }
        // When isPaying is true the modification request opens the product screen, otherwise the
        // summary. Without a conversation, sending a message does nothing.
        MessagesScreen(
            messageViewModel = messageViewModel,
            messagesState = messagesState,
            isLoadingMessages = messagesResource is Resource.Loading,
            onRequestModificationClicked = if (isPaying) onShowProductFragmentClick else onShowSummaryFragmentClick,
            onSendingMessage = { text ->
                conversation?.let { messageViewModel.sendMessage(message = text, conversation = it) }
            },
        )
    }
}

/**
 * Details tab of the exchange screen: [ExchangeDetailsScreen] wired to this fragment's
 * navigation. The conversation is fetched when none is loaded yet.
 */
@Composable
internal fun MessagesFragment.ExchangeDetails(
    onContactAction: (ExchangeDetailsContactAction) -> Unit,
    exchangeDetailsViewModel: ExchangeDetailsViewModel,
    onFetchConversation: () -> Unit,
    currentUser: User?,
) {
    val exchangeDetailsState by exchangeDetailsViewModel.exchangeDetailsState.collectAsStateWithLifecycle()
    val profileState by profileViewModel.profileState.collectAsStateWithLifecycle()
    // Keyed on the user id, so it runs on first composition and again each time the id changes. It
    // fetches only while no conversation is loaded: an id going from null to 42 with nothing
    // loaded fetches twice.
    LaunchedEffect(currentUser?.id) {
        if (exchangeDetailsState.conversation == null) onFetchConversation()
    }
    // Most actions are fragment methods passed by reference. Modifications are opened by passing
    // the value of showModificationsFragment(false) to startActivity.
    ExchangeDetailsScreen(
        exchangeDetailsViewModel = exchangeDetailsViewModel,
        myExchangesViewModel = myExchangesViewModel,
        exchangeDetailsState = exchangeDetailsState,
        profileState = profileState,
        showSummaryFragment = ::showSummaryFragment,
        showProductFragment = ::showProductFragment,
        showModificationsFragment = { startActivity(showModificationsFragment(false)) },
        onTakeMemberShipClicked = ::showMemberShipFragment,
        showProfileFragment = { id -> showProfileFragment(id) },
        onHomeClicked = { id, edit -> showHomeOrEditFragment(id, edit) },
        onInviteFriendsClick = ::showSponsorshipFragment,
        exchangeDetailsContactAction = onContactAction,
        onShowAppRating = ::showAppRating,
    )
}
