/*
 * User tied to an availability, with names and an optional image list, read by Gson and
 * parcelable.
 */
package app.home2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailabilitiesUser(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("first_name")
    val firstName: String?=null,
    @SerializedName("last_name")
    val lastName: String?=null,
    @SerializedName("images")
    val images: List<AvailabilitiesImages>?=null,
) : Parcelable
