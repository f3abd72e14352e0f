/*
 * Gson fills each field by its SerializedName key. Every default is null, so an absent key leaves
 * that field null instead of failing the parse.
 */
package guestpoints

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One movement on the user's guest point account: the amount (positive when received), why
 * (a GpReasons value), when, and the home it concerns if any.
 */
data class GuestPointsTransfer(
    @SerializedName("points") val points: Int? = null,
    @SerializedName("reason") val reason: Int? = null,
    @SerializedName("date") val date: Date? = null,
    @SerializedName("listing") val listing: Listing? = null
) {
    /**
     * Only name and title are read from the nested listing object.
     */
    data class Listing(
        @SerializedName("name") val name: String? = null,
        @SerializedName("title") val title: String? = null
    )
}
