package places

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One suggestion of the place autocomplete: the place id and its text, split into the main part
 * (shown bold) and the rest.
 */
@Parcelize
data class PlacePrediction(
    val placeId: String? = null,
    val description: String? = null,
    val mainText: String? = null,
    val secondaryText: String? = null
) : Parcelable {
    /** The whole text of the suggestion, as the address field shows it. */
    fun fullText(): String? = description
}
