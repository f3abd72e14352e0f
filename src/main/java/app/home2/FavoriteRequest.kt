/*
 * Request body that Gson writes as a single home id under the key home.
 */
package app.home2

import com.google.gson.annotations.SerializedName

data class FavoriteRequest(
    @SerializedName("home")
    val home: Int
)
