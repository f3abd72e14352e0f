package search2

import com.google.gson.annotations.SerializedName

/**
 * The homes the dashboard recommends to a member, one list per section; a missing section is
 * null.
 */
data class DashboardRecommendations(
    @SerializedName("dream_homes") val dreamHomes: List<SearchHome>? = null,
    @SerializedName("reverse_search_homes") val reverseSearchHomes: List<SearchHome>? = null,
    @SerializedName("they_love_my_home") val fansHomes: List<SearchHome>? = null,
    @SerializedName("new_homes") val newHomes: List<SearchHome>? = null,
)
