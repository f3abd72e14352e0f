/*
 * Wrapper around the nullable VerificationLabel read from JSON key label; equality and hash come
 * from that value alone, so two empty wrappers are equal.
 */
package app.home2

import com.google.gson.annotations.SerializedName

class HomeVerificationLabel(@SerializedName("label") val label: VerificationLabel? = null) {

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is HomeVerificationLabel) return false

        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int = label?.hashCode() ?: 0

    override fun toString() = "HomeVerificationLabel(label=$label)"
}
