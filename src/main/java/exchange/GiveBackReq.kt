package exchange

import com.google.gson.annotations.SerializedName

/**
 *  Object to send the exchange's givenback state
 */
data class GiveBackReq(
    @SerializedName("givenback") val givenback: Int
) {
    /**
     * Spells out the one field explicitly.
     */
    override fun toString(): String {
        return "GiveBackReq(givenback=$givenback)"
    }
}
