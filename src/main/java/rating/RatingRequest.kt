/*
 * Carries the scores and texts of a rating as a Gson-mapped object with hand-written value
 * semantics. Every field is private, so outside code reaches them only through reflection-based
 * serializers such as Gson, or through toString. All fields default to null, so any subset of
 * scores can be set.
 */
package rating

import com.google.gson.annotations.SerializedName

class RatingRequest(
    @SerializedName("communication")
    private val communication: Int? = null,
    @SerializedName("expectation")
    private val expectation: Int? = null,
    @SerializedName("clean")
    private val clean: Int? = null,
    @SerializedName("polite")
    private val polite: Int? = null,
    @SerializedName("trust")
    private var trust: Int?  = null,
    @SerializedName("feedback")
    private var feedback: String? = null,
    @SerializedName("testimonial")
    private var testimonial: String? = null
) {


    /**
     * Two requests are equal only when all seven fields match, with null equal to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingRequest) return false

        if (communication != other.communication) return false
        if (expectation != other.expectation) return false
        if (clean != other.clean) return false
        if (polite != other.polite) return false
        if (trust != other.trust) return false
        if (feedback != other.feedback) return false
        if (testimonial != other.testimonial) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null adds 0, so a request
     * with every field null hashes to 0, and equal requests always hash alike.
     */
    override fun hashCode(): Int {
        var result = communication?.hashCode() ?: 0
        result = 31 * result + (expectation?.hashCode() ?: 0)
        result = 31 * result + (clean?.hashCode() ?: 0)
        result = 31 * result + (polite?.hashCode() ?: 0)
        result = 31 * result + (trust?.hashCode() ?: 0)
        result = 31 * result + (feedback?.hashCode() ?: 0)
        result = 31 * result + (testimonial?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RatingRequest(communication=$communication, expectation=$expectation, clean=$clean, polite=$polite, trust=$trust, feedback=$feedback, testimonial=$testimonial)"
    }
}
