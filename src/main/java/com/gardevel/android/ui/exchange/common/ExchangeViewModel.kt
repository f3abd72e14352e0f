/*
 * Holds one conversation and its exchanges as a LiveData Resource, and runs exchange and
 * conversation menu actions against the repositories. fetchConversation fills _conversation with
 * Loading, Success or Error. The query helpers read only a Success state, so they return false or
 * null until a load succeeds. processExchange flags a reload, calls the exchange repository, then
 * handleActionResult re-fetches the conversation and attaches a one-shot effect that the view
 * clears with consumeEffect. A successful initial load also starts collecting profile updates,
 * which keep the subscription info current.
 */
package com.gardevel.android.ui.exchange.common

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gardevel.android.ui.exchange.common.enums.ConversationMenuAction
import com.gardevel.android.ui.exchange.common.state.ExchangeConversationState
import com.gardevel.android.ui.exchange.common.state.ExchangeUserSubscriptionInfo
import com.gardevel.android.ui.exchange.common.state.update
import com.gardevel.android.ui.exchange.details.infos.state.ExchangeAction
import com.gardevel.android.ui.exchange.details.infos.state.ExchangeActionEffect
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.state.Resource
import repository.ExchangeRepository
import user.UserProfile
import errors.messageOf
import dates.DateFormatter
import dates.collectFlow
import user.repository.UserRepository
import kotlinx.coroutines.launch
import conversation.Conversation
import app.search.isCancellable
import conversation.repository.ConversationRepository
import app.home2.Home
import tracking.TrackingManager
import exchange.Exchange

/**
 * trackingManager is only handed to BaseViewModel; the other three dependencies are kept for the
 * loading and action methods below.
 */
