/*
 * Gson-mapped record for one home's verification info: id, shared part, title, image URL, a nested
 * label wrapper and a collection flag, with value equality, hashing and a readable string over all
 * six fields.
 */
package app.home2

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property isCollection is filled from JSON key is_he_collection; the others follow
 * their annotated keys.
 */
class HomeVerification(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("shared_part") val sharedPart: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("verification") val verification: HomeVerificationLabel? = null,
    @SerializedName("is_he_collection") val isCollection: Boolean? = null,
) {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is HomeVerification) return false

        if (id != other.id) return false
        if (sharedPart != other.sharedPart) return false
        if (title != other.title) return false
        if (imageUrl != other.imageUrl) return false
        if (verification != other.verification) return false
        if (isCollection != other.isCollection) return false

        return true
    }

    /**
     * Uses the same 31-multiplier scheme as the other models. For example, id 4 and sharedPart 1
     * give 31*4+1 = 125 before title is folded in.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (sharedPart ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (verification?.hashCode() ?: 0)
        result = 31 * result + (isCollection?.hashCode() ?: 0)

        return result
    }

    override fun toString() = "HomeVerification(id=$id, sharedPart=$sharedPart, title=$title, imageUrl=$imageUrl, " +
                                "verification=$verification, isCollection=$isCollection)"
}
