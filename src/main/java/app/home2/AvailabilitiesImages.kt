/*
 * One image of an availability user, holding its id, name, display order and link, read by Gson
 * and parcelable.
 */
package app.home2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailabilitiesImages(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String?=null,
    @SerializedName("order_display")
    val orderDisplay: Int = 0,
    @SerializedName("cdn_link")
    val link: String?=null,
) : Parcelable
