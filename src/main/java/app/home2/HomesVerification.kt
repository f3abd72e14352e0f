/*
 * Wrapper for a JSON homes array of HomeVerification. Equality and hash come from the list itself,
 * so element order matters and two wrappers with null lists are equal.
 */
package app.home2

import com.google.gson.annotations.SerializedName

class HomesVerification(
    @SerializedName("homes") val homes: List<HomeVerification>? = null
) {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is HomesVerification) return false

        if (homes != other.homes) return false

        return true
    }

    override fun hashCode(): Int {
        return homes?.hashCode() ?: 0
    }

    override fun toString() = "HomesVerification(homes=$homes)"
}
