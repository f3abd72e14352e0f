/*
 * Loads one conversation's messages, adds the current user's details, and publishes the result as
 * a Resource through messagesState. fetchMessages emits Loading, maps repository messages to
 * MessageStateUi, filters them and merges runs of automatic messages, then emits Success or Error.
 * It also starts a single notification observer that refetches when a notification for the same
 * conversation arrives. sendMessage refetches on success and reports failure through
 * messagesEffects. translateMessage rewrites messages inside the current Success state, and
 * typingMessage holds draft text on its own flow.
 */
package com.gardevel.android.components.messaging.messages

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.conversation.ConversationEntry
import app.conversation.NewMessageRequest
import app.result.Result
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.notifications.util.NotificationManager
import conversation.repository.ConversationRepository
import errors.getErrorMessage
import dates.DateFormatter
import translation.TranslationRepository
import user.repository.UserRepository
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MessagesViewModel(
    private val conversationRepository: ConversationRepository,
    private val userRepository: UserRepository,
    private val translationRepository: TranslationRepository,
) : ViewModel() {

    companion object {
        /**
         * Values compared against MessageStateUi.type: 0 marks a regular message, 1 an automatic
         * one.
         */
        private const val MESSAGE_TYPE = 0
        private const val MESSAGE_AUTO_TYPE = 1
        /**
         * The fraud warning is shown while the user's tours contain no entry with this key;
         * updateFraudWarningTour records it.
         */
        private const val USER_FRAUD_WARNING_TOUR = "message-fraud"
    }

    /**
     * Starts as Success with an empty MessagesState rather than Loading, so collectors see an
     * empty screen until fetchMessages runs.
     */
    private val _messagesState = MutableStateFlow<Resource<MessagesState>>(Resource.Success(MessagesState()))
    val messagesState = _messagesState.asStateFlow()

    private val _messagesEffects = MutableStateFlow<Event<MessagesEffect>>(Event(MessagesEffect.None))
    val messagesEffects = _messagesEffects.asStateFlow()

    private val _typingMessage = MutableStateFlow("")
    val typingMessage = _typingMessage.asStateFlow()

    /**
     * Set on the first fetchMessages and never cleared or cancelled here, so it keeps the
     * conversation passed on that first call.
     */
    private var notificationsObserverJob: Job? = null

    /**
     * Keeps regular messages with content and automatic messages whose typeAuto matches a
     * MessageAuto entry. It then walks from the last index down to 1, comparing each element with
     * the one before it. Example with mergeable A, B, C by one author at 10:00, 10:20 and 10:45:
     * at i=2, C (25 min from B) is removed and its types go to B. At i=1, B (20 min from A) is
     * removed and its types go to A, so A carries all three.
     */
    private fun filterAndMergeAutoTypeMessages(messages: List<MessageStateUi>): MutableList<MessageStateUi> {
        val filteredMessages = messages.filter {
            (!it.content.isNullOrEmpty() && it.type == MESSAGE_TYPE) || (it.type == MESSAGE_AUTO_TYPE && MessageAuto.entries.map { it.type }.contains(it.typeAuto))
        }.toMutableList()
        val indicesToRemove = mutableListOf<MessageStateUi>()
        // A one-element list never enters the loop, because 0 downTo 1 is empty, so its own type
        // is added here.
        if (filteredMessages.size == 1 && isAutoMessageToConcat(filteredMessages[0])) filteredMessages[0].addAutoType(filteredMessages[0].typeAuto!!)
        for (i in filteredMessages.size - 1 downTo 1) {
            val currentMessage = filteredMessages[i]
            val olderMessage = filteredMessages[i - 1]
            if (isAutoMessageToConcat(currentMessage)) currentMessage.addAutoType(currentMessage.typeAuto!!)
            // Index 0 only ever appears as the older element, so it adds its own type when the
            // loop reaches i == 1.
            if (isAutoMessageToConcat(olderMessage) && i == 1) olderMessage.addAutoType(olderMessage.typeAuto!!)
            if (isAutoMessageToConcat(currentMessage) && isAutoMessageToConcat(olderMessage) && currentMessage.author!!.id == olderMessage.author!!.id) {
                val firstMessageDate = DateFormatter.parseDate(currentMessage.sendAt)
                val secondMessageDate = DateFormatter.parseDate(olderMessage.sendAt)
                // abs makes the check independent of which message was sent first.
                val diffInMillis = abs(firstMessageDate.time - secondMessageDate.time)
                // 30 minutes
                if (diffInMillis < 1800000L) {
                    // Removals are collected and applied after the loop so indices stay valid
                    // while iterating; the earlier element absorbs the types and is itself
                    // compared on the next step, so merges chain.
                    indicesToRemove.add(currentMessage)
                    currentMessage.autoTypes.forEach { index ->
                        olderMessage.addAutoType(index)
                    }
                }
            }
        }
        filteredMessages.removeAll(indicesToRemove)
        return filteredMessages
    }

    private fun isAutoMessageToConcat(
        currentMessage: MessageStateUi,
    ): Boolean {
        val autoType = currentMessage.typeAuto
        // Only auto types 9..14 and 20 with content are merged
        return when {
            // A message with no typeAuto is never merged.
            autoType == null -> false
            autoType in 9..14 -> currentMessage.type == MESSAGE_AUTO_TYPE && !currentMessage.content.isNullOrEmpty()
            autoType == 20 -> currentMessage.type == MESSAGE_AUTO_TYPE && !currentMessage.content.isNullOrEmpty()
            else -> false
        }
    }

    private fun launchObservingNotifications(conversation: ConversationEntry) {
        // Guard so repeated fetches launch only one collector.
        if (notificationsObserverJob == null) {
            notificationsObserverJob = viewModelScope.launch {
                // The first value collected is skipped, so a value delivered right on subscription
                // does not trigger a refetch; only later ones do.
                var startCollecting = false
                NotificationManager.messageNotification.collectLatest {
                    if (startCollecting) {
                        val conversationId = NotificationManager.getConversationId(it?.deepLink)
                        // Refetches only when the notification's deep link resolves to this
                        // conversation's id.
                        if (conversationId != null && conversationId == conversation.id) fetchMessages(conversation)
                    }
                    startCollecting = true
                }
            }
        }
    }

    fun fetchMessages(conversation: ConversationEntry) {
        // A conversation without an id returns without emitting any state.
        val conversationId = conversation.id ?: return
        viewModelScope.launch {
            _messagesState.emit(Resource.Loading())
            when (val result = conversationRepository.getMessagesForConversation(conversationId)) {
                is Result.Success -> run {
                    // A null payload leaves run early, skipping the Success emission, so the state
                    // stays at Loading; observation still starts below.
                    val messages = result.data.data?.messages?.filterNotNull()?.map { message ->
                        MessageStateUi(
                            status = message.status,
                            type = message.type,
                            author = message.author,
                            conversation = message.conversation,
                            sendAt = message.sendAt,
                            typeAuto = message.typeAuto,
                            content = message.content,
                        )
                    } ?: return@run
                    val user = userRepository.getUserSuspending()
                    val isUserFraudWarningTourVisible =
                        user?.tours?.none { it.tour == USER_FRAUD_WARNING_TOUR } ?: true
                    // Quick reply is offered only when the user has a non-blank first name and
                    // none of the unfiltered messages were written by them.
                    val isUserFirstInConversation = user?.firstName?.isNotBlank() == true && messages.none { it.author?.id != null && it.author?.id == user?.id }
                    val exchangeModification = ExchangeModification.getExchangeModification(conversation, user?.avatarUrl)
                    _messagesState.emit(
                        Resource.Success(
                            MessagesState(
                                conversationId = conversation.id,
                                messages = filterAndMergeAutoTypeMessages(messages.toList()),
                                showQuickReply = isUserFirstInConversation,
                                showFraudWarning = isUserFraudWarningTourVisible,
                                currentUserId = user?.id,
                                currentUserFirstname = user?.firstName.orEmpty(),
                                currentUserLocale = user?.locale,
                                interlocutorFirstName = conversation.interlocutor?.firstName.orEmpty(),
                                modification = exchangeModification,
                                totalUnfilteredMessages = conversation.messageCount,
                            )
                        )
                    )
                }

                is Result.Error -> {
                    _messagesState.emit(Resource.Error(result.exception.toErrorUi()))
                    Log.e(
                        MessagesViewModel::class.java.name,
                        result.exception.localizedMessage.orEmpty()
                    )
                }
            }
            // Runs after both success and error, so the observer starts even when loading fails.
            launchObservingNotifications(conversation)
        }
    }

    fun resetMessagesState() {
        viewModelScope.launch {
            // Resets to an empty Success; the notification observer keeps running.
            _messagesState.emit(Resource.Success(MessagesState()))
        }
    }

    fun sendMessage(
        message: String,
        conversation: ConversationEntry,
    ) {
        viewModelScope.launch {
            val request = NewMessageRequest(
                conversationId = conversation.id,
                content = message,
            )
            // On success the whole list is reloaded, which first emits Loading. On failure the
            // state is left unchanged and only an effect is emitted.
            when (val result = conversationRepository.sendMessageV2(request)) {
                is Result.Success -> fetchMessages(conversation)
                is Result.Error -> {
                    Log.e(
                        MessagesViewModel::class.java.name,
                        result.exception.localizedMessage.orEmpty()
                    )
                    _messagesEffects.emit(Event(MessagesEffect.MessageSentError(result.exception.toErrorUi())))
                }
            }
        }
    }

    fun setTypingMessage(message: String) {
        viewModelScope.launch {
            _typingMessage.emit(message)
        }
    }

    fun translateMessage(message: MessageStateUi, currentUserLocale: String?) {
        viewModelScope.launch {
            // Falls back to "en" when no locale is known; only the first translation's text is
            // used, and null when the result is empty or null.
            val result = translationRepository.translate(message.content.orEmpty(), currentUserLocale ?: "en")
            (_messagesState.value as? Resource.Success)?.let { resourceMessage ->
                resourceMessage.data?.messages?.let { messages ->
                    val updatedMessages = messages.map { messageState ->
                        if (messageState == message) messageState.copy(translatedContent = result?.firstOrNull()?.text) else messageState
                    }
                    // Skipped if the state is no longer Success when translation returns. The
                    // target is matched by equality, so if a refetch replaced the list and no
                    // entry equals the original message, nothing changes.
                    _messagesState.value = resourceMessage.copy(data = resourceMessage.data.copy(messages = updatedMessages))
                }
            }
        }
    }

    fun updateFraudWarningTour() {
        viewModelScope.launch {
            // The warning is hidden locally before the server call, so it stays hidden even if the
            // update fails; failure is only logged.
            _messagesState.update(showFraudWarning = false)
            when (val result = userRepository.updateUserTour(USER_FRAUD_WARNING_TOUR)) {
                is Result.Success -> userRepository.refreshUser()
                is Result.Error -> Log.e(
                    MessagesViewModel::class.java.name,
                    getErrorMessage(result.exception)
                )
            }
        }
    }
}
