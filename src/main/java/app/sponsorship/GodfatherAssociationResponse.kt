/*
 * Parsed association reply with an id, a first_name and a nested image; every field is nullable,
 * so any absent JSON key stays null, and the whole object is Parcelable.
 */
package app.sponsorship

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GodfatherAssociationResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("image")
    val image: GodfatherAssociationImage? = null
) : Parcelable
