/*
 * Carries an optional cdn_link string parsed from JSON, and is Parcelable so it can pass between
 * components.
 */
package app.sponsorship

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GodfatherAssociationImage(
    @SerializedName("cdn_link")
    val cdnLink: String? = null
) : Parcelable
