/*
 * Holds an id and comment pair from JSON, both nullable strings.
 */
package app.exchange

import com.google.gson.annotations.SerializedName

data class Reason(
    @SerializedName("id")
    val id: String?=null,
    @SerializedName("comment")
    val comment: String?=null
)
