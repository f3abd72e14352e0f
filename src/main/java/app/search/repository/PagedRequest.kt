/*
 * Pairs a search payload with its offset, limit and action, then flattens them into the body the
 * search endpoints take.
 */
package app.search.repository

import app.search.SearchRequest
import app.search.api.SearchPageRequest

/**
 * A request together with the paging and the action a search endpoint takes beside it; each
 * with* call gives a new PagedRequest.
 */
class PagedRequest<T>(
    val data: T,
    val offset: Int? = null,
    val limit: Int? = null,
    val searchAction: String? = null,
) {
    /**
     * The other fields are kept, so withOffset(20).withLimit(10) gives offset 20 and limit 10 on
     * the same data.
     */
    fun withOffset(offset: Int): PagedRequest<T> = PagedRequest(data, offset, limit, searchAction)

    fun withLimit(limit: Int): PagedRequest<T> = PagedRequest(data, offset, limit, searchAction)

    fun withSearchAction(searchAction: String): PagedRequest<T> = PagedRequest(data, offset, limit, searchAction)
}

/**
 * The body the search endpoints take: the request's query and last search with the paging and
 * action.
 */
val PagedRequest<SearchRequest>.query: SearchPageRequest
    get() = SearchPageRequest(data.searchQuery, data.lastSearchQuery, offset, limit, searchAction)
