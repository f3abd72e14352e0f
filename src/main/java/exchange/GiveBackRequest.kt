package exchange

import com.google.gson.annotations.SerializedName

/**
 * What the host gives back at the end of an exchange: the deposit amount or the guest points.
 */
data class GiveBackRequest(
    @SerializedName("given_back") val givenBack: Int
)
