package search2

import app.search.SearchRequest

/**
 * States emitted by a search; only Result carries both lists, while MoreMainResult and
 * MoreDualResult carry a further page for one list.
 */
sealed class SearchState {
    data object EmptyCriteria : SearchState()
    data class ErrorState(val exception: Exception, val searchRequest: SearchRequest) : SearchState()
    data class UpdatedRequest(val searchRequest: SearchRequest) : SearchState()
    data class Result(
        val mainResult: SearchResult,
        val dualResult: SearchResult?,
        val searchRequest: SearchRequest,
        val isAlertAlreadyCreated: Boolean
    ) : SearchState()

    data class MoreMainResult(val result: SearchResult) : SearchState()
    data class MoreDualResult(val result: SearchResult) : SearchState()

    /**
     * A paged search through the personalised endpoint: Loading first, then the page with its
     * request, UnknownError on failure, or NoSignedInUser when no user is signed in.
     */
    data object Loading : SearchState()
    data class ResultsWithRequestAndPagination(val searchRequest: SearchRequest, val result: SearchResult) : SearchState()
    data object UnknownError : SearchState()
    data object NoSignedInUser : SearchState()
}
