/*
 * Wraps the groups list found under the response's data key.
 */
package app.favorites.model

import com.google.gson.annotations.SerializedName

data class GroupData(
    @SerializedName("groups") val groups: List<Group>? = null
)
