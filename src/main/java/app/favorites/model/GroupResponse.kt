/*
 * Outer Gson wrapper whose data key holds the GroupData.
 */
package app.favorites.model

import com.google.gson.annotations.SerializedName

data class GroupResponse(
    @SerializedName("data") val data: GroupData? = null
)
