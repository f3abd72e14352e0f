/*
 * Keeps three paged exchange lists (past, ongoing, upcoming) as state flows for a UI, loads all
 * three on creation and applies pushed upcoming updates. fetchExchanges works out an offset from
 * how many items a tab already holds, emits Loading or LoadingMore, then passes each repository
 * result through updateState. updateState appends the new page to the earlier items when the
 * offset is non-zero, stamps the eligibility computed from the user's homes, and clears
 * isRefreshing. updateExchange must be called before updateExchangeRating, which marks the stored
 * exchange as no longer rateable in the past list.
 */
package com.gardevel.android.components.myExchanges

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home2.Eligibility
import app.home2.computeEligibility
import app.result.Result
import repository.ExchangeRepository
import exchange.Exchange
import exchange.Exchanges as ExchangeList
import exchange.ExchangeStatus
import exchange.ExchangeStatus.ONGOING
import exchange.ExchangeStatus.PAST
import exchange.ExchangeStatus.UPCOMING
import connectivity.ConnectivityManager
import repository2.HomeRepository
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.global.state.ResourcePartial
import com.gardevel.core.data.errors.models.StandardError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MyExchangesViewModel(
    private val connectivityManager: ConnectivityManager,
    private val exchangeRepository: ExchangeRepository,
    private val homeRepository: HomeRepository,
) : ViewModel() {

    private val _pastExchanges = MutableStateFlow<ResourcePartial<ExchangeList>>(ResourcePartial.None())
    private val _ongoingExchanges = MutableStateFlow<ResourcePartial<ExchangeList>>(ResourcePartial.None())
    private val _upcomingExchanges = MutableStateFlow<ResourcePartial<ExchangeList>>(ResourcePartial.None())
    private val _updatedExchange = MutableStateFlow(Exchange.empty())
    private val _isRefreshing = MutableStateFlow(false)

    val isRefreshing = _isRefreshing.asStateFlow()

    val pastExchanges = _pastExchanges.asStateFlow()
    val ongoingExchanges = _ongoingExchanges.asStateFlow()
    val upcomingExchanges = _upcomingExchanges.asStateFlow()

    init {
        // Each fetchExchanges call launches its own coroutine and returns at once, so the three
        // loads run side by side rather than in order.
        viewModelScope.launch {
            fetchExchanges(PAST)
            fetchExchanges(ONGOING)
            fetchExchanges(UPCOMING)
        }

        viewModelScope.launch {
            // Each pushed list replaces the whole upcoming state, including any pages added
            // earlier by fetchMore.
            exchangeRepository.getUpcomingExchangesUpdates().collect {
                _upcomingExchanges.emit(ResourcePartial.Success(it))
            }
        }
    }

    private fun stateOf(tab: ExchangeStatus): ResourcePartial<ExchangeList> = when (tab) {
        PAST -> _pastExchanges.value
        ONGOING -> _ongoingExchanges.value
        UPCOMING -> _upcomingExchanges.value
    }

    private fun dataOf(tab: ExchangeStatus): ExchangeList? {
        return (stateOf(tab) as? ResourcePartial.Success)?.data
    }

    /**
     * With no Success data yet (None, Loading or Error) this allows a fetch. With count 25 and 20
     * loaded it returns true; with 20 of 20, or a count of 0, it returns false.
     */
    private fun canFetchMore(tab: ExchangeStatus): Boolean {
        val list = dataOf(tab) ?: return true
        return list.count != list.exchanges.size && list.count != 0
    }

    /**
     * The offset is the number of items already loaded, so 20 loaded items ask for the page
     * starting at 20. When offline, or when not fetching more, it is 0 and the first page is
     * loaded again.
     */
    private fun getOffset(tab: ExchangeStatus, fetchMore: Boolean): Int {
        return when {
            fetchMore && connectivityManager.isConnected() -> dataOf(tab)?.exchanges?.size ?: 0
            else -> 0
        }
    }

    /**
     * Returns a copy, so appending a new page does not change the list held in the current state.
     */
    private fun getPreviousExchanges(tab: ExchangeStatus): MutableList<Exchange> {
        return dataOf(tab)?.exchanges?.toMutableList() ?: mutableListOf()
    }

    /**
     * Only fetchMore calls check this; a plain fetch or refresh can start while another load is
     * running.
     */
    private fun isAlreadyFetching(tab: ExchangeStatus): Boolean {
        val currentState = stateOf(tab)
        return currentState is ResourcePartial.Loading || currentState is ResourcePartial.LoadingMore
    }

    private fun updateState(
        result: Result<ExchangeList, StandardError>,
        previousExchangeList: MutableList<Exchange>,
        offset: Int,
        isEligible: Boolean
    ): ResourcePartial<ExchangeList> = when (result) {
        is Result.Error -> {
            // isRefreshing is reset on both error and success, so a pull-to-refresh indicator
            // stops either way.
            viewModelScope.launch { _isRefreshing.emit(false) }
            ResourcePartial.Error(result.exception.toErrorUi())
        }

        is Result.Success -> {
            viewModelScope.launch { _isRefreshing.emit(false) }
            // Example: 20 earlier items plus a 10-item page give 30 exchanges, while count and
            // other fields come from the new result.
            if (offset != 0) {
                previousExchangeList.addAll(result.data.exchanges)
                ResourcePartial.Success(
                    result.data.copy(
                        exchanges = previousExchangeList,
                        isCurrentUserCollectionOrEligible = isEligible
                    )
                )
            } else {
                // At offset 0 the new page replaces the list instead of extending it.
                ResourcePartial.Success(
                    result.data.copy(isCurrentUserCollectionOrEligible = isEligible)
                )
            }
        }
    }

    fun fetchExchanges(
        exchangesTabs: ExchangeStatus,
        fetchMore: Boolean = false
    ) {
        if (fetchMore && !canFetchMore(exchangesTabs)) return
        if (fetchMore && isAlreadyFetching(exchangesTabs)) return

        // Offset and earlier items are read when the call is made, before the coroutine starts.
        val fetchMoreOffset = getOffset(exchangesTabs, fetchMore)
        val previousExchangeList = getPreviousExchanges(exchangesTabs)

        viewModelScope.launch {
            // Homes are fetched on every load, so the Loading state is emitted only after getHomes
            // returns.
            val homes = homeRepository.getHomes()
            val eligibility = computeEligibility(homes)
            val isEligible = eligibility == Eligibility.ELIGIBLE

            when (exchangesTabs) {
                UPCOMING -> {
                    // An offset of 0 means a fresh load, and any other offset means another page
                    // is being added.
                    _upcomingExchanges.emit(if (fetchMoreOffset == 0) ResourcePartial.Loading() else ResourcePartial.LoadingMore())
                    exchangeRepository.fetchExchanges(exchangesTabs, fetchMoreOffset)
                        .collect {
                            _upcomingExchanges.emit(updateState(it, previousExchangeList, fetchMoreOffset, isEligible))
                        }
                }

                ONGOING -> {
                    _ongoingExchanges.emit(if (fetchMoreOffset == 0) ResourcePartial.Loading() else ResourcePartial.LoadingMore())
                    exchangeRepository.fetchExchanges(exchangesTabs, fetchMoreOffset)
                        .collect {
                            _ongoingExchanges.emit(updateState(it, previousExchangeList, fetchMoreOffset, isEligible))
                        }
                }

                PAST -> {
                    _pastExchanges.emit(if (fetchMoreOffset == 0) ResourcePartial.Loading() else ResourcePartial.LoadingMore())
                    exchangeRepository.fetchExchanges(exchangesTabs, fetchMoreOffset)
                        .collect {
                            _pastExchanges.emit(updateState(it, previousExchangeList, fetchMoreOffset, isEligible))
                        }
                }
            }
        }
    }

    fun refreshExchanges(
        exchangesTabs: ExchangeStatus
    ) {
        // When offline the refresh is skipped and isRefreshing is not set.
        if (!connectivityManager.isConnected()) return

        viewModelScope.launch {
            _isRefreshing.emit(true)
        }
        // Passing false skips the canFetchMore and isAlreadyFetching checks and reloads from
        // offset 0.
        fetchExchanges(exchangesTabs, false)
    }

    fun updateExchange(exchange: Exchange) {
        viewModelScope.launch {
            _updatedExchange.emit(exchange)
        }
    }

    /**
     * This only acts when the past tab is in Success. It matches items with == against the last
     * value given to updateExchange, which is Exchange.empty() if updateExchange was never called.
     */
    fun updateExchangeRating() {
        val currentState = _pastExchanges.value
        if (currentState is ResourcePartial.Success) {
            val newList = mutableListOf<Exchange>()
            currentState.data?.exchanges?.forEach { exchange ->
                if (exchange == _updatedExchange.value) {
                    newList.add(exchange.copy(canRate = false))
                } else {
                    newList.add(exchange)
                }
            }
            viewModelScope.launch {
                _pastExchanges.emit(currentState.copy(data = currentState.data?.copy(exchanges = newList)))
            }
        }
    }

    /**
     * Returns null unless the ongoing tab is in Success.
     */
    fun ongoingExchangeList(): ExchangeList? {
        return (_ongoingExchanges.value as? ResourcePartial.Success)?.data
    }
}
