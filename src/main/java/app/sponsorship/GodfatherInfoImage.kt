/*
 * Same cdn_link shape as GodfatherAssociationImage, but typed for GodfatherInfo; nullable and
 * Parcelable.
 */
package app.sponsorship

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GodfatherInfoImage(
    @SerializedName("cdn_link")
    val cdnLink: String? = null
) : Parcelable
