/*
 * Loads the conversation list and its counts for one screen and publishes them as state flows the
 * UI collects. List loads (first page, next page, refresh, search) each run as a coroutine kept in
 * searchMessagesJob, so one list load is tracked at a time: first-page and search loads cancel the
 * running one, while next-page and refresh do nothing while it is active. Each load reads the
 * current filter or query when it runs, updates loadedServerRows for paging, and emits Loading,
 * Success or Error. Favorite and archive actions call the repository then refresh the list; stats
 * load on their own.
 */
package com.gardevel.android.components.messaging.conversations

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.components.messaging.conversations.ConversationsListFilterStatus.MESSAGE_FILTER_ALL
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.global.state.ResourcePartial
import com.gardevel.android.ui.navigation.MainActivityViewModel
import app.conversation.ConversationEntry
import app.conversation.ConversationSearch
import app.conversation.ConversationsStats
import app.conversation.ConversationsStatsNetwork
import app.conversation.ConversationsV3
import conversation.repository.ConversationRepository
import errors.ErrorMessages
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.result.Result
import user.repository.UserRepository

/**
 * Log tag holding the simple class name; top-level, so it is visible to the whole package.
 */
val TAG: String = ConversationsListViewModel::class.java.simpleName

class ConversationsListViewModel
    /**
     * Every repository call is made from a coroutine in viewModelScope or a suspend function
     * called from one, so pending calls are cancelled when the view model is cleared.
     */
    constructor(
        private val userRepository: UserRepository,
        private val conversationRepository: ConversationRepository,
    ) : ViewModel() {
        // Holds the current list load; fetchMoreConversations and refreshConversationList check
        // isActive on it so they never start a second load alongside it.
        private var searchMessagesJob: Job? = null
        private var actionMessageJob: Job? = null

        // Rows received from the server for the list shown, before local filtering.
        private var loadedServerRows = 0

        // Starts as None, so getConversationResults returns null and fetchMoreConversations
        // returns early until a load emits Success.
        private val _conversationStateUi =
            MutableStateFlow<ResourcePartial<ConversationsStateUi>>(ResourcePartial.None())
        // Starts on the all filter; each getConversations request reads its status at the moment
        // the request is made.
        private val _selectedConversationFilter = MutableStateFlow(MESSAGE_FILTER_ALL)
        val selectedConversationFilter: StateFlow<ConversationsListFilterStatus> = _selectedConversationFilter.asStateFlow()
        val conversationStateUi: StateFlow<ResourcePartial<ConversationsStateUi>> = _conversationStateUi.asStateFlow()

        // Starts with default ConversationsStats and keeps its last value when a later stats load
        // fails.
        private val _conversationsStats = MutableStateFlow(ConversationsStats())
        val conversationsStats: StateFlow<ConversationsStats> = _conversationsStats.asStateFlow()

        // Among the loads, only fetchConversationsWithQuery reads this, when its coroutine runs.
        private val _searchQuery = MutableStateFlow("")
        val searchQuery = _searchQuery.asStateFlow()

        // Both loads begin as soon as the view model is created, using the all filter.
        init {
            fetchNewConversations()
            fetchConversationStats()
        }

        // Gives the list inside a Success state and null for any other state, so during Loading or
        // after an Error callers see no list.
        private fun getConversationResults(): ConversationsListResult? = _conversationStateUi.value.let {
            when (it) {
                is ResourcePartial.Success -> it.data?.conversations
                else -> null
            }
        }

        // emit on a MutableStateFlow sets the value without suspending; no reload is triggered, so
        // the new filter only affects loads started afterwards.
        fun updateSelectedFilter(filterType: ConversationsListFilterStatus) {
            viewModelScope.launch {
                _selectedConversationFilter.emit(filterType)
            }
        }

        // Only stores the query; no search runs until fetchConversationsWithQuery is called.
        fun updateSearchQuery(query: String) {
            viewModelScope.launch {
                _searchQuery.emit(query)
            }
        }

        // Puts the filter back to all without starting a reload.
        fun resetFilter() {
            viewModelScope.launch {
                _selectedConversationFilter.emit(MESSAGE_FILTER_ALL)
            }
        }

        // Cancelling first makes the search the only tracked list load, replacing any page load or
        // refresh in flight.
        fun fetchConversationsWithQuery() {
            searchMessagesJob?.cancel()
            actionMessageJob?.cancel()

            searchMessagesJob =
                viewModelScope.launch {
                    _conversationStateUi.emit(ResourcePartial.Loading())
                    // The query is read when the coroutine runs, so it reflects an
                    // updateSearchQuery made before this call.
                    when (val result: Result<*, *> = conversationRepository.searchConversations(_searchQuery.value)) {
                        is Result.Success<*> -> {
                            // The cast expects a successful search to carry ConversationSearch;
                            // any other type throws ClassCastException inside the coroutine.
                            val conversationsResult = result.data as ConversationSearch
                            // Search results are shown unfiltered, so here the received count
                            // equals the shown count; a null list counts as 0.
                            loadedServerRows = conversationsResult.conversations?.size ?: 0

                            // The user is looked up after the list so the emitted state carries
                            // the current user's id, or null when none comes back.
                            val user = userRepository.getUserSuspending()
                            // isNewContent keeps its default false for search results, and a null
                            // total becomes 0.
                            _conversationStateUi.emit(
                                ResourcePartial.Success(
                                    ConversationsStateUi(
                                        user?.id,
                                        ConversationsListResult(
                                            conversationsResult.conversations ?: emptyList(),
                                            conversationsResult.totalConversations ?: 0,
                                        ),
                                    ),
                                ),
                            )
                        }

                        is Result.Error<*> -> {
                            // Errors are logged first; a cancellation gets the fixed key
                            // error.cancellation while any other exception is mapped by toErrorUi.
                            Log.e(TAG, ErrorMessages.getMessage(result.exception))
                            if (result.exception is CancellationException) {
                                _conversationStateUi.emit(
                                    ResourcePartial.Error("error.cancellation".toErrorUi()),
                                )
                            } else {
                                _conversationStateUi.emit(
                                    ResourcePartial.Error(result.exception.toErrorUi()),
                                )
                            }
                        }
                    }
                }
        }

        // Reloads the list from its first row for the current filter, replacing whatever is shown.
        fun fetchNewConversations() {
            actionMessageJob?.cancel()
            searchMessagesJob?.cancel()
            // Set through value rather than emit inside the coroutine, so Loading is published
            // before this method returns.
            _conversationStateUi.value = ResourcePartial.Loading()
            searchMessagesJob =
                viewModelScope.launch {
                    // Asks for 10 rows, the same page size fetchMoreConversations uses.
                    val limit = 10

                    when (
                        val result =
                            conversationRepository.getConversations(
                                _selectedConversationFilter.value.status,
                                0,
                                limit,
                            )
                    ) {
                        is Result.Error<*> -> {
                            Log.e(TAG, ErrorMessages.getMessage(result.exception))
                            if (result.exception is CancellationException) {
                                _conversationStateUi.emit(
                                    ResourcePartial.Error("error.cancellation".toErrorUi()),
                                )
                            } else {
                                _conversationStateUi.emit(
                                    ResourcePartial.Error(result.exception.toErrorUi()),
                                )
                            }
                        }
                        is Result.Success<*> -> {
                            // The cast expects ConversationsV3 on success; anything else throws
                            // inside the coroutine.
                            val data = result.data as ConversationsV3
                            // Counted before filtering: with 10 rows received and 2 lacking an
                            // interlocutor, 8 are shown but the next page still starts at offset
                            // 10.
                            loadedServerRows = data.getConversations().size
                            // Rows with a null interlocutor are dropped from what is shown.
                            val items =
                                data.getConversations()
                                    .filter { it.interlocutor != null }

                            // The emitted result sets isNewContent to true, unlike appended pages,
                            // and a missing total becomes 0.
                            val user = userRepository.getUserSuspending()
                            // Emit the full current page from server
                            _conversationStateUi.emit(
                                ResourcePartial.Success(
                                    ConversationsStateUi(
                                        user?.id,
                                        ConversationsListResult(
                                            results = items,
                                            totalCount = data.data?.conversations?.totalCount ?: 0,
                                            isNewContent = true,
                                        ),
                                    ),
                                ),
                            )
                        }
                    }
                }
        }

        // Appends the next page, or reloads from row 0 in one request when the server's total has
        // grown.
        fun fetchMoreConversations() {
            // While a list load is active the call does nothing, so repeated calls during a load
            // start only one request.
            if (searchMessagesJob == null || !searchMessagesJob!!.isActive) {
                // Snapshot current UI to compute correct offset
                val current = _conversationStateUi.value as? ResourcePartial.Success<ConversationsStateUi> ?: return
                actionMessageJob?.cancel()
                // A Success with null data also ends the call.
                val results = current.data?.conversations ?: return
                // With 30 shown of 30 the call stops here; with 20 of 30 it continues.
                if (results.results.size == results.totalCount) return // EOD
                searchMessagesJob =
                    viewModelScope.launch {
                        // The offset is the count of rows already received from the server, so
                        // with 20 received the next request covers rows 20 to 29.
                        val offset = loadedServerRows
                        // Same page size as the first page, so pages advance 10 rows at a time.
                        val limit = 10
                        when (
                            val result =
                                conversationRepository.getConversations(
                                    _selectedConversationFilter.value.status,
                                    offset,
                                    limit,
                                )
                        ) {
                            is Result.Error<*> -> {
                                // A failed page keeps the list already shown and re-emits it with
                                // isNewContent = false instead of an error, so one bad page does not
                                // wipe the screen.
                                Log.e(TAG, ErrorMessages.getMessage(result.exception))
                                _conversationStateUi.emit(
                                    ResourcePartial.Success(
                                        current.data!!.copy(
                                            conversations = results.copy(isNewContent = false),
                                        ),
                                    ),
                                )
                            }
                            is Result.Success<*> -> {
                                // Same ConversationsV3 cast as the first-page load.
                                val data = result.data as ConversationsV3
                                // A missing total reads as 0, making the difference zero or
                                // negative, so the append path runs.
                                val latestTotal = data.data?.conversations?.totalCount ?: 0
                                val currentTotal = results.totalCount
                                // Counts conversations added on the server since the list was
                                // loaded, e.g. 32 now against 30 before gives 2.
                                val difference = latestTotal - currentTotal
                                // With offset 20, limit 10 and difference 2, the list is reloaded
                                // from row 0 asking for 32 rows instead of appending this page.
                                if (difference > 0) {
                                    // Called inside this coroutine, so the reload stays part of
                                    // searchMessagesJob and keeps other next-page and refresh
                                    // calls out until it ends.
                                    fetchConversationsWithExtendedLimit(
                                        _selectedConversationFilter.value,
                                        offset + limit + difference,
                                    )
                                } else {
                                    // The base is the snapshot taken before the launch, with new
                                    // filtered rows added after it.
                                    val items = results.results.toMutableList()
                                    // Advances by rows received, before filtering: offset 20 plus
                                    // 10 received gives 30.
                                    loadedServerRows = offset + data.getConversations().size
                                    items.addAll(
                                        data.getConversations()
                                            .filter { it.interlocutor != null },
                                    )
                                    val user = userRepository.getUserSuspending()
                                    // The total is kept from the snapshot rather than this
                                    // response, and isNewContent stays false to mark an appended
                                    // page.
                                    _conversationStateUi.emit(
                                        ResourcePartial.Success(
                                            ConversationsStateUi(
                                                user?.id,
                                                ConversationsListResult(
                                                    results = items,
                                                    totalCount = results.totalCount,
                                                ),
                                            ),
                                        ),
                                    )
                                }
                            }
                        }
                    }
            }
        }

        // Returns the load that brings the list: this refresh, or the one already running.
        fun refreshConversationList(): Job? {
            // While a list load is active no refresh starts, and the running job is returned
            // instead.
            if (searchMessagesJob == null || !searchMessagesJob!!.isActive) {
                searchMessagesJob =
                    viewModelScope.launch {
                        // Reads the shown count when the coroutine runs; with no Success state it
                        // is 0.
                        val currentSize = getConversationResults()?.results?.size ?: 0
                        // Reloads at least as many rows as are shown, keeping the list's length:
                        // 23 shown asks for 23, 4 shown asks for 10.
                        val limit = maxOf(currentSize, 10)
                        when (
                            val result =
                                conversationRepository.getConversations(
                                    _selectedConversationFilter.value.status,
                                    0,
                                    limit,
                                )
                        ) {
                            is Result.Success<*> -> {
                                val data = result.data as ConversationsV3
                                val latestTotal = data.data?.conversations?.totalCount ?: 0
                                // With no Success state the old total counts as 0, so after an
                                // Error a server total of 15 gives difference 15 and an extended
                                // limit of 25.
                                val difference = latestTotal - (getConversationResults()?.totalCount ?: 0)
                                if (difference > 0) {
                                    // e.g. limit 23 with 3 new conversations asks for 26 rows from
                                    // row 0.
                                    fetchConversationsWithExtendedLimit(
                                        _selectedConversationFilter.value,
                                        limit + difference,
                                    )
                                } else {
                                    // On this path the whole list is replaced with the response,
                                    // isNewContent staying false.
                                    loadedServerRows = data.getConversations().size
                                    val user = userRepository.getUserSuspending()
                                    _conversationStateUi.emit(
                                        ResourcePartial.Success(
                                            ConversationsStateUi(
                                                user?.id,
                                                ConversationsListResult(
                                                    results =
                                                        data.getConversations()
                                                            .filter { it.interlocutor != null },
                                                    totalCount = data.data?.conversations?.totalCount ?: 0,
                                                ),
                                            ),
                                        ),
                                    )
                                }
                            }

                            is Result.Error<*> -> {
                                // A failed refresh replaces the shown list with an Error state,
                                // unlike a failed next page, which keeps it.
                                Log.e(TAG, ErrorMessages.getMessage(result.exception))
                                if (result.exception is CancellationException) {
                                    _conversationStateUi.emit(
                                        ResourcePartial.Error("error.cancellation".toErrorUi()),
                                    )
                                } else {
                                    _conversationStateUi.emit(
                                        ResourcePartial.Error(result.exception.toErrorUi()),
                                    )
                                }
                            }
                        }
                    }
            }
            // The returned job can be joined by a caller that needs to wait for the list.
            return searchMessagesJob
        }

        // Runs inside the caller's coroutine rather than launching its own, fetching rows from 0
        // up to extendedMaxList in one request and replacing the list.
        private suspend fun fetchConversationsWithExtendedLimit(
            selectedConversationFilter: ConversationsListFilterStatus,
            extendedMaxList: Int,
        ) {
            when (
                val finalResult =
                    conversationRepository.getConversations(
                        selectedConversationFilter.status,
                        0,
                        extendedMaxList,
                    )
            ) {
                is Result.Success<*> -> {
                    val currentUser = userRepository.getUserSuspending()
                    val conversationsV3 = finalResult.data as ConversationsV3
                    // Resets paging to everything received, so with 32 rows returned the next page
                    // starts at offset 32.
                    loadedServerRows = conversationsV3.getConversations().size
                    // The third argument sets isNewContent to true, as for a first page.
                    _conversationStateUi.emit(
                        ResourcePartial.Success(
                            ConversationsStateUi(
                                currentUser?.id,
                                ConversationsListResult(
                                    conversationsV3.getConversations()
                                        .filter { it.interlocutor != null },
                                    conversationsV3.data?.conversations?.totalCount ?: 0,
                                    true,
                                ),
                            ),
                        ),
                    )
                }
                is Result.Error<*> -> {
                    Log.e(
                        ConversationsListViewModel::class.java.name,
                        ErrorMessages.getMessage(finalResult.exception),
                    )
                    // Errors replace the list with an Error state, with cancellation given its
                    // fixed key as in the other loads.
                    if (finalResult.exception is CancellationException) {
                        _conversationStateUi.emit(
                            ResourcePartial.Error("error.cancellation".toErrorUi()),
                        )
                    } else {
                        _conversationStateUi.emit(
                            ResourcePartial.Error(finalResult.exception.toErrorUi()),
                        )
                    }
                }
            }
        }

        // Runs outside searchMessagesJob, so list loads neither cancel it nor wait for it.
        fun fetchConversationStats() {
            viewModelScope.launch {
                when (val result: Result<*, *> = conversationRepository.getConversationsStats()) {
                    is Result.Success<*> -> {
                        // The cast expects ConversationsStatsNetwork on success; anything else
                        // throws inside the coroutine.
                        val conversationsStatsNetwork = result.data as ConversationsStatsNetwork
                        // Several counts arrive as strings and are parsed with toIntOrNull, a
                        // missing or unparsable value counting as 0: unread "3" plus unread new
                        // "2" gives 5, while "x" plus "2" gives 2.
                        _conversationsStats.emit(
                            ConversationsStats(
                                archived = conversationsStatsNetwork.conversationsStatus?.archivedMessages?.toIntOrNull() ?: 0,
                                unread =
                                    (conversationsStatsNetwork.conversationsStatus?.unreadMessages?.toIntOrNull() ?: 0) +
                                        (
                                            conversationsStatsNetwork.conversationsStatus?.unreadNewMessages?.toIntOrNull()
                                                ?: 0
                                        ),
                                unanswered = conversationsStatsNetwork.conversationsStatus?.unansweredMessages ?: 0,
                                sent =
                                    (conversationsStatsNetwork.conversationsStatus?.sentMessages?.toIntOrNull() ?: 0) +
                                        (conversationsStatsNetwork.conversationsStatus?.sentNewMessages?.toIntOrNull() ?: 0),
                                favorited = conversationsStatsNetwork.favorite ?: 0,
                                deleted = conversationsStatsNetwork.conversationsStatus?.deletedMessages?.toIntOrNull() ?: 0,
                                finalized = conversationsStatsNetwork.conversationsStatus?.finalizedExchanges ?: 0,
                                preapproved = conversationsStatsNetwork.preapprovedExchanges ?: 0,
                                cancelled = conversationsStatsNetwork.conversationsStatus?.canceledExchanges ?: 0,
                            ),
                        )
                    }
                    is Result.Error<*> -> {
                        // Failure is only logged; the previous stats stay published.
                        Log.e(
                            MainActivityViewModel::class.java.name,
                            ErrorMessages.getMessage(result.exception),
                        )
                    }
                }
            }
        }

        // Toggles the favorite mark; a null conversation or one without an id does nothing.
        fun addOrRemoveToFavorite(existingConversation: ConversationEntry?) {
            viewModelScope.launch {
                existingConversation?.let {
                    val exchangeId = existingConversation.id ?: return@launch
                    when (
                        val favoriteConversationResult: Result<*, *> =
                            if (existingConversation.favorite != true) {
                                conversationRepository.addConversationToFavorite(exchangeId)
                            } else {
                                conversationRepository.removeConversationFromFavorite(exchangeId)
                            }
                    ) {
                        is Result.Success<*> -> {
                            // The refresh is started but not awaited, and if a list load is
                            // already active no new refresh starts.
                            refreshConversationList()
                        }
                        is Result.Error<*> -> {
                            // Errors are only logged, and the shown list is left unchanged.
                            Log.e(
                                ConversationsListViewModel::class.java.name,
                                ErrorMessages.getMessage(
                                    favoriteConversationResult.exception,
                                ),
                            )
                        }
                    }
                }
            }
        }

        // Toggles the archive state, with isArchived choosing between archive and unarchive; a
        // null conversation or id does nothing.
        fun archiveOrUnArchiveConversation(existingConversation: ConversationEntry?) {
            viewModelScope.launch {
                existingConversation?.let {
                    val exchangeId = existingConversation.id ?: return@launch
                    when (
                        val archiveConversationResult: Result<*, *> =
                            if (!existingConversation.isArchived()) {
                                conversationRepository.archiveConversation(exchangeId)
                            } else {
                                conversationRepository.unarchiveConversation(exchangeId)
                            }
                    ) {
                        is Result.Success<*> -> {
                            // Refreshes to show the new archive state, subject to the same
                            // active-load check as any refresh.
                            refreshConversationList()
                        }
                        is Result.Error<*> -> {
                            // Errors are only logged, with no change to the shown list.
                            Log.e(
                                ConversationsListViewModel::class.java.name,
                                ErrorMessages.getMessage(archiveConversationResult.exception),
                            )
                        }
                    }
                }
            }
        }
    }
