/*
 * Two verification states that Gson maps from the JSON strings verified and not_verified.
 */
package app.home2

import com.google.gson.annotations.SerializedName

enum class VerificationLabel(private val value: String) {
    @SerializedName("verified") VERIFIED("verified"),
    @SerializedName("not_verified") NOT_VERIFIED("not_verified");
}
