/*
 * Keeps a bounded local cache of favourite homes, ordered by creationOrder with 0 as the newest,
 * plus a separately stored total count. Subclasses supply the storage primitives, and the open
 * methods combine them. Each write first clears the stored favorites and then writes the new list,
 * so it replaces the whole set. insertFavorite and deleteFavorite change the cached list and then
 * move the total by one, while replaceFavorites overwrites both. Only replaceFavorites creates a
 * total, because incrementTotal and decrementTotal do nothing while getTotal returns null.
 */
package app.favorites.dao

import app.favorites.model2.FavoriteHomePersistent as Favorite
import app.favorites.model2.FavoritesTotal
import app.favorites.model2.toFavoriteHome
import app.home2.HomeResponse
import kotlinx.coroutines.flow.Flow

/**
 * A class to manage the favorites cache.
 */
abstract class FavoriteDao {

    /** The maximum number of favorites kept in the cache */
    protected open val maxSize = 20

    /**
     * Deletes every stored favorite
     */
    abstract suspend fun deleteFavorites()

    /**
     * Deletes the stored favorites total
     */
    abstract suspend fun deleteTotal()

    /** Load the cached favorites */
    abstract suspend fun getFavorites(): List<Favorite>

    /** Observe the cached favorites */
    abstract fun observeFavorites(): Flow<List<Favorite>>

    /** Store the favorites total */
    abstract fun insertTotal(total: FavoritesTotal)

    /** Return the stored favorites total; may be null */
    abstract suspend fun getTotal(): FavoritesTotal?

    /** Store the given favorites */
    abstract suspend fun insertFavorites(favorites: List<Favorite>)

    /**
     * Decrement the stored total, if there is one and it is above zero.
     */
    open suspend fun decrementTotal() {
        // With no stored total there is nothing to adjust, so this method never creates one.
        val favoritesTotal = getTotal() ?: return
        // This keeps the stored total from dropping below zero.
        if (favoritesTotal.total <= 0) return
        insertTotal(favoritesTotal.copy(total = favoritesTotal.total - 1))
    }

    /**
     * Increment the stored total, if there is one.
     */
    open suspend fun incrementTotal() {
        val favoritesTotal = getTotal() ?: return
        // No upper bound is checked, because the total counts favorites beyond the cached ones and
        // can exceed maxSize.
        insertTotal(favoritesTotal.copy(total = favoritesTotal.total + 1))
    }

    /**
     * Insert a new favorite for the given home response at the top of the data set.
     *
     * @param home home response to insert
     */
    open suspend fun insertFavorite(home: HomeResponse) {
        // Every existing favorite moves down one place so that position 0 is free for the new one.
        // For example, positions 0 and 1 become 1 and 2.
        val favorites = getFavorites()
            .map { favorite -> favorite.copy(creationOrder = favorite.creationOrder + 1) }
            .toMutableList()
        // Add the new favorite to the top
        favorites.add(0, home.toFavoriteHome(0))
        // Favorites exceeds the maximum size; keep only the first maxSize entries
        val kept = when {
            // The new favorite is at the front, so when the list is over the limit the oldest ones
            // at the end are dropped.
            favorites.size > maxSize -> favorites.take(maxSize)
            else -> favorites
        }
        // deleteFavorites must run before insertFavorites, as its contract requires.
        deleteFavorites()
        insertFavorites(kept)
        // The total rises by one even when trimming dropped the oldest cached favorite, because it
        // counts all available favorites, not only the cached ones. For example, with maxSize 20
        // and 20 cached, the list grows to 21 and keeps 20, while a total of 35 becomes 36.
        incrementTotal()
    }

    /**
     * Remove the favorite of the given home and shift the favorites after it up by one.
     *
     * @param homeId The id of the home whose favorite to remove
     */
    open suspend fun deleteFavorite(homeId: Int) {
        val favorites = getFavorites()
        // Only the first favorite with this homeId is matched, since find stops at the first hit.
        val favorite = favorites.find { candidate -> candidate.homeId == homeId }
        // Closing the gap keeps creationOrder contiguous. For example, orders 0, 1 and 2 with the
        // match at 1 become 0 and 1, and the former 2 is now 1.
        val remaining = when {
            // When no favorite has this home id, the favorites are saved back unchanged, but
            // decrementTotal still lowers the stored total.
            favorite == null -> favorites
            else -> favorites.map { it ->
                val update = it.creationOrder > favorite.creationOrder
                // The matched favorite itself is never shifted, so it stays equal to the element
                // passed to remove below, and remove finds it by equality.
                if (update) it.copy(creationOrder = it.creationOrder - 1) else it
            }.toMutableList().apply { remove(favorite) }
        }
        // Refresh items
        deleteFavorites()
        insertFavorites(remaining)
        decrementTotal()
    }

    /**
     * Save a series of favorites together with the total number of items.
     *
     * @param favorites  favorites to save
     * @param total The total number of items that are available
     */
    open suspend fun replaceFavorites(favorites: List<Favorite>, total: Int) {
        // The order is delete, save, then deleteTotal; the total is written last.
        deleteFavorites()
        insertFavorites(favorites)
        deleteTotal()
        // The stored total comes from the caller and need not equal favorites.size, since one
        // cached page can be shorter than the full count.
        insertTotal(FavoritesTotal(total = total))
    }
}
