/*
 * Sponsor summary holding the nb_sponsored_user count and the sponsor_info details; both fields
 * are nullable and Parcelable.
 */
package app.sponsorship

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SponsorResponse(
    @SerializedName("nb_sponsored_user")
    val sponsoredUsers: Int? = null,
    @SerializedName("sponsor_info")
    val sponsorInfo: GodfatherInfo? = null
) : Parcelable
