/*
 * Availability period that Gson reads from snake_case JSON keys, with a nested details object;
 * Parcelize lets it be passed in Android bundles.
 */
package app.home2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a key missing from the JSON stays null.
 */
@Parcelize
data class Availabilities(
    @SerializedName("start_on")
    val startOn: String? = null,
    @SerializedName("end_on")
    val endOn: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("details")
    val details: AvailabilitiesDetails? = null,
) : Parcelable