class ExchangeViewModel(
    trackingManager: TrackingManager,
    internal val userRepository: UserRepository,
    private val exchangeRepository: ExchangeRepository,
    internal val conversationRepository: ConversationRepository,
) : BaseViewModel(trackingManager) {

    /**
     * Single source of screen state. Every method reads the conversation back from here, so each
     * write decides what later actions see.
     */
    internal val _conversation = MutableLiveData<Resource<ExchangeConversationState>>()
    val conversation: LiveData<Resource<ExchangeConversationState>>
        get() = _conversation

    /**
     * Emits only after a menu action succeeds; the value is wrapped in Event so one action is
     * delivered as one event.
     */
    private val _conversationMenuAction = MutableLiveData<Event<ConversationMenuAction>>()
    val conversationMenuAction: LiveData<Event<ConversationMenuAction>>
        get() = _conversationMenuAction

    /**
     * Null while loading, after an error, before the first load, or when a Success carries no
     * data.
     */
    val conversationState: ExchangeConversationState?
        get() = (conversation.value as? Resource.Success)?.data

    /**
     * Each helper here compares with true, so a missing state, conversation or subscription info
     * gives false rather than null.
     */
    fun isAnyExchangePreApproved(): Boolean {
        return conversationState?.conversation?.isAnyExchangePreApproved == true
    }

    fun canPreApproveOrFinalize(): Boolean {
        return conversationState?.conversation?.canPreApproveOrFinalize == true
    }

    fun isCurrentUserSubscribed(): Boolean {
        return conversationState?.currentUserSubscriptionInfo?.isCurrentUserSubscribed == true
    }

    fun mustAutoRenewToPreApprove(): Boolean {
        return conversationState?.currentUserSubscriptionInfo?.mustCurrentUserAutoRenewToPreApprove == true
    }

    fun mustAutoRenewToFinalize(): Boolean {
        return conversationState?.currentUserSubscriptionInfo?.mustCurrentUserAutoRenewToFinalize == true
    }

    /**
     * Null when no state is loaded or the profile has no location.
     */
    fun autoRenewDate(): String? {
        return conversationState?.currentUserSubscriptionInfo?.autoRenewDate
    }

    internal fun getCurrentUserSubscriptionInfo(
        userProfile: UserProfile?,
        conversation: Conversation?,
    ): ExchangeUserSubscriptionInfo {
        // Finalize is checked against the host exchange code and pre-approval against the guest
        // exchange code. With a null profile or location, matches is never called, the elvis gives
        // true and the negation gives false, so no auto-renew is required. If the location does
        // not match the host code, matches returns false, which negates to true, so
        // mustCurrentUserAutoRenewToFinalize is true. A missing isSubscribed counts as not
        // subscribed.
        return ExchangeUserSubscriptionInfo(
            isCurrentUserSubscribed = userProfile?.isSubscribed ?: false,
            mustCurrentUserAutoRenewToFinalize = !(userProfile?.location?.matches(
                conversation?.hostExchange?.code,
            ) ?: true),
            mustCurrentUserAutoRenewToPreApprove = !(userProfile?.location?.matches(
                conversation?.guestExchange?.code,
            ) ?: true),
            autoRenewDate = DateFormatter.format(userProfile?.location?.name),
        )
    }

    private suspend fun handleActionResult(
        action: ExchangeAction,
        exchanges: List<Exchange>,
    ) {
        // Re-fetches the current conversation by its id. When there is no loaded conversation or
        // id, a Failure is built locally so both cases share the error branch.
        when (val res =
            currentConversation()?.id?.toInt()?.let { conversationRepository.getConversation(it) }
                ?: gc.Result.Failure(Exception("ConversationId is null"))) {
            is gc.Result.Failure -> {
                // Ends the reload and attaches an OnError effect built from the thrown error.
                _conversation.update(
                    shouldReload = false,
                    event = ExchangeActionEffect.OnError(
                        exception = retrieveError(res.throwable),
                    ),
                )
            }
            is gc.Result.Success -> {
                // The user is fetched again so the subscription info reflects the profile after
                // the action.
                val currentUserProfile = userRepository.fetchUser()
                val currentConversation = res.data.info?.conversation

                val currentUserSubscriptionInfo = getCurrentUserSubscriptionInfo(
                    userProfile = currentUserProfile,
                    conversation = currentConversation,
                )

                val event = when (action) {
                    is ExchangeAction.TransformReciprocal -> {
                        // The guest exchange is the first whose user is not the current user. If
                        // currentUserId() is null, this picks the first exchange with a non-null
                        // user id, and the host lookup below picks one with a null user id.
                        val exchangeAsGuest = exchanges.find { it.user?.id != currentUserId() }
                        val exchangeAsGuestHome = exchangeAsGuest?.home

                        val exchangeAsHost = exchanges.find { it.user?.id == currentUserId() }
                        val exchangeAsHostHome = exchangeAsHost?.home

                        // True only when the host home is explicitly not pre-approved and the
                        // guest home explicitly is. A null on either side gives false.
                        val isPreApprovedFlow = if (exchangeAsHostHome?.isPreApproved == false &&
                            exchangeAsGuestHome?.isPreApproved == true
                        ) {
                            true
                        } else {
                            false
                        }

                        // Falls back to an empty string when the guest home or its user is
                        // missing.
                        ExchangeActionEffect.OnTransformReciprocal(isPreApproved = isPreApprovedFlow, guestEmail = exchangeAsGuestHome?.user?.name ?: "")
                    }
                    is ExchangeAction.CancelReciprocal -> ExchangeActionEffect.OnCancelReciprocal
                    is ExchangeAction.Finalize -> ExchangeActionEffect.OnFinalize
                    else -> null
                }

                // Publishes the refreshed conversation and ends the reload flag set in
                // processExchange.
                _conversation.update(
                    conversation = currentConversation,
                    currentUserSubscriptionInfo = currentUserSubscriptionInfo,
                    shouldReload = false,
                    event = event,
                )
            }
        }
    }

    /**
     * Sets the reload flag before any repository call, so the view sees the pending state first.
     */
    fun processExchange(action: ExchangeAction) {
        viewModelScope.launch {
            _conversation.update(
                shouldReload = true,
            )

            val response = when (action) {
                is ExchangeAction.Approve -> {
                    exchangeRepository.approve(conversationId = action.conversationId)
                }
                is ExchangeAction.Cancel -> {
                    exchangeRepository.cancel(conversationId = action.conversationId)
                }
                is ExchangeAction.Update -> {
                    exchangeRepository.update(
                        request = action.exchangeRequest,
                        id = action.exchangeId,
                    )
                }
                is ExchangeAction.Finalize -> {
                    exchangeRepository.finalize(conversationId = action.conversationId)
                }
                is ExchangeAction.TransformReciprocal -> {
                    exchangeRepository.transformReciprocal(
                        conversationId = action.conversationId,
                        homeId = action.homeId,
                    )
                }
                is ExchangeAction.CancelReciprocal -> {
                    // The second exchange, at index 1, is treated as the reciprocal one. With
                    // fewer than two exchanges no request is made, and a Failure goes down the
                    // shared error path.
                    val exchangeId = currentConversation()?.exchanges?.getOrNull(1)?.exchangeId
                    if (exchangeId != null) {
                        exchangeRepository.cancelReciprocal(
                            conversationId = action.conversationId,
                            exchangeId = exchangeId,
                        )
                    } else {
                        gc.Result.Failure(Exception("Exchange is not reciprocal or exchange id is null"))
                    }
                }
            }

            // Only a successful action triggers the re-fetch; its returned exchange list feeds the
            // TransformReciprocal branch.
            when (response) {
                is gc.Result.Failure -> {
                    // Logged under the class name; an error without a message logs an empty
                    // string.
                    Log.e(ExchangeViewModel::class.java.name, response.throwable.localizedMessage ?: "")
                    _conversation.update(
                        shouldReload = false,
                        event = ExchangeActionEffect.OnError(
                            exception = retrieveError(response.throwable),
                        ),
                    )
                }
                is gc.Result.Success -> {
                    handleActionResult(
                        action = action,
                        exchanges = response.data,
                    )
                }
            }
        }
    }

    fun currentUserId(): Int? {
        return conversationState?.currentUserId
    }

    fun currentUserLocale(): String? {
        return conversationState?.currentUserLocale
    }

    fun exchangeAsGuest(): Exchange? {
        return conversationState?.conversation?.guestExchange
    }

    /**
     * Same data path as conversationState, spelled out per Resource case: Loading, Error and no
     * value all give null.
     */
    fun currentConversation(): Conversation? {
        return conversation.value?.let {
            when (it) {
                is Resource.Loading -> null
                is Resource.Success -> it.data?.conversation
                is Resource.Error -> null
            }
        }
    }

    /**
     * An initialization call returns at once when a Success is already held. Non-initialization
     * calls, as from refreshConversation, always fetch but never show Loading, so the old data
     * stays visible until the result arrives.
     */
    fun fetchConversation(
        conversationId: Int?,
        isInitialization: Boolean = false,
    ) {
        // Do not reload if it's already loaded.
        if (isInitialization && _conversation.value is Resource.Success) return

        // The id is logged to Crashlytics before the null check, so a null id is recorded too.
        FirebaseCrashlytics.getInstance().log("ConversationId: $conversationId")

        viewModelScope.launch {
            // A null id ends in an Error with the standard message key, and no repository call is
            // made.
            if (conversationId == null) {
                val exceptionMessage = "ConversationId is null"
                Log.e(ExchangeViewModel::class.java.name, exceptionMessage)
                _conversation.value = Resource.Error(
                    exception = retrieveError("error.standard.message"),
                )
                return@launch
            }

            if (isInitialization) {
                _conversation.value = Resource.Loading()
            }
            when (val result = conversationRepository.getConversation(conversationId)) {
                is gc.Result.Success -> {
                    val conversation = result.data.info?.conversation

                    // A successful response without a conversation is shown as an inexistent-item
                    // error.
                    if (conversation == null) {
                        _conversation.value = Resource.Error(
                            exception = retrieveError("app.msg.inexistent"),
                        )
                    } else {
                        val userProfile = userRepository.fetchUser()

                        // Copies every exchange so each home's photos are sorted by ascending
                        // order. For example, orders 3, 1, 2 become 1, 2, 3. Homes or photo lists
                        // that are null stay null.
                        val sortedConversation = conversation.copy(
                            exchanges = conversation.exchanges?.map {
                                it.copy(
                                    home = it.home?.copy(
                                        photos = it.home.photos?.sortedBy {
                                            it.order
                                        },
                                    ),
                                )
                            },
                        )

                        val currentUserId = userProfile?.id
                        val currentLocale = userProfile?.locale
                        // Built from the unsorted conversation; photo order has no effect on the
                        // exchange codes it reads.
                        val currentUserSubscriptionInfo = getCurrentUserSubscriptionInfo(
                            userProfile = userProfile,
                            conversation = conversation,
                        )

                        val state = ExchangeConversationState(
                            conversation = sortedConversation,
                            isFirstLoad = isInitialization,
                            currentUserId = currentUserId,
                            currentUserLocale = currentLocale,
                            currentUserSubscriptionInfo = currentUserSubscriptionInfo,
                        )

                        _conversation.value = Resource.Success(data = state)
                    }

                    // Runs for any successful initialization response, even when the conversation
                    // was missing. Refreshes pass false, so they never add another collector.
                    if (isInitialization) listenToUserUpdates()
                }
                is gc.Result.Failure -> {
                    // Repository failures show the default error rather than the thrown one, which
                    // is only logged.
                    _conversation.value = Resource.Error(exception = defaultError())
                    Log.e(ExchangeViewModel::class.java.name, result.throwable.localizedMessage ?: "")
                }
            }
        }
    }

    /**
     * Each emitted profile recomputes the subscription info against the conversation held at that
     * moment. The collector runs in viewModelScope, so it stops when the ViewModel is cleared.
     */
    internal fun listenToUserUpdates() {
        viewModelScope.launch {
            userRepository.userProfileFlow().collectFlow { newProfile ->
                _conversation.update(
                    currentUserSubscriptionInfo = getCurrentUserSubscriptionInfo(
                        userProfile = newProfile,
                        conversation = currentConversation(),
                    ),
                )
            }
        }
    }

    /**
     * Does nothing until a conversation is loaded. The id is converted with toInt, as in the other
     * methods that call the repository.
     */
    fun refreshConversation() {
        val conversationId = currentConversation()?.id
        if (conversationId != null) {
            fetchConversation(conversationId = conversationId.toInt())
        }
    }

    /**
     * The result is not read here; subscription info changes only through the collector in
     * listenToUserUpdates.
     */
    fun refreshUser() {
        viewModelScope.launch {
            userRepository.refreshUser()
        }
    }

    fun processConversation(action: ConversationMenuAction) {
        viewModelScope.launch {
            // With no loaded conversation the coroutine ends silently, with no error and no event.
            val conversationId = currentConversation()?.id?.toInt() ?: return@launch

            when (val res = when (action) {
                ConversationMenuAction.ADD_TO_FAVORITES -> conversationRepository.addToFavorites(
                    conversationId = conversationId,
                )
                ConversationMenuAction.REMOVE_FROM_FAVORITES -> conversationRepository.removeFromFavorites(
                    conversationId = conversationId,
                )
                ConversationMenuAction.ARCHIVE -> conversationRepository.archive(
                    conversationId = conversationId,
                )
                ConversationMenuAction.UNARCHIVE -> conversationRepository.unarchive(
                    conversationId = conversationId,
                )
                ConversationMenuAction.DELETE -> conversationRepository.delete(
                    conversationId = conversationId,
                )
            }) {
                is gc.Result.Failure -> {
                    // A failure is only logged; neither LiveData changes.
                    Log.e(ExchangeViewModel::class.java.name, res.throwable.messageOf())
                }
                is gc.Result.Success -> {
                    _conversationMenuAction.value = Event(action)
                }
            }
        }
    }

    /**
     * Replaces the Success with a copy whose event is null, so the effect is not delivered again.
     * It has no effect unless the current value is a Success.
     */
    fun consumeEffect() {
        (_conversation.value as? Resource.Success)?.data?.let {
            _conversation.value = Resource.Success(
                data = it.copy(
                    event = null,
                ),
            )
        }
    }

    /**
     * The host is the user of the first exchange. False when no state is loaded; if both that user
     * id and currentUserId are null, the comparison gives true.
     */
    fun isHost(): Boolean {
        return conversationState?.let { state ->
            state.conversation?.exchanges?.getOrNull(0)?.user?.id == state.currentUserId
        } == true
    }

    /**
     * Exactly two exchanges count as reciprocal, matching the index-1 lookup in processExchange.
     */
    fun isReciprocal(): Boolean {
        return currentConversation()?.exchanges?.size == 2
    }

    /**
     * Delegates to the isCancellable extension on a nullable Conversation, which is passed even
     * when nothing is loaded.
     */
    fun isCancellable(): Boolean {
        val currentConversation = currentConversation()
        return currentConversation.isCancellable()
    }

    fun getHomeIdForReciprocalExchange(
        hostExchangeHomes: List<Home>?,
        guestExchangeHomes: List<Home>?,
    ): Int? {
        // Takes the first home from the list matching the current user's role. The result is null
        // when that list is null or empty.
        return if (isHost()) {
            hostExchangeHomes?.getOrNull(0)?.id
        } else {
            guestExchangeHomes?.getOrNull(0)?.id
        }
    }
}
