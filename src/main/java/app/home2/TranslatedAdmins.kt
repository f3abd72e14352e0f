/*
 * Parcelable place names for a country and the admin1 to admin3 levels, each nullable and read by
 * Gson from keys of the same name.
 */
package app.home2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TranslatedAdmins(
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("admin1")
    val admin1: String? = null,
    @SerializedName("admin2")
    val admin2: String? = null,
    @SerializedName("admin3")
    val admin3: String? = null,
) : Parcelable
