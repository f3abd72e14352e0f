package com.gardevel.android.ui.exchangestimeline.exchangedetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gardevel.android.ui.exchangestimeline.exchangedetails.data.ExchangeTimelineDetailsContent
import com.gardevel.android.ui.exchangestimeline.exchangedetails.data.ExchangeTimelineDetailsEmpty
import com.gardevel.android.ui.exchangestimeline.exchangedetails.data.ExchangeTimelineDetailsError
import com.gardevel.android.ui.exchangestimeline.exchangedetails.data.ExchangeTimelineDetailsIncomplete
import com.gardevel.android.ui.exchangestimeline.exchangedetails.data.ExchangeTimelineDetailsState
import com.gardevel.android.ui.global.base.BaseViewModel

import repository.ExchangeRepository
import app.result.Result
import user.repository.UserRepository
import app.search.PreferredDestination
import listing.model.AmenityCategory
import listing.model.ExchangeRule
import tracking.TrackingManager
import repository2.HomeRepository
import exchange.Exchange
import exchange.ExchangeRole
import exchange.ExchangeRole.GUEST
import exchange.ExchangeRole.HOST
import exchange.ExchangeTimelinePosition
import exchange.ExchangeStatus.ONGOING
import exchange.ExchangeStatus.PAST
import exchange.ExchangeStatus.UPCOMING

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ExchangeTimelineDetailsViewModel(
    trackingManager: TrackingManager,
    private val homeRepository: HomeRepository,
    private val userRepository: UserRepository,
    private val exchangeRepository: ExchangeRepository
) : BaseViewModel(trackingManager) {

    /**
     * Starts with no value until initializeState runs; afterwards it holds exactly one of the
     * Empty, Incomplete, Content or Error states.
     */
    private val _exchange = MutableLiveData<ExchangeTimelineDetailsState>()

    init {
        // collectLatest cancels the previous updateExchange call whenever the homes flow emits
        // again, so at most one observeExchange collection from this block runs at a time.
        viewModelScope.launch {
            homeRepository.observeHomes().collectLatest { updateExchange() }
        }
    }

    /**
     * The fallbackExchange is carried into the Error state so the screen can still show the
     * summary it already had when the detailed load fails.
     */
    private fun fetchDetailedExchange(exchangeId: Int, conversationId: Int, fallbackExchange: Exchange? = null) {
        viewModelScope.launch {
            // If no profile or userId is available, nothing is launched and the state stays
            // Incomplete or Empty.
            userRepository.getUserProfile()?.userId?.let { userId ->
                exchangeRepository.observeDetailedExchange(exchangeId, conversationId, userId).collect {
                    // Each emission replaces the whole state, so a Failure after a Success drops
                    // the loaded content.
                    _exchange.value = when (it) {
                        is Result.Success -> ExchangeTimelineDetailsContent(it.data)
                        is Result.Failure -> ExchangeTimelineDetailsError(fallbackExchange, it.error)
                    }
                }
            }
        }
    }

    /**
     * Acts only once detailed content is loaded; in the Empty, Incomplete or Error state a homes
     * emission does nothing.
     */
    private suspend fun updateExchange() {
        userRepository.getUserId()?.let { userId ->
            (_exchange.value as? ExchangeTimelineDetailsContent)?.let {
                // collect suspends here for as long as the flow stays open, which is why this runs
                // inside collectLatest.
                exchangeRepository.observeExchange(it.exchange, userId).collect {
                    _exchange.value = ExchangeTimelineDetailsContent(it)
                }
            }
        }
    }

    val exchange: LiveData<ExchangeTimelineDetailsState>
        get() = _exchange

    val exchangeUserType: ExchangeRole
        get() = currentExchange()?.role ?: ExchangeRole.GUEST

    val homeRules: List<ExchangeRule>
        get() = currentExchange()?.home?.dateRange?.let { PreferredDestination.rulesFor(it, listOf(AmenityCategory.RULE, AmenityCategory.FAVOR)) } ?: listOf()

    fun initializeState(exchange: Exchange? = null, exchangeId: Int? = null, conversationId: Int? = null) {
        // Once content is loaded, later calls (for example after the view is recreated) are
        // ignored. An Incomplete or Error state does not block a new fetch.
        if (_exchange.value is ExchangeTimelineDetailsContent) return

        _exchange.value = if (exchange != null) ExchangeTimelineDetailsIncomplete(exchange) else ExchangeTimelineDetailsEmpty
        when {
            // A passed exchange wins over the separate ids, and its own id and conversationId are
            // used for the fetch.
            exchange != null -> fetchDetailedExchange(exchange.id, exchange.conversationId, exchange)
            exchangeId != null && conversationId != null -> fetchDetailedExchange(exchangeId, conversationId)
            else -> {
                // Replaces the Empty state set just above, so the caller sees an error rather than
                // an endless empty screen.
                _exchange.value = ExchangeTimelineDetailsError(exception = Exception("exchangeId and conversationId are missing"))
            }
        }

    }

    /**
     * Returns false until detailed content is loaded.
     */
    fun canCancelExchange(): Boolean = (_exchange.value as? ExchangeTimelineDetailsContent)?.exchange?.canCancel ?: false

    fun currentExchange(): Exchange? = (_exchange.value as? ExchangeTimelineDetailsContent)?.exchange

    /**
     * @see ExchangeRepository.setPastUpToDate
     * @see ExchangeRepository.setOngoingUpToDate
     * @see ExchangeRepository.setUpcomingUpToDate
     */
    fun resetUpToDate(timelinePosition: ExchangeTimelinePosition) {
        when (timelinePosition) {
            // Only the flag for the given position is cleared; the other two are left unchanged.
            PAST -> exchangeRepository.setPastUpToDate(false)
            ONGOING -> exchangeRepository.setOngoingUpToDate(false)
            UPCOMING -> exchangeRepository.setUpcomingUpToDate(false)
            else -> {}
        }
    }

    fun trackEventWithTimeline(event: String, timeline: ExchangeTimelinePosition?) {
        // A null timeline means no event is sent at all.
        timeline?.let {
            trackUxEvent(event) {
                putString("timeline", when (it) {
                    PAST -> "past"
                    ONGOING -> "ongoing"
                    UPCOMING -> "upcoming"
                })
            }
        }
    }

    fun trackUserTypeEventsWithTimeline(
        guestEvent: String,
        hostEvent: String,
        userType: ExchangeRole,
        timeline: ExchangeTimelinePosition?
    ) {
        // Picks which of the two event names to track from the role, for example HOST sends
        // hostEvent with the same timeline attribute.
        val event = when (userType) {
            HOST -> hostEvent
            GUEST -> guestEvent
        }
        trackEventWithTimeline(event, timeline)
    }
}
