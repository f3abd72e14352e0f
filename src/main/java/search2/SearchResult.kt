/*
 * Holds a Gson-parsed, parcelable page of search results (total, last search id, homes) and turns
 * its homes into HomeResponse objects.
 */
package search2

import android.os.Parcelable
import app.home2.HomeResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchResult(
    @SerializedName(value = "total")
    val total: Int = 0,
    @SerializedName(value = "last_search_id")
    val searchId: Int? = null,
    @SerializedName(value = "homes")
    val homes: List<SearchHome> = ArrayList()
) : Parcelable {

    fun toDomainHomes(): List<HomeResponse> {
        // Keeps the order of the homes; an empty list gives an empty list.
        return homes.map { it.toSearchRequest() }
    }
}
