/*
 * Loads a user's exchanges into three separate timeline lists (past, ongoing and upcoming), each
 * kept in an internal mutable LiveData and exposed read-only. On creation it fetches all three
 * lists once a user profile exists. Later calls to fetchExchanges page or refresh one list at a
 * time. Each fetch works out an offset, copies the current list, publishes a Loading or
 * LoadingMore state, then collects repository results and merges them into that copy through
 * updateState. The paging guards and result getters read the same LiveData values, so they always
 * reflect the latest published state.
 */
package com.gardevel.android.ui.exchangestimeline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.state.ResourcePartial
import com.gardevel.core.data.errors.models.StandardError

import repository.ExchangeRepository

import app.result.Result

import connectivity.ConnectivityManager

import user.repository.UserRepository

import kotlin.math.max

import kotlinx.coroutines.launch

import tracking.TrackingManager

import exchange.Exchange
import exchange.ExchangeTimelinePosition
import exchange.ExchangesResult

class ExchangesTimelineViewModel(
    trackingManager: TrackingManager,
    private val connectivityManager: ConnectivityManager,
    private val userRepository: UserRepository,
    internal val exchangeRepository: ExchangeRepository
) : BaseViewModel(trackingManager) {

    /**
     * The fetch code sets these to Loading or LoadingMore first, then to Success or Error for each
     * result it collects.
     */
    internal val _pastExchanges = MutableLiveData<ResourcePartial<ExchangesResult>>()
    internal val _ongoingExchanges = MutableLiveData<ResourcePartial<ExchangesResult>>()
    internal val _upcomingExchanges = MutableLiveData<ResourcePartial<ExchangesResult>>()
    val pastExchanges: LiveData<ResourcePartial<ExchangesResult>> get() = _pastExchanges
    val ongoingExchanges: LiveData<ResourcePartial<ExchangesResult>> get() = _ongoingExchanges
    val upcomingExchanges: LiveData<ResourcePartial<ExchangesResult>> get() = _upcomingExchanges

    init {
        // With no profile nothing is fetched and all three lists stay unset, so the result getters
        // and tabSelection return null. Each fetch starts its own coroutine, so the three loads
        // run independently.
        viewModelScope.launch {
            val userProfile = userRepository.getUserProfile()
            if (userProfile == null) {
                return@launch
            }
            fetchExchanges(ExchangeTimelinePosition.PAST)
            fetchExchanges(ExchangeTimelinePosition.ONGOING)
            fetchExchanges(ExchangeTimelinePosition.UPCOMING)
        }
    }

    /**
     * Returns true while a list holds no Success, meaning it is unset, loading or in error.
     * Otherwise more can be fetched only while the loaded count differs from a nonzero total. For
     * example, total 25 with 20 loaded gives true, while total 20 with 20 loaded, or total 0,
     * gives false.
     */
    private fun canFetchMore(timelinePosition: ExchangeTimelinePosition): Boolean {
        return when (timelinePosition) {
            ExchangeTimelinePosition.ONGOING -> {
                val ongoingResult = (_ongoingExchanges.value as? ResourcePartial.Success<ExchangesResult>)?.data
                    ?: return true
                ongoingResult.total != ongoingResult.exchanges.size && ongoingResult.total != 0
            }

            ExchangeTimelinePosition.UPCOMING -> {
                val upcomingResult = (_upcomingExchanges.value as? ResourcePartial.Success<ExchangesResult>)?.data
                    ?: return true
                upcomingResult.total != upcomingResult.exchanges.size && upcomingResult.total != 0
            }

            ExchangeTimelinePosition.PAST -> {
                val pastResult = (_pastExchanges.value as? ResourcePartial.Success<ExchangesResult>)?.data
                    ?: return true
                pastResult.total != pastResult.exchanges.size &&  pastResult.total != 0
            }
        }
    }

    // offset for paging or when coming from local cache.
    // DO NOT use the offset if coming from remote, the offset is used to fetch additional entries
    // from local storage.
    private fun getOffset(timelinePosition: ExchangeTimelinePosition, usePaging: Boolean): Int {
        // Online or non-paging requests always start at 0. Only offline paging continues from the
        // current list size, so 20 loaded items give offset 20.
        return if (!usePaging || connectivityManager.isOnline()) 0 else when(timelinePosition) {
            ExchangeTimelinePosition.ONGOING -> {
                (_ongoingExchanges.value as? ResourcePartial.Success<ExchangesResult>)?.data?.exchanges?.size
                    ?: 0
            }

            ExchangeTimelinePosition.UPCOMING -> {
                (_upcomingExchanges.value as? ResourcePartial.Success<ExchangesResult>)?.data?.exchanges?.size
                    ?: 0
            }

            ExchangeTimelinePosition.PAST -> {
                (_pastExchanges.value as? ResourcePartial.Success<ExchangesResult>)?.data?.exchanges?.size
                    ?: 0
            }
        }
    }

    /**
     * Copies the list before the fetch publishes Loading, so the copy survives that state change.
     * Any state other than Success yields an empty list.
     */
    private fun getPreviousExchanges(timelinePosition: ExchangeTimelinePosition): MutableList<Exchange> {
        return when(timelinePosition) {
            ExchangeTimelinePosition.ONGOING -> {
                (_ongoingExchanges.value as? ResourcePartial.Success<ExchangesResult>)?.data?.exchanges?.toMutableList()
            }
            ExchangeTimelinePosition.UPCOMING -> {
                (_upcomingExchanges.value as? ResourcePartial.Success<ExchangesResult>)?.data?.exchanges?.toMutableList()
            }
            ExchangeTimelinePosition.PAST -> {
                (_pastExchanges.value as? ResourcePartial.Success<ExchangesResult>)?.data?.exchanges?.toMutableList()
            }
        } ?: mutableListOf()
    }

    /**
     * Both Loading and LoadingMore count as busy, so a paging call is dropped during a full load
     * as well as during a page load.
     */
    private fun isAlreadyFetching(timelinePosition: ExchangeTimelinePosition): Boolean {
        val liveDataState = when(timelinePosition) {
            ExchangeTimelinePosition.ONGOING -> {
                _ongoingExchanges.value
            }
            ExchangeTimelinePosition.PAST -> {
                _pastExchanges.value
            }
            ExchangeTimelinePosition.UPCOMING -> {
                _upcomingExchanges.value
            }
        }
        return liveDataState is ResourcePartial.Loading || liveDataState is ResourcePartial.LoadingMore
    }

    /**
     * Offset 0 replaces the whole list with the fetched result. A nonzero offset either appends a
     * page or, when refresh is true, merges the fetched records into the previous list.
     */
    internal fun updateState(
        res: Result<ExchangesResult, StandardError>,
        previousExchanges: MutableList<Exchange>,
        offset: Int,
        refresh: Boolean = false
    ): ResourcePartial<ExchangesResult> {
        return when (res) {
            is Result.Success -> {
                if (offset == 0) {
                    ResourcePartial.Success(res.data)
                } else {
                    // if we are refreshing the existing list, the fetched exchanges may be composed of
                    // records already in the list
                    // so we are essentially editing it
                    val updatedExchanges = if (refresh) {
                        val newValues = res.data.exchanges
                        // Example: previous ids a..h at indices 0..7, offset 2, fetched ids c and
                        // e. The filter keeps a and b (index below 2), keeps c and e, and drops d,
                        // f, g and h because they fall in the window 2..7 and were not returned.
                        val newIds = newValues.map { it.id }
                        // entries around the offset that are no longer returned are dropped
                        val toUpdateExchanges = previousExchanges.filterIndexed { idx, priorExchange ->
                            newIds.contains(priorExchange.id) || idx < offset || idx > offset + 5
                        }
                        // Kept entries keep their order, and those with a fetched id are swapped
                        // for the fetched copy. Fetched exchanges that were not already in the
                        // list are not added.
                        val finalExchanges = mutableListOf<Exchange>()
                        toUpdateExchanges.forEach { ex ->
                            if (newIds.contains(ex.id)) {
                                // first cannot fail here, because ex.id was just found in newIds.
                                finalExchanges.add(newValues.first { it.id == ex.id })
                            } else {
                                finalExchanges.add(ex)
                            }
                        }
                        finalExchanges
                    } else {
                        // Paging appends the fetched page after the earlier items.
                        previousExchanges + res.data.exchanges
                    }
                    // copy keeps the fetched result's other fields, such as total, while swapping
                    // in the merged list.
                    ResourcePartial.Success(
                        res.data.copy(exchanges = updatedExchanges.toList())
                    )
                }
            }
            is Result.Failure -> {
                // After an Error, canFetchMore returns true and the next fetch starts from an
                // empty previous list.
                ResourcePartial.Error(retrieveError(res.error))
            }
        }
    }

    /**
     * The end-of-list check runs before the busy check. A non-null index switches to refresh mode,
     * with offset index-1 clamped at 0. So index 0 or 1 replaces the whole list, and index 5 gives
     * offset 4.
     */
    fun fetchExchanges(
        timelinePosition: ExchangeTimelinePosition,
        usePaging: Boolean = false,
        index: Int? = null
    ) {
        if (usePaging && !canFetchMore(timelinePosition)) {
            // user has approached the end of the list
            return
        }
        if (usePaging && isAlreadyFetching(timelinePosition)) {
            // not ideal because we can be in a state of fetching more once its done, but
            // could prevent loading more if at the bottom of page and rotating device/coming back
            // to single fragment for example
            return
        }
        val offset = index?.let { max(it - 1, 0) } ?: getOffset(timelinePosition, usePaging)
        val previousExchanges = getPreviousExchanges(timelinePosition)
        // Without a current user id the call does nothing and leaves the state unchanged.
        val currentUserId = userRepository.currentUserId()
        if (currentUserId != null) {
            val id = currentUserId.toInt()
            viewModelScope.launch {
                when(timelinePosition) {
                    ExchangeTimelinePosition.ONGOING -> {
                        // This state is what isAlreadyFetching later checks. Each emission from
                        // collect is merged against the same previousExchanges snapshot, so a
                        // later emission replaces an earlier one rather than adding to it.
                        _ongoingExchanges.value = if (offset == 0) ResourcePartial.Loading() else ResourcePartial.LoadingMore()
                        exchangeRepository.getExchanges(id, timelinePosition, offset).collect { res ->
                            _ongoingExchanges.value = updateState(res, previousExchanges, offset, index != null)
                        }
                    }
                    ExchangeTimelinePosition.PAST -> {
                        _pastExchanges.value = if (offset == 0) ResourcePartial.Loading() else ResourcePartial.LoadingMore()
                        exchangeRepository.getExchanges(id, timelinePosition, offset).collect { res ->
                            _pastExchanges.value = updateState(res, previousExchanges, offset,index != null)
                        }
                    }
                    ExchangeTimelinePosition.UPCOMING -> {
                        _upcomingExchanges.value = if (offset == 0) ResourcePartial.Loading() else ResourcePartial.LoadingMore()
                        exchangeRepository.getExchanges(id, timelinePosition, offset).collect { res ->
                            _upcomingExchanges.value = updateState(res, previousExchanges, offset,index != null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null until all three lists hold a Success. Then it picks ONGOING when that list's
     * total is nonzero, otherwise UPCOMING. PAST is never picked.
     */
    val tabSelection: ExchangeTimelinePosition?
        get() {
            if (ongoingResult == null || pastResult == null || upcomingResult == null) {
                return null
            }
            return if (ongoingResult?.total != 0) {
                ExchangeTimelinePosition.ONGOING
            } else {
                ExchangeTimelinePosition.UPCOMING
            }
        }

    /**
     * Refetches only when the repository reports no cached data for that position and the device
     * is offline. A null index gives offset 0 and a full replacement, while a non-null index
     * triggers the refresh merge.
     */
    fun refreshExchanges(timelinePosition: ExchangeTimelinePosition, index: Int?) {
        // if new content is available, or online, don't bother refreshing
        val shouldBail = when(timelinePosition) {
            ExchangeTimelinePosition.ONGOING -> exchangeRepository.hasCachedOngoing()
            ExchangeTimelinePosition.UPCOMING -> exchangeRepository.hasCachedUpcoming()
            ExchangeTimelinePosition.PAST -> exchangeRepository.hasCachedPast()
        } || connectivityManager.isOnline()
        if (!shouldBail) {
            fetchExchanges(timelinePosition, index = index)
        }
    }

    /**
     * Returns the list data only from a Success state, and null for any other state.
     */
    val ongoingResult: ExchangesResult?
        get() = (_ongoingExchanges.value as? ResourcePartial.Success<ExchangesResult>)?.data

    val pastResult: ExchangesResult?
        get() = (_pastExchanges.value as? ResourcePartial.Success<ExchangesResult>)?.data

    val upcomingResult: ExchangesResult?
        get() = (_upcomingExchanges.value as? ResourcePartial.Success<ExchangesResult>)?.data

}
