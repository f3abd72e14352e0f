/*
 * Maps each reviewer role to the string compared with RatingExtraData.type.
 */
package rating

internal enum class ReviewerRole(val value: String) {
    HOST("host"), GUEST("guest")
}
