/*
 * Holds the sponsor's first_name and nested image, both nullable; it is Parcelable so it can
 * travel inside SponsorResponse.
 */
package app.sponsorship

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GodfatherInfo(
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("image")
    val image: GodfatherInfoImage? = null
) : Parcelable
