package app.search

/**
 * The number of travellers the search is for; 0 when the query sets none.
 */
fun getTravellerCount(searchQuery: SearchQuery): Int = searchQuery.guestNb ?: 0
