/*
 * Parcelable Gson model of a user's profile. @JvmOverloads gives Java callers a constructor for
 * each prefix of the defaulted parameters. The "languages" JSON key is parsed into language and
 * read back through languages.
 */
package app.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The "profil" block of a user; stored flattened in the user table (profile_* columns).
 * languages is a bit set of the languages the user speaks.
 */
@Parcelize
data class Profile @JvmOverloads constructor(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("birth_date") val birthDate: String? = null,
    @SerializedName("planning") val planning: Int? = null,
    @SerializedName("metric") val metric: Int? = null,
    @SerializedName("tidiness") val tidiness: Int? = null,
    @SerializedName("civility") val civility: Int? = null,
    @SerializedName("languages") val language: Int? = null,
    @SerializedName("filling_write") val fillingWrite: Int? = null,
    @SerializedName("response_time") val responseTime: Int? = null,
    @SerializedName("last_connexion_at") val lastConnexionAt: String? = null,
    @SerializedName("partner_email") val partnerEmail: String? = null,
    @SerializedName("completion_percentage") val completionPercentage: Int? = null,
) : Parcelable {
    /**
     * Returns the same value as language. It is a body property rather than a constructor
     * parameter, so Parcelize does not write it separately.
     */
    val languages: Int?
        get() = language
}
