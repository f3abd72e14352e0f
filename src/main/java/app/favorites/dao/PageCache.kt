package app.favorites.dao

import app.favorites.model2.FavoriteHomePersistent as Favorite
import app.favorites.model2.FavoritesTotal
import app.favorites.model2.toFavoriteHome
import app.home2.HomeResponse
import kotlinx.coroutines.flow.Flow

/**
 * A class to manage the page cache.
 */
abstract class PageCache {

    /** The maximum number of pages kept in the cache */
    protected open val maxSize = 20

    /**
     * Called before the pages are saved again
     */
    abstract suspend fun refreshPages()

    /**
     * Called after a new set of pages has been stored
     */
    abstract suspend fun evictExpired()

    /** Load the cached pages */
    abstract suspend fun loadPages(): List<Favorite>

    /** Observe the cached pages */
    abstract fun observePages(): Flow<List<Favorite>>

    /** Store the favorites total */
    abstract fun applyChunk(chunk: FavoritesTotal)

    /** Return the stored favorites total; may be null */
    abstract suspend fun loadChunk(): FavoritesTotal?

    /** Store the given pages */
    abstract suspend fun savePages(pages: List<Favorite>)

    /**
     * Decrement the stored total, if there is one and it is above zero.
     */
    open suspend fun trimTail() {
        val favorites = loadChunk() ?: return
        // This keeps the stored total from dropping below zero.
        if (favorites.total <= 0) return
        applyChunk(favorites.copy(total = favorites.total - 1))
    }

    /**
     * Increment the stored total, if there is one.
     */
    open suspend fun trimHead() {
        val favorites = loadChunk() ?: return
        applyChunk(favorites.copy(total = favorites.total + 1))
    }

    /**
     * Insert a new page for the given home response at the top of the data set.
     *
     * @param home home response to insert
     */
    open suspend fun insertPage(home: HomeResponse) {
        // Every existing page moves down one place so that page number 0 is free for the new page.
        // For example, pages 0 and 1 become 1 and 2.
        val favorites = loadPages()
            .map { favorite -> favorite.copy(creationOrder = favorite.creationOrder + 1) }
            .toMutableList()
        // Add the new favorite to the top
        favorites.add(0, home.toFavoriteHome(0))
        // Favorites exceeds the maximum size; keep only the first maxSize entries
        val evicted = when {
            // The new page is at the front, so when the list is over the limit the oldest pages at
            // the end are dropped.
            favorites.size > maxSize -> favorites.take(maxSize)
            else -> favorites
        }
        // refreshPages must run before savePages, as its contract requires.
        refreshPages()
        savePages(evicted)
        trimHead()
    }

    /**
     * Remove the page with the given index and shift the pages after it up by one.
     *
     * @param index The index of the page to remove
     */
    open suspend fun removePage(index: Int) {
        val removed = loadPages()
        val favorite = removed.find { travel -> travel.homeId == index }
        val evicted = when {
            // When no page has this index, the pages are saved back unchanged, but trimTail still
            // lowers the stored total.
            favorite == null -> removed
            else -> removed.map { it ->
                val update = it.creationOrder > favorite.creationOrder
                // The matched page itself is never shifted, so it stays equal to the element
                // passed to remove below, and remove finds it by equality.
                if (update) it.copy(creationOrder = it.creationOrder - 1) else it
            }.toMutableList().apply { remove(favorite) }
        }
        // Refresh items
        refreshPages()
        savePages(evicted)
        trimTail()
    }

    /**
     * Save a series of pages together with the total number of items.
     *
     * @param pages  pages to save
     * @param total The total number of items that are available
     */
    open suspend fun storePages(pages: List<Favorite>, total: Int) {
        // The order is refresh, save, then evictExpired, because evictExpired is meant to run
        // after a new set of pages is stored. The total is written last.
        refreshPages()
        savePages(pages)
        evictExpired()
        applyChunk(FavoritesTotal(total = total))
    }
}
