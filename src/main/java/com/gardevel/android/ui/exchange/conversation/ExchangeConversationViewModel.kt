/*
 * Loads one conversation's messages into observable state, keeps that state current, sends
 * messages, translates text and records that the fraud warning was seen. fetchMessages calls
 * initializeState on the first successful load, which builds the full state. Later successful
 * loads only replace the message list, keeping the quick reply and the warning flag. After every
 * fetch, a single notification observer is started. It refetches only when conversationId matches
 * the incoming deep link. Send failures go out as one-shot effects, while load failures replace
 * the state with an error.
 */
package com.gardevel.android.ui.exchange.conversation

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.notifications.util.NotificationManager
import errors.messageOf
import app.result.Result
import user.repository.UserRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.search.SendMessageRequest
import mc.ChatMessage
import conversation.repository.ConversationRepository
import tracking.TrackingManager
import translations.RatingTranslation
import translation.TranslationRepository

class ExchangeConversationViewModel(
    trackingManager: TrackingManager,
    private val conversationRepository: ConversationRepository,
    private val userRepository: UserRepository,
    private val translationRepository: TranslationRepository
) : BaseViewModel(trackingManager) {

    /**
     * Compared against each notification's deep link; while null, no notification triggers a
     * refresh.
     */
    var conversationId: Int? = null
    /**
     * Non-null once started, so repeated fetches never start a second collector.
     */
    private var notificationsObserverJob: Job? = null

    internal val _messagesState = MutableLiveData<Resource<ExchangeMessagesState>>()
    private val _messagesEffects = MutableLiveData<Event<ExchangeMessagesEffect>>()
    val messagesState: LiveData<Resource<ExchangeMessagesState>> = _messagesState
    val messagesEffects: LiveData<Event<ExchangeMessagesEffect>> = _messagesEffects

    internal suspend fun initializeState(messages: List<ChatMessage>) {
        val user = userRepository.currentUserProfile()
        // The warning shows unless the user's tours include the fraud tour; with no profile at all
        // it defaults to shown.
        val shouldShowFraudWarning = user?.tours?.none {
            it.tourName == USER_FRAUD_WARNING_TOUR
        } ?: true

        val quickReply: QuickReply =
            if (user?.firstName.isNullOrBlank() || messages.any { it.sender?.id == user?.id }) {
                QuickReply(null, null, false)
            } else {
                val exchangePartnerFirstName =
                    messages.firstOrNull { it.sender?.id != null && it.sender?.id != user?.id }?.sender?.name ?: ""
                QuickReply(
                    user?.firstName!!,
                    exchangePartnerFirstName,
                    true
                )
            }

        val exchangeMessagesState = ExchangeMessagesState(
            messages = messages.toList(),
            quickReply = quickReply,
            showFraudWarning = shouldShowFraudWarning,
            currentUserId = user?.id,
            currentUserLocale = user?.locale
        )
        _messagesState.value = Resource.Success(exchangeMessagesState)
    }

    internal fun launchObservingNotifications() {
        if (notificationsObserverJob == null) {
            notificationsObserverJob = viewModelScope.launch {
                // The first emission is the flow's current value; only later ones trigger a refresh.
                var isSubsequentEvent = false
                NotificationManager.messageNotification
                    .collectLatest {
                        if (isSubsequentEvent) {
                            val conversationId = NotificationManager.getConversationId(it?.deepLink)
                            // The refresh passes isInitialization false, so it skips the Loading
                            // state and the already-loaded guard.
                            if (conversationId != null && conversationId == this@ExchangeConversationViewModel.conversationId ) {
                                fetchMessages(conversationId, false)
                            }
                        }
                        isSubsequentEvent = true
                    }
            }
        }
    }

    fun fetchMessages(conversationId: Int, isInitialization: Boolean = true) {
        // An initializing call is dropped once state is Success, so reopening keeps the current
        // data, while refreshes always run.
        if (!(isInitialization && _messagesState.value is Resource.Success)) {
            viewModelScope.launch {
                if (isInitialization) {
                    _messagesState.value = Resource.Loading()
                }
                val response = conversationRepository.getMessages(conversationId)
                if (response is Result.Success) {
                    response.data.page?.messages?.let { messages ->
                        val shownMessages =
                            messages.filter { !(it.type == 1 && it.parentId == null) }
                        // Until the first success, for example after an Error, the state is
                        // rebuilt fully, which also recomputes the quick reply and the warning.
                        if (_messagesState.value !is Resource.Success) {
                            initializeState(shownMessages)
                        } else {
                            _messagesState.update(messages = shownMessages.toList())
                        }
                    }
                } else if (response is Result.Failure) {
                    // This overwrites even a Success state, so the next fetch reinitializes.
                    _messagesState.value = Resource.Error(retrieveError(response.exception))
                    Log.e(ExchangeConversationViewModel::class.java.name, response.exception.localizedMessage ?: "")
                }
                // Runs after success and failure alike; the job guard makes later calls no-ops.
                launchObservingNotifications()
            }
        }
    }

    fun sendMessage(conversationId: Int, message: String) {
        viewModelScope.launch {
            val request = SendMessageRequest(
                message = message,
                conversationId = conversationId
            )
            val response = conversationRepository.sendMessage(request)
            if (response is Result.Success) {
                // Sending counts as the user's first message, so the quick reply is hidden before
                // the list is refetched.
                _messagesState.update(quickReply = QuickReply(null, null, false))
                this@ExchangeConversationViewModel.fetchMessages(conversationId, false)
            } else if (response is Result.Failure) {
                Log.e(ExchangeConversationViewModel::class.java.name, response.exception.localizedMessage ?: "")
                // Failure is reported as a consumable event and leaves the message state
                // unchanged.
                _messagesEffects.value = Event(ExchangeMessagesEffect.MessageSentError(retrieveError(response.exception)))
            }
        }
    }

    fun shouldShowFraudWarning(): Boolean = _messagesState.showFraudWarning()

    fun translateMessage(
        message: String,
        currentUserLocale: String?,
        result: (List<RatingTranslation>) -> Unit
    ) {
        viewModelScope.launch {
            // Falls back to "en" without a locale. A null result means the callback is never
            // invoked.
            val translations = translationRepository.translate(message, currentUserLocale ?: "en")
            translations?.let { result(it) }
        }
    }

    fun updateFraudWarningTour() {
        viewModelScope.launch {
            val response = userRepository.markTourSeen(USER_FRAUD_WARNING_TOUR)
            if (response is Result.Failure) {
                Log.e(ExchangeConversationViewModel::class.java.name, response.exception.messageOf())
            } else {
                // The user is refreshed before the flag is cleared, so a later initializeState
                // sees the tour as seen.
                userRepository.refreshUser()
                _messagesState.update(showFraudWarning = false)
            }
        }
    }

    companion object {
        /**
         * The same tour name is both checked in initializeState and marked seen here.
         */
        private const val USER_FRAUD_WARNING_TOUR = "message-fraud"
    }
}
