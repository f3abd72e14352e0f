/*
 * Gson-mapped response holding favourite homes and their total home count.
 */
package app.favorites2

import app.home2.HomeResponse
import com.google.gson.annotations.SerializedName

data class FavoriteHomes(
    @SerializedName("total_homes") val totalHomes: Int,
    @SerializedName("homes") val homes: List<HomeResponse>
)
