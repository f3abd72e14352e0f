package app.favoritelist

import app.home2.HomeResponse
import com.google.gson.annotations.SerializedName

/**
 * One page of the user's favourite homes, with the number of favourites in all pages.
 */
data class FavoritesResponse(
    @SerializedName("homes") val homes: List<HomeResponse> = emptyList(),
    @SerializedName("total") val totalHomes: Int = 0
)
