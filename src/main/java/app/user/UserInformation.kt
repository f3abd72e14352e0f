package app.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Account information of a user; stored flattened in the user table.
 */
@Parcelize
data class UserInformation(
    @SerializedName("sponsorship_key") val sponsorshipKey: String? = null,
    @SerializedName("nb_connexion") val nbConnexion: Int? = null,
    @SerializedName("image_status") val imageStatus: Int? = null,
    @SerializedName("country_home") val countryHome: String? = null,
) : Parcelable
