/*
 * Runs the exchange-rating screen: fetchConversation loads the conversation, decides whether the
 * current user rates as host, as guest or both ways, and seeds exchangeRateState through
 * initState. UI calls then fill that state step by step through the update extension functions,
 * and rateExchange posts the filled state to the user and/or home repositories. One-shot outcomes
 * (loading, errors, success) go out as Event-wrapped values on exchangeRateEffect, kept apart from
 * the form state. A state must be set before the step queries give real answers, since they return
 * false while the state is null.
 */
package com.gardevel.android.ui.exchange.details.rate

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.exchange.details.rate.state.ExchangeRateAsGuest
import com.gardevel.android.ui.exchange.details.rate.state.ExchangeRateAsHost
import com.gardevel.android.ui.exchange.details.rate.state.ExchangeRateEffect
import com.gardevel.android.ui.exchange.details.rate.state.ExchangeRateLoadingPost
import com.gardevel.android.ui.exchange.details.rate.state.ExchangeRateLoadingState
import com.gardevel.android.ui.exchange.details.rate.state.ExchangeRatePostError
import com.gardevel.android.ui.exchange.details.rate.state.ExchangeRateReciprocal
import com.gardevel.android.ui.exchange.details.rate.state.ExchangeRateState
import com.gardevel.android.ui.exchange.details.rate.state.ExchangeRateStateError
import com.gardevel.android.ui.exchange.details.rate.state.ExchangeRateSuccess
import com.gardevel.android.ui.exchange.details.rate.state.isComplete
import com.gardevel.android.ui.exchange.details.rate.state.isLastStep
import com.gardevel.android.ui.exchange.details.rate.state.toHomeRatingRequest
import com.gardevel.android.ui.exchange.details.rate.state.toUserRatingRequest
import com.gardevel.android.ui.exchange.details.rate.state.updateAsGuest
import com.gardevel.android.ui.exchange.details.rate.state.updateAsHost
import com.gardevel.android.ui.exchange.details.rate.state.updateCommentary
import com.gardevel.android.ui.exchange.details.rate.state.updatePlatformCommentary
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.base.BaseViewModel
import app.error.message
import app.result.Result
import user.repository.UserRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import conversation.repository.ConversationRepository
import tracking.TrackingManager
import repository2.HomeRepository

