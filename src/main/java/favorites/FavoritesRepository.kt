package favorites

import android.util.Log
import com.gardevel.core.data.errors.models.NoConnectivityException
import com.gardevel.core.data.errors.models.StandardError
import app.favorites.dao.FavoriteDao
import app.home2.FavoriteRequest
import app.home2.Home
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.favorites.model2.toFavoriteHome
import app.favorites.model2.toHome
import app.favorites2.FavoriteHomes
import app.favorites.FavoritesApi
import repository2.HomeRepository
import app.result.Result

/**
 * Keeps favourites in three places: an in-memory id list, a database cache and the server API.
 * Removal updates memory, then the database, then the server, while saving updates memory first
 * and writes the database only after the server confirms.
 */
class FavoritesRepository(
    private val homeRepository: HomeRepository,
    private val favoritesDao: FavoriteDao,
    private val favoritesApi: FavoritesApi,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Null means the ids are not loaded yet; getFavoritesIds loads them while the value is null,
     * and observeFavoritesIds filters null out, so collectors only see loaded lists.
     */
    private val favoritesIds: MutableStateFlow<List<Int>?> =
        MutableStateFlow(null)

    /**
     * Builds a new list, starting empty when nothing is loaded, and emits it, because the
     * StateFlow only notifies collectors when it receives a different value, not when the list it
     * holds is changed in place.
     */
    private suspend fun addFavoriteId(id: Int) {
        val newList = favoritesIds.value?.toMutableList() ?: mutableListOf()
        newList.add(id)
        favoritesIds.emit(newList.toList())
    }

    /**
     * Each database change becomes a Success. For example, offline with 12 cached homes the total
     * is 12. Online it is the stored server total, say 40, even though only 12 homes are cached.
     */
    private fun favoriteHomesFromDb(isOffline: Boolean = false): Flow<Result<FavoriteHomes, StandardError>> =
        favoritesDao.observeFavorites().map { favorites ->
            val size = if (isOffline) {
                favorites.size // offline
            } else {
                // Online, the count is the server total stored with the last page 0; when no total
                // is stored yet it falls back to the cached favorites count.
                favoritesDao.getTotal()?.total ?: favorites.size
            }
            Result.Success(
                FavoriteHomes(
                    totalHomes = size,
                    homes = favorites.map { it.toHome() }
                )
            )
        }

    /**
     * Homes from pages after the first bypass the database, so their favourite flag is set here;
     * totalHomes passes through unchanged.
     */
    private fun markAllFavorite(result: Result.Success<FavoriteHomes>): Result<FavoriteHomes, StandardError> =
        Result.Success(
            FavoriteHomes(
                totalHomes = result.data.totalHomes,
                homes = result.data.homes.map { home ->
                    home.copy(isFavorite = true)
                }
            )
        )

    /**
     * On failure this logs the error and returns null, so the id list stays unloaded and the next
     * getFavoritesIds call tries again.
     */
    private suspend fun fetchFavoritesIds(): List<Int>? =
        when (val result = favoritesApi.getFavoriteIds()) {
            is Result.Success -> result.data
            is Result.Error -> {
                Log.e(
                    FavoritesRepository::class.java.name,
                    result.exception.message ?: ""
                )
                null
            }
        }

    /**
     * Emits only when the id is present, so removing an id that is absent leaves the flow
     * untouched.
     */
    private suspend fun removeIdFromFavorites(id: Int) {
        val newList = favoritesIds.value?.toMutableList() ?: mutableListOf()
        newList.find { favoriteId -> favoriteId == id }?.let { favoriteId ->
            newList.remove(id)
            favoritesIds.emit(newList.toList())
        }
    }

    /**
     * The page is passed as the API offset. Page 0 replaces the whole cache and then streams from
     * the database; other pages emit once and finish. A connectivity error falls back to the
     * cache, and any other error is emitted as is.
     */
    fun fetchFavorites(page: Int) = flow<Result<FavoriteHomes, StandardError>> {
        val result = when (val response = favoritesApi.getFavorites(offset = page)) {
            is Result.Success -> Result.Success(FavoriteHomes(response.data.totalHomes, response.data.homes))
            is Result.Error -> response
        }
        if (result is Result.Success) {
            if (page != 0) {
                // do not store to DB
                emit(markAllFavorite(result))
                return@flow
            }
            // creationOrder records each home's position in the server response, keeping that
            // order in the cache.
            favoritesDao.replaceFavorites(
                favorites = result.data.homes.mapIndexed { index, home ->
                    home.toFavoriteHome(
                        creationOrder = index
                    )
                },
                total = result.data.totalHomes
            )
        } else if (result is Result.Error) {
            if (result.exception is NoConnectivityException) {
                // emitAll keeps this flow open for as long as the database keeps emitting cached
                // favourites.
                emitAll(favoriteHomesFromDb(isOffline = true))
            } else {
                emit(result)
            }
            return@flow
        }
        // After a page-0 refresh the flow keeps observing the database, so later inserts and
        // deletes reach collectors.
        emitAll(favoriteHomesFromDb())
    }.flowOn(ioDispatcher)

    fun getFavorites(page: Int) = fetchFavorites(page)

    /**
     * The favourite ids, each time they change, once loaded.
     */
    suspend fun observeFavoritesIds(): Flow<List<Int>> = getFavoritesIds().filterNotNull()

    suspend fun addFavorite(id: Int?) = saveFavorite(id)

    /**
     * The first call loads the ids on ioDispatcher; later calls return the same StateFlow without
     * a network call.
     */
    suspend fun getFavoritesIds(): StateFlow<List<Int>?> {
        if (favoritesIds.value == null) {
            favoritesIds.value = withContext(ioDispatcher) {
                fetchFavoritesIds()
            }
        }
        return favoritesIds
    }

    /**
     * Returns false both when the id is absent and when the ids have not been loaded.
     */
    fun isFavorite(id: Int?): Boolean = favoritesIds.value?.contains(id) ?: false

    /**
     * A null id does nothing. Memory and the database are updated before the server call and keep
     * that change even if the call fails.
     */
    suspend fun removeFavorite(id: Int?): Unit = withContext(ioDispatcher) {
        if (id == null) return@withContext
        removeIdFromFavorites(id) // removing the id from memory
        favoritesDao.deleteFavorite(id) // removing the favorite from db
        val result = favoritesApi.removeFavorite(id)
        if (result !is Result.Success) {
            if (result is Result.Error) {
                Log.e(
                    FavoritesRepository::class.java.name,
                    result.exception.message ?: ""
                )
            }
            return@withContext
        }
        val storedTotal = favoritesDao.getTotal()
        val storedFavorites = favoritesDao.getFavorites()
        // fetching new pages once when all favorites from db have been removed
        if (storedFavorites.isNotEmpty() || (storedTotal?.total ?: 0) <= 0) return@withContext
        fetchFavorites(page = 0).firstOrNull()
    }

    suspend fun saveFavorite(id: Int?): Unit = withContext(ioDispatcher) {
        // Ids that homeRepository.contains reports return here without touching memory, the
        // database or the server.
        if (id == null || homeRepository.contains(id)) return@withContext
        addFavoriteId(id)  // adding of the fav id to favorites ids from memory
        when (val favoriteResult = favoritesApi.addFavorite(request = FavoriteRequest(id))) {
            is Result.Success -> {
                val home = favoriteResult.data
                // The home from the server response is cached only on success; on an error only
                // the in-memory list holds the new id.
                favoritesDao.insertFavorite(home) // storing the favorite into db
            }

            is Result.Error -> {
                Log.e(
                    FavoritesRepository::class.java.name,
                    favoriteResult.exception.message ?: ""
                )
            }
        }
    }

}
