package com.gardevel.android.ui.conversations.ui

import user.repository.UserRepository
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.conversations.data.ConversationStatus
import com.gardevel.android.ui.conversations.data.ConversationSwipeAction
import com.gardevel.android.ui.conversations.data.ConversationSwipeResult
import com.gardevel.android.ui.conversations.data.ConversationsResult
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.state.ResourcePartial
import com.gardevel.android.ui.global.state.ResourcePartial.Error
import com.gardevel.android.ui.global.state.ResourcePartial.Loading
import com.gardevel.android.ui.global.state.ResourcePartial.LoadingMore
import com.gardevel.android.ui.global.state.ResourcePartial.Success
import errors.logMessage
import conversation.repository.ConversationRepository
import app.result.Result
import tracking.TrackingManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * View model class for listing all messages
 *
 */
class ConversationsListViewModel(
    trackingManager: TrackingManager,
    private val userRepository: UserRepository,
    private val conversationRepository: ConversationRepository
) : BaseViewModel(trackingManager) {
    // Keep track of the job so we can cancel it
    private var searchMessagesJob: Job? = null
    /**
     * Held separately from the search job so list loads can cancel a pending swipe action
     * independently.
     */
    private var actionMessageJob: Job? = null

    // Number of rows the server has sent for the current list, including those without a message
    private var loadedRowCount = 0

    // The message to search for
    var searchQuery: String = ""

    // Keep track of the type of the filter
    var filterType: ConversationStatus = ConversationStatus.MESSAGE_FILTER_ALL

    /**
     * Written with setValue from the main thread before a job starts, and with postValue from
     * inside coroutines.
     */
    private val _state = MutableLiveData<ResourcePartial<ConversationsListState>>()
    val state: LiveData<ResourcePartial<ConversationsListState>> = _state

    /**
     * Wrapped in Event so each swipe result is handled once, even after a configuration change
     * re-delivers the LiveData value.
     */
    private val _conversationSwipeActionEvent = MutableLiveData<Event<ConversationSwipeResult>>()
    val conversationSwipeActionEvent: LiveData<Event<ConversationSwipeResult>> =
        _conversationSwipeActionEvent

    /**
     * The first batch loads when the view model is created, using the default ALL filter and an
     * empty query.
     */
    init {
        // Fetch new messages and overwrite the previous list
        fetchNewMessages()
    }

    /**
     * Returns null whenever the state is Loading, LoadingMore or Error. Callers then fall back to
     * defaults: refreshMessages uses a batch size of 20 and a previous total of 0.
     */
    private val conversationResults: ConversationsResult?
        get() = (_state.value as? Success<ConversationsListState>)?.data?.conversations

    /**
     * Mutate the state to the query supplied by the user
     */
    fun fetchConversationsWithQuery(
        query: String = this.searchQuery,
        isRefreshing: Boolean = false
    ) {
        // Update the search query
        searchQuery = query
        // A query search is unfiltered, so the filter is reset to ALL. Later paging and refresh
        // then use ALL as well.
        filterType = ConversationStatus.MESSAGE_FILTER_ALL

        // Cancel the previous running job
        searchMessagesJob?.cancel()
        // Any pending swipe action is cancelled so its follow-up refresh cannot overwrite these
        // results.
        actionMessageJob?.cancel()

        // Search in the background
        searchMessagesJob = viewModelScope.launch {
            // Post the loading state to the view
            if (!isRefreshing) {
                // A refresh keeps the current list on screen; only a fresh search shows the full
                // loading state.
                _state.postValue(Loading())
            }

            // Search for the current query
            when (val result = conversationRepository.searchConversations(query = searchQuery)) {
                // Update the state with the search results
                is Result.Success -> {
                    // Get the current user's profile
                    val userProfile = userRepository.getUserProfile()

                    // Get the new messages out of the result sent over
                    val newConversationResults = ConversationsResult(
                        results = result.data.conversations ?: emptyList(),
                        totalCount = result.data.totalCount ?: 0
                    )

                    loadedRowCount = newConversationResults.results.size

                    // Update the state with the new conversation results
                    _state.postValue(
                        Success(
                            ConversationsListState(
                                unreadCount = userProfile?.unreadCount,
                                conversations = newConversationResults
                            )
                        )
                    )
                }

                // Show an error if it exists
                is Result.Failure -> {
                    // The fragment class name is used as the log tag here.
                    Log.e(
                        ConversationsListFragment::class.java.name,
                        logMessage(result.exception)
                    )

                    // Update the state with an error
                    if (result.exception is CancellationException) {
                        // Cancellation gets its own error code instead of the exception's mapping,
                        // so the view can tell it apart from a network or server error.
                        _state.postValue(Error(retrieveError(errorCode = "error.cancellation")))
                    } else {
                        _state.postValue(Error(retrieveError(error = result.exception)))
                    }
                }
            }
        }
    }

    /**
     * Make a call to our repository to retrieve more of the current user's conversations
     */
    fun fetchMoreMessages() {
        // We are already running a job to fetch new messages. Return without doing anything
        if (searchMessagesJob?.isActive == true) {
            // A search, refresh or first load is still running. Paging now would use an offset
            // from a list about to be replaced.
            return
        }

        // Only load more when the current state holds results
        val currentState = _state.value as? Success<ConversationsListState> ?: return

        // Cancel the job to perform an action on a conversation
        actionMessageJob?.cancel()

        // If we have reached the end of our list, do nothing. We have all of the conversations in our list
        if (currentState.data.conversations.results.size == currentState.data.conversations.totalCount) {
            // The end of the list is reached when the loaded count equals the server total. With
            // an empty list and a total of 0, this also returns.
            return
        }

        // Set the loading more state on the view
        _state.value = LoadingMore()

        // Make a call to fetch new messages in the background
        searchMessagesJob = viewModelScope.launch {
            // Get the existing list of messages
            val existingMessages = currentState.data.conversations.results

            // The offset is the number of rows the server has already sent
            val offsetIndex = loadedRowCount
            // With 40 rows sent, this requests items 40 to 59.
            val batchSize = 20

            // Fetch new messages
            when (val conversationsResult =
                conversationRepository.getConversations(
                    conversationStatus = filterType.status,
                    offsetIndex = offsetIndex,
                    batchSize = batchSize
                )) {
                // Add the new messages to the view
                is Result.Success -> {
                    // Get the new total count and the new messages
                    val newTotalCount = conversationsResult.data.meta?.pagination?.total ?: 0
                    // These raw rows are filtered for a non-null message before merging.
                    val newMessages = conversationsResult.data.conversations

                    // If we didn't pick up all of the new messages, then retrieve them here
                    val messageDiff = newTotalCount - currentState.data.conversations.totalCount
                    // The server total grew since the list was loaded, so the offset would skip
                    // items. Example: 40 loaded, old total 50, new total 53. The whole list is
                    // then reloaded from offset 0 with a limit of 40 + 20 + 3 = 63.
                    if (messageDiff > 0) {
                        // Fetch ALL of the new messages that we were not able to get from the initial fetch
                        fetchMessagesWithExtendedLimit(offsetIndex + batchSize + messageDiff)
                        // fetchMessagesWithExtendedLimit posts the full state itself, so the merge
                        // below must not run as well.
                        return@launch
                    }

                    // Merge the list with the messages that have messages inside of them
                    val mergedMessages = existingMessages.toMutableList()
                    // Conversations without a message are dropped. The page can therefore add
                    // fewer than batchSize rows while the offset advances by the rows the server
                    // sent.
                    mergedMessages.addAll(
                        newMessages.filter { it.message != null }
                    )

                    loadedRowCount = offsetIndex + newMessages.size

                    // Get the user profile again
                    val userProfile = userRepository.getUserProfile()

                    // Merge the old state with the retrieved state
                    val newState = ConversationsResult(
                        results = mergedMessages,
                        totalCount = currentState.data.conversations.totalCount
                    )

                    // Post the new state to the view
                    _state.postValue(
                        Success(
                            ConversationsListState(
                                unreadCount = userProfile?.unreadCount,
                                conversations = newState
                            )
                        )
                    )
                }
                // Show the original state again
                is Result.Failure -> {
                    // On failure the previously loaded rows are kept and hasMore is set to false,
                    // so the view leaves the loading-more state without losing data.
                    Log.e(
                        ConversationsListFragment::class.java.name,
                        logMessage(conversationsResult.exception)
                    )

                    // Restore the existing state with the flag turned off
                    _state.postValue(
                        Success(
                            data = currentState.data.copy(
                                conversations = currentState.data.conversations.copy(
                                    hasMore = false
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Retrieve the new messages again but set the batch size to something bigger than our
     * standard batch size so that we pull all of the new messages in again
     */
    private suspend fun fetchMessagesWithExtendedLimit(
        newBatchSize: Int
    ) {
        // Fetch ALL of the new messages that we were not able to get from the initial fetch
        when (val messages =
            conversationRepository.getConversations(
                conversationStatus = filterType.status,
                offsetIndex = 0,
                batchSize = newBatchSize
            )) {
            is Result.Success -> {
                // Get the messages that have messages inside of them
                val messagesWithMessages =
                    messages.data.conversations.filter { it.message != null }

                loadedRowCount = messages.data.conversations.size

                // Get the profile
                val userProfile = userRepository.getUserProfile()

                // Get the total count
                val totalCount = messages.data.meta?.pagination?.total ?: 0

                // Set the current list
                _state.postValue(
                    Success(
                        ConversationsListState(
                            unreadCount = userProfile?.unreadCount,
                            conversations = ConversationsResult(
                                results = messagesWithMessages,
                                totalCount = totalCount,
                                hasMore = true
                            )
                        )
                    )
                )
            }
            is Result.Failure -> {
                // The view model class name is used as the log tag here, unlike the other failure
                // branches.
                Log.e(
                    ConversationsListViewModel::class.java.name,
                    logMessage(messages.exception)
                )

                // Update the state with an error
                if (messages.exception is CancellationException) {
                    // Same cancellation mapping as the other loads, so all entry points produce
                    // the same error shape.
                    _state.postValue(Error(retrieveError(errorCode = "error.cancellation")))
                } else {
                    _state.postValue(Error(retrieveError(error = messages.exception)))
                }
            }
        }
    }

    /**
     * Fetch new messages and override the existing list of messages
     */
    fun fetchNewMessages() {
        // Reset the search query before we search for new messages
        searchQuery = ""

        // Cancel the job to perform an action on a conversation
        actionMessageJob?.cancel()

        // Cancel the previous searching job
        searchMessagesJob?.cancel()

        // Attempt to retrieve the first batch of messages
        val batchSize = 20

        // Set the loading state on the view
        _state.value = Loading()

        // Start searching for the messages
        searchMessagesJob = viewModelScope.launch {
            // Unlike refreshMessages, this always cancels and restarts, and it resets the offset
            // to 0 with a batch of 20.
            when (val conversations =
                conversationRepository.getConversations(
                    conversationStatus = filterType.status,
                    offsetIndex = 0,
                    batchSize = batchSize
                )) {
                // Update the new state with the list of conversations
                is Result.Success -> {
                    // Get the messages that have messages inside of them
                    val filteredConversations =
                        conversations.data.conversations.filter { it.message != null }

                    loadedRowCount = conversations.data.conversations.size

                    // Get the current user
                    val userProfile = userRepository.getUserProfile()

                    // Get the total number of conversations
                    val totalCount = conversations.data.meta?.pagination?.total ?: 0

                    // Set the current list
                    _state.postValue(
                        Success(
                            ConversationsListState(
                                unreadCount = userProfile?.unreadCount,
                                conversations = ConversationsResult(
                                    results = filteredConversations,
                                    totalCount = totalCount,
                                    hasMore = true
                                )
                            )
                        )
                    )
                }
                // Update the fragment with the error
                is Result.Failure -> {
                    // The fragment class name is used as the log tag here.
                    Log.e(
                        ConversationsListFragment::class.java.name,
                        logMessage(conversations.exception)
                    )

                    // Update the state with an error
                    if (conversations.exception is CancellationException) {
                        // Same cancellation mapping as in the search path.
                        _state.postValue(Error(retrieveError(errorCode = "error.cancellation")))
                    } else {
                        _state.postValue(Error(retrieveError(error = conversations.exception)))
                    }
                }
            }
        }
    }

    /**
     * Handle a swipe action to the conversation
     */
    fun handleConversationAction(messageSwipeAction: ConversationSwipeAction) {
        // Get the messageID
        val conversationId = messageSwipeAction.conversation.id ?: return
        // The job is kept so new searches and loads can cancel a pending action.
        actionMessageJob = viewModelScope.launch {
            // Perform the result of the action on the selected message
            when (val result = when (messageSwipeAction) {
                is ConversationSwipeAction.Archive -> {
                    // The conversation id was checked non-null before launch; a swipe on a
                    // conversation without an id does nothing.
                    conversationRepository.archiveConversation(id = conversationId)
                }
                is ConversationSwipeAction.Delete -> {
                    conversationRepository.deleteConversation(id = conversationId)
                }
                is ConversationSwipeAction.Unarchive,
                is ConversationSwipeAction.UndoArchive -> {
                    // Undo and unarchive share the same repository call.
                    conversationRepository.unarchiveConversation(id = conversationId)
                }
                is ConversationSwipeAction.AddToFavorites -> {
                    conversationRepository.addToFavorites(id = conversationId)
                }
                is ConversationSwipeAction.RemoveFromFavorites -> {
                    conversationRepository.removeFromFavorites(id = conversationId)
                }
            }) {
                is Result.Success -> {
                    // Post the conversation result
                    _conversationSwipeActionEvent.postValue(
                        Event(ConversationSwipeResult(messageSwipeAction, true))
                    )

                    // Refresh the messages
                    if (searchQuery.isEmpty()) {
                        // This does nothing if a search or load job is still active; the list is
                        // then updated by that job instead.
                        refreshMessages()
                    } else {
                        // Search for the message instead of refreshing the entire list
                        fetchConversationsWithQuery(isRefreshing = true)
                    }
                }
                // Show an error if it exists
                is Result.Failure -> {
                    // Report the failure to the view
                    if (result.exception !is CancellationException) {
                        // Cancellation is not reported as a failed action. Only real errors
                        // produce a false result event.
                        _conversationSwipeActionEvent.postValue(
                            Event(ConversationSwipeResult(messageSwipeAction, false))
                        )
                    }

                    // Log the error
                    Log.e(
                        ConversationsListViewModel::class.java.name,
                        logMessage(result.exception)
                    )
                }
            }
        }
    }

    /**
     * Refresh the current messages with the current filter
     */
    fun refreshMessages() {
        // We are already running a job to fetch new messages. Return without doing anything
        if (searchMessagesJob?.isActive == true) {
            return
        }

        // Retrieve the current batch of messages again
        searchMessagesJob = viewModelScope.launch {
            // Retrieve the current batch size
            val batchSize = conversationResults?.results?.size ?: 20

            // Update the existing messages with new messages
            when (val conversations =
                conversationRepository.getConversations(
                    conversationStatus = filterType.status,
                    offsetIndex = 0,
                    batchSize = batchSize
                )) {
                // Update the new state with the list of conversations
                is Result.Success -> {
                    // Get the total number of conversations
                    val total = conversations.data.meta?.pagination?.total ?: 0

                    // Get the messages difference
                    val messageDiff = total - (conversationResults?.totalCount ?: 0)

                    // If the total grew, load ALL of the messages that we are missing here
                    // and build up our state there
                    if (messageDiff > 0) {
                        // Fetch ALL of the new messages that we were not able to get from the initial fetch
                        fetchMessagesWithExtendedLimit(batchSize + messageDiff)
                        // The extended fetch replaces the list from offset 0, so the filtered
                        // result below is not posted.
                        return@launch
                    }

                    // Get the current user
                    val userProfile = userRepository.getUserProfile()

                    // Get the messages that have messages inside of them
                    val filteredConversations =
                        conversations.data.conversations.filter { it.message != null }
                    loadedRowCount = conversations.data.conversations.size

                    // Set the current list
                    _state.postValue(
                        Success(
                            ConversationsListState(
                                unreadCount = userProfile?.unreadCount,
                                conversations = ConversationsResult(
                                    results = filteredConversations,
                                    totalCount = total,
                                )
                            )
                        )
                    )
                }
                is Result.Failure -> {
                    // Log the error
                    Log.e(
                        ConversationsListFragment::class.java.name,
                        logMessage(conversations.exception)
                    )

                    // Update the state with an error
                    if (conversations.exception is CancellationException) {
                        // Same cancellation mapping as in the search path.
                        _state.postValue(Error(retrieveError(errorCode = "error.cancellation")))
                    } else {
                        _state.postValue(Error(retrieveError(error = conversations.exception)))
                    }
                }
            }
        }
    }
}