class ExchangeRateViewModel(
    trackingManager: TrackingManager,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val conversationRepository: ConversationRepository
) : BaseViewModel(trackingManager) {

    /**
     * Holds the rating form itself; its concrete subtype (host, guest or reciprocal) fixes which
     * ratings are collected and posted.
     */
    private val _exchangeRateState: MutableLiveData<ExchangeRateState> = MutableLiveData()
    val exchangeRateState: LiveData<ExchangeRateState> = _exchangeRateState

    /**
     * Carries transient outcomes for the screen, each wrapped in a new Event rather than stored in
     * the form state.
     */
    private val _exchangeRateEffect: MutableLiveData<Event<ExchangeRateEffect>> = MutableLiveData()
    val exchangeRateEffect: LiveData<Event<ExchangeRateEffect>> = _exchangeRateEffect

    fun fetchConversation(conversationId: Int) {
        viewModelScope.launch {
            _exchangeRateEffect.value = Event(ExchangeRateLoadingState)
            when (val fetchConversationResult = conversationRepository.getConversationById(conversationId)) {
                is Result.Success -> {
                    // If the response body, its data or the conversation is null, this block is
                    // skipped and control falls through to the empty-conversation error below.
                    fetchConversationResult.data.data?.conversation?.let { conversation ->
                        val currentUserId = userRepository.getCurrentUserId()
                        val exchanges = conversation.exchanges
                        // Two exchanges in one conversation means both sides rate each other
                        val isReciprocal = exchanges?.size == 2
                        // Reciprocal users always count as home owners; otherwise the user owns
                        // the home only when the first exchange's host id equals their id, e.g.
                        // host id 7 and current user 7 gives true, host id 3 gives false and the
                        // guest path.
                        val isUserOwnTheHome =
                            isReciprocal || exchanges?.getOrNull(0)?.host?.id == currentUserId
                        // Picks the other party of the first exchange only: the guest's first name
                        // when the user hosts it, else the host's first name, even in the
                        // reciprocal case.
                        val interlocutorName =
                            if (exchanges?.getOrNull(0)?.host?.id == currentUserId) exchanges?.getOrNull(0)?.guest?.firstName else exchanges?.getOrNull(
                                0
                            )?.host?.firstName
                        initState(
                            conversationId,
                            isUserOwnTheHome,
                            isReciprocal,
                            interlocutorName ?: ""
                        )
                        // Leaves the coroutine so a found conversation never reaches the
                        // empty-conversation error below.
                        return@launch
                    }
                }
                is Result.Error -> {
                    _exchangeRateEffect.value =
                        Event(ExchangeRateStateError(retrieveError(fetchConversationResult.exception)))
                    Log.e(
                        ExchangeRateViewModel::class.java.name,
                        fetchConversationResult.exception.message()
                    )
                    // Stops here so a fetch error emits only its own error effect, not the default
                    // one as well.
                    return@launch
                }
            }
            // Reached only when a successful response carried no conversation.
            Log.e(ExchangeRateViewModel::class.java.name, "Empty conversation")
            _exchangeRateEffect.value = Event(ExchangeRateStateError(defaultError()))
        }
    }

    fun initState(
        conversationId: Int,
        isUserOwnTheHome: Boolean,
        isReciprocal: Boolean,
        interlocutorName: String
    ) {
        // Reciprocal is tested first because fetchConversation also sets isUserOwnTheHome to true
        // for reciprocal exchanges, which would otherwise select the host state.
        _exchangeRateState.value = when {
            isReciprocal -> ExchangeRateReciprocal(
                conversationId = conversationId, interlocutorName = interlocutorName
            )
            isUserOwnTheHome -> ExchangeRateAsHost(
                conversationId = conversationId, interlocutorName = interlocutorName
            )
            else -> ExchangeRateAsGuest(
                conversationId = conversationId, interlocutorName = interlocutorName
            )
        }
    }

    /**
     * Delegates to the state's isComplete for this step and answers false while no state is set.
     */
    fun isButtonEnable(step: Int): Boolean {
        return _exchangeRateState.value?.isComplete(step) ?: run { false }
    }

    fun isLastStep(step: Int): Boolean {
        return _exchangeRateState.value?.isLastStep(step) ?: run { false }
    }

    /**
     * A null commentary is stored as an empty string.
     */
    fun putCommentary(commentary: String?) {
        _exchangeRateState.updateCommentary(commentary ?: "")
    }

    fun putPlatformCommentary(commentary: String?) {
        _exchangeRateState.updatePlatformCommentary(commentary ?: "")
    }

    /**
     * If no state is set, nothing is posted and no effect is emitted.
     */
    fun rateExchange() {
        viewModelScope.launch {
            _exchangeRateState.value?.let { rateState ->
                _exchangeRateEffect.value = Event(ExchangeRateLoadingPost)
                // supervisorScope keeps a failure of one async request from cancelling the other.
                val result = supervisorScope {
                    // A host rates only the guest, a guest only the home, and a reciprocal user
                    // both; the last rateUser argument is true only for the reciprocal case.
                    val deferredRateUser = when (rateState) {
                        is ExchangeRateAsHost -> async { userRepository.rateUser(rateState.toUserRatingRequest(), rateState.conversationId, false) }
                        is ExchangeRateReciprocal -> async { userRepository.rateUser(rateState.toUserRatingRequest(), rateState.conversationId, true) }
                        else -> null
                    }
                    val deferredRateHome = when (rateState) {
                        is ExchangeRateAsGuest -> async { homeRepository.rateHome(rateState.toHomeRatingRequest(), rateState.conversationId) }
                        is ExchangeRateReciprocal -> async { homeRepository.rateHome(rateState.toHomeRatingRequest(), rateState.conversationId) }
                        else -> null
                    }
                    // Both requests are already running; a branch that started no request yields
                    // null in the pair.
                    deferredRateUser?.await() to deferredRateHome?.await()
                }
                val (postRateResultForUser, postRateResultForHome) = result
                // Any single success counts as overall success, so a reciprocal post whose user
                // rating succeeds but home rating fails emits ExchangeRateSuccess and the home
                // error is not shown. When both fail, the user error wins.
                if (postRateResultForUser is Result.Success || postRateResultForHome is Result.Success) {
                    _exchangeRateEffect.value = Event(ExchangeRateSuccess)
                } else if (postRateResultForUser is Result.Error) {
                    _exchangeRateEffect.value = Event(
                        ExchangeRatePostError(
                            retrieveError(
                                postRateResultForUser.exception
                            )
                        )
                    )
                } else if (postRateResultForHome is Result.Error) {
                    _exchangeRateEffect.value = Event(
                        ExchangeRatePostError(
                            retrieveError(
                                postRateResultForHome.exception
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Arguments reach updateAsHost as fireRate, respect, quality, the reverse of this method's
     * parameter order; change both sides together. Each criterion defaults to null so a caller can
     * pass only the ones it has.
     */
    fun rateGuest(quality: Int? = null, respect: Int? = null, fireRate: Int? = null) {
        _exchangeRateState.updateAsHost(fireRate, respect, quality)
    }

    fun rateHost(cleanliness: Int? = null, accordance: Int? = null, communication: Int? = null) {
        // Passed as accordance, communication, cleanliness, matching updateAsGuest's signature
        // rather than this method's parameter order.
        _exchangeRateState.updateAsGuest(accordance, communication, cleanliness)

    }
}
