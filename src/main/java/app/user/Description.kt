package app.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A user's description text in one locale.
 */
@Parcelize
data class Description(
    @SerializedName("locale") val locale: String? = null,
    @SerializedName("label") val label: String? = null,
) : Parcelable
